/*
 * Binds the title, message and image views into ChatAnserActivity. A click on rl_return calls the
 * no-argument onClick, so the clicked view is not passed along. reset clears the three fields.
 */
package com.quaranix.sizu.xianglekang.myactivity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quaranix.sizu.xianglekang.R;

public class ChatAnserActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final ChatAnserActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'hospital'");
    target.hospital = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_chatcontent, "field 'message'");
    target.message = (TextView) view;
    view = finder.findRequiredView(source, R.id.hospital_img, "field 'imageView'");
    target.imageView = (ImageView) view;
    view = finder.findRequiredView(source, R.id.rl_return, "method 'onClick'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          View p0
        ) {
          target.onClick();
        }
      });
  }

  public static void reset(ChatAnserActivity target) {
    target.hospital = null;
    target.message = null;
    target.imageView = null;
  }
}
