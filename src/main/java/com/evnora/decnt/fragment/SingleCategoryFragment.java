/*
 * One page of the food-calorie pager, showing the foods of a single type in a one-column list. The
 * type comes from the "type" argument that NutritionTabFragment sets when it builds the pages, and
 * the list is filled once in initView.
 */
package com.evnora.decnt.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.evnora.decnt.ViewIds;
import com.evnora.decnt.adapter.SingleRecipeAdapter;
import com.evnora.decnt.base.BaseLayoutFragment;
import com.evnora.decnt.decoration.GridSpacingItemDecoration;
import com.evnora.decnt.util.TagUtils;
import com.evnora.reight.R;

import java.util.HashMap;

public final class SingleCategoryFragment extends BaseLayoutFragment {
    private SingleRecipeAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_tab3_single;
    }

    @Override
    protected void initView() {
        super.initView();

        Bundle bundle = getArguments();
        // tag is null when the fragment was created without arguments or without a "type" entry.
        // It is passed on to TagUtils unchanged.
        String tag = bundle == null? null : bundle.getString("type");
        adapter = new SingleRecipeAdapter();

        RecyclerView list = (RecyclerView)findCachedView(ViewIds.list);
        list.setLayoutManager(new GridLayoutManager(getActivity(), 1));
        // With one column the decoration adds no side offsets, only a 14dp top gap from the second
        // item on.
        list.addItemDecoration(new GridSpacingItemDecoration(1, QMUIDisplayHelper.dp2px(getActivity(), 14), QMUIDisplayHelper.dp2px(getActivity(), 14)));
        list.setAdapter(adapter);
        adapter.setList(TagUtils.getFoodsByType(tag));
    }

    private HashMap viewCache;

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearCachedViews();
    }

    /**
     * Emptied from onDestroyView so views from the destroyed hierarchy are not returned after the
     * view is recreated.
     */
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
}
