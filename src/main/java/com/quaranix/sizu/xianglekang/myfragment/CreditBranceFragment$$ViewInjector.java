/*
 * Binds the six views of CreditBranceFragment: two titles, two numbers, a second row container and
 * a text view. inject looks each id up in the source and casts it to its field type, and reset
 * nulls all six.
 */
package com.quaranix.sizu.xianglekang.myfragment;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quaranix.sizu.xianglekang.R;

public class CreditBranceFragment$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.quaranix.sizu.xianglekang.myfragment.CreditBranceFragment target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title_tv_1, "field 'title1'");
    target.title1 = (TextView) view;
    view = finder.findRequiredView(source, R.id.title_tv_2, "field 'title2'");
    target.title2 = (TextView) view;
    view = finder.findRequiredView(source, R.id.num_tv_1, "field 'num1'");
    target.num1 = (TextView) view;
    view = finder.findRequiredView(source, R.id.num_tv_2, "field 'num2'");
    target.num2 = (TextView) view;
    // This container holds the second title and number row; the fragment shows or hides it by
    // category.
    view = finder.findRequiredView(source, R.id.line_rl_2, "field 'relativeLayout2'");
    target.relativeLayout2 = (RelativeLayout) view;
    view = finder.findRequiredView(source, R.id.fragment_credit_branch_tv, "field 'textView'");
    target.textView = (TextView) view;
  }

  public static void reset(com.quaranix.sizu.xianglekang.myfragment.CreditBranceFragment target) {
    target.title1 = null;
    target.title2 = null;
    target.num1 = null;
    target.num2 = null;
    target.relativeLayout2 = null;
    target.textView = null;
  }
}
