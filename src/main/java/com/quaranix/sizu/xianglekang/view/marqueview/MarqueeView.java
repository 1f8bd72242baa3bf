/*
 * A ViewFlipper holding one single-line TextView per notice. Every three seconds it slides the
 * current line up out of view and brings the next one in from below. Each line passes its own
 * index and view to the listener when tapped.
 */
package com.quaranix.sizu.xianglekang.view.marqueview;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.animation.TranslateAnimation;
import android.view.animation.Animation;
import android.widget.TextView;
import android.widget.ViewFlipper;

import java.util.List;

/**
 * 垂直滚动的公告栏：每条文字一行，轮流向上翻动，点击回调该条的位置。
 */
public class MarqueeView extends ViewFlipper {

    private static final int INTERVAL = 3000;
    private static final int ANIM_DURATION = 500;
    private OnItemClickListener onItemClickListener;

    public MarqueeView(Context context) {
        this(context, null);
    }

    public MarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFlipInterval(INTERVAL);
        // Offsets are fractions of the view's own height: the new line enters from one height
        // below, while the old one leaves one height up.
        setInAnimation(slide(1f, 0f));
        setOutAnimation(slide(0f, -1f));
    }

    private static Animation slide(float fromY, float toY) {
        Animation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, fromY, Animation.RELATIVE_TO_SELF, toY);
        animation.setDuration(ANIM_DURATION);
        return animation;
    }

    /**
     * 用这组文字重建公告，多于一条时开始翻动。
     */
    public void startWithList(List<String> notices) {
        // Stopping and clearing first lets a later call replace the list without old lines
        // remaining.
        stopFlipping();
        removeAllViews();
        for (int i = 0; i < notices.size(); i++) {
            final int position = i;
            final TextView textView = new TextView(getContext());
            textView.setText(notices.get(i));
            textView.setSingleLine(true);
            textView.setEllipsize(TextUtils.TruncateAt.END);
            textView.setGravity(Gravity.CENTER_VERTICAL);
            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener is read at tap time, so it may be set before or after
                    // startWithList.
                    if (onItemClickListener != null) {
                        onItemClickListener.onItemClick(position, textView);
                    }
                }
            });
            addView(textView);
        }
        // A single notice stays still, and an empty list leaves the view blank.
        if (notices.size() > 1) {
            startFlipping();
        }
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(int position, TextView textView);
    }
}
