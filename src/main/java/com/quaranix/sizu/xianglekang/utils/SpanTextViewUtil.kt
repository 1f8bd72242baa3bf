/*
 * Builds a SpannableString that shows an icon before the given text. The text gets two leading
 * spaces, the type code picks a drawable, and an ImageSpan replaces the first space so the icon is
 * drawn inline.
 */
package com.quaranix.sizu.xianglekang.utils

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ImageSpan
import com.quaranix.sizu.xianglekang.R

class SpanTextViewUtil {
    companion object {

        fun getIconSpanText(mContext: Context, text: String, type: String): SpannableString {
            //利用占位的方式将icon加入到String中
            val spannableString = SpannableString("  $text")
            //利用Drawable获取图标
            var drawable =mContext.resources.getDrawable(R.mipmap.icon_shop_title_jd)
            // Any type other than "0" to "3", such as "5", keeps the drawable loaded above, which
            // is the same icon "1" selects.
            when (type) {
                "0" -> {
                    drawable =mContext.resources.getDrawable(R.mipmap.icon_shop_title_pdd)
                }
                "1" -> {
                    drawable =mContext.resources.getDrawable(R.mipmap.icon_shop_title_jd)
                }
                "2" -> {
                    drawable =mContext.resources.getDrawable(R.mipmap.icon_shop_title_tb)
                }
                "3" -> {
                    drawable =mContext.resources.getDrawable(R.mipmap.icon_shop_title_mt)
                }
            }

            //设置图标大小
            drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
            //添加图标
            val imageSpan =
                ImageSpan(drawable)
            //利用占位的字符串通过图标代替
            spannableString.setSpan(imageSpan, 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            // Only index 0 is spanned, so the second space stays as a gap between the icon and the
            // text.
            return spannableString
        }
    }
}
