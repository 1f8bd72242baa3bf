// Small replacement for SuperDialog: a rounded dialog with a title, a message or a list of items, and up
// to two buttons; Builder.build() shows it. Items and buttons dismiss it and then call their listener.
package com.mylhyl.superdialog;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.support.v4.app.FragmentActivity;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import java.util.Arrays;
import java.util.List;

public class SuperDialog {
    public interface OnClickPositiveListener {
        void onClick(View v);
    }

    public interface OnClickNegativeListener {
        void onClick(View v);
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    private static final int DEFAULT_BUTTON_COLOR = 0xFF007AFF;

    public static class Builder {
        private final FragmentActivity mActivity;
        private int mRadius = 10;
        private String mTitle;
        private String mMessage;
        private boolean mCancelable = true;
        private boolean mCanceledOnTouchOutside = true;
        private List<?> mItems;
        private int mItemColor = DEFAULT_BUTTON_COLOR;
        private int mItemTextSize;
        private OnItemClickListener mItemListener;
        private String mPositiveText;
        private int mPositiveColor = DEFAULT_BUTTON_COLOR;
        private OnClickPositiveListener mPositiveListener;
        private String mNegativeText;
        private int mNegativeColor = DEFAULT_BUTTON_COLOR;
        private OnClickNegativeListener mNegativeListener;

        public Builder(FragmentActivity activity) {
            mActivity = activity;
        }

        /** Corner radius in dp. */
        public Builder setRadius(int radius) {
            mRadius = radius;
            return this;
        }

        public Builder setTitle(String title) {
            mTitle = title;
            return this;
        }

        public Builder setMessage(String message) {
            mMessage = message;
            return this;
        }

        public Builder setCancelable(boolean cancelable) {
            mCancelable = cancelable;
            return this;
        }

        public Builder setCanceledOnTouchOutside(boolean cancel) {
            mCanceledOnTouchOutside = cancel;
            return this;
        }

        /** items: a List or an array; each shows as its String.valueOf. */
        public Builder setItems(Object items, OnItemClickListener listener) {
            mItems = items instanceof Object[] ? Arrays.asList((Object[]) items) : (List<?>) items;
            mItemListener = listener;
            return this;
        }

        /** textSize in sp; 0 keeps the default. */
        public Builder setItems(Object items, int textColor, int textSize, OnItemClickListener listener) {
            mItemColor = textColor;
            mItemTextSize = textSize;
            return setItems(items, listener);
        }

        public Builder setPositiveButton(String text, OnClickPositiveListener listener) {
            return setPositiveButton(text, mPositiveColor, listener);
        }

        public Builder setPositiveButton(String text, int textColor, OnClickPositiveListener listener) {
            mPositiveText = text;
            mPositiveColor = textColor;
            mPositiveListener = listener;
            return this;
        }

        public Builder setNegativeButton(String text, OnClickNegativeListener listener) {
            return setNegativeButton(text, mNegativeColor, listener);
        }

        public Builder setNegativeButton(String text, int textColor, OnClickNegativeListener listener) {
            mNegativeText = text;
            mNegativeColor = textColor;
            mNegativeListener = listener;
            return this;
        }

        /** Builds the dialog and shows it. */
        public Dialog build() {
            final Dialog dialog = new Dialog(mActivity);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setCancelable(mCancelable);
            dialog.setCanceledOnTouchOutside(mCanceledOnTouchOutside);

            LinearLayout root = new LinearLayout(mActivity);
            root.setOrientation(LinearLayout.VERTICAL);
            GradientDrawable background = new GradientDrawable();
            background.setColor(Color.WHITE);
            background.setCornerRadius(dp(mRadius));
            root.setBackground(background);

            if (mTitle != null) {
                TextView title = text(mTitle, Color.BLACK, 18);
                title.getPaint().setFakeBoldText(true);
                root.addView(title);
            }
            if (mMessage != null) {
                root.addView(text(mMessage, 0xFF333333, 15));
            }
            if (mItems != null) {
                LinearLayout list = new LinearLayout(mActivity);
                list.setOrientation(LinearLayout.VERTICAL);
                for (int i = 0; i < mItems.size(); i++) {
                    if (i > 0) {
                        list.addView(line(), new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));
                    }
                    TextView item = text(String.valueOf(mItems.get(i)), mItemColor, mItemTextSize > 0 ? mItemTextSize : 16);
                    final int position = i;
                    item.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                            if (mItemListener != null) {
                                mItemListener.onItemClick(position);
                            }
                        }
                    });
                    list.addView(item);
                }
                ScrollView scroll = new ScrollView(mActivity);
                scroll.addView(list);
                root.addView(scroll, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
            }
            if (mPositiveText != null || mNegativeText != null) {
                root.addView(line(), new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));
                LinearLayout buttons = new LinearLayout(mActivity);
                if (mPositiveText != null) {
                    TextView positive = text(mPositiveText, mPositiveColor, 16);
                    positive.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                            if (mPositiveListener != null) {
                                mPositiveListener.onClick(v);
                            }
                        }
                    });
                    buttons.addView(positive, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
                }
                if (mPositiveText != null && mNegativeText != null) {
                    buttons.addView(line(), new LinearLayout.LayoutParams(1, ViewGroup.LayoutParams.MATCH_PARENT));
                }
                if (mNegativeText != null) {
                    TextView negative = text(mNegativeText, mNegativeColor, 16);
                    negative.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                            if (mNegativeListener != null) {
                                mNegativeListener.onClick(v);
                            }
                        }
                    });
                    buttons.addView(negative, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
                }
                root.addView(buttons);
            }

            dialog.setContentView(root);
            Window window = dialog.getWindow();
            if (window != null) {
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                int width = (int) (mActivity.getResources().getDisplayMetrics().widthPixels * 0.8f);
                window.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
                if (mItems != null) {
                    window.setGravity(Gravity.BOTTOM);
                }
            }
            dialog.show();
            return dialog;
        }

        private int dp(float value) {
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                    mActivity.getResources().getDisplayMetrics());
        }

        private TextView text(String s, int color, int sp) {
            TextView tv = new TextView(mActivity);
            tv.setText(s);
            tv.setTextColor(color);
            tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
            tv.setGravity(Gravity.CENTER);
            int pad = dp(14);
            tv.setPadding(pad, pad, pad, pad);
            return tv;
        }

        private View line() {
            View v = new View(mActivity);
            v.setBackgroundColor(0xFFE0E0E0);
            return v;
        }
    }
}
