/*
 * A BaseFragment whose layout hook returns null and whose data-loading and view-setup hooks are
 * empty, so it builds no view of its own.
 */
package com.quaranix.sizu.xianglekang.fragment;

import android.view.LayoutInflater;
import android.view.View;

import com.quaranix.sizu.xianglekang.base.BaseFragment;

/**
 * 电子说明书
 */
public class InstructionsFragment extends BaseFragment {

    @Override
    public View setCountLayout(LayoutInflater inflater) {
        return null;
    }

    @Override
    public void loadData() {

    }

    @Override
    public void initView() {

    }
}
