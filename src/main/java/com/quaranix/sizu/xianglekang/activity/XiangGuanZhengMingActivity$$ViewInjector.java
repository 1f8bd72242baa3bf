/*
 * Binds the views of XiangGuanZhengMingActivity's layout into its fields and sends every listed
 * clickable view to the activity's single onClick method. inject looks up each id through the
 * finder against the given source, casts the view to the field's type and stores it, and for
 * clickable ids attaches a listener that forwards the clicked view. reset nulls the ten view
 * fields again. inject needs the layout to be in place first, which is why the activity calls it
 * right after setContentView; the activity's onClick then tells the buttons apart only by view id.
 */
package com.quaranix.sizu.xianglekang.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quaranix.sizu.xianglekang.R;

/**
 * Holds no state; both methods are static and act only on the target they are given.
 */
public class XiangGuanZhengMingActivity$$ViewInjector {
  /**
   * Every id here goes through findRequiredView, so each one must exist in the layout; the quoted
   * text names the field and method that need the view, giving the finder a way to describe which
   * binding is missing.
   */
  public static void inject(ButterKnife.Finder finder, final XiangGuanZhengMingActivity target, Object source) {
    View view;
    // mBack is both stored as a field and wired for clicks, so its view is reused for the cast and
    // for the listener.
    view = finder.findRequiredView(source, R.id.Back, "field 'mBack' and method 'onClick'");
    target.mBack = (TextView) view;
    // Each listener passes the clicked view through unchanged; because all of them call the same
    // target.onClick, the view's id is the only thing that says which button was pressed.
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    // The title only needs a field, so no listener is attached and the shared view variable is not
    // touched.
    target.mTitle = (TextView) finder.findRequiredView(source, R.id.Title, "field 'mTitle'");
    // The commit button both becomes a field and is routed to onClick, where it starts the upload.
    view = finder.findRequiredView(source, R.id.BtnCommit, "field 'mBtnCommit' and method 'onClick'");
    target.mBtnCommit = (Button) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    // These seven views are stored but get no listener; each cast must match the widget type in
    // the layout, otherwise inject fails with a ClassCastException before the activity finishes
    // setting up.
    target.mContent = (EditText) finder.findRequiredView(source, R.id.Content, "field 'mContent'");
    target.mBingQingRv = (RecyclerView) finder.findRequiredView(source, R.id.BingQingRv, "field 'mBingQingRv'");
    target.mJiaoFeiRv = (RecyclerView) finder.findRequiredView(source, R.id.JiaoFeiRv, "field 'mJiaoFeiRv'");
    target.mBaoGaoRv = (RecyclerView) finder.findRequiredView(source, R.id.BaoGaoRv, "field 'mBaoGaoRv'");
    target.mChufangdanRv = (RecyclerView) finder.findRequiredView(source, R.id.ChufangdanRv, "field 'mChufangdanRv'");
    target.idcardpoImg_rv = (RecyclerView) finder.findRequiredView(source, R.id.idcardpoImg_rv, "field 'idcardpoImg_rv'");
    target.idcardconImg_rv = (RecyclerView) finder.findRequiredView(source, R.id.idcardconImg_rv, "field 'idcardconImg_rv'");
    // From here on, views are only wired for clicks and no field is kept; the view variable is
    // reused for each lookup.
    view = finder.findRequiredView(source, R.id.camero, "method 'onClick'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.camero2, "method 'onClick'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.camero3, "method 'onClick'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.camero4, "method 'onClick'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    // The Add buttons are routed to onClick like the camera buttons; the activity's switch is what
    // gives them their different meaning.
    view = finder.findRequiredView(source, R.id.Add, "method 'onClick'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.Add2, "method 'onClick'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.Add3, "method 'onClick'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.Add4, "method 'onClick'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    // The Delete buttons go to the same onClick, which empties the matching image group.
    view = finder.findRequiredView(source, R.id.Delete, "method 'onClick'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.Delete2, "method 'onClick'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.Delete3, "method 'onClick'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.Delete4, "method 'onClick'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    // The two ID card camera buttons use the same forwarding listener as the other camera buttons.
    view = finder.findRequiredView(source, R.id.idcardpoImg_camero, "method 'onClick'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.idcardconImg_camero, "method 'onClick'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    // ID card album buttons, wired the same way.
    view = finder.findRequiredView(source, R.id.idcardpoImg_add, "method 'onClick'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.idcardconImg_add, "method 'onClick'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    // ID card delete buttons, the last two of the twenty clickable ids bound here.
    view = finder.findRequiredView(source, R.id.idcardpoImg_delete, "method 'onClick'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.idcardconImg_delete, "method 'onClick'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
  }

  /**
   * Nulls only the ten fields inject assigned; the listeners set on the views are left in place,
   * and views that were never stored in fields need no reset.
   */
  public static void reset(XiangGuanZhengMingActivity target) {
    target.mBack = null;
    target.mTitle = null;
    target.mBtnCommit = null;
    target.mContent = null;
    target.mBingQingRv = null;
    target.mJiaoFeiRv = null;
    target.mBaoGaoRv = null;
    target.mChufangdanRv = null;
    target.idcardpoImg_rv = null;
    target.idcardconImg_rv = null;
  }
}
