/*
 * Binds the activity's view fields and click handling from a layout. inject looks up each required
 * view by its id in the given source, casts it to the field's widget type and stores it on the
 * target. For clickable views it also attaches a listener that forwards every click to the
 * target's single onClick(View) method. reset clears the fifteen view fields afterwards. inject
 * must run after the layout is in place, because every lookup is required and fails when an id is
 * not found.
 */
package com.quaranix.sizu.xianglekang.myactivity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quaranix.sizu.xianglekang.R;

public class CardRenZhengActivity$$ViewInjector {
  /**
   * The view local is reused for each view that needs both a field and a listener, or only a
   * listener. The quoted description strings are what the finder reports if a required id is
   * missing.
   */
  public static void inject(ButterKnife.Finder finder, final CardRenZhengActivity target, Object source) {
    View view;
    // Plain fields are looked up and cast directly, so a view whose widget type differs from its
    // field would fail the cast here.
    target.phone = (TextView) finder.findRequiredView(source, R.id.renzheng_phone, "field 'phone'");
    target.nike = (TextView) finder.findRequiredView(source, R.id.renzheng_nike, "field 'nike'");
    target.name = (EditText) finder.findRequiredView(source, R.id.renzheng_name, "field 'name'");
    target.idCard = (EditText) finder.findRequiredView(source, R.id.renzheng_idcard, "field 'idCard'");
    // The three identity photo views get both a field and a click listener, and onClick tells them
    // apart by view id.
    view = finder.findRequiredView(source, R.id.renzheng_idcard_zhengmian, "field 'idCaraZhengMian' and method 'onClick'");
    target.idCaraZhengMian = (ImageView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.renzheng_idcard_fanmian, "field 'idCardFanmian' and method 'onClick'");
    target.idCardFanmian = (ImageView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.renzheng_idcard_shouchi, "field 'idCardshouchi' and method 'onClick'");
    target.idCardshouchi = (ImageView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(View p0) {
          target.onClick(p0);
        }
      });
    target.bankKind = (TextView) finder.findRequiredView(source, R.id.renzheng_bank_kind, "field 'bankKind'");
    target.bankCity = (TextView) finder.findRequiredView(source, R.id.renzheng_bank_address, "field 'bankCity'");
    target.userName = (EditText) finder.findRequiredView(source, R.id.renzheng_bank_people_name, "field 'userName'");
    target.bankName = (TextView) finder.findRequiredView(source, R.id.renzheng_bank_name, "field 'bankName'");
    target.bankAddress = (EditText) finder.findRequiredView(source, R.id.renzheng_bank_name_et, "field 'bankAddress'");
    target.bankCardNum = (EditText) finder.findRequiredView(source, R.id.renzheng_bank_num, "field 'bankCardNum'");
    target.tilte = (TextView) finder.findRequiredView(source, R.id.tv_title, "field 'tilte'");
    target.right = (TextView) finder.findRequiredView(source, R.id.tv_right, "field 'right'");
    // From here on, the back button, the submit button and the three picker rows get only click
    // listeners and are not stored on the target.
    view = finder.findRequiredView(source, R.id.rl_return, "method 'onClick'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.renzheng_commit, "method 'onClick'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.renzheng_bank_city_rl, "method 'onClick'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.renzheng_bank_kind_rl, "method 'onClick'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.renzheng_bank_name_rl, "method 'onClick'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(View p0) {
          target.onClick(p0);
        }
      });
  }

  /**
   * Nulls the same fifteen fields that inject assigned; listeners already set on the views are not
   * removed here.
   */
  public static void reset(CardRenZhengActivity target) {
    target.phone = null;
    target.nike = null;
    target.name = null;
    target.idCard = null;
    target.idCaraZhengMian = null;
    target.idCardFanmian = null;
    target.idCardshouchi = null;
    target.bankKind = null;
    target.bankCity = null;
    target.userName = null;
    target.bankName = null;
    target.bankAddress = null;
    target.bankCardNum = null;
    target.tilte = null;
    target.right = null;
  }
}
