/*
 * Profile screen under a top bar with four buttons, each of which opens another screen. Feedback
 * and About are started with no extras. The protocol and privacy buttons both open PrivacyActivity
 * and differ only by the integer passed to its start method, 1 and 0. Views come from a
 * per-fragment cache that onDestroyView empties.
 */
package com.evnora.decnt.fragment;

import android.view.View;

import androidx.annotation.Nullable;

import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.evnora.decnt.ViewIds;
import com.evnora.decnt.activty.AboutActivity;
import com.evnora.decnt.activty.FeedbackActivity;
import com.evnora.decnt.activty.PrivacyActivity;
import com.evnora.decnt.base.BaseLayoutFragment;
import com.evnora.reight.R;

import kotlin.Pair;
import org.jetbrains.anko.internals.AnkoInternals;

import java.util.HashMap;

public final class ProfileFragment extends BaseLayoutFragment {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_setting;
    }

    @Override
    protected void initView() {
        super.initView();
        ((QMUITopBarLayout)findCachedView(ViewIds.topBar)).setTitle("个人中心");

        ((QMUIAlphaImageButton)findCachedView(ViewIds.btnIpt)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // An empty Pair array means the Intent carries no extras.
                AnkoInternals.internalStartActivity(requireActivity(), FeedbackActivity.class, new Pair[0]);
            }
        });

        ((QMUIAlphaImageButton)findCachedView(ViewIds.btnAbout)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AnkoInternals.internalStartActivity(requireActivity(), AboutActivity.class, new Pair[0]);
            }
        });

        ((QMUIAlphaImageButton)findCachedView(ViewIds.btnProtocol)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // getActivity may return null once the fragment is detached. The Anko calls above
                // use requireActivity instead, which throws IllegalStateException in that state.
                PrivacyActivity.start(getActivity(), 1);
            }
        });

        ((QMUIAlphaImageButton)findCachedView(ViewIds.btnPrivacy)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
               PrivacyActivity.start(getActivity(), 0);
            }
        });

    }

    private HashMap viewCache;

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing stops views from the destroyed hierarchy being returned after the view is
        // recreated.
        clearCachedViews();
    }

    public void clearCachedViews() {
        if(this.viewCache != null) {
            this.viewCache.clear();
        }

    }

    /**
     * Lazily caches views by id. It returns null when the fragment has no view, so it is only
     * usable between view creation and onDestroyView.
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
            this.viewCache.put(id, view);
        }

        return view;
    }

}
