/*
 * Binds the sixteen views of FenShiDetailsActivity: the header, the fan's profile fields, the grid
 * of that fan's own fans with its more link, the refresh layout and the level badge. Only
 * tv_return and tv_fans_more get click listeners. Both pass the view to target.onClick, which
 * tells them apart by id. reset sets every bound field back to null.
 */
package com.quaranix.sizu.xianglekang.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.quaranix.sizu.xianglekang.R;

public class FenShiDetailsActivity$$ViewInjector {

	public static void inject(ButterKnife.Finder finder, final FenShiDetailsActivity target, Object source) {

		View view;
		// The return text doubles as a button, so its view is kept both as a field and as a click
		// source.
		view = finder.findRequiredView( source, R.id.tv_return, "field 'mTvReturn' and method 'onClick'" );
		target.mTvReturn = (TextView) view;
		view.setOnClickListener( 
			new View.OnClickListener() {
				@Override public void onClick(
				  View p0
				) {
					target.onClick( p0 );
				}
			} );
		target.mTextViewName = (TextView) finder.findRequiredView( source, R.id.text_view_name, "field 'mTextViewName'" );
		// The info button is bound without a listener, and the activity hides it after injection.
		target.mImInfo = (ImageButton) finder.findRequiredView( source, R.id.im_info, "field 'mImInfo'" );
		target.mTvString = (TextView) finder.findRequiredView( source, R.id.tv_string, "field 'mTvString'" );
		target.mIamgeFansHead = (ImageView) finder.findRequiredView( source, R.id.iamge_fans_head, "field 'mIamgeFansHead'" );
		target.mTvFansName = (TextView) finder.findRequiredView( source, R.id.tv_fans_name, "field 'mTvFansName'" );
		target.mTvFansSex = (TextView) finder.findRequiredView( source, R.id.tv_fans_sex, "field 'mTvFansSex'" );
		target.mTvFansPhones = (TextView) finder.findRequiredView( source, R.id.tv_fans_phones, "field 'mTvFansPhones'" );
		target.mTvFansAddress = (TextView) finder.findRequiredView( source, R.id.tv_fans_address, "field 'mTvFansAddress'" );
		target.mTvFansTime = (TextView) finder.findRequiredView( source, R.id.tv_fans_time, "field 'mTvFansTime'" );
		// The grid's layout manager and adapter are set by the activity, not here.
		target.mRecyclerviewFans = (RecyclerView) finder.findRequiredView( source, R.id.recyclerview_fans, "field 'mRecyclerviewFans'" );
		// The more link shares onClick with return and loads the next page when one exists.
		view = finder.findRequiredView( source, R.id.tv_fans_more, "field 'mTvFansMore' and method 'onClick'" );
		target.mTvFansMore = (TextView) view;
		view.setOnClickListener( 
			new View.OnClickListener() {
				@Override public void onClick(
				  View p0
				) {
					target.onClick( p0 );
				}
			} );
		// The refresh layout is bound only so the activity can switch its refresh and load-more
		// gestures off.
		target.mRefreshLayout = (TwinklingRefreshLayout) finder.findRequiredView( source, R.id.refreshLayout, "field 'mRefreshLayout'" );
		target.mTvNames01 = (TextView) finder.findRequiredView( source, R.id.tv_names_01, "field 'mTvNames01'" );
		target.mTvNames02 = (TextView) finder.findRequiredView( source, R.id.tv_names_02, "field 'mTvNames02'" );
		target.mImgLevel = (ImageView) finder.findRequiredView( source, R.id.img_level, "field 'mImgLevel'" );
	}

	/**
	 * Clearing the fields drops this helper's references to the views.
	 */
	public static void reset(FenShiDetailsActivity target) {

		target.mTvReturn = null;
		target.mTextViewName = null;
		target.mImInfo = null;
		target.mTvString = null;
		target.mIamgeFansHead = null;
		target.mTvFansName = null;
		target.mTvFansSex = null;
		target.mTvFansPhones = null;
		target.mTvFansAddress = null;
		target.mTvFansTime = null;
		target.mRecyclerviewFans = null;
		target.mTvFansMore = null;
		target.mRefreshLayout = null;
		target.mTvNames01 = null;
		target.mTvNames02 = null;
		target.mImgLevel = null;
	}
}
