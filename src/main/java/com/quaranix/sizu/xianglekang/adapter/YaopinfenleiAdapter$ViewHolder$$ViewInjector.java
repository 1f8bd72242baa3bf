package com.quaranix.sizu.xianglekang.adapter;

import android.view.View;
import android.widget.Button;

import butterknife.ButterKnife;

import com.quaranix.sizu.xianglekang.R;

/**
 * Provide access to {@link View}s for a class annotated with {@link butterknife.InjectView}.
 * This can be used directly or via {@link butterknife.ButterKnife}.
 */
public class YaopinfenleiAdapter$ViewHolder$$ViewInjector {
  /**
   * Finds the required button, stores it in the holder field and routes its clicks to the holder's
   * onClick.
   */
  public static void inject(final ButterKnife.Finder finder, final YaopinfenleiAdapter.ViewHolder target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.btn_yaopinfenlei_1, "field 'btnYaopinfenlei1' and method 'onClick'");
    target.btnYaopinfenlei1 = (Button) view;
    // This listener is what makes the @OnClick method run. Without inject, taps on the button do
    // nothing.
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
  }

  /**
   * Clear references to {@link View}s.
   */
  public static void reset(final YaopinfenleiAdapter.ViewHolder target) {
    // Clears only the field. The click listener set in inject stays on the view.
    target.btnYaopinfenlei1 = null;
  }
}
