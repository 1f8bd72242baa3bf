package com.quaranix.sizu.xianglekang.activity;

import android.app.Activity;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

/**
 * The view of a plain explanation screen: a back link, a title and scrolling text.
 */
final class TextPage {

    private TextPage() {
    }

    static View create(final Activity activity, String title, String body) {
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, activity.getResources().getDisplayMetrics());
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        root.setPadding(padding, padding, padding, padding);
        TextView back = new TextView(activity);
        back.setText("返回");
        back.setOnClickListener(v -> activity.finish());
        TextView titleView = new TextView(activity);
        titleView.setText(title);
        titleView.setGravity(Gravity.CENTER);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        TextView bodyView = new TextView(activity);
        bodyView.setText(body);
        bodyView.setPadding(0, padding, 0, 0);
        bodyView.setLineSpacing(0, 1.3f);
        ScrollView scroll = new ScrollView(activity);
        scroll.addView(bodyView);
        root.addView(back);
        root.addView(titleView);
        root.addView(scroll);
        return root;
    }
}
