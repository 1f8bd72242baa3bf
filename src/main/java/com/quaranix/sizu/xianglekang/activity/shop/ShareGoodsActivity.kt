/*
 * Builds a share page that shows a QR code, and on a button tap saves the page's scroll view as an
 * image file and shares that file to WeChat through ShareSDK. The share result comes back only
 * through a listener that writes to the log. Two helpers are also defined here: one renders a
 * ScrollView's full content into a bitmap, and one writes a bitmap to the app image folder and
 * shows a toast.
 */
package com.quaranix.sizu.xianglekang.activity.shop

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.util.Log
import android.widget.ImageView
import android.widget.ScrollView
import android.widget.TextView

import cn.sharesdk.framework.Platform
import cn.sharesdk.framework.PlatformActionListener
import cn.sharesdk.framework.ShareSDK
import cn.sharesdk.wechat.friends.Wechat

import com.quaranix.sizu.xianglekang.R
import com.quaranix.sizu.xianglekang.base.BaseActivity
import com.quaranix.sizu.xianglekang.im.Constant
import com.quaranix.sizu.xianglekang.utils.BitMapUtil
import com.quaranix.sizu.xianglekang.utils.ToastUtil
import com.mob.tools.utils.BitmapHelper
import com.uuzuche.lib_zxing.activity.CodeUtils

import java.io.File

class ShareGoodsActivity: BaseActivity() {

    companion object {
        var pic=""
        /**
         * Opens the screen with a plain Intent that carries no extras.
         */
        fun startActivity(context: Context){
            context.startActivity(Intent(context,ShareGoodsActivity::class.java))
        }
    }

    override fun setCountlayout() {
        setContentView(R.layout.activity_share_goods_layout)
    }

    override fun initView() {
        findViewById<TextView>(R.id.tvSavePic).setOnClickListener {
            // BitmapHelper saves the scroll view as an image and returns its file path, and the
            // share parameters take that path.
            val filepath = BitmapHelper.saveViewToImage(findViewById<ScrollView>(R.id.scroll_view))
            val sp = Platform.ShareParams()
            sp.setImagePath(filepath)
            sp.setText("测试代码")
            // With SHARE_IMAGE, the platform sends the file at the image path as the shared
            // picture.
            sp.setShareType(Platform.SHARE_IMAGE)
            val wechat = ShareSDK.getPlatform(Wechat.NAME)
            // Every callback here only logs, so the user gets no visible feedback on success,
            // failure or cancel.
            wechat.setPlatformActionListener(object : PlatformActionListener {
                override fun onComplete(platform: Platform?, i: Int, hashMap: HashMap<String, Any>?) {
                    Log.d(
                            "ShareSDK",
                            "onComplete ----> " + " 分享cg" + hashMap
                    )
                }

                override fun onError(platform: Platform, i: Int, throwable: Throwable) {
                    Log.d(
                            "ShareSDK",
                            "onError ----> " + " 分享失败" + throwable.toString()
                    )
                    val id = Thread.currentThread().id //获取当前线程id
                    Log.d("ShareSDK", "ThreadID -----> : $id")

                }

                override fun onCancel(platform: Platform, i: Int) {
                    Log.d(
                            "ShareSDK",
                            "onCancel ----> " + " 分享xq"
                    )
                }
            })
            // The share runs asynchronously, and its outcome arrives in the listener set above.
            wechat.share(sp)
        }
        // Encodes the QR code as a 400 by 400 pixel bitmap, with null passed as the logo.
        var qrCodeBitmap = CodeUtils.createImage("https://p.pinduoduo.com/xLhTyPS1", 400, 400, null)
        findViewById<ImageView>(R.id.ivQrcode).setImageBitmap(qrCodeBitmap)

    }



    /**
     * 获取ScrollView的图片
     */
    fun getBitmapByView(scrollView: ScrollView): Bitmap? {
        // The height is the sum of the children's heights, because the ScrollView's own height is
        // only the visible viewport; for example, one 2400 px child in a 1200 px viewport gives a
        // 2400 px tall bitmap.
        var h = 0
        var bitmap: Bitmap? = null
        // 获取ScrollView实际高度
        for (i in 0 until scrollView.getChildCount()) {
            h += scrollView.getChildAt(i).getHeight()
        }
        Log.i("cccc", "height:" + h)
        // A sum of zero or less, as with no children or no layout yet, returns null instead of
        // creating an empty bitmap.
        if (h <= 0) {
            return null
        }
        // 创建对应大小的bitmap
        bitmap = Bitmap.createBitmap(
            scrollView.getWidth(), h,
            Bitmap.Config.RGB_565
        )
        val canvas = Canvas(bitmap)
        // Drawing the ScrollView onto this canvas renders its whole content, not just the visible
        // part.
        scrollView.draw(canvas)
        return bitmap
    }

    /**
     * 保存图片
     */
    fun savePic(bitmap: Bitmap) {
        try {
            // Each save gets a new name from the current time in milliseconds plus .jpg, inside
            // the Constant.IMAGEPATH directory.
            val file = File(
                File(Constant.IMAGEPATH)
                , System.currentTimeMillis().toString() + ".jpg"
            )
            BitMapUtil.showInMedia(
                this, bitmap,
                file.absolutePath
            )
            ToastUtil.showToast("图片保存成功")
        } catch (e: Exception) {
            ToastUtil.showToast("图片保存失败")
        }

    }

    override fun AfterViewLogic() {
    }
}
