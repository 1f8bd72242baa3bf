/*
 * Assigns the five SARAGiftAdapter.ViewHolder view fields from a row by id, and clears them again
 * on reset.
 */
package com.quaranix.sizu.xianglekang.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quaranix.sizu.xianglekang.R;

public class SARAGiftAdapter$ViewHolder$$ViewInjector
{
    /**
     * findRequiredView fails if an id is absent from source, and the quoted field name is used in
     * that error.
     */
    public static void inject ( ButterKnife.Finder finder, final SARAGiftAdapter.ViewHolder target, Object source )
    {
        target.mImg = ( ImageView ) finder.findRequiredView ( source, R.id.img, "field 'mImg'" );
        target.mTvName = ( TextView ) finder.findRequiredView ( source, R.id.tv_name, "field 'mTvName'" );
        target.mTvTitle = ( TextView ) finder.findRequiredView ( source, R.id.tv_title, "field 'mTvTitle'" );
        target.mTvFrom = ( TextView ) finder.findRequiredView ( source, R.id.tv_from, "field 'mTvFrom'" );
        target.mTvTime = ( TextView ) finder.findRequiredView ( source, R.id.tv_time, "field 'mTvTime'" );
    }

    /**
     * Nulls every bound field so the holder drops its view references.
     */
    public static void reset ( SARAGiftAdapter.ViewHolder target )
    {
        target.mImg = null;
        target.mTvName = null;
        target.mTvTitle = null;
        target.mTvFrom = null;
        target.mTvTime = null;
    }
}
