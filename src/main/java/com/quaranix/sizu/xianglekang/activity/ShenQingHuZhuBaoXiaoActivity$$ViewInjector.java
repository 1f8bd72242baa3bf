/*
 * Binds the views of ShenQingHuZhuBaoXiaoActivity's layout to its fields and sends their clicks to
 * its one onClick method. inject finds each view by resource id through the Finder and casts it to
 * the field's type. For clickable views it attaches a listener that passes the clicked view to
 * target.onClick, where the view's id picks the action. reset clears the same nine fields, but the
 * listeners set on the views stay in place.
 */
package com.quaranix.sizu.xianglekang.activity;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quaranix.sizu.xianglekang.R;

public class ShenQingHuZhuBaoXiaoActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final ShenQingHuZhuBaoXiaoActivity target, Object source) {
    View view;
    // The description string names the field and method this id feeds, and findRequiredView uses
    // it in its failure message when the layout lacks the id.
    view = finder.findRequiredView(source, R.id.Back, "field 'mBack' and method 'onClick'");
    // The cast must match the declared field type; a layout widget of another class fails here.
    target.mBack = (TextView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    // Title, Price, BingZhengMing, IsCommit and checkbox are only assigned; they get no click
    // listener.
    target.mTitle = (TextView) finder.findRequiredView(source, R.id.Title, "field 'mTitle'");
    view = finder.findRequiredView(source, R.id.ProjectName, "field 'mProjectName' and method 'onClick'");
    target.mProjectName = (TextView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.Name, "field 'mName' and method 'onClick'");
    target.mName = (TextView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    target.mPrice = (EditText) finder.findRequiredView(source, R.id.Price, "field 'mPrice'");
    target.mBingzhengming = (EditText) finder.findRequiredView(source, R.id.BingZhengMing, "field 'mBingzhengming'");
    target.mIsCommit = (TextView) finder.findRequiredView(source, R.id.IsCommit, "field 'mIsCommit'");
    view = finder.findRequiredView(source, R.id.BtnCommit, "field 'mBtnCommit' and method 'onClick'");
    target.mBtnCommit = (Button) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    target.checkBox = (CheckBox) finder.findRequiredView(source, R.id.checkbox, "field 'checkBox'");
    // TabGuiZe and TabXiangGuanZhengMing get a listener but no field, so the activity reaches them
    // only through the view passed to onClick.
    view = finder.findRequiredView(source, R.id.TabGuiZe, "method 'onClick'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.TabXiangGuanZhengMing, "method 'onClick'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
  }

  /**
   * Nulls every field that inject assigned, so the activity stops holding those views; the two tab
   * views had no fields to clear.
   */
  public static void reset(ShenQingHuZhuBaoXiaoActivity target) {
    target.mBack = null;
    target.mTitle = null;
    target.mProjectName = null;
    target.mName = null;
    target.mPrice = null;
    target.mBingzhengming = null;
    target.mIsCommit = null;
    target.mBtnCommit = null;
    target.checkBox = null;
  }
}
