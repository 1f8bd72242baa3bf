/*
 * Binds the views of DetailsActivity's layout onto the activity's fields, and routes clicks on
 * seven of those views to the activity's onClick. inject looks up each view by resource id through
 * the ButterKnife Finder, casts it to the field's type and stores it. For each clickable view it
 * also installs a listener that forwards the clicked view. reset sets every field that inject
 * filled back to null. inject must run after the layout exists, because findRequiredView fails
 * when an id is not present; the text passed with each id names the field and method for that
 * failure message.
 */
package com.quaranix.sizu.xianglekang.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.quaranix.sizu.xianglekang.R;

public class DetailsActivity$$ViewInjector {
  /**
   * source is the object the Finder searches for views; DetailsActivity passes itself through
   * ButterKnife.inject(this). target receives the views. Each lookup is independent of the others,
   * so the order of the fields carries no meaning.
   */
  public static void inject(ButterKnife.Finder finder, final DetailsActivity target, Object source) {
    View view;
    // The view is found once into the shared local, so the field and the click listener refer to
    // the same instance.
    view = finder.findRequiredView(source, R.id.tv_return, "field 'mTvReturn' and method 'onClick'");
    target.mTvReturn = (TextView) view;
    // Each forwarding listener passes the clicked view on unchanged, so DetailsActivity.onClick
    // can switch on its id to tell the seven controls apart.
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(View p0) {
          target.onClick(p0);
        }
      });
    // Views without a click binding are found and cast in one step, and no listener is attached to
    // them.
    target.mTextViewName = (TextView) finder.findRequiredView(source, R.id.textView_name, "field 'mTextViewName'");
    view = finder.findRequiredView(source, R.id.im_info, "field 'mImInfo' and method 'onClick'");
    target.mImInfo = (ImageButton) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(View p0) {
          target.onClick(p0);
        }
      });
    target.mTvString = (TextView) finder.findRequiredView(source, R.id.tv_string, "field 'mTvString'");
    target.mRelatiteSetBackground = (RelativeLayout) finder.findRequiredView(source, R.id.relatite_set_background, "field 'mRelatiteSetBackground'");
    target.mItmeImgIcon = (ImageView) finder.findRequiredView(source, R.id.itme_img_icon, "field 'mItmeImgIcon'");
    target.mItmeTvName = (TextView) finder.findRequiredView(source, R.id.itme_tv_name, "field 'mItmeTvName'");
    target.mItmeTvIntroduce = (TextView) finder.findRequiredView(source, R.id.itme_tv_introduce, "field 'mItmeTvIntroduce'");
    target.mItmeImgBrowse = (ImageView) finder.findRequiredView(source, R.id.itme_img_browse, "field 'mItmeImgBrowse'");
    target.mItmeTvBrowseNumber = (TextView) finder.findRequiredView(source, R.id.itme_tv_browse_number, "field 'mItmeTvBrowseNumber'");
    view = finder.findRequiredView(source, R.id.itme_bt_follow, "field 'mItmeBtFollow' and method 'onClick'");
    target.mItmeBtFollow = (Button) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(View p0) {
          target.onClick(p0);
        }
      });
    target.mTvUserContent = (TextView) finder.findRequiredView(source, R.id.tv_user_content, "field 'mTvUserContent'");
    target.mRecyclerviewImagers = (RecyclerView) finder.findRequiredView(source, R.id.recyclerview_imagers, "field 'mRecyclerviewImagers'");
    target.mItmeTvTime = (TextView) finder.findRequiredView(source, R.id.itme_tv_time, "field 'mItmeTvTime'");
    target.mImagLike = (ImageView) finder.findRequiredView(source, R.id.imag_like, "field 'mImagLike'");
    target.mItemTvDianzang = (TextView) finder.findRequiredView(source, R.id.item_tv_dianzang, "field 'mItemTvDianzang'");
    target.mItemTvInfoNumber = (TextView) finder.findRequiredView(source, R.id.item_tv_info_number, "field 'mItemTvInfoNumber'");
    target.mRecyclerView = (RecyclerView) finder.findRequiredView(source, R.id.rv_recyclerview, "field 'mRecyclerView'");
    // The cast needs the layout to declare a TwinklingRefreshLayout under this id; a different
    // view type there makes the cast throw ClassCastException during inject.
    target.mTopicsRefresh01 = (TwinklingRefreshLayout) finder.findRequiredView(source, R.id.topics_refresh01, "field 'mTopicsRefresh01'");
    target.mTopicsDetailEditText = (EditText) finder.findRequiredView(source, R.id.topics_detail_editText, "field 'mTopicsDetailEditText'");
    view = finder.findRequiredView(source, R.id.topics_detail_button, "field 'mTopicsDetailButton' and method 'onClick'");
    target.mTopicsDetailButton = (Button) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(View p0) {
          target.onClick(p0);
        }
      });
    target.mPinglunLl = (LinearLayout) finder.findRequiredView(source, R.id.pinglun_ll, "field 'mPinglunLl'");
    view = finder.findRequiredView(source, R.id.item_linear_dianzan, "field 'mItemLinearDianzan' and method 'onClick'");
    target.mItemLinearDianzan = (LinearLayout) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.ll_dynamic_delete, "field 'mLlDynamicDelete' and method 'onClick'");
    target.mLlDynamicDelete = (LinearLayout) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.linear_gift, "field 'mLinearGift' and method 'onClick'");
    target.mLinearGift = (LinearLayout) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(View p0) {
          target.onClick(p0);
        }
      });
    target.mTvGift = (TextView) finder.findRequiredView(source, R.id.tv_gift, "field 'mTvGift'");
  }

  /**
   * Clears, field by field, every reference that inject stored, so the activity stops holding the
   * views. The click listeners stay attached to the views themselves, because reset does not touch
   * them.
   */
  public static void reset(DetailsActivity target) {
    target.mTvReturn = null;
    target.mTextViewName = null;
    target.mImInfo = null;
    target.mTvString = null;
    target.mRelatiteSetBackground = null;
    target.mItmeImgIcon = null;
    target.mItmeTvName = null;
    target.mItmeTvIntroduce = null;
    target.mItmeImgBrowse = null;
    target.mItmeTvBrowseNumber = null;
    target.mItmeBtFollow = null;
    target.mTvUserContent = null;
    target.mRecyclerviewImagers = null;
    target.mItmeTvTime = null;
    target.mImagLike = null;
    target.mItemTvDianzang = null;
    target.mItemTvInfoNumber = null;
    target.mRecyclerView = null;
    target.mTopicsRefresh01 = null;
    target.mTopicsDetailEditText = null;
    target.mTopicsDetailButton = null;
    target.mPinglunLl = null;
    target.mItemLinearDianzan = null;
    target.mLlDynamicDelete = null;
    target.mLinearGift = null;
    target.mTvGift = null;
  }
}
