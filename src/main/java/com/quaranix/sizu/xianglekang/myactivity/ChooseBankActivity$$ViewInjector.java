/*
 * Binds ChooseBankActivity's four view fields to their layout ids and sends clicks on the return
 * view and the confirm view to the activity's onClick; reset clears the fields.
 */
package com.quaranix.sizu.xianglekang.myactivity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quaranix.sizu.xianglekang.R;

public class ChooseBankActivity$$ViewInjector {
  /**
   * Each lookup throws if its id is absent from source, so the layout must hold all six ids;
   * target is final because both listeners capture it.
   */
  public static void inject(ButterKnife.Finder finder, final ChooseBankActivity target, Object source) {
    View view;
    target.tilte = (TextView) finder.findRequiredView(source, R.id.tv_title, "field 'tilte'");
    target.right = (TextView) finder.findRequiredView(source, R.id.tv_right, "field 'right'");
    target.recyclerView = (RecyclerView) finder.findRequiredView(source, R.id.choose_bank_rv, "field 'recyclerView'");
    target.editText = (EditText) finder.findRequiredView(source, R.id.choose_bank_et, "field 'editText'");
    view = finder.findRequiredView(source, R.id.rl_return, "method 'onClick'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {

          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.choose_bank_tv, "method 'onClick'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {

          target.onClick(p0);
        }
      });
  }

  /**
   * Clears only the field references; the two click listeners stay attached to their views.
   */
  public static void reset(ChooseBankActivity target) {
    target.tilte = null;
    target.right = null;
    target.recyclerView = null;
    target.editText = null;
  }
}
