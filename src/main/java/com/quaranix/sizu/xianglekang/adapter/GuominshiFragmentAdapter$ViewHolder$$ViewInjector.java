/*
 * Fills and clears the view fields of GuominshiFragmentAdapter.ViewHolder. inject looks up each
 * required child view by id in the source through the ButterKnife finder, then casts it into the
 * matching holder field. reset nulls the same six fields. The text passed with each id names the
 * field for the finder's message when a required view is absent.
 */
package com.quaranix.sizu.xianglekang.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quaranix.sizu.xianglekang.R;

public class GuominshiFragmentAdapter$ViewHolder$$ViewInjector {
    /**
     * Every lookup is required, so the row layout must contain all six ids; a view of another type
     * fails at the cast.
     */
    public static void inject(ButterKnife.Finder finder, final GuominshiFragmentAdapter.ViewHolder target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.iv_list_img, "field 'ivListImg'");
        target.ivListImg = (ImageView) view;
        view = finder.findRequiredView(source, R.id.iv_viewscount, "field 'ivViewscount'");
        target.ivViewscount = (ImageView) view;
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
     * Clears exactly the fields inject sets, so the holder no longer holds the inflated row views.
     */
    public static void reset(GuominshiFragmentAdapter.ViewHolder target) {
        target.ivListImg = null;
        target.ivViewscount = null;
        target.tvListTitle = null;
        target.tvListContent = null;
        target.tvListViewscount = null;
        target.llItemKanglezixunliebiao = null;
    }
}
