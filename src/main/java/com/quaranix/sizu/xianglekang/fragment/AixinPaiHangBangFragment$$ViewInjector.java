/*
 * Binds the ranking fragment's views. inject looks up each view by resource id through the
 * ButterKnife Finder and assigns it to the matching fragment field, and reset sets those same
 * fields back to null. Each lookup uses findRequiredView, so every listed id must exist in the
 * layout; the string names the field for the failure message. The casts tie each id to one widget
 * type, so changing a view's type in the layout means changing both the cast here and the field in
 * the fragment.
 */
package com.quaranix.sizu.xianglekang.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quaranix.sizu.xianglekang.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public class AixinPaiHangBangFragment$$ViewInjector {
  /**
   * This must run after the layout is inflated and before the fragment uses any of these fields.
   */
  public static void inject(ButterKnife.Finder finder, final com.quaranix.sizu.xianglekang.fragment.AixinPaiHangBangFragment target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.Rv, "field 'mRv'");
    target.mRv = (RecyclerView) view;
    view = finder.findRequiredView(source, R.id.SmartRefresh, "field 'refreshLayout'");
    target.refreshLayout = (SmartRefreshLayout) view;
    view = finder.findRequiredView(source, R.id.Name02, "field 'mName02'");
    target.mName02 = (TextView) view;
    view = finder.findRequiredView(source, R.id.Amount02, "field 'mAmount02'");
    target.mAmount02 = (TextView) view;
    view = finder.findRequiredView(source, R.id.Name03, "field 'mName03'");
    target.mName03 = (TextView) view;
    view = finder.findRequiredView(source, R.id.Amount03, "field 'mAmount03'");
    target.mAmount03 = (TextView) view;
    view = finder.findRequiredView(source, R.id.Name01, "field 'mName01'");
    target.mName01 = (TextView) view;
    view = finder.findRequiredView(source, R.id.Amount01, "field 'mAmount01'");
    target.mAmount01 = (TextView) view;
    view = finder.findRequiredView(source, R.id.HeadIcon01, "field 'mHeadIcon01'");
    target.mHeadIcon01 = (CircleImageView) view;
    view = finder.findRequiredView(source, R.id.HeadIcon02, "field 'mHeadIcon02'");
    target.mHeadIcon02 = (CircleImageView) view;
    view = finder.findRequiredView(source, R.id.HeadIcon03, "field 'mHeadIcon03'");
    target.mHeadIcon03 = (CircleImageView) view;
  }

  /**
   * This nulls the same eleven fields that inject assigns, so a field added to inject needs a
   * matching line here.
   */
  public static void reset(com.quaranix.sizu.xianglekang.fragment.AixinPaiHangBangFragment target) {
    target.mRv = null;
    target.refreshLayout = null;
    target.mName02 = null;
    target.mAmount02 = null;
    target.mName03 = null;
    target.mAmount03 = null;
    target.mName01 = null;
    target.mAmount01 = null;
    target.mHeadIcon01 = null;
    target.mHeadIcon02 = null;
    target.mHeadIcon03 = null;
  }
}
