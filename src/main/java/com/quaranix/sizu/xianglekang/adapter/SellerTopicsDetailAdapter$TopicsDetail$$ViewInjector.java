/*
 * Looks up the seven views of a SellerTopicsDetailAdapter.TopicsDetail row by id and assigns them
 * to its fields; reset clears them.
 */
package com.quaranix.sizu.xianglekang.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quaranix.sizu.xianglekang.R;

public class SellerTopicsDetailAdapter$TopicsDetail$$ViewInjector
{
    /**
     * Each lookup fails with an error naming the field when its id is missing from source. A
     * layout lacking any of these ids therefore cannot be bound.
     */
    public static void inject ( ButterKnife.Finder finder, final SellerTopicsDetailAdapter.TopicsDetail target, Object source )
    {
        target.mItmeImgIcon01 = ( ImageView ) finder.findRequiredView ( source, R.id.itme_img_icon01, "field 'mItmeImgIcon01'" );
        target.mItmeTvName01 = ( TextView ) finder.findRequiredView ( source, R.id.itme_tv_name01, "field 'mItmeTvName01'" );
        target.mItmeTvIntroduce01 = ( TextView ) finder.findRequiredView ( source, R.id.itme_tv_introduce01, "field 'mItmeTvIntroduce01'" );
        target.mItmeImgBrowse = ( ImageView ) finder.findRequiredView ( source, R.id.itme_img_browse, "field 'mItmeImgBrowse'" );
        target.mItmeTvBrowseNumber01 = ( TextView ) finder.findRequiredView ( source, R.id.itme_tv_browse_number01, "field 'mItmeTvBrowseNumber01'" );
        target.mItmeTvTimes = ( TextView ) finder.findRequiredView ( source, R.id.itme_tv_times, "field 'mItmeTvTimes'" );
        target.mTvUserContents = ( TextView ) finder.findRequiredView ( source, R.id.tv_user_contents, "field 'mTvUserContents'" );
    }

    /**
     * Nulls all seven fields so the holder no longer keeps its views.
     */
    public static void reset ( SellerTopicsDetailAdapter.TopicsDetail target )
    {
        target.mItmeImgIcon01 = null;
        target.mItmeTvName01 = null;
        target.mItmeTvIntroduce01 = null;
        target.mItmeImgBrowse = null;
        target.mItmeTvBrowseNumber01 = null;
        target.mItmeTvTimes = null;
        target.mTvUserContents = null;
    }
}
