/*
 * Shows the detail page for one product passed in through the launching Intent. It fetches fuller
 * details through JDViewModel, and the observer then fills the gallery, banner, prices, coupon and
 * share card. The Serializable extra "goods" is read first, because initJD uses its goodSign and
 * goodId for the request, and proxyData later copies its coupon, price and return fields onto the
 * fetched details. The buy and coupon buttons open the product link in CommonWebViewActivity. The
 * share button captures scroll_view as a bitmap and shares it to WeChat.
 */
package com.quaranix.sizu.xianglekang.activity.shop

import android.arch.lifecycle.Observer
import android.arch.lifecycle.ViewModelProviders
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Paint
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout

import cn.sharesdk.wechat.friends.Wechat

import com.quaranix.sizu.xianglekang.R
import com.quaranix.sizu.xianglekang.activity.viewmodel.JDViewModel
import com.quaranix.sizu.xianglekang.activity.webview.CommonWebViewActivity
import com.quaranix.sizu.xianglekang.base.BaseActivity
import com.quaranix.sizu.xianglekang.bean.shop.ShopGoodsDetailsBean
import com.quaranix.sizu.xianglekang.bean.shop.ShoppingResponseBean
import com.quaranix.sizu.xianglekang.global.ShareUtils
import com.quaranix.sizu.xianglekang.utils.ImageUtils
import com.quaranix.sizu.xianglekang.utils.SpanTextViewUtil
import com.quaranix.sizu.xianglekang.utils.Timeutils
import com.quaranix.sizu.xianglekang.utils.ToastUtil
import com.quaranix.sizu.xianglekang.widget.BannerUtils
import com.mob.tools.utils.BitmapHelper
import com.uuzuche.lib_zxing.activity.CodeUtils
import com.youth.banner.Banner

import kotlinx.android.synthetic.main.activity_goods_details_layout.*

import org.zennora.utils.SPUtils

class JDGoodsDetailsActivity : BaseActivity() {
    /**
     * List item passed in by startActivity; its values take precedence over the fetched details
     * for coupon, price and return fields.
     */
    lateinit var goods: ShoppingResponseBean.DataBean.ListBean
    private lateinit var jdViewModel: JDViewModel

    override fun setCountlayout() {
        setContentView(R.layout.activity_goods_details_layout)
    }

    override fun initView() {
        try {
            // If the extra is missing or of another type, the cast throws, and the catch closes
            // the activity instead of leaving goods uninitialised.
            goods = intent.getSerializableExtra("goods") as ShoppingResponseBean.DataBean.ListBean
            setStatusBar()
            findViewById<ImageView>(R.id.ivBack).setOnClickListener {
                finish()
            }
        } catch (e: Exception) {
            finish()
        }
    }

    override fun AfterViewLogic() {
        initJD()
    }

    /**
     * 设置透明状态栏和全屏
     */
    protected fun setStatusBar() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            //设置透明色
            getWindow().statusBarColor = resources.getColor(R.color.transparent)
            //内容延伸到状态栏下，状态栏使用深色图标
            getWindow().getDecorView().systemUiVisibility =
                View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN

        }
    }

    fun showData() {
        // Only called from the goodsDetails observer, after the value has been posted.
        val jd = jdViewModel.goodsDetails.value!!
        // Must run before the price, coupon and share views are filled, since they read the fields
        // it overwrites.
        proxyData(jd)
        // Clears earlier gallery images so a repeated observer call does not stack duplicates.
        qmui.removeAllViews()
        for (str in jdViewModel.goodsDetails.value!!.goodsGalleryUrls) {
            val imageView = ImageView(this, null)
            imageView.setScaleType(ImageView.ScaleType.FIT_XY)
            ImageUtils.loadImage(this, str, imageView)
            val layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            qmui.addView(imageView, layoutParams)
        }
        initShareUI(jd)

        // Prices are in cents; for example, 1999 becomes "¥19.99" and 1000 becomes "¥10.0", since
        // the Float is printed as-is.
        tvSalePrice.text = "¥${jd.preferential!! / 100f}"
        tvOldPrice.text = "¥${jd.price!! / 100f}"
        tvOldPrice.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG
        tvOldPrice.paint.isAntiAlias = true
        tvSales.text = "${jd.salesTip}人已购"
        tvGoodsName.setText(
            SpanTextViewUtil.getIconSpanText(
                this,
                jd.goodsName,
                jd.platform_type
            )
        )
        if (jd!!.couponDiscount > 0) {
            llConpoun.visibility = View.VISIBLE
            // Coupon times are multiplied by 1000 and passed as strings to Timeutils.
            val start = Timeutils.timesTurnToDate((jd!!.couponStartTime * 1000).toString())
            val end = Timeutils.timesTurnToDate((jd!!.couponEndTime.toLong() * 1000).toString())
            tvConpounDate.text = "${start}-${end}"
            tvConpoun.text = "${jd!!.couponDiscount / 100f}"
        } else {
            llConpoun.visibility = View.GONE
        }
        // Stops at the first entry whose returnPri equals the fixed value and shows its reward.
        // Any earlier non-matching entry leaves "分享". An empty list leaves the text unchanged.
        for (i in jd.returnListBeans) {
            if (i.returnPri == "72413195-eb60-44dc-84e4-47be6534c8g6") {
                tvSharePrice.text = "分享奖 ¥${i.returnMoney / 100.0f}"
                break
            }
            tvSharePrice.text = "分享"
        }
        val topBanner: List<String> = jd.goodsGalleryUrls
        setBannerNumber(topBanner, banner)
        tvSharePrice.setOnClickListener {
            // Renders the whole scroll view, share card included, into one image for sharing.
            var view2bitmap = BitmapHelper.saveViewToImage(scroll_view)
            ShareUtils.shareImage(view2bitmap, Wechat.NAME)
        }
        llHome.setOnClickListener {
            ComonShopActivity.startActivity(this@JDGoodsDetailsActivity)
        }

        tvBuy.setOnClickListener {
            CommonWebViewActivity.startActivity(
                this@JDGoodsDetailsActivity,
                jd.link
            )
        }
        tvGetConpon.setOnClickListener {
            CommonWebViewActivity.startActivity(
                this@JDGoodsDetailsActivity,
                jd.link
            )
        }
    }


    /**
     * Copies coupon, price and preferential values from the list item, and rebuilds
     * returnListBeans as fresh ReturnListBean copies holding only returnPri and returnMoney.
     */
    fun proxyData(goodsDetails: ShopGoodsDetailsBean.DataBean) {
        goodsDetails.couponDiscount = goods.recommendGoodDetailResponse.couponDiscount
        goodsDetails.couponEndTime = goods.recommendGoodDetailResponse.couponEndTime
        goodsDetails.couponStartTime = goods.recommendGoodDetailResponse.couponStartTime
        goodsDetails.couponLink = goods.recommendGoodDetailResponse.couponLink
        goodsDetails.price = goods.recommendGoodDetailResponse.price
        goodsDetails.preferential = goods.recommendGoodDetailResponse.preferential
        val list = ArrayList<ShoppingResponseBean.DataBean.ListBean.ReturnListBean>()
        for (i in goods.returnList) {
            val model = ShoppingResponseBean.DataBean.ListBean.ReturnListBean()
            model.returnPri = i.returnPri
            model.returnMoney = i.returnMoney
            list.add(model)
        }
        goodsDetails.returnListBeans = list
    }

    private fun setBannerNumber(topBanner: List<String>, banner: Banner) {
        // Copies the URLs into a new mutable list, because BannerUtils.setInfinite takes an
        // ArrayList.
        val textList = ArrayList<String>()
        textList.clear()
        textList.addAll(topBanner)
        setBannerData(topBanner, banner, textList)
    }

    private fun setBannerData(
        topBanner: List<String>,
        banner: Banner,
        textList: ArrayList<String>
    ) {
        val bannerUtils = BannerUtils()
        bannerUtils.setOnImageClickList(object : BannerUtils.OnItemClickListener {
            override fun onItemOnClickList(position: Int) {
            }
        })
        bannerUtils.setInfinite(banner, textList)
    }

    /**
     * Fills the share card that is captured as part of scroll_view. An empty detailImages list, or
     * any other exception, ends the fill at that point and shows the "商品参数有误" toast.
     */
    fun initShareUI(goods: ShopGoodsDetailsBean.DataBean) {
        try {
            ImageUtils.showImage(this, goods.detailImages[0], ivShareHead)
            ImageUtils.loadImage(this, goods.detailImages[0], ivShare)
            tvShareUserName.text = goods.goodsName
            tvShareGoodsName.setText(
                SpanTextViewUtil.getIconSpanText(
                    this,
                    goods.goodsName,
                    goods.platform_type
                )
            )
            tvShareSalePrice.text = "¥${goods.preferential / 100.0f}"
            tvShareOldPrice.text = "¥${goods.price / 100.0f}"
            tvShareOldPrice.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG
            tvShareOldPrice.paint.isAntiAlias = true
            tvShareConpoun.text = "${goods.couponDiscount / 100.0f}元券"
            var mQrcode: Bitmap =
                CodeUtils.createImage(goods.link, 400, 400, null)
            ivQrcode.setImageBitmap(mQrcode)
        } catch (e: Exception) {
            ToastUtil.showToast("商品参数有误")
        }
    }

    /**
     * 请求商品详情，返回后刷新页面
     */
    private fun initJD() {
        jdViewModel = ViewModelProviders.of(this).get(JDViewModel::class.java)
        jdViewModel.goodsDetails.observe(this, Observer {
            hideLoading()
            showData()
        })

        showLoading()
        val sign = goods!!.goodSign
        val goodsId = goods!!.goodId
        // The user id stored under "uId" in SPUtils is sent with the request, with an empty-string
        // default.
        val uid = SPUtils.get(this@JDGoodsDetailsActivity, "uId", "") as String


        jdViewModel.getActivityCategory(sign, goodsId, uid)
    }

    companion object {
        /**
         * Wraps goods as a Serializable under "goods", the key that initView reads back.
         */
        fun startActivity(context: Context, goods: ShoppingResponseBean.DataBean.ListBean) {
            val intent = Intent(context, JDGoodsDetailsActivity::class.java)
            val bundle = Bundle();
            bundle.putSerializable("goods", goods)
            intent.putExtras(bundle)
            context.startActivity(intent)
        }
    }
}
