/*
 * Builds its screen in code as a vertical LinearLayout with no children. createTextView makes
 * full-width, wrap-height text rows that could be placed in such a layout.
 */
package com.quaranix.sizu.xianglekang.activity.ad;

import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public class DeviceInfoActivity extends Activity {

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(createRootView());
  }

  private View createRootView() {
    LinearLayout ll = new LinearLayout(DeviceInfoActivity.this);
    ll.setOrientation(LinearLayout.VERTICAL);
    return ll;
  }

  private TextView createTextView(String content) {
    TextView tv = new TextView(DeviceInfoActivity.this);
    LinearLayout.LayoutParams llp = new LinearLayout.LayoutParams(
        LinearLayout.LayoutParams.MATCH_PARENT,
        LinearLayout.LayoutParams.WRAP_CONTENT);
    tv.setLayoutParams(llp);
    // Selectable text needs API 11, so older devices get plain, non-selectable text.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
      tv.setTextIsSelectable(true);
    }
    tv.setText(content);
    return tv;
  }
}
