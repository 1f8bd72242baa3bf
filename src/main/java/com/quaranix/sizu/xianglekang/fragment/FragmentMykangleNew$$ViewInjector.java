/*
 * Binds FragmentMykangleNew to its inflated layout. inject looks up each required view by resource
 * id through the ButterKnife Finder and stores nine of them in the fragment's fields. It also
 * attaches a click listener to twenty-six views, and every listener forwards the clicked View to
 * the fragment's single onClick(View), which tells the sources apart by view.getId(). reset later
 * clears the same nine fields, so inject must run before the fragment reads any bound view.
 */
package com.quaranix.sizu.xianglekang.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quaranix.sizu.xianglekang.R;

/**
 * Holds no state of its own; both methods are static and act only on the target they are handed.
 */
public class FragmentMykangleNew$$ViewInjector {
  /**
   * source is the root View that setCountLayout inflates, and finder resolves every id against it.
   * The fragment's view fields stay null until this method assigns them. Each findRequiredView
   * call also gets a text naming the field or method that the view serves.
   */
  public static void inject(ButterKnife.Finder finder, final FragmentMykangleNew target, Object source) {
    target.mTvState0 = (TextView) finder.findRequiredView(source, R.id.tv_state_0, "field 'mTvState0'");
    // One local is reused for every lookup that also needs a listener. Each anonymous listener
    // captures target, which is why that parameter is declared final.
    View view;
    // The avatar image is both a stored field and a click source, so the found view is cast into
    // the field and then given a listener.
    view = finder.findRequiredView(source, R.id.img_info, "field 'mImgInfo' and method 'onClick'");
    target.mImgInfo = (ImageView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    target.mTvNickname = (TextView) finder.findRequiredView(source, R.id.tv_nickname, "field 'mTvNickname'");
    // The five state badges are stored here one by one. initView later collects them into a list
    // in the order 1 to 5, and responseData relies on that order, not on the order of these
    // assignments.
    target.mTvState1 = (TextView) finder.findRequiredView(source, R.id.tv_state_1, "field 'mTvState1'");
    target.mTvState2 = (TextView) finder.findRequiredView(source, R.id.tv_state_2, "field 'mTvState2'");
    target.mTvState3 = (TextView) finder.findRequiredView(source, R.id.tv_state_3, "field 'mTvState3'");
    target.mTvState4 = (TextView) finder.findRequiredView(source, R.id.tv_state_4, "field 'mTvState4'");
    target.mTvState5 = (TextView) finder.findRequiredView(source, R.id.tv_state_5, "field 'mTvState5'");
    // The doctor row is kept in a field so the fragment can toggle its visibility. It is also
    // routed to onClick.
    view = finder.findRequiredView(source, R.id.mykangle_linear_doctor, "field 'doctor' and method 'onClick'");
    target.doctor = (LinearLayout) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    // From here on, views are looked up only to attach listeners. No field keeps them, so reset
    // has nothing to clear for them; the listeners stay on the views themselves.
    view = finder.findRequiredView(source, R.id.rlShoppingOrder, "method 'onClick'");
    // Every listener passes its own View, unchanged, to the same fragment method, so adding a
    // clickable view means adding a lookup here and a matching case in the fragment's switch.
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.iv_mykangle_qrcode, "method 'onClick'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.rlWithdrawal, "method 'onClick'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_setting_01, "method 'onClick'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_news_state, "method 'onClick'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.mykangle_assets, "method 'onClick'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.mykangle_fukuan, "method 'onClick'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.mykangle_fahuo, "method 'onClick'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.mykangle_shouhuo, "method 'onClick'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.linear_myorder, "method 'onClick'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.mykangle_pingjia, "method 'onClick'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.mykangle_tuikuan, "method 'onClick'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.mykangle_linear_jiankangdangan, "method 'onClick'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.mykangle_linear_xianxiawenzhen, "method 'onClick'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tonglebi_order, "method 'onClick'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.mykangle_linear_04, "method 'onClick'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.mykangle_linear_01, "method 'onClick'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.mykangle_linear_02, "method 'onClick'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.mykangle_linear_08, "method 'onClick'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.mykangle_linear_03, "method 'onClick'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.dorkwenzheng, "method 'onClick'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.changjianwemti, "method 'onClick'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.user_message_ll, "method 'onClick'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.rlMyServices, "method 'onClick'");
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
   * Clears exactly the nine fields that inject assigned, so the fragment stops holding the old
   * view tree. The click listeners are not removed; they stay attached to those views.
   */
  public static void reset(FragmentMykangleNew target) {
    target.mTvState0 = null;
    target.mImgInfo = null;
    target.mTvNickname = null;
    target.mTvState1 = null;
    target.mTvState2 = null;
    target.mTvState3 = null;
    target.mTvState4 = null;
    target.mTvState5 = null;
    target.doctor = null;
  }
}
