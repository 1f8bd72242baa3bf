/*
 * Binds the ten views of YiHuZhuActivity02 to its fields and sends clicks on Back, TabNext,
 * relationshiprl and TabGuiZe to the activity's onClick, which picks the action by view id; reset
 * releases the references.
 */
package com.quaranix.sizu.xianglekang.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quaranix.sizu.xianglekang.R;

public class YiHuZhuActivity02$$ViewInjector {
  /**
   * Every lookup is required, so a layout missing any of these ids fails here with the quoted
   * description instead of leaving a null field to fail later. All four listeners call the same
   * target.onClick.
   */
  public static void inject(ButterKnife.Finder finder, final com.quaranix.sizu.xianglekang.activity.YiHuZhuActivity02 target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.Back, "field 'mBack' and method 'onClick'");
    target.mBack = (TextView) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(android.view.View p0) {
          target.onClick(p0);
        }
      });
    target.mTitle = (TextView) finder.findRequiredView(source, R.id.Title, "field 'mTitle'");
    view = finder.findRequiredView(source, R.id.TabNext, "field 'mTabNext' and method 'onClick'");
    target.mTabNext = (TextView) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(android.view.View p0) {
          target.onClick(p0);
        }
      });
    target.mName = (EditText) finder.findRequiredView(source, R.id.Name, "field 'mName'");
    target.mIdCard = (EditText) finder.findRequiredView(source, R.id.IdCard, "field 'mIdCard'");
    // The field named textView is bound to id_card_txt, which the activity's getData later fills
    // with server text.
    target.textView = (TextView) finder.findRequiredView(source, R.id.id_card_txt, "field 'textView'");
    view = finder.findRequiredView(source, R.id.relationshiprl, "field 'relationship_rl' and method 'onClick'");
    target.relationship_rl = (RelativeLayout) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(android.view.View p0) {
          target.onClick(p0);
        }
      });
    target.relationship_tv = (TextView) finder.findRequiredView(source, R.id.relationship, "field 'relationship_tv'");
    target.relationship_agreement = (LinearLayout) finder.findRequiredView(source, R.id.relationship_agreement, "field 'relationship_agreement'");
    target.checkBox = (CheckBox) finder.findRequiredView(source, R.id.checkbox, "field 'checkBox'");
    // TabGuiZe is bound only for its click and gets no field, which is why reset has nothing to
    // clear for it.
    view = finder.findRequiredView(source, R.id.TabGuiZe, "method 'onClick'");
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(android.view.View p0) {
          target.onClick(p0);
        }
      });
  }

  /**
   * Clears each bound field so the activity stops holding its views after unbinding.
   */
  public static void reset(com.quaranix.sizu.xianglekang.activity.YiHuZhuActivity02 target) {
    target.mBack = null;
    target.mTitle = null;
    target.mTabNext = null;
    target.mName = null;
    target.mIdCard = null;
    target.textView = null;
    target.relationship_rl = null;
    target.relationship_tv = null;
    target.relationship_agreement = null;
    target.checkBox = null;
  }
}
