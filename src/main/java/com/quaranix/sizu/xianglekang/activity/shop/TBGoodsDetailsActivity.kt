/*
 * Shows the details of one product passed in through the launching Intent. The list item arrives
 * as a Serializable extra, and its id and sign drive a TBViewModel request. When the ViewModel's
 * goodsDetails LiveData emits, showData overlays the item's price and coupon fields onto the
 * fetched details. It then fills the gallery, banner, price and coupon views and a hidden share
 * card that can be captured and sent to WeChat. The goods field must be set in initView before
 * initJD runs, because initJD reads it to build the request.
 */
package com.quaranix.sizu.xianglekang.activity.shop

import android.arch.lifecycle.Observer
import android.arch.lifecycle.ViewModelProviders
import android.content.Context
import android.content.Intent
import android.graphics.Paint
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout

import cn.sharesdk.wechat.friends.Wechat

import com.quaranix.sizu.xianglekang.R
import com.quaranix.sizu.xianglekang.activity.viewmodel.TBViewModel
import com.quaranix.sizu.xianglekang.activity.webview.CommonWebViewActivity
import com.quaranix.sizu.xianglekang.base.BaseActivity
import com.quaranix.sizu.xianglekang.bean.shop.ShopGoodsDetailsBean
import com.quaranix.sizu.xianglekang.bean.shop.ShoppingResponseBean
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

class TBGoodsDetailsActivity : BaseActivity() {
    private lateinit var jdViewModel: TBViewModel
    lateinit var goods: ShoppingResponseBean.DataBean.ListBean

    companion object {
        /**
         * Puts the list item under the key "goods", which initView reads back with a cast, so the
         * key and type must stay in step on both sides.
         */
        fun startActivity(context: Context, goods: ShoppingResponseBean.DataBean.ListBean) {
            var intent = Intent(context, TBGoodsDetailsActivity::class.java)
            var bundle = Bundle()
            bundle.putSerializable("goods", goods)
            intent.putExtras(bundle)
            context.startActivity(intent)

        }
    }

    override fun setCountlayout() {
        setContentView(R.layout.activity_goods_details_layout)
    }

    override fun initView() {
        goods = intent.getSerializableExtra("goods")as ShoppingResponseBean.DataBean.ListBean
        setStatusBar()
        ivBack.setOnClickListener({
            finish()
        })

    }

    override fun AfterViewLogic() {
        initJD()
    }

    /**
     * Runs only on API 23 (M) and later, where the light status bar flag exists; the fullscreen
     * layout flag lets content draw under the transparent status bar.
     */
    protected fun setStatusBar() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val window = getWindow()
            window.setStatusBarColor(getResources().getColor(R.color.transparent))
            val decorView = window.getDecorView()
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR)
        }
    }

    /**
     * Called from the LiveData observer; the !! throws if the value is null, so it must only run
     * after the ViewModel has posted details.
     */
    fun showData() {
        var goodsDetails = jdViewModel.goodsDetails.value!!
        // Changes the LiveData's own object in place, so every view below shows the list item's
        // prices rather than the fetched ones.
        proxyData(goodsDetails)
        //清除
        qmui.removeAllViews()
        for (s in jdViewModel.goodsDetails.value!!.goodsGalleryUrls) {
            var ivScreen = ImageView(this)
            ivScreen.scaleType = ImageView.ScaleType.FIT_XY
            ImageUtils.loadImage(this, s, ivScreen)
            var layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT)
            qmui.addView(ivScreen, layoutParams)
        }
        //分享图
        initShareUI(goodsDetails)

        //设置视图
        tvSalePrice.text = "¥" + goodsDetails.preferential!!.toFloat() / 100
        tvOldPrice.text = "¥" + goodsDetails.price!!.toFloat() / 100
        val paint = tvOldPrice.getPaint()
        paint.flags = Paint.STRIKE_THRU_TEXT_FLAG //设置中划线并加清晰
        paint.isAntiAlias = true//抗锯齿
        tvSales.text = goodsDetails.salesTip.toString() + "人已购"
        tvGoodsName.setText(SpanTextViewUtil.getIconSpanText(this, goodsDetails.goodsName, goodsDetails.platform_type))


        // The coupon row only appears for a positive discount; a discount of 500 shows "¥5.0".
        if (goodsDetails.couponDiscount > 0) {
            llConpoun.visibility = View.VISIBLE
            // Coupon times are in seconds and are multiplied by 1000 into milliseconds before
            // being formatted as dates.
            var starTime = Timeutils.timesTurnToDate((goodsDetails.couponStartTime * 1000).toString())
            var endTime = Timeutils.timesTurnToDate(((goodsDetails.couponEndTime!!.toLong() * 1000).toString()))
            tvConpounDate.text = starTime + "-" + endTime
            tvConpoun.text = "¥" + goodsDetails.couponDiscount / 100.0f
        } else {
            llConpoun.visibility = View.GONE
        }
        tvSharePrice.text = "分享"

        var bannerImage: List<String> = goodsDetails.goodsGalleryUrls
        setBannerNumber(bannerImage, banner)

        // Renders the whole scroll view, including the share card filled by initShareUI, into a
        // bitmap and shares it to WeChat friends.
        tvSharePrice.setOnClickListener {
            ShareUtils.shareImage(BitmapHelper.saveViewToImage(scroll_view), Wechat.NAME)
        }
        llHome.setOnClickListener {
            ComonShopActivity.startActivity(this)
        }
        // Buying and getting the coupon both open the same product link in the in-app web view.
        tvBuy.setOnClickListener {
            CommonWebViewActivity.startActivity(this, goodsDetails.link)
        }
        tvGetConpon.setOnClickListener {
            CommonWebViewActivity.startActivity(this, goodsDetails.link)
        }

    }

    /**
     * Copies the coupon window, coupon link, price, preferential price and return fields from the
     * list item's recommendGoodDetailResponse onto the fetched details.
     */
    fun proxyData(goodsDetails: ShopGoodsDetailsBean.DataBean) {
        goodsDetails.couponDiscount = goods.recommendGoodDetailResponse.couponDiscount
        goodsDetails.couponEndTime = goods.recommendGoodDetailResponse.couponEndTime
        goodsDetails.couponStartTime = goods.recommendGoodDetailResponse.couponStartTime
        goodsDetails.couponLink = goods.recommendGoodDetailResponse.couponLink

        goodsDetails.price = goods.recommendGoodDetailResponse.price
        goodsDetails.preferential = goods.recommendGoodDetailResponse.preferential
        goodsDetails.returnMoney = goods.recommendGoodDetailResponse.returnMoney
        goodsDetails.returnPri = goods.recommendGoodDetailResponse.returnPri

    }

    /**
     * 设置轮播
     */
    private fun setBannerNumber(topBanner: List<String>, banner: Banner) {

        // Copies the gallery URLs into a new list, so the banner holds its own list rather than
        // the bean's.
        var images = ArrayList<String>()
        images.clear()
        images.addAll(topBanner)

        setBannerData(topBanner, banner, images)
    }

    /**
     * 设置数据
     */
    private fun setBannerData(topBanner: List<String>?, banner: Banner, images: ArrayList<String>) {
        var mBannerUtil = BannerUtils()
        mBannerUtil.setOnImageClickList(object : BannerUtils.OnItemClickListener {
            override fun onItemOnClickList(position: Int) {
            }
        })

        // Hands the images to BannerUtils, which shows them as an endlessly looping banner.
        mBannerUtil.setInfinite(banner, images)
    }

    fun initShareUI(goods: ShopGoodsDetailsBean.DataBean) {
        // Uses the first detail image for both the avatar and the main picture, so an empty
        // detailImages list throws here.
        ImageUtils.showImage(this, goods.detailImages.get(0), ivShareHead)
        ImageUtils.loadImage(this, goods.detailImages.get(0), ivShare)
        tvShareUserName.text = goods.goodsName
        tvShareGoodsName.setText(SpanTextViewUtil.getIconSpanText(this, goods.goodsName, goods.platform_type))
        tvShareSalePrice.text = "¥" + goods.preferential.toFloat() / 100
        tvShareOldPrice.text = "¥" + goods.price.toFloat() / 100
        val paint = tvShareOldPrice.getPaint()
        paint.flags = Paint.STRIKE_THRU_TEXT_FLAG //设置中划线并加清晰
        paint.isAntiAlias = true//抗锯齿
        // Shows the discount as yuan followed by the coupon suffix, for example 300 becomes "3.0"
        // before the suffix.
        tvShareConpoun.text = (goods.couponDiscount.toFloat() / 100).toString() + "元券"
        // Builds a 400 by 400 pixel QR code of the product link with no centre logo.
        var qrBitmap = CodeUtils.createImage(goods.link, 400, 400, null)
        ivQrcode.setImageBitmap(qrBitmap)

    }

    /**
     * 初始化ViewModel和listener
     */
    private fun initJD() {
        //动态创建对应参数的ViewModel
        jdViewModel = ViewModelProviders.of(this)
                .get(TBViewModel::class.java)
        //创建一个观察者，重写onChanged()方法，这里面会接收到观察到的数据的变化，然后进行相应的处理这里就把数据显示给对应的控件
        jdViewModel.goodsDetails.observe(this, object : Observer<ShopGoodsDetailsBean.DataBean> {
            // The emitted value is ignored; showData reads goodsDetails.value again itself.
            override fun onChanged(user: ShopGoodsDetailsBean.DataBean?) {
                hideLoading()
                showData()
            }
        })
        // The observer is attached before the request starts, so the result reaches showData and
        // hideLoading clears this loading state.
        showLoading()
        // Sends the item's goodSign and goodId, plus the user id stored under "uId" in
        // SharedPreferences.
        jdViewModel
                .getActivityCategory(goods.goodSign, goods.goodId, SPUtils.get(this, "uId", "") as String)

    }
}
