/*
 * Implements BaseFragment's three hooks with empty bodies: setCountLayout returns null, and
 * initView and loadData do nothing.
 */
package com.quaranix.sizu.xianglekang.fragment;

import android.view.LayoutInflater;
import android.view.View;

import com.quaranix.sizu.xianglekang.base.BaseFragment;

/**
 * { 图文 fragment }
 */
public class GraphicInformationFragment extends BaseFragment {

    @Override
    public void initView() {

    }

    @Override
    public View setCountLayout(LayoutInflater inflater) {
        return null;
    }

    @Override
    public void loadData() {

    }
}
