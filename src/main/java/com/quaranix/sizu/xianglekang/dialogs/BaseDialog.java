/*
 * Base class for dialogs that show one inflated layout, anchored by a gravity and sized by it. The
 * constructor applies the CustomDialog style, makes the inflated view the content, allows
 * dismissal by touching outside, clears the window background and sets the window width.
 * Subclasses reach their widgets through getView() only after super() returns.
 */
package com.quaranix.sizu.xianglekang.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.quaranix.sizu.xianglekang.R;

public class BaseDialog extends Dialog {
    private View view;
    public BaseDialog(@NonNull Context context, int layoutRes, int gravity) {
        super(context,R.style.CustomDialog);
        // Inflating with a null parent drops the root's layout params, so the window width set
        // below decides the size.
        view= LayoutInflater.from(getContext()).inflate(layoutRes,null);
        setContentView(view);
        setCanceledOnTouchOutside(true);
        Window window = this.getWindow();
        window.setGravity(gravity);
        // A transparent window background leaves only the inflated layout's own drawing visible.
        window.setBackgroundDrawableResource(R.color.transparent);
        WindowManager.LayoutParams attributes = window.getAttributes();
        WindowManager wm = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE) ;
        // Centered dialogs take 6/7 of the screen width, others the full width
        if (gravity==Gravity.CENTER){
            // Multiplying before dividing keeps integer precision, e.g. a 1080 px display gives
            // 1080*6/7 = 925.
            attributes.width= wm.getDefaultDisplay().getWidth()*6/7;
        }else {
            attributes.width= wm.getDefaultDisplay().getWidth();
        }
        window.setAttributes(attributes);

    }

    /**
     * The root view inflated in the constructor; subclasses call findViewById on it.
     */
    public View getView() {
        return view;
    }
}
