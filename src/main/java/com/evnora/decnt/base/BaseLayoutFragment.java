/*
 * Gives subclasses a fixed inflate-then-initialise order. onCreateView inflates the layout id that
 * the subclass names, and onViewCreated then calls initView, a hook that does nothing unless
 * overridden.
 */
package com.evnora.decnt.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

/**
 * Inflates getLayoutId() and calls initView() once the view exists.
 */
public abstract class BaseLayoutFragment extends Fragment {

    protected abstract int getLayoutId();

    protected void initView() {
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The container only supplies layout parameters; the fragment manager attaches the view
        // itself, so attaching here as well would add it twice.
        return inflater.inflate(getLayoutId(), container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
    }
}
