/*
 * Binds FaqiYihuzhuEiditActivity's form fields to their views, connects its clickable views to
 * target.onClick, and reset clears every bound field. Each view is looked up as required, so
 * inject needs the full edit layout to be set first.
 */
package com.quaranix.sizu.xianglekang.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quaranix.sizu.xianglekang.R;

public class FaqiYihuzhuEiditActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final FaqiYihuzhuEiditActivity target, Object source) {
    View view;
    // Back, Next and the four choice labels are each stored in a field and given a listener that
    // forwards to onClick, which picks the action by view id.
    view = finder.findRequiredView(source, R.id.Back, "field 'mBack' and method 'onClick'");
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
    target.mTitle = (TextView) finder.findRequiredView(source, R.id.Title, "field 'mTitle'");
    view = finder.findRequiredView(source, R.id.Next, "field 'mNext' and method 'onClick'");
    target.mNext = (Button) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    // The plain input fields get no listener; their text is read only when Next is pressed.
    target.mNameEt = (EditText) finder.findRequiredView(source, R.id.my_name, "field 'mNameEt'");
    target.mIdCardEt = (EditText) finder.findRequiredView(source, R.id.my_id_card, "field 'mIdCardEt'");
    target.mPhone = (EditText) finder.findRequiredView(source, R.id.Phone, "field 'mPhone'");
    view = finder.findRequiredView(source, R.id.GuanXiTv, "field 'mGuanXiTv' and method 'onClick'");
    target.mGuanXiTv = (TextView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    // These hold the recipient's details, while my_name, my_id_card and Phone above hold the
    // applicant's.
    target.mHelperName = (EditText) finder.findRequiredView(source, R.id.HelperName, "field 'mHelperName'");
    target.mHelperIdCard = (EditText) finder.findRequiredView(source, R.id.HelperIdCard, "field 'mHelperIdCard'");
    view = finder.findRequiredView(source, R.id.HelperSexTv, "field 'mHelperSexTv' and method 'onClick'");
    target.mHelperSexTv = (TextView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    target.mHelperPhone = (EditText) finder.findRequiredView(source, R.id.HelperPhone, "field 'mHelperPhone'");
    // TypeTv and PriceTv are clickable TextViews, bound the same way as GuanXiTv and HelperSexTv.
    view = finder.findRequiredView(source, R.id.TypeTv, "field 'mTypeTv' and method 'onClick'");
    target.mTypeTv = (TextView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.PriceTv, "field 'mPriceTv' and method 'onClick'");
    target.mPriceTv = (TextView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    target.mIllnessName = (EditText) finder.findRequiredView(source, R.id.IllnessName, "field 'mIllnessName'");
  }

  /**
   * All fourteen fields are nulled, but the listeners stay set on their views.
   */
  public static void reset(FaqiYihuzhuEiditActivity target) {
    target.mBack = null;
    target.mTitle = null;
    target.mNext = null;
    target.mNameEt = null;
    target.mIdCardEt = null;
    target.mPhone = null;
    target.mGuanXiTv = null;
    target.mHelperName = null;
    target.mHelperIdCard = null;
    target.mHelperSexTv = null;
    target.mHelperPhone = null;
    target.mTypeTv = null;
    target.mPriceTv = null;
    target.mIllnessName = null;
  }
}
