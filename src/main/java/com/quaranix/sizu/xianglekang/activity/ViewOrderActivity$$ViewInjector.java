/*
 * Binds ViewOrderActivity's layout views to its package-private fields, sends clicks on eleven of
 * those views to the activity's single onClick, and clears the same fields again in reset. inject
 * looks up each id through the ButterKnife Finder on the given source. It uses findRequiredView,
 * so a missing id stops binding with an error that quotes the description string, instead of
 * leaving a field null. For each clickable view, the found view is stored in its field first and
 * then gets an anonymous listener that forwards the clicked View. Because every listener forwards
 * to the same method, the activity's onClick has to tell the views apart by id. reset is the
 * counterpart of inject on the same target.
 */
package com.quaranix.sizu.xianglekang.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.quaranix.sizu.xianglekang.R;

public class ViewOrderActivity$$ViewInjector {
  /**
   * target is final because every anonymous listener below captures it. source is the object the
   * Finder searches; when the activity calls ButterKnife.inject(this), the source is the activity
   * itself.
   */
  public static void inject(ButterKnife.Finder finder, final ViewOrderActivity target, Object source) {
    // Holds the looked-up view only while it is both cast into its field and given a listener. It
    // is reassigned for each clickable view.
    View view;
    // The quoted text is only used in the error message that is raised when the id is not in the
    // layout.
    view = finder.findRequiredView(source, R.id.tv_return, "field 'mTvReturn' and method 'onClick'");
    target.mTvReturn = (TextView) view;
    // Like every listener in this method, it passes the clicked view on unchanged. target.onClick
    // then switches on getId().
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(View p0) {
          target.onClick(p0);
        }
      });
    // Views bound only as fields, such as this one and btn9, get no click listener here.
    target.mTextViewName = (TextView) finder.findRequiredView(source, R.id.textView_name, "field 'mTextViewName'");
    target.mImInfo = (ImageButton) finder.findRequiredView(source, R.id.im_info, "field 'mImInfo'");
    target.mTvString = (TextView) finder.findRequiredView(source, R.id.tv_string, "field 'mTvString'");
    target.mRelatiteSetBackground = (RelativeLayout) finder.findRequiredView(source, R.id.relatite_set_background, "field 'mRelatiteSetBackground'");
    target.mActionBars = (LinearLayout) finder.findRequiredView(source, R.id.action_bars, "field 'mActionBars'");
    target.mTvExpressCompany = (TextView) finder.findRequiredView(source, R.id.tv_expressCompany, "field 'mTvExpressCompany'");
    target.mReceivePeopleName = (TextView) finder.findRequiredView(source, R.id.receive_people_name, "field 'mReceivePeopleName'");
    target.mReceivePeoplePhone = (TextView) finder.findRequiredView(source, R.id.receive_people_phone, "field 'mReceivePeoplePhone'");
    target.mReceivePeopleAddress = (TextView) finder.findRequiredView(source, R.id.receive_people_address, "field 'mReceivePeopleAddress'");
    target.mOrderNumber = (TextView) finder.findRequiredView(source, R.id.order_number, "field 'mOrderNumber'");
    target.mOrderState = (TextView) finder.findRequiredView(source, R.id.order_state, "field 'mOrderState'");
    // The order-names row is clickable; the activity uses its click to open the pharmacy page or
    // the main screen.
    view = finder.findRequiredView(source, R.id.linear_order_names, "field 'mLinearOrderNames' and method 'onClick'");
    target.mLinearOrderNames = (LinearLayout) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(View p0) {
          target.onClick(p0);
        }
      });
    // The field name and the rv_phone id differ. Only the id has to match the layout.
    target.mRecyclerView = (RecyclerView) finder.findRequiredView(source, R.id.rv_phone, "field 'mRecyclerView'");
    target.mAllMoney = (TextView) finder.findRequiredView(source, R.id.all_money, "field 'mAllMoney'");
    target.mMoney2 = (TextView) finder.findRequiredView(source, R.id.money2, "field 'mMoney2'");
    target.mPayMoney5 = (TextView) finder.findRequiredView(source, R.id.pay_money5, "field 'mPayMoney5'");
    target.mMoney3 = (TextView) finder.findRequiredView(source, R.id.money3, "field 'mMoney3'");
    target.mMoney4 = (TextView) finder.findRequiredView(source, R.id.money4, "field 'mMoney4'");
    // contact and call are bound as LinearLayouts with click listeners. onClick has no case for
    // their ids, so their clicks currently have no effect.
    view = finder.findRequiredView(source, R.id.contact, "field 'mContact' and method 'onClick'");
    target.mContact = (LinearLayout) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.call, "field 'mCall' and method 'onClick'");
    target.mCall = (LinearLayout) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(View p0) {
          target.onClick(p0);
        }
      });
    target.mOrder1 = (TextView) finder.findRequiredView(source, R.id.order_1, "field 'mOrder1'");
    target.mOrder2 = (TextView) finder.findRequiredView(source, R.id.order_2, "field 'mOrder2'");
    target.mOrder3 = (TextView) finder.findRequiredView(source, R.id.order_3, "field 'mOrder3'");
    // btn4 to btn8 each get a field and a listener. The activity also collects these five buttons
    // into a list and hides them before each state change.
    view = finder.findRequiredView(source, R.id.btn4, "field 'mBtn4' and method 'onClick'");
    target.mBtn4 = (Button) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.btn5, "field 'mBtn5' and method 'onClick'");
    target.mBtn5 = (Button) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.btn6, "field 'mBtn6' and method 'onClick'");
    target.mBtn6 = (Button) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.btn7, "field 'mBtn7' and method 'onClick'");
    target.mBtn7 = (Button) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.btn8, "field 'mBtn8' and method 'onClick'");
    target.mBtn8 = (Button) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(View p0) {
          target.onClick(p0);
        }
      });
    target.mTvViewSelete = (TextView) finder.findRequiredView(source, R.id.tv_view_selete, "field 'mTvViewSelete'");
    target.mRelatYes = (RelativeLayout) finder.findRequiredView(source, R.id.relat_yes, "field 'mRelatYes'");
    target.mRelatNo = (RelativeLayout) finder.findRequiredView(source, R.id.relat_no, "field 'mRelatNo'");
    // The view behind this id must be a TwinklingRefreshLayout, or the cast throws
    // ClassCastException.
    target.mTwinklingRefresh = (TwinklingRefreshLayout) finder.findRequiredView(source, R.id.twinklingRefresh, "field 'mTwinklingRefresh'");
    // btn9 only becomes visible for state 4, and clicks on it are not forwarded anywhere.
    target.mBtn9 = (Button) finder.findRequiredView(source, R.id.btn9, "field 'mBtn9'");
    target.mTvPayType = (TextView) finder.findRequiredView(source, R.id.tv_payType, "field 'mTvPayType'");
    target.mTvDistributionType = (TextView) finder.findRequiredView(source, R.id.tv_distributionType, "field 'mTvDistributionType'");
    // This phone-number text is clickable, so the activity can offer to dial the pharmacy from it.
    view = finder.findRequiredView(source, R.id.tv_distributionTel, "field 'mTvDistributionTel' and method 'onClick'");
    target.mTvDistributionTel = (TextView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(View p0) {
          target.onClick(p0);
        }
      });
    // btn10 is the cancel-return button. Its listener forwards to the same onClick as all the
    // others.
    view = finder.findRequiredView(source, R.id.btn10, "field 'mBtn10' and method 'onClick'");
    target.mBtn10 = (Button) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(View p0) {
          target.onClick(p0);
        }
      });
  }

  /**
   * Nulls all 38 fields that inject set, so the activity keeps no references to its views after
   * destroy. The listeners that inject attached are not removed here.
   */
  public static void reset(ViewOrderActivity target) {
    target.mTvReturn = null;
    target.mTextViewName = null;
    target.mImInfo = null;
    target.mTvString = null;
    target.mRelatiteSetBackground = null;
    target.mActionBars = null;
    target.mTvExpressCompany = null;
    target.mReceivePeopleName = null;
    target.mReceivePeoplePhone = null;
    target.mReceivePeopleAddress = null;
    target.mOrderNumber = null;
    target.mOrderState = null;
    target.mLinearOrderNames = null;
    target.mRecyclerView = null;
    target.mAllMoney = null;
    target.mMoney2 = null;
    target.mPayMoney5 = null;
    target.mMoney3 = null;
    target.mMoney4 = null;
    target.mContact = null;
    target.mCall = null;
    target.mOrder1 = null;
    target.mOrder2 = null;
    target.mOrder3 = null;
    target.mBtn4 = null;
    target.mBtn5 = null;
    target.mBtn6 = null;
    target.mBtn7 = null;
    target.mBtn8 = null;
    target.mTvViewSelete = null;
    target.mRelatYes = null;
    target.mRelatNo = null;
    target.mTwinklingRefresh = null;
    target.mBtn9 = null;
    target.mTvPayType = null;
    target.mTvDistributionType = null;
    target.mTvDistributionTel = null;
    target.mBtn10 = null;
  }
}
