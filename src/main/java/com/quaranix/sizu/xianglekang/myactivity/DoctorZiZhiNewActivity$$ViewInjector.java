/*
 * Binds the doctor qualification screen's text views by ID into DoctorZiZhiNewActivity's fields.
 * It attaches click listeners to two link views and the return view, each forwarding to the
 * activity's onClick; reset clears the text-view references.
 */
package com.quaranix.sizu.xianglekang.myactivity;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quaranix.sizu.xianglekang.R;

public class DoctorZiZhiNewActivity$$ViewInjector
{
  public static void inject(ButterKnife.Finder finder, final DoctorZiZhiNewActivity target, Object source)
  {
    // Every lookup uses findRequiredView, so injection throws with the quoted field name if any ID
    // is absent from the layout. content is bound to zizhi_title and textView to tv_right, whose
    // names differ from their fields.
    target.name = ((TextView)finder.findRequiredView(source, R.id.zizhi_name, "field 'name'"));
    target.content = ((TextView)finder.findRequiredView(source, R.id.zizhi_title, "field 'content'"));
    target.sex = ((TextView)finder.findRequiredView(source, R.id.zizhi_sex, "field 'sex'"));
    target.jibie = ((TextView)finder.findRequiredView(source, R.id.zizhi_jibie, "field 'jibie'"));
    target.kind = ((TextView)finder.findRequiredView(source, R.id.zizhi_leibie, "field 'kind'"));
    target.address = ((TextView)finder.findRequiredView(source, R.id.zizhi_adress, "field 'address'"));
    target.num = ((TextView)finder.findRequiredView(source, R.id.zizhi_num, "field 'num'"));
    target.jigou = ((TextView)finder.findRequiredView(source, R.id.zizhi_jigou, "field 'jigou'"));
    target.fanwei = ((TextView)finder.findRequiredView(source, R.id.zizhi_fanwei, "field 'fanwei'"));
    target.jiguan = ((TextView)finder.findRequiredView(source, R.id.zizhi_jiguan, "field 'jiguan'"));
    target.tvTitle = ((TextView)finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"));
    target.textView = ((TextView)finder.findRequiredView(source, R.id.tv_right, "field 'textView'"));
    // The two link views and the return view are not kept in fields; only their listeners are set,
    // so reset leaves them untouched.
    finder.findRequiredView(source, R.id.zizhi_quanwei, "method 'onClick'").setOnClickListener(new View.OnClickListener()
    {
      public void onClick(View clicked)
      {
        target.onClick(clicked);
      }
    });
    finder.findRequiredView(source, R.id.zizhi_weijian, "method 'onClick'").setOnClickListener(new View.OnClickListener()
    {
      public void onClick(View clicked)
      {
        target.onClick(clicked);
      }
    });
    finder.findRequiredView(source, R.id.rl_return, "method 'onClick'").setOnClickListener(new View.OnClickListener()
    {
      public void onClick(View clicked)
      {
        target.onClick(clicked);
      }
    });
  }

  public static void reset(DoctorZiZhiNewActivity target)
  {
    target.name = null;
    target.content = null;
    target.sex = null;
    target.jibie = null;
    target.kind = null;
    target.address = null;
    target.num = null;
    target.jigou = null;
    target.fanwei = null;
    target.jiguan = null;
    target.tvTitle = null;
    target.textView = null;
  }
}
