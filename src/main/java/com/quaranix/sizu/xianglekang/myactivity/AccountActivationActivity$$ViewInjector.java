/*
 * Binds the activity's views and click handlers from a finder source, and later clears the
 * bindings. inject looks up each required view by id and casts it into the matching field of the
 * target. Clicks on the rules text, the back icon and the commit button all go to the target's
 * single onClick. reset nulls the five view fields.
 */
package com.quaranix.sizu.xianglekang.myactivity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quaranix.sizu.xianglekang.R;

public class AccountActivationActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final AccountActivationActivity target, Object source) {
    View view;
    // The description string names the field or method that needs the id, so the finder's error
    // for a missing view says which binding failed.
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = (TextView) view;
    view = finder.findRequiredView(source, R.id.account_activation_num, "field 'accountActivationNum'");
    target.accountActivationNum = (TextView) view;
    view = finder.findRequiredView(source, R.id.TabGuiZe, "field 'tabGuiZe' and method 'onClick'");
    target.tabGuiZe = (TextView) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.checkbox, "field 'checkBox'");
    target.checkBox = (CheckBox) view;
    view = finder.findRequiredView(source, R.id.account_activation_rv, "field 'recyclerView'");
    target.recyclerView = (RecyclerView) view;
    // The back and commit views get a listener but no field, so reset has nothing to clear for
    // them.
    view = finder.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.account_activation_commit, "method 'onClick'");
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
  }

  public static void reset(AccountActivationActivity target) {
    target.title = null;
    target.accountActivationNum = null;
    target.tabGuiZe = null;
    target.checkBox = null;
    target.recyclerView = null;
  }
}
