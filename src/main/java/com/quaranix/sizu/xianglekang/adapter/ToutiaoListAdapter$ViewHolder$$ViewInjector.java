/*
 * Binds the five view fields of ToutiaoListAdapter.ViewHolder (image, title, content, view count
 * and the clickable row layout) from their ids, and reset sets all five back to null.
 */
package com.quaranix.sizu.xianglekang.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quaranix.sizu.xianglekang.R;

public class ToutiaoListAdapter$ViewHolder$$ViewInjector {
    /**
     * Every lookup is required, so a layout missing any of the five ids throws at that lookup,
     * naming the quoted field, and the fields after it are not set.
     */
    public static void inject(ButterKnife.Finder finder, final ToutiaoListAdapter.ViewHolder target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.iv_list_img, "field 'ivListImg'");
        target.ivListImg = (ImageView) view;
        view = finder.findRequiredView(source, R.id.tv_list_title, "field 'tvListTitle'");
        target.tvListTitle = (TextView) view;
        view = finder.findRequiredView(source, R.id.tv_list_content, "field 'tvListContent'");
        target.tvListContent = (TextView) view;
        view = finder.findRequiredView(source, R.id.tv_list_viewscount, "field 'tvListViewscount'");
        target.tvListViewscount = (TextView) view;
        view = finder.findRequiredView(source, R.id.ll_item_kanglezixunliebiao, "field 'llItemKanglezixunliebiao'");
        target.llItemKanglezixunliebiao = (LinearLayout) view;
    }

    /**
     * Drops the holder's view references; any field read after reset is null.
     */
    public static void reset(ToutiaoListAdapter.ViewHolder target) {
        target.ivListImg = null;
        target.tvListTitle = null;
        target.tvListContent = null;
        target.tvListViewscount = null;
        target.llItemKanglezixunliebiao = null;
    }
}
