/*
 * Bottom-anchored dialog built on BaseBottomDialog. It supplies its layout and a full height, and
 * it leaves dim amount, cancel-outside, fragment tag and resume handling to the base class.
 */
package com.quaranix.sizu.xianglekang.dialogs;

import android.view.View;
import android.view.ViewGroup;

import com.quaranix.sizu.xianglekang.R;
import com.quaranix.sizu.xianglekang.widget.bottomdialogexample.BaseBottomDialog;

/**
 * @描述: 底部弹出的购物车
 */
public class ShareBottomDialog extends BaseBottomDialog {
    @Override
    public int getLayoutRes() {
        return R.layout.dialog_gouwu;
    }

    /**
     * No views are bound, so the layout is shown as inflated.
     */
    @Override
    public void bindView(View v) {

    }

    /**
     * MATCH_PARENT asks for the full available height.
     */
    @Override
    public int getHeight() {
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    public float getDimAmount() {
        return super.getDimAmount();
    }

    @Override
    public boolean getCancelOutside() {
        return super.getCancelOutside();
    }

    @Override
    public String getFragmentTag() {
        return super.getFragmentTag();
    }
}
