/*
 * Fills BaseFragment's hooks with empty initView and loadData bodies, and setCountLayout returns
 * null instead of a view.
 */
package com.quaranix.sizu.xianglekang.fragment;

import android.view.LayoutInflater;
import android.view.View;

import com.quaranix.sizu.xianglekang.base.BaseFragment;

/**
 * 类的说明：营业资质
 *
 */
public class BusinessQualificationFragment extends BaseFragment {
    @Override
    public void initView() {
        
    }

    @Override
    public void loadData() {
        
    }

    @Override
    public View setCountLayout(LayoutInflater layoutInflater) {
        return null;
    }
}
