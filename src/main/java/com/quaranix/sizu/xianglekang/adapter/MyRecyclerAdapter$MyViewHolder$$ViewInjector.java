/*
 * Binds the widgets of one MyRecyclerAdapter.MyViewHolder row to the holder's fields and routes
 * their clicks back to the holder. inject looks up each id in source through the ButterKnife
 * finder, casts the result to the field's widget type and stores it. For 12 of the 14 views it
 * also attaches a listener that forwards the clicked view to target.onClick. reset sets the same
 * 14 fields back to null. inject must run before any of these fields is read.
 */
package com.quaranix.sizu.xianglekang.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quaranix.sizu.xianglekang.R;

@SuppressWarnings("all")
public class MyRecyclerAdapter$MyViewHolder$$ViewInjector {
  /**
   * The one local view is reused for every lookup. findRequiredView fails, and puts the
   * description string in its error, when an id is absent from source. A layout missing any of
   * these ids therefore fails here instead of leaving a null field. A widget of the wrong type
   * under an id fails at the cast.
   */
  public static void inject(ButterKnife.Finder finder, final MyRecyclerAdapter.MyViewHolder target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.itme_img_icon, "field 'mItmeImgIcon' and method 'onClick'");
    target.mItmeImgIcon = (ImageView) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          // Every listener forwards the clicked view itself, so target.onClick can only tell the
          // views apart by their ids.
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.itme_tv_name, "field 'mItmeTvName' and method 'onClick'");
    target.mItmeTvName = (TextView) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    // This is the first of the two views that get a field but no click listener; its description
    // names only the field.
    view = finder.findRequiredView(source, R.id.tv_user_content, "field 'mItmeTvcontent'");
    target.mItmeTvcontent = (TextView) view;
    view = finder.findRequiredView(source, R.id.itme_tv_introduce, "field 'mItmeTvIntroduce' and method 'onClick'");
    target.mItmeTvIntroduce = (TextView) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.itme_img_browse, "field 'mItmeImgBrowse' and method 'onClick'");
    target.mItmeImgBrowse = (ImageView) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    // This is the second view bound without a listener.
    view = finder.findRequiredView(source, R.id.itme_tv_browse_number, "field 'mItmeTvBrowseNumber'");
    target.mItmeTvBrowseNumber = (TextView) view;
    view = finder.findRequiredView(source, R.id.itme_bt_follow, "field 'mItmeBtFollow' and method 'onClick'");
    target.mItmeBtFollow = (Button) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.itme_img_picture01, "field 'mItmeImgPicture01' and method 'onClick'");
    target.mItmeImgPicture01 = (ImageView) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.itme_img_picture02, "field 'mItmeImgPicture02' and method 'onClick'");
    target.mItmeImgPicture02 = (ImageView) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.itme_img_picture03, "field 'mItmeImgPicture03' and method 'onClick'");
    target.mItmeImgPicture03 = (ImageView) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.itme_tv_time, "field 'mItmeTvTime' and method 'onClick'");
    target.mItmeTvTime = (TextView) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.item_tv_dianzang, "field 'mItemTvDianzang' and method 'onClick'");
    target.mItemTvDianzang = (TextView) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.item_tv_info_number, "field 'mItemTvInfoNumber' and method 'onClick'");
    target.mItemTvInfoNumber = (TextView) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    // A View keeps only one OnClickListener. MyRecyclerAdapter.onBindViewHolder sets another one
    // on mLiItem when an item listener is present, and that replaces this forwarding.
    view = finder.findRequiredView(source, R.id.li_item, "field 'mLiItem' and method 'onClick'");
    target.mLiItem = (LinearLayout) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
  }

  /**
   * Clears exactly the fields inject assigned. It does not remove the click listeners already
   * attached to the views.
   */
  public static void reset(MyRecyclerAdapter.MyViewHolder target) {
    target.mItmeImgIcon = null;
    target.mItmeTvName = null;
    target.mItmeTvcontent = null;
    target.mItmeTvIntroduce = null;
    target.mItmeImgBrowse = null;
    target.mItmeTvBrowseNumber = null;
    target.mItmeBtFollow = null;
    target.mItmeImgPicture01 = null;
    target.mItmeImgPicture02 = null;
    target.mItmeImgPicture03 = null;
    target.mItmeTvTime = null;
    target.mItemTvDianzang = null;
    target.mItemTvInfoNumber = null;
    target.mLiItem = null;
  }
}
