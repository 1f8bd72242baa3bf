/*
 * Privacy and user-agreement consent dialog. Its text carries two clickable spans, one opening
 * WebViewActivityxlk and one opening AgreementActivity. Back and outside touches are disabled, so
 * only the agree button (position 1) or the exit button (position 2) closes it, each after
 * notifying the listener passed in the constructor.
 */
package com.quaranix.sizu.xianglekang.dialogs;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.quaranix.sizu.xianglekang.R;
import com.quaranix.sizu.xianglekang.activity.AgreementActivity;
import com.quaranix.sizu.xianglekang.activity.WebViewActivityxlk;

/**
 * @描述: 隐私&用户协议
 */
public class YingSiDialog extends BaseDialog implements android.content.DialogInterface.OnDismissListener {
    private TextView xieyi;
    private ItemClickListener clickListener;

    /**
     * The listener is required up front because the button handlers call it directly.
     */
    public YingSiDialog(@NonNull Context context, ItemClickListener clickListener) {
        super(context, R.layout.dialog_yingsi, Gravity.CENTER);
        this.clickListener=clickListener;
        xieyi = getView().findViewById(R.id.tv_xieyi);
        TextView btn_agree = getView().findViewById(R.id.btn_agree);
        TextView btn_exit = getView().findViewById(R.id.btn_exit);

        // The span offsets below are character indices into this exact literal, so any change to
        // the text needs new offsets.
        SpannableStringBuilder builder = new SpannableStringBuilder("\t\t\t\t感谢您信任并使用安和堂，在您使用安和堂服务前，请认真阅读《隐私政策》和《用户协议》的全部内容，以了解用户权利义务和个人信息处理规则。");

        ClickableSpan clickableSpan1 = new ClickableSpan() {

            @Override
            public void onClick(@NonNull View widget) {
                // Starts the web page activity with three string extras: address, title and source
                // tag.
                Intent i = new Intent(getContext(), WebViewActivityxlk.class);
                i.putExtra("urls","http://privacy.example/secret.html");
                i.putExtra("name","隐私政策");
                i.putExtra("from","getui");
                context.startActivity(i);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(context.getResources().getColor(R.color.color_284ade));
                ds.setUnderlineText(false);
            }
        };
        // Covers 《隐私政策》
        builder.setSpan(clickableSpan1, 32, 38, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        ClickableSpan clickableSpan2 = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {

                Intent i = new Intent(getContext(), AgreementActivity.class);
                // Opens the agreement screen with no extras.
                context.startActivity(i);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(context.getResources().getColor(R.color.color_284ade));
                ds.setUnderlineText(false);
            }
        };

        // Covers 《用户协议》
        builder.setSpan(clickableSpan2, 39, 45, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        // LinkMovementMethod is what routes taps on the text to the ClickableSpans.
        xieyi.setMovementMethod(LinkMovementMethod.getInstance());
        xieyi.setText(builder);
        // Overrides the base class's cancel-on-outside-touch; together with setCancelable(false)
        // it also blocks the back key.
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        btn_agree.setOnClickListener(v -> {
            clickListener.onItemClick("",1,btn_agree);
            dismiss();
        });
        btn_exit.setOnClickListener(v -> {
            clickListener.onItemClick("",2,btn_exit);
            dismiss();
        });
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
    }


}
