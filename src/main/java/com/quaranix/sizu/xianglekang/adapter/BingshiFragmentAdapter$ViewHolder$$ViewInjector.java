/*
 * Binds and unbinds the view fields of BingshiFragmentAdapter's row holder. inject looks up each
 * field's view by id in the given source, and reset clears them.
 */
package com.quaranix.sizu.xianglekang.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quaranix.sizu.xianglekang.R;

public class BingshiFragmentAdapter$ViewHolder$$ViewInjector {
  /**
   * Each lookup is required, so a layout missing any of these ids fails here with a message naming
   * the field. The casts assume the declared widget types.
   */
  public static void inject(ButterKnife.Finder finder, final BingshiFragmentAdapter.ViewHolder target, Object source) {
    target.ivListImg = (ImageView) finder.findRequiredView(source, R.id.iv_list_img, "field 'ivListImg'");
    target.ivViewscount = (ImageView) finder.findRequiredView(source, R.id.iv_viewscount, "field 'ivViewscount'");
    target.tvListTitle = (TextView) finder.findRequiredView(source, R.id.tv_list_title, "field 'tvListTitle'");
    target.tvListContent = (TextView) finder.findRequiredView(source, R.id.tv_list_content, "field 'tvListContent'");
    target.tvListViewscount = (TextView) finder.findRequiredView(source, R.id.tv_list_viewscount, "field 'tvListViewscount'");
    target.llItemKanglezixunliebiao = (LinearLayout) finder.findRequiredView(source, R.id.ll_item_kanglezixunliebiao, "field 'llItemKanglezixunliebiao'");
  }

  /**
   * Setting every field back to null drops the holder's references to its views.
   */
  public static void reset(BingshiFragmentAdapter.ViewHolder target) {
    target.ivListImg = null;
    target.ivViewscount = null;
    target.tvListTitle = null;
    target.tvListContent = null;
    target.tvListViewscount = null;
    target.llItemKanglezixunliebiao = null;
  }
}
