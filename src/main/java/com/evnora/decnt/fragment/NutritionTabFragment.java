/*
 * Shows five food-calorie pages in a view pager and lets a radio group switch between them.
 * setupPager builds one SingleCategoryFragment per food type and passes the type string as the
 * "type" argument; the pager shows the pages in array order. A radio change stores the checked id
 * and calls the inherited reloadData. onReload then maps that id to a page index and moves the
 * pager.
 */
package com.evnora.decnt.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.RadioGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.QMUIViewPager;
import com.evnora.decnt.ViewIds;
import com.evnora.decnt.adapter.TabPagerAdapter;
import com.evnora.decnt.common.BaseFragment;
import com.evnora.reight.R;

import java.util.ArrayList;
import java.util.HashMap;

public final class NutritionTabFragment extends BaseFragment {
    /**
     * -1 means no radio has been checked yet. In that case onReload's switch matches no case and
     * leaves the pager where it is.
     */
    private int selectedRadioId = -1;

   @Override
    protected int getLayoutId() {
        return R.layout.fragment_tab3;
    }

    @Override
    protected void initView() {
        super.initView();
       ((QMUITopBarLayout)findCachedView(ViewIds.topBar)).setTitle("食物热量");

        ((RadioGroup)findCachedView(ViewIds.radio)).setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            public final void onCheckedChanged(RadioGroup group, int id) {
                selectedRadioId = id;
                reloadData();
            }
        });
       setupPager();
    }

    @Override
    protected void onReload() {
        super.onReload();
        ((QMUITopBarLayout)findCachedView(ViewIds.topBar)).post(new Runnable() {
            public final void run() {
                QMUIViewPager pager;
                // Radio ids map to pages by position, from radio1 to page 0 through radio5 to page
                // 4. This relies on the order of itemName in setupPager, so changing one order
                // without the other makes a radio show the wrong type.
                switch(selectedRadioId) {
                case R.id.radio1:
                    pager = (QMUIViewPager)findCachedView(ViewIds.viewPager);
                    pager.setCurrentItem(0);
                    break;

                case R.id.radio2:
                    pager = (QMUIViewPager)findCachedView(ViewIds.viewPager);
                    pager.setCurrentItem(1);
                    break;

                case R.id.radio3:
                    pager = (QMUIViewPager)findCachedView(ViewIds.viewPager);
                    pager.setCurrentItem(2);
                    break;

                case R.id.radio4:
                    pager = (QMUIViewPager)findCachedView(ViewIds.viewPager);
                    pager.setCurrentItem(3);
                    break;

                case R.id.radio5:
                    pager = (QMUIViewPager)findCachedView(ViewIds.viewPager);
                    pager.setCurrentItem(4);
                }

            }
        });
    }

    private final void setupPager() {
        ArrayList fragmentList = new ArrayList();
        String[] itemName = new String[]{"主食", "肉蛋", "蔬菜", "坚果", "饮料"};

      for(int index = 0; index < itemName.length; ++index) {
         String type = itemName[index];
         Fragment fragment = new SingleCategoryFragment();
         Bundle bundle = new Bundle();
         bundle.putString("type", type);
         // Each page receives its type only through this Bundle. SingleCategoryFragment reads it
         // back under the same "type" key in its initView.
         fragment.setArguments(bundle);
         fragmentList.add(fragment);
      }

      QMUIViewPager pager = (QMUIViewPager)findCachedView(ViewIds.viewPager);
      // Uses the child fragment manager so the pages are nested inside this fragment and follow
      // its lifecycle.
      TabPagerAdapter adapter = new TabPagerAdapter(this.getChildFragmentManager(), fragmentList);
      pager.setAdapter(adapter);
   }

    private HashMap viewCache;

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops views from the destroyed hierarchy so that lookups after recreation search the new
        // root.
        clearCachedViews();
    }

    public void clearCachedViews() {
        if(this.viewCache != null) {
            this.viewCache.clear();
        }

    }

    @Nullable
    public View findCachedView(int id) {
        if(this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        View view = (View)this.viewCache.get(id);
        if(view == null) {
            View root = this.getView();
            if(root == null) {
                return null;
            }

            view = root.findViewById(id);
            this.viewCache.put(id, view);
        }

        return view;
    }


    /**
     * Static bridges for the radio selection and the reload, usable from outside the class.
     */
    public static final int getSelectedRadioId(NutritionTabFragment fragment) {
        return fragment.selectedRadioId;
    }

    public static final void setSelectedRadioId(NutritionTabFragment fragment, int id) {
        fragment.selectedRadioId = id;
    }

    public static final void onRadioChanged(NutritionTabFragment fragment) {
        fragment.reloadData();
    }
}
