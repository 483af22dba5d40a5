package com.evnora.decnt.common;

import com.evnora.decnt.base.BaseLayoutFragment;

/**
 * A layout fragment whose reloadData() runs onReload().
 */
public abstract class BaseFragment extends BaseLayoutFragment {

    protected void onReload() {
    }

    protected void reloadData() {
        onReload();
    }
}
