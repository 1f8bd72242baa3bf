/*
 * Binds the seven views of GonggaoListActivity by id into its fields and attaches a click listener
 * to the back row that calls onViewClicked. reset sets the same seven fields back to null.
 */
package com.quaranix.sizu.xianglekang.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.quaranix.sizu.xianglekang.R;

public class GonggaoListActivity$$ViewInjector {
  public static void inject(final ButterKnife.Finder finder, final GonggaoListActivity target, Object source) {
    View view;
    // findRequiredView throws when the id is absent from the layout, so every binding here fails
    // at inject time rather than leaving a null field for later code.
    target.ivReturn = (ImageView) finder.findRequiredView(source, R.id.iv_return, "field 'ivReturn'");
    target.tvReturn = (TextView) finder.findRequiredView(source, R.id.tv_return, "field 'tvReturn'");
    // The back row is both stored as a field and given the click listener, which is why its
    // description names a field and a method.
    view = finder.findRequiredView(source, R.id.rl_return, "field 'rlReturn' and method 'onViewClicked'");
    target.rlReturn = (RelativeLayout) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View v) {
          target.onViewClicked();
        }
      });
    target.tvTitle = (TextView) finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.rvGonggao = (RecyclerView) finder.findRequiredView(source, R.id.rv_gonggao, "field 'rvGonggao'");
    target.trlGonggao = (TwinklingRefreshLayout) finder.findRequiredView(source, R.id.trl_gonggao, "field 'trlGonggao'");
    // The tv_right view is stored under the field name textView, which the activity hides in
    // initView.
    target.textView = (TextView) finder.findRequiredView(source, R.id.tv_right, "field 'textView'");
  }

  public static void reset(GonggaoListActivity target) {
    target.ivReturn = null;
    target.tvReturn = null;
    target.rlReturn = null;
    target.tvTitle = null;
    target.rvGonggao = null;
    target.trlGonggao = null;
    target.textView = null;
  }
}
