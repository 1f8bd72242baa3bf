/*
 * A pager title that keeps the parent's color transition and also scales linearly between
 * mMinScale and full size as its page is entered or left. With the default of 1.0 there is no
 * visible scaling until setMinScale lowers it.
 */
package com.quaranix.sizu.xianglekang.fragment.withdrawal;

import android.content.Context;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

public class ScaleTransitionPagerTitleView extends ColorTransitionPagerTitleView {
    private float mMinScale = 1.0f;

    public ScaleTransitionPagerTitleView(Context context) {
        super(context);
    }

    @Override
    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
        super.onEnter(index, totalCount, enterPercent, leftToRight);
        // With a minimum scale of 0.8 and enterPercent 0.5, the scale is 0.8 + 0.2 × 0.5 = 0.9,
        // reaching 1.0 when fully entered.
        setScaleX(mMinScale + (1.0f - mMinScale) * enterPercent);
        setScaleY(mMinScale + (1.0f - mMinScale) * enterPercent);
    }

    @Override
    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
        super.onLeave(index, totalCount, leavePercent, leftToRight);
        // Mirrors onEnter: with a minimum of 0.8 and leavePercent 0.5 the scale is 1 − 0.2 × 0.5 =
        // 0.9, falling to 0.8 when fully left.
        setScaleX(1.0f + (mMinScale - 1.0f) * leavePercent);
        setScaleY(1.0f + (mMinScale - 1.0f) * leavePercent);
    }

    public float getMinScale() {
        return mMinScale;
    }

    public void setMinScale(float minScale) {
        this.mMinScale = minScale;
    }

}
