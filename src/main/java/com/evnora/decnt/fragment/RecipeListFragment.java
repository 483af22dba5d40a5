/*
 * Home recipe list: a single-column list of recipes loaded for one fixed tag, where tapping an
 * item opens a detail screen for it. The click handler stores the tapped item in selectedRecipe
 * and calls the inherited reloadData. onReload, posted to the list, starts ZixunDetailActivity
 * with the item's title and content as extras. Views are looked up through a per-fragment cache
 * that is cleared in onDestroyView.
 */
package com.evnora.decnt.fragment;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.evnora.decnt.ViewIds;
import com.evnora.decnt.activty.ZixunDetailActivity;
import com.evnora.decnt.adapter.RecipeAdapter;
import com.evnora.decnt.common.BaseFragment;
import com.evnora.decnt.decoration.GridSpacingItemDecoration;
import com.evnora.decnt.entity.CaipuEntity;
import com.evnora.decnt.util.TagUtils;
import com.evnora.reight.R;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.anko.internals.AnkoInternals;

import java.util.HashMap;

public final class RecipeListFragment extends BaseFragment {

    /**
     * Null until the first item tap, then stays set to the last tapped recipe.
     */
    private CaipuEntity selectedRecipe;
    private RecipeAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home;
    }

    @Override
    protected void initView() {
        super.initView();
        ((QMUITopBarLayout)findCachedView(ViewIds.topBar)).setTitle("菜谱");
        adapter = new RecipeAdapter();

        RecyclerView list = (RecyclerView)findCachedView(ViewIds.list);
        list.setLayoutManager(new GridLayoutManager(getActivity(), 1));
        // With spanCount 1 every item is in column 0, so left is 0 and right is 14dp - 1 x 14dp /
        // 1 = 0. Only the 14dp top gap, applied from the second item on, has any effect.
        list.addItemDecoration(new GridSpacingItemDecoration(1, QMUIDisplayHelper.dp2px(getActivity(), 14), QMUIDisplayHelper.dp2px(getActivity(), 14)));

        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseAdapter, @NonNull View view, int position) {
               // Reads the item from the adapter field rather than the callback's baseAdapter
               // parameter. Both refer to the same adapter, since it is the one this listener is
               // set on.
               selectedRecipe = adapter.getItem(position);
               reloadData();
            }
        });
        list.setAdapter(adapter);
        // The list is filled once here, for one fixed tag; nothing in this class reloads it.
        adapter.setList(TagUtils.getCaipuByTag("推荐"));
    }

    @Override
    protected void onReload() {
        ((RecyclerView)findCachedView(ViewIds.list)).post(new Runnable() {
            @Override
            public void run() {
                // Without a tapped item, a reload opens nothing.
                if (selectedRecipe != null) {
                    AnkoInternals.internalStartActivity(requireActivity(), ZixunDetailActivity.class, new Pair[]{TuplesKt.to("title", selectedRecipe.getTitle()), TuplesKt.to("content", selectedRecipe.getContent())});
                }
            }
        });
    }

    private HashMap viewCache;

    @Override
    public void onDestroyView() {
        super.onDestroyView();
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
     * Throws Kotlin's UninitializedPropertyAccessException if called before initView has created
     * the adapter.
     */
    public static final RecipeAdapter getAdapter(RecipeListFragment fragment) {
        RecipeAdapter recipeAdapter = fragment.adapter;
        if(recipeAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
        }

        return recipeAdapter;
    }

    /**
     * Static bridges for the selected recipe and the reload, usable from outside the class.
     */
    public static final CaipuEntity getSelectedRecipe(RecipeListFragment fragment) {
        return fragment.selectedRecipe;
    }

    public static final void setSelectedRecipe(RecipeListFragment fragment, CaipuEntity recipe) {
        fragment.selectedRecipe = recipe;
    }

    public static final void reloadList(RecipeListFragment fragment) {
        fragment.reloadData();
    }

}
