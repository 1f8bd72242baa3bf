/*
 * Binds DoctorRuleActivity's back, title and web views by ID into its fields and forwards clicks
 * on the back view to its onClick; reset clears the three field references.
 */
package com.quaranix.sizu.xianglekang.myactivity;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quaranix.sizu.xianglekang.R;

public class DoctorRuleActivity$$ViewInjector
{
  public static void inject(ButterKnife.Finder finder, final DoctorRuleActivity target, Object source)
  {
    View view;
    // The description string appears in ButterKnife's exception if R.id.Back is missing from the
    // layout.
    view = finder.findRequiredView(source, R.id.Back, "field 'mBack' and method 'onClick'");
    target.mBack = ((TextView)view);
    view.setOnClickListener(new View.OnClickListener()
    {
      public void onClick(View v)
      {
        target.onClick(v);
      }
    });
    target.mTitle = ((TextView)finder.findRequiredView(source, R.id.Title, "field 'mTitle'"));
    target.webView = ((WebView)finder.findRequiredView(source, R.id.webView, "field 'webView'"));
  }

  public static void reset(DoctorRuleActivity target)
  {
    target.mBack = null;
    target.mTitle = null;
    target.webView = null;
  }
}
