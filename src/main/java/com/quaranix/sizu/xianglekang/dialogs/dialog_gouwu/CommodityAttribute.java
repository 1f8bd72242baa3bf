/*
 * Bottom popup for picking goods options: the constructor inflates the caller's layout, hands it
 * to getContentViews, then installs it full-width. Showing dims the activity window to half alpha,
 * and the dismiss listener set here restores full alpha.
 */
package com.quaranix.sizu.xianglekang.dialogs.dialog_gouwu;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

/**
 * 商品规格弹窗（加入购物车/立即购买）：从底部弹出，布局由调用方给出，
 * 建好后先交给 getContentViews() 取出其中的控件；弹出时背景变暗。
 */
public abstract class CommodityAttribute extends PopupWindow {

    private final Activity activity;

    public CommodityAttribute(Activity activity, int layoutRes) {
        super(activity);
        this.activity = activity;
        View menuView = LayoutInflater.from(activity).inflate(layoutRes, null);
        // Called from the constructor before subclass field initializers run, so a subclass field
        // declared with an initializer is reassigned after this returns, wiping what was stored
        // here.
        getContentViews(menuView);
        setContentView(menuView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setOutsideTouchable(true);
        // A background drawable, even a transparent one, is what lets older platform versions
        // dismiss the popup on outside touches and back.
        setBackgroundDrawable(new ColorDrawable(0x00000000));
        // A later setOnDismissListener call replaces this one, leaving the window dimmed after
        // dismissal.
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                setBackgroundAlpha(1f);
            }
        });
    }

    /**
     * 取出弹窗布局里的控件
     */
    public abstract void getContentViews(View mMenuView);

    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        setBackgroundAlpha(0.5f);
        super.showAtLocation(parent, gravity, x, y);
    }

    private void setBackgroundAlpha(float alpha) {
        WindowManager.LayoutParams params = activity.getWindow().getAttributes();
        params.alpha = alpha;
        activity.getWindow().setAttributes(params);
    }
}
