// Small replacement for MagicIndicator: a text title shown in its text colour, and in the clip colour when selected.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.titles;

import android.content.Context;

public class ClipPagerTitleView extends ColorTransitionPagerTitleView {
    public ClipPagerTitleView(Context context) {
        super(context);
    }

    @Override
    public void setTextColor(int color) {
        setNormalColor(color);
        super.setTextColor(color);
    }

    public void setClipColor(int clipColor) {
        setSelectedColor(clipColor);
    }
}
