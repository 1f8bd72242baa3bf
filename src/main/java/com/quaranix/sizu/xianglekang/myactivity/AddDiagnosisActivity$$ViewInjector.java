/*
 * Binds AddDiagnosisActivity's views by id into its fields and sends clicks on four views to
 * target.onClick(View). The clicked view is passed along so that onClick can switch on its id. The
 * return button gets a listener but no field. reset clears only the fields that inject filled.
 */
package com.quaranix.sizu.xianglekang.myactivity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quaranix.sizu.xianglekang.R;

public class AddDiagnosisActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final AddDiagnosisActivity target, Object source) {
    View view;
    // findRequiredView fails when the id is missing from the layout, and the quoted text names the
    // field in that failure.
    view = finder.findRequiredView(source, R.id.add_diagnosis_recyclerview, "field 'diagnosisRecyclerView'");
    target.diagnosisRecyclerView = (RecyclerView) view;
    view = finder.findRequiredView(source, R.id.add_dianosis_btn, "field 'search' and method 'onClick'");
    target.search = (EditText) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.save_diagnosis, "field 'saveImg' and method 'onClick'");
    target.saveImg = (ImageView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.add_diagnosis_commit, "field 'add_diagnosis_commit' and method 'onClick'");
    target.add_diagnosis_commit = (TextView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    // add_return has no field, so only its click listener is attached.
    view = finder.findRequiredView(source, R.id.add_return, "method 'onClick'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
  }

  /**
   * reset removes the activity's references to the views, but the click listeners set in inject
   * stay on the views.
   */
  public static void reset(AddDiagnosisActivity target) {
    target.diagnosisRecyclerView = null;
    target.search = null;
    target.saveImg = null;
    target.add_diagnosis_commit = null;
  }
}
