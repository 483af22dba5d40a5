/*
 * Shows a grid of category tabs under a top bar and, on a tap, opens the recipe list screen for
 * that category. Each tab's click handler writes a display title and a lookup tag into the
 * fragment's fields, then calls the inherited reloadData. onReload reads those same fields and
 * starts CaipuListActivity with them as extras. Views are looked up by id through a per-fragment
 * cache that is emptied when the view hierarchy is destroyed. Static accessors expose the title,
 * the tag and the reload to code outside the class.
 */
package com.evnora.decnt.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.evnora.decnt.ViewIds;
import com.evnora.decnt.activty.CaipuListActivity;
import com.evnora.decnt.common.BaseFragment;
import com.evnora.reight.R;

import kotlin.Pair;
import kotlin.TuplesKt;
import org.jetbrains.anko.internals.AnkoInternals;

import java.util.HashMap;

public final class CategoryFragment extends BaseFragment {


    /**
     * Both fields start empty, so onReload launches nothing until a tab has set a non-empty title.
     * Neither field is cleared afterwards, so later reloads reuse the last tab chosen.
     */
    private String title = "";
    private String tag = "";

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_tab2;
    }

    @Override
    protected void initView() {
        super.initView();
        ((QMUITopBarLayout)findCachedView(ViewIds.topBar)).setTitle("分类菜谱");

        ((TextView)findCachedView(ViewIds.tab1)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
               title = "素食";
               tag = "素食";
                reloadData();
            }
        });

        ((TextView)findCachedView(ViewIds.tab2)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Here the title shown on the next screen and the tag passed for lookup differ.
                // The same holds for the tab4 handler, while the other tabs use one string for
                // both.
                title = "宝宝辅食";
                tag = "辅食";
                reloadData();
            }
        });

        ((TextView)findCachedView(ViewIds.tab3)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                title = "家常菜";
                tag = "家常菜";
                reloadData();
            }
        });

        ((TextView)findCachedView(ViewIds.tab4)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
               title = "食疗养生";
               tag = "养生";
                reloadData();
            }
        });

        ((TextView)findCachedView(ViewIds.tab5)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                title = "早餐";
                tag = "早餐";
                reloadData();
            }
        });

        ((TextView)findCachedView(ViewIds.tab6)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                title = "午餐";
                tag = "午餐";
                reloadData();
            }
        });

        ((TextView)findCachedView(ViewIds.tab7)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                title = "晚餐";
                tag = "晚餐";
                reloadData();
            }
        });

        ((TextView)findCachedView(ViewIds.tab8)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                title = "夜宵";
                tag = "夜宵";
                reloadData();
            }
        });

        ((TextView)findCachedView(ViewIds.tab9)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                title = "春季";
                tag = "春季";
                reloadData();
            }
        });

        ((TextView)findCachedView(ViewIds.tab10)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                title = "夏季";
                tag = "夏季";
                reloadData();
            }
        });

        ((TextView)findCachedView(ViewIds.tab11)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                title = "秋季";
                tag = "秋季";
                reloadData();
            }
        });

        ((TextView)findCachedView(ViewIds.tab12)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                title = "冬季";
                tag = "冬季";
                reloadData();
            }
        });

        ((TextView)findCachedView(ViewIds.tab13)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                title = "披萨";
                tag = "披萨";
                reloadData();
            }
        });

        ((TextView)findCachedView(ViewIds.tab14)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                title = "饼干";
                tag = "饼干";
                reloadData();
            }
        });

        ((TextView)findCachedView(ViewIds.tab15)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                title = "烘焙";
                tag = "烘焙";
                reloadData();
            }
        });

        ((TextView)findCachedView(ViewIds.tab16)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                title = "面包";
                tag = "面包";
                reloadData();
            }
        });

    }

    @Override
    protected void onReload() {
        super.onReload();
        ((QMUITopBarLayout)findCachedView(ViewIds.topBar)).post(new Runnable() {
            @Override
            public void run() {
                if (title.length() > 0) {
                    // Anko's internal helper builds an Intent for CaipuListActivity from the given
                    // context and puts each pair in as an extra under its key before starting it.
                    AnkoInternals.internalStartActivity(requireActivity(), CaipuListActivity.class, new Pair[]{TuplesKt.to("title", title), TuplesKt.to("tag", tag)});
                }
            }
        });
    }

    /**
     * Maps a boxed view id to the View found for it. It is created on first lookup and emptied in
     * onDestroyView.
     */
    private HashMap viewCache;

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cached views belong to the hierarchy being torn down. Clearing here makes lookups after
        // the view is recreated search the new root instead of returning stale views.
        clearCachedViews();
    }

    public void clearCachedViews() {
        if(this.viewCache != null) {
            this.viewCache.clear();
        }

    }

    /**
     * Returns the cached view for the id, or searches the current root view and caches the result.
     * It returns null while the fragment has no view, so callers may only use it between view
     * creation and onDestroyView.
     */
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
            // A null result from findViewById is stored as well, but because get then returns null
            // again, the next call for that id repeats the search.
            this.viewCache.put(id, view);
        }

        return view;
    }


    /**
     * Static bridges that read and write a fragment's private fields, letting code outside the
     * class get or set the current tab selection.
     */
    public static final String getTitle(CategoryFragment fragment) {
        return fragment.title;
    }

    public static final void setTitle(CategoryFragment fragment, String value) {
        fragment.title = value;
    }

    public static final String getTag(CategoryFragment fragment) {
        return fragment.tag;
    }

    public static final void setTag(CategoryFragment fragment, String value) {
        fragment.tag = value;
    }

    /**
     * Triggers the same inherited reload that the tab handlers use.
     */
    public static final void reloadList(CategoryFragment fragment) {
        fragment.reloadData();
    }
}
