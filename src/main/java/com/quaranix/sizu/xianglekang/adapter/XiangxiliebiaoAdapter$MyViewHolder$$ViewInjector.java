package com.quaranix.sizu.xianglekang.adapter;

import android.view.View;
import android.widget.Button;

import butterknife.ButterKnife;

import com.quaranix.sizu.xianglekang.R;

/**
 * Provide access to {@link View}s for a class annotated with {@link butterknife.InjectView}.
 * This can be used directly or via {@link butterknife.ButterKnife}.
 */
public class XiangxiliebiaoAdapter$MyViewHolder$$ViewInjector {
  /**
   * Looks up the required button in source and assigns it to the holder field. A missing view
   * makes findRequiredView fail.
   */
  public static void inject(final ButterKnife.Finder finder, final XiangxiliebiaoAdapter.MyViewHolder target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.btn_item_xiangxiliebiao, "field 'btnItemXiangxiliebiao'");
    target.btnItemXiangxiliebiao = (Button) view;
  }

  /**
   * Clear references to {@link View}s.
   */
  public static void reset(final XiangxiliebiaoAdapter.MyViewHolder target) {
    // Drops the view reference so the holder no longer keeps the button.
    target.btnItemXiangxiliebiao = null;
  }
}
