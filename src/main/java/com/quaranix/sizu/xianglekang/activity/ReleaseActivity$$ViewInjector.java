/*
 * Connects ReleaseActivity's return text, title, info button and publish button to its fields.
 * Only the return text and the publish button get listeners that forward to target.onClick. The
 * title and info button are plain assignments.
 */
package com.quaranix.sizu.xianglekang.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quaranix.sizu.xianglekang.R;

public class ReleaseActivity$$ViewInjector {
    public static void inject(ButterKnife.Finder finder, final ReleaseActivity target, Object source) {
        View view;
        // A required lookup: if the id is missing, injection fails with the quoted description.
        // Casting to TextView throws if the layout uses another type.
        view = finder.findRequiredView(source, R.id.tv_return, "field 'mTvReturn' and method 'onClick'");
        target.mTvReturn = (TextView) view;
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(
                            View v
                    ) {
                        target.onClick(v);
                    }
                });
        target.mTextViewName = (TextView) finder.findRequiredView(source, R.id.textView_name, "field 'mTextViewName'");
        // The info button is stored without a click listener, so taps on it never reach onClick.
        target.mImInfo = (ImageButton) finder.findRequiredView(source, R.id.im_info, "field 'mImInfo'");
        view = finder.findRequiredView(source, R.id.button_fabu, "field 'mButtonFabu' and method 'onClick'");
        target.mButtonFabu = (Button) view;
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(
                            View v
                    ) {
                        target.onClick(v);
                    }
                });
    }

    /**
     * Nulls the four fields. Listeners already set stay on their views.
     */
    public static void reset(ReleaseActivity target) {
        target.mTvReturn = null;
        target.mTextViewName = null;
        target.mImInfo = null;
        target.mButtonFabu = null;
    }
}
