/*
 * Binds LookPrescriptionActivity's title and image fields from source through the Finder and
 * forwards back-view clicks to target.onClick. reset clears both fields but leaves the listener in
 * place.
 */
package com.quaranix.sizu.xianglekang.myactivity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quaranix.sizu.xianglekang.R;

public class LookPrescriptionActivity$$ViewInjector
{
    public static void inject(ButterKnife.Finder finder, final LookPrescriptionActivity target, Object source)
    {
        target.title = (TextView)finder.findRequiredView(source, R.id.Title, "field \'title\'");
        target.prescritionImg = (ImageView)finder.findRequiredView(source, R.id.prescrition_img, "field \'prescritionImg\'");
        // The back view has no field; only its listener is attached.
        finder.findRequiredView(source, R.id.Back, "method \'onClick\'").setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                target.onClick(view);
            }
        });
    }

    public static void reset(LookPrescriptionActivity target) {
        target.title = null;
        target.prescritionImg = null;
    }
}
