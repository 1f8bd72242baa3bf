/*
 * Shows one product's details for one of two sources: the integer extra `type` uses `PDDViewModel`
 * for 0 and `JDViewModel` for 1, and any other value loads nothing. `initView` reads the launch
 * extras. `AfterViewLogic` then shows a loading indicator and starts the matching request. The
 * view model's `goodsDetails` observer hides the indicator and calls `showData`. `showData` reads
 * the value back from whichever view model `type` selects and fills the price, coupon, banner and
 * image-list views. It also fills a share card that carries a QR code of the product link. The
 * companion `startActivity` writes every extra that `initView` and `initPDD` read.
 */
package com.quaranix.sizu.xianglekang.activity.shop

import android.arch.lifecycle.Observer
import android.arch.lifecycle.ViewModelProviders
import android.content.Context
import android.content.Intent
import android.graphics.Paint
import android.os.Build
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout

import cn.sharesdk.wechat.friends.Wechat

import com.quaranix.sizu.xianglekang.R
import com.quaranix.sizu.xianglekang.activity.viewmodel.JDViewModel
import com.quaranix.sizu.xianglekang.activity.viewmodel.PDDViewModel
import com.quaranix.sizu.xianglekang.activity.webview.WebViewActivity
import com.quaranix.sizu.xianglekang.base.BaseActivity
import com.quaranix.sizu.xianglekang.bean.shop.ShopGoodsDetailsBean
import com.quaranix.sizu.xianglekang.global.ShareUtils
import com.quaranix.sizu.xianglekang.utils.ImageUtils
import com.quaranix.sizu.xianglekang.utils.SpanTextViewUtil
import com.quaranix.sizu.xianglekang.utils.Timeutils
import com.quaranix.sizu.xianglekang.widget.BannerUtils
import com.mob.tools.utils.BitmapHelper
import com.uuzuche.lib_zxing.activity.CodeUtils
import com.youth.banner.Banner

import kotlinx.android.synthetic.main.activity_goods_details_layout.*

import org.zennora.utils.SPUtils

class GoodsDetailsActivity : BaseActivity() {
    lateinit var viewModel: PDDViewModel
    private lateinit var jdViewModel: JDViewModel
    lateinit var goodsSign: String
    lateinit var goodsId: String

    /**
     * 0 selects `PDDViewModel` and 1 selects `JDViewModel`; `showData` checks this to know which
     * view model holds the loaded data.
     */
    var type = 0
    lateinit var taskid: String
    lateinit var userid: String
    lateinit var txid: String

    override fun setCountlayout() {
        setContentView(R.layout.activity_goods_details_layout)
    }


    override fun initView() {
        setStatusBar()
        // The `!!` throws if an extra is missing; the companion `startActivity` always supplies
        // `goodsSign`, `goodsId` and `taskid`.
        goodsSign = intent.getStringExtra("goodsSign")!!
        goodsId = intent.getStringExtra("goodsId")!!
        type = intent.getIntExtra("type", 0)
        taskid = intent.getStringExtra("taskid")!!

        findViewById<ImageView>(R.id.ivBack).setOnClickListener {
            finish()
        }

    }

    override fun AfterViewLogic() {
        // This reads the same intent as `initView`, so the value matches what was stored there.
        type = intent.getIntExtra("type", 0)
        when (type) {
            0 -> {
                initPDD()
            }
            1 -> {
                initJD()
            }
        }

    }

    protected fun setStatusBar() {
        // This runs only on API 23 and later. The fullscreen layout flag lets content draw under
        // the transparent bar, and `LIGHT_STATUS_BAR` switches the bar's icons to dark.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val window = window
            //设置状态栏颜色
            window.statusBarColor = resources.getColor(R.color.transparent)
            //设置状态栏darkMode, 即状态栏中的字符串颜色
            window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        }
    }

    fun showData() {
        // This reads the current LiveData value, so it only holds data after the observer has
        // fired; the observers are the only callers.
        val goodsDetail = if (type == 1) jdViewModel.goodsDetails.value else viewModel.goodsDetails.value;
        initShareUI(goodsDetail!!)
        // Amounts are in hundredths: a `preferential` of 1990 becomes 19.9f and displays as
        // "¥19.9".
        tvSalePrice.text = "¥" + goodsDetail?.preferential!! / 100f
        tvOldPrice.text = "¥" + goodsDetail?.price!! / 100f
        tvOldPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG)
        tvOldPrice.getPaint().setAntiAlias(true)//抗锯齿 
        tvSales.text = goodsDetail?.salesTip + "人已购"
        tvGoodsName.setText(SpanTextViewUtil.getIconSpanText(this, goodsDetail.goodsName, goodsDetail.platform_type))
        // The coupon row appears only for a positive discount; zero or negative hides it.
        if (goodsDetail.couponDiscount > 0) {
            llConpoun.visibility = View.VISIBLE
            // Coupon times are multiplied by 1000 as seconds to milliseconds and passed as a
            // string, e.g. 1600000000 becomes "1600000000000".
            var startTime = Timeutils.timesTurnToDate((goodsDetail.couponStartTime * 1000L).toString())
            var endTime = Timeutils.timesTurnToDate((goodsDetail.couponEndTime * 1000L).toString())
            tvConpounDate.text = startTime + "-" + endTime
            tvConpoun.text = "¥" + goodsDetail.couponDiscount / 100f
        } else {
            llConpoun.visibility = View.GONE
        }


        var returnListBeans = goodsDetail.returnListBeans;
        // The first entry whose `returnPri` equals the fixed identifier sets the reward text and
        // stops the loop. Each earlier non-matching entry writes "分享", so a list with no match
        // ends on "分享". An empty list leaves the text unchanged.
        for (returnListBean in returnListBeans) {
            if (returnListBean.returnPri == "72413195-eb60-44dc-84e4-47be6534c8g6") {
                tvSharePrice.text = "分享奖 ¥" + returnListBean.returnMoney / 100f
                break
            } else {
                tvSharePrice.text = "分享"
            }
        }

        var goodsGalleryUrls = goodsDetail.goodsGalleryUrls
        setBannerNumber(goodsGalleryUrls, banner)

        tvSharePrice.setOnClickListener {
            // The whole `scroll_view`, including the share card filled by `initShareUI`, is
            // captured as a bitmap and shared to WeChat friends.
            val bitmap = BitmapHelper.saveViewToImage(scroll_view)
            ShareUtils.shareImage(bitmap, Wechat.NAME)
        }
        llHome.setOnClickListener {
            ComonShopActivity.startActivity(this)

        }
        // The buy button and the coupon button open the same product link in `WebViewActivity`.
        tvBuy.setOnClickListener {
            val intent = Intent(context, WebViewActivity::class.java)
            intent.putExtra("url", goodsDetail?.link)
            startActivity(intent)

        }
        tvGetConpon.setOnClickListener {
            val intent = Intent(context, WebViewActivity::class.java)
            intent.putExtra("url", goodsDetail?.link)
            startActivity(intent)
        }
        //详情
        qmui.removeAllViews()
        var goodDetail = goodsDetail!!
        for (goodsDetailUrl in goodDetail.goodsGalleryUrls) {
            var imageView = ImageView(this, null)
            imageView.scaleType = ImageView.ScaleType.FIT_XY
            ImageUtils.loadImage(this, goodsDetailUrl, imageView)

            val layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
            qmui.addView(imageView, layoutParams)
        }
    }

    /**
     * This copies the URLs into a fresh `ArrayList`, which `BannerUtils.setInfinite` receives; the
     * `clear` on the new list changes nothing.
     */
    private fun setBannerNumber(topBannerData: List<String>, banner: Banner) {
        var topBanner = ArrayList<String>()
        topBanner.clear();
        topBanner.addAll(topBannerData);
        setBannerData(topBannerData, banner, topBanner)
    }

    private fun setBannerData(topBannerData: List<String>, banner: Banner, topBanner: ArrayList<String>) {
        val bannerUtils = BannerUtils()
        // The listener body is empty, so tapping a banner image does nothing.
        bannerUtils.setOnImageClickList(object : BannerUtils.OnItemClickListener {
            override fun onItemOnClickList(position: Int) {
            }

        })
        bannerUtils.setInfinite(banner, topBanner)
    }

    public fun initShareUI(goods: ShopGoodsDetailsBean.DataBean) {
        // `get(0)` throws if `detailImages` is empty; the first image feeds both the share header
        // and the share picture.
        ImageUtils.showImage(this, goods.getDetailImages().get(0), ivShareHead)
        ImageUtils.loadImage(this, goods.getDetailImages().get(0), ivShare)
        tvShareUserName.setText(goods.getGoodsName())
        tvShareGoodsName.setText(SpanTextViewUtil.getIconSpanText(this, goods.goodsName, goods.platform_type))
        tvShareSalePrice.text = "¥" + goods.preferential / 100f
        tvShareOldPrice.text = "¥" + goods.price / 100f
        tvShareOldPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG)
        tvShareOldPrice.getPaint().setAntiAlias(true)//抗锯齿 
        tvShareConpoun.setText((goods.getCouponDiscount() / 100f).toString() + "元券")
        // The QR code is a 400×400 pixel image of the product link, with no logo (`null`).
        val bitmap = CodeUtils.createImage(goods.link, 400, 400, null)
        ivQrcode.setImageBitmap(bitmap)

    }

    companion object {
        fun startActivity(context: Context, goodsSign: String, type: Int, goodsId: String, taskid: String, userid: String) {
            val intent = Intent(context, GoodsDetailsActivity::class.java)
            intent.putExtra("goodsSign", goodsSign)
            intent.putExtra("type", type)
            intent.putExtra("goodsId", goodsId)
            intent.putExtra("taskid", taskid)
            intent.putExtra("userid", userid)
            context.startActivity(intent)
        }
    }

    private fun initPDD() {
        viewModel = ViewModelProviders.of(this).get(PDDViewModel::class.java)
        // A `null` value finishes the activity; any other value hides loading and renders through
        // `showData`.
        viewModel!!.goodsDetails.observe(this, Observer<ShopGoodsDetailsBean.DataBean?> { t ->
            hideLoading()
            if (viewModel.goodsDetails.value != null) {
                showData()
            } else {
                finish()
            }

        })

        showLoading()
        // `userid` defaults to the stored "uId". When `taskid` is anything other than "1", it is
        // replaced by the "userid" extra.
        userid = SPUtils.get(this, "uId", "").toString()
        if (taskid != "1") {
            var userId = intent.getStringExtra("userid")
            userid = userId
        }
        viewModel!!.getActivityCategory(goodsSign, userid, taskid)
    }


    private fun initJD() {
        jdViewModel = ViewModelProviders.of(this).get(JDViewModel::class.java)
        jdViewModel!!.goodsDetails.observe(this, Observer<ShopGoodsDetailsBean.DataBean> { t ->
            hideLoading()
            showData()
        })

        showLoading()
        // The JD request passes `goodsId` as well as `goodsSign`, and always uses the stored "uId"
        // cast to `String`.
        jdViewModel!!.getActivityCategory(goodsSign, goodsId, SPUtils.get(this, "uId", "") as String)
    }


}
