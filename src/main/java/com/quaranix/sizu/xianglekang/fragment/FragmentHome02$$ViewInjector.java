/*
 * Binds the views of a FragmentHome02 layout to that fragment's fields and sends their clicks to
 * it, through ButterKnife's Finder. inject looks up each view by resource id inside source, casts
 * it to the field's declared type and stores it on target. For views that also need clicks, it
 * attaches a listener that hands the clicked view to target.onClick, so one fragment method
 * handles all of these clicks and must tell them apart by the view it receives. reset later sets
 * the same fields back to null. inject must run once the layout holding these ids exists, and
 * reset once the fragment no longer uses those views.
 */
package com.quaranix.sizu.xianglekang.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.quaranix.sizu.xianglekang.R;
import com.quaranix.sizu.xianglekang.view.marqueview.MarqueeView;
import com.youth.banner.Banner;

/**
 * Holds no state of its own: both methods are static and work only on the fragment passed in, so
 * the same fragment instance can be bound again by calling inject after reset.
 */
public class FragmentHome02$$ViewInjector {
    /**
     * Runs top to bottom over the layout, one required lookup per id, with no early exit. A
     * missing id stops the method part way, leaving the fields before it assigned and the ones
     * after it untouched. The finder decides how to search source; target is only written to, and
     * is final so that the anonymous listeners below can capture it.
     */
    public static void inject(ButterKnife.Finder finder, final FragmentHome02 target, Object source) {
        // Reused scratch reference for every lookup that needs both a field and a listener.
        // Lookups that only fill a field cast the finder's result directly and never touch this
        // variable.
        View view;
        // findRequiredView throws instead of returning null when the id is absent. The quoted
        // description names the field and method that needed the view, so ButterKnife's error
        // message can point to the binding that failed.
        view = finder.findRequiredView(source, R.id.ll_homepage_search, "field 'mLlHomepageSearch' and method 'onClick'");
        // The cast fixes the view type this id must have in the layout. If the layout declares a
        // different widget class here, inject fails at this line with a ClassCastException.
        target.mLlHomepageSearch = (ImageView) view;
        // Each clickable view gets its own new listener object, so a later setOnClickListener on
        // the same view elsewhere would replace this forwarding rather than add to it.
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override public void onClick(
                            View clickedView
                    ) {
                        // Passes the view that was actually clicked, not the field, so
                        // target.onClick can switch on its id or compare it to the stored fields.
                        target.onClick(clickedView);
                    }
                });
        // Same pattern as the search view: the lookup, the cast to ImageButton and the listener
        // all apply to the one view returned for this id.
        view = finder.findRequiredView(source, R.id.image_saomiao, "field 'mImageSaomiao' and method 'onClick'");
        target.mImageSaomiao = (ImageButton) view;
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override public void onClick(
                            View clickedView
                    ) {
                        target.onClick(clickedView);
                    }
                });
        // A plain field binding with no click handling. Clicks on the banner, if any, have to be
        // wired by the fragment itself.
        target.mBanner = (Banner) finder.findRequiredView(source, R.id.banner, "field 'mBanner'");
        // Cast to the app's own MarqueeView class, so the layout must use that exact custom view,
        // or a subclass of it, for this id.
        target.mTvMarqueeTextView01 = (MarqueeView) finder.findRequiredView(source, R.id.tv_MarqueeTextView_01, "field 'mTvMarqueeTextView01'");
        target.mLlHomepageGonggao = (LinearLayout) finder.findRequiredView(source, R.id.ll_homepage_gonggao, "field 'mLlHomepageGonggao'");
        // This id is read into a TextView field. Any View that is not a TextView at this id fails
        // the cast, even if it only draws a line.
        target.mLineTop = (TextView) finder.findRequiredView(source, R.id.line_top, "field 'mLineTop'");
        target.mAddressText = (TextView) finder.findRequiredView(source, R.id.address_text, "field 'mAddressText'");
        target.mTvAddressText = (TextView) finder.findRequiredView(source, R.id.tv_address_text, "field 'mTvAddressText'");
        // The clickable container is bound as a LinearLayout. Changing it to another layout class
        // in XML means changing both this cast and the field type.
        view = finder.findRequiredView(source, R.id.ll_homepage_qiehuanchengshi, "field 'mLlHomepageQiehuanchengshi' and method 'onClick'");
        target.mLlHomepageQiehuanchengshi = (LinearLayout) view;
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override public void onClick(
                            View clickedView
                    ) {
                        target.onClick(clickedView);
                    }
                });
        // Bound without a listener, unlike the neighbouring containers, so taps on it reach the
        // fragment only if some other code registers a handler.
        target.mRlDingwei = (RelativeLayout) finder.findRequiredView(source, R.id.rl_dingwei, "field 'mRlDingwei'");
        // The field takes the view with id rl_homepage_fujinyiyuan. Code that reads
        // mRlHomepageYongyaozixun is working with that view, and onClick receives the same view
        // when it is tapped.
        view = finder.findRequiredView(source, R.id.rl_homepage_fujinyiyuan, "field 'mRlHomepageYongyaozixun' and method 'onClick'");
        target.mRlHomepageYongyaozixun = (RelativeLayout) view;
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override public void onClick(
                            View clickedView
                    ) {
                        target.onClick(clickedView);
                    }
                });
        // The two images bound on this line and at 81 sit around the clickable container at 71.
        // Only the container forwards clicks; the images themselves are fields only.
        target.mIvXunyiwenzheng1 = (ImageView) finder.findRequiredView(source, R.id.iv_xunyiwenzheng_1, "field 'mIvXunyiwenzheng1'");
        view = finder.findRequiredView(source, R.id.rl_homepage_xunyiwenzheng, "field 'mRlHomepageXunyiwenzheng' and method 'onClick'");
        target.mRlHomepageXunyiwenzheng = (RelativeLayout) view;
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override public void onClick(
                            View clickedView
                    ) {
                        target.onClick(clickedView);
                    }
                });
        target.mIvXunyiwenzheng2 = (ImageView) finder.findRequiredView(source, R.id.iv_xunyiwenzheng_2, "field 'mIvXunyiwenzheng2'");
        // Another RelativeLayout container whose clicks go to the shared onClick. The fragment
        // tells it apart from the others by the clicked view's id.
        view = finder.findRequiredView(source, R.id.rl_homepage_yuyueguahao, "field 'mRlHomepageYuyueguahao' and method 'onClick'");
        target.mRlHomepageYuyueguahao = (RelativeLayout) view;
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override public void onClick(
                            View clickedView
                    ) {
                        target.onClick(clickedView);
                    }
                });
        // Bound as a field only. The generic name comes from the layout id textView4.
        target.mTextView4 = (TextView) finder.findRequiredView(source, R.id.textView4, "field 'mTextView4'");
        // Begins a run of clickable containers whose lookups, casts and listeners follow the same
        // three steps as the first binding. They differ only in id, field and cast type.
        view = finder.findRequiredView(source, R.id.relat_shequ, "field 'mRelatShequ' and method 'onClick'");
        target.mRelatShequ = (RelativeLayout) view;
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override public void onClick(
                            View clickedView
                    ) {
                        target.onClick(clickedView);
                    }
                });
        view = finder.findRequiredView(source, R.id.ll_homepage_kangleshequ_kanglequan, "field 'mLlHomepageKangleshequKanglequan' and method 'onClick'");
        target.mLlHomepageKangleshequKanglequan = (LinearLayout) view;
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override public void onClick(
                            View clickedView
                    ) {
                        target.onClick(clickedView);
                    }
                });
        view = finder.findRequiredView(source, R.id.ll_homepage_kangleshequ_kanglejihua, "field 'mLlHomepageKangleshequKanglejihua' and method 'onClick'");
        target.mLlHomepageKangleshequKanglejihua = (LinearLayout) view;
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override public void onClick(
                            View clickedView
                    ) {
                        target.onClick(clickedView);
                    }
                });
        // Field-only image bound between two clickable LinearLayouts. The order of lookups here
        // has no effect on the result, because each lookup is independent of the others.
        target.mImageView6 = (ImageView) finder.findRequiredView(source, R.id.imageView6, "field 'mImageView6'");
        view = finder.findRequiredView(source, R.id.ll_homepage_kangleshequ_meiriqiandao, "field 'mLlHomepageKangleshequMeiriqiandao' and method 'onClick'");
        target.mLlHomepageKangleshequMeiriqiandao = (LinearLayout) view;
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override public void onClick(
                            View clickedView
                    ) {
                        target.onClick(clickedView);
                    }
                });
        view = finder.findRequiredView(source, R.id.ll_homepage_kangleshequ_zhibojiangtang, "field 'mLlHomepageKangleshequZhibojiangtang' and method 'onClick'");
        target.mLlHomepageKangleshequZhibojiangtang = (LinearLayout) view;
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override public void onClick(
                            View clickedView
                    ) {
                        target.onClick(clickedView);
                    }
                });
        // Clickable header container that comes before the five numbered product slots below.
        view = finder.findRequiredView(source, R.id.rl_kanglechangcheng, "field 'mRlKanglechangcheng' and method 'onClick'");
        target.mRlKanglechangcheng = (RelativeLayout) view;
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override public void onClick(
                            View clickedView
                    ) {
                        target.onClick(clickedView);
                    }
                });
        // Slot 1 of five parallel product slots. Each slot binds an image, a title, a menu name, a
        // price and a lecoin text, then a clickable ll_commodityget container with the same
        // number. Code that fills slot N must use the fields ending in N.
        target.mIvKenagleshangchengImgurl1 = (ImageView) finder.findRequiredView(source, R.id.iv_kenagleshangcheng_imgurl_1, "field 'mIvKenagleshangchengImgurl1'");
        target.mTvKangleshangchengTitle1 = (TextView) finder.findRequiredView(source, R.id.tv_kangleshangcheng_title_1, "field 'mTvKangleshangchengTitle1'");
        target.mTvKangleshangchengMenuname1 = (TextView) finder.findRequiredView(source, R.id.tv_kangleshangcheng_menuname_1, "field 'mTvKangleshangchengMenuname1'");
        target.mTvKangleshangchengPrice1 = (TextView) finder.findRequiredView(source, R.id.tv_kangleshangcheng_price_1, "field 'mTvKangleshangchengPrice1'");
        target.mTvKangleshangchengLecoin1 = (TextView) finder.findRequiredView(source, R.id.tv_kangleshangcheng_lecoin_1, "field 'mTvKangleshangchengLecoin1'");
        // The slot's container, not its image or texts, carries the click listener, so a tap
        // anywhere in the slot reaches onClick with this container as the clicked view.
        view = finder.findRequiredView(source, R.id.ll_commodityget_1, "field 'mLlCommodityget1' and method 'onClick'");
        target.mLlCommodityget1 = (LinearLayout) view;
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override public void onClick(
                            View clickedView
                    ) {
                        target.onClick(clickedView);
                    }
                });
        // Slot 2 repeats slot 1's five field lookups with ids ending in _2.
        target.mIvKenagleshangchengImgurl2 = (ImageView) finder.findRequiredView(source, R.id.iv_kenagleshangcheng_imgurl_2, "field 'mIvKenagleshangchengImgurl2'");
        target.mTvKangleshangchengTitle2 = (TextView) finder.findRequiredView(source, R.id.tv_kangleshangcheng_title_2, "field 'mTvKangleshangchengTitle2'");
        target.mTvKangleshangchengMenuname2 = (TextView) finder.findRequiredView(source, R.id.tv_kangleshangcheng_menuname_2, "field 'mTvKangleshangchengMenuname2'");
        target.mTvKangleshangchengPrice2 = (TextView) finder.findRequiredView(source, R.id.tv_kangleshangcheng_price_2, "field 'mTvKangleshangchengPrice2'");
        target.mTvKangleshangchengLecoin2 = (TextView) finder.findRequiredView(source, R.id.tv_kangleshangcheng_lecoin_2, "field 'mTvKangleshangchengLecoin2'");
        view = finder.findRequiredView(source, R.id.ll_commodityget_2, "field 'mLlCommodityget2' and method 'onClick'");
        target.mLlCommodityget2 = (LinearLayout) view;
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override public void onClick(
                            View clickedView
                    ) {
                        target.onClick(clickedView);
                    }
                });
        // Slot 3, same shape as slots 1 and 2, with ids ending in _3.
        target.mIvKenagleshangchengImgurl3 = (ImageView) finder.findRequiredView(source, R.id.iv_kenagleshangcheng_imgurl_3, "field 'mIvKenagleshangchengImgurl3'");
        target.mTvKangleshangchengTitle3 = (TextView) finder.findRequiredView(source, R.id.tv_kangleshangcheng_title_3, "field 'mTvKangleshangchengTitle3'");
        target.mTvKangleshangchengMenuname3 = (TextView) finder.findRequiredView(source, R.id.tv_kangleshangcheng_menuname_3, "field 'mTvKangleshangchengMenuname3'");
        target.mTvKangleshangchengPrice3 = (TextView) finder.findRequiredView(source, R.id.tv_kangleshangcheng_price_3, "field 'mTvKangleshangchengPrice3'");
        target.mTvKangleshangchengLecoin3 = (TextView) finder.findRequiredView(source, R.id.tv_kangleshangcheng_lecoin_3, "field 'mTvKangleshangchengLecoin3'");
        view = finder.findRequiredView(source, R.id.ll_commodityget_3, "field 'mLlCommodityget3' and method 'onClick'");
        target.mLlCommodityget3 = (LinearLayout) view;
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override public void onClick(
                            View clickedView
                    ) {
                        target.onClick(clickedView);
                    }
                });
        // Slot 4, same shape, with ids ending in _4.
        target.mIvKenagleshangchengImgurl4 = (ImageView) finder.findRequiredView(source, R.id.iv_kenagleshangcheng_imgurl_4, "field 'mIvKenagleshangchengImgurl4'");
        target.mTvKangleshangchengTitle4 = (TextView) finder.findRequiredView(source, R.id.tv_kangleshangcheng_title_4, "field 'mTvKangleshangchengTitle4'");
        target.mTvKangleshangchengMenuname4 = (TextView) finder.findRequiredView(source, R.id.tv_kangleshangcheng_menuname_4, "field 'mTvKangleshangchengMenuname4'");
        target.mTvKangleshangchengPrice4 = (TextView) finder.findRequiredView(source, R.id.tv_kangleshangcheng_price_4, "field 'mTvKangleshangchengPrice4'");
        target.mTvKangleshangchengLecoin4 = (TextView) finder.findRequiredView(source, R.id.tv_kangleshangcheng_lecoin_4, "field 'mTvKangleshangchengLecoin4'");
        view = finder.findRequiredView(source, R.id.ll_commodityget_4, "field 'mLlCommodityget4' and method 'onClick'");
        target.mLlCommodityget4 = (LinearLayout) view;
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override public void onClick(
                            View clickedView
                    ) {
                        target.onClick(clickedView);
                    }
                });
        // Slot 5 is the last numbered slot bound here. A sixth slot in the layout would stay
        // unbound until matching lookups and fields are added in this method and in reset.
        target.mIvKenagleshangchengImgurl5 = (ImageView) finder.findRequiredView(source, R.id.iv_kenagleshangcheng_imgurl_5, "field 'mIvKenagleshangchengImgurl5'");
        target.mTvKangleshangchengTitle5 = (TextView) finder.findRequiredView(source, R.id.tv_kangleshangcheng_title_5, "field 'mTvKangleshangchengTitle5'");
        target.mTvKangleshangchengMenuname5 = (TextView) finder.findRequiredView(source, R.id.tv_kangleshangcheng_menuname_5, "field 'mTvKangleshangchengMenuname5'");
        target.mTvKangleshangchengPrice5 = (TextView) finder.findRequiredView(source, R.id.tv_kangleshangcheng_price_5, "field 'mTvKangleshangchengPrice5'");
        target.mTvKangleshangchengLecoin5 = (TextView) finder.findRequiredView(source, R.id.tv_kangleshangcheng_lecoin_5, "field 'mTvKangleshangchengLecoin5'");
        view = finder.findRequiredView(source, R.id.ll_commodityget_5, "field 'mLlCommodityget5' and method 'onClick'");
        target.mLlCommodityget5 = (LinearLayout) view;
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override public void onClick(
                            View clickedView
                    ) {
                        target.onClick(clickedView);
                    }
                });
        // Field-only text bound just before the clickable header of the second product group.
        target.mTvBoutique = (TextView) finder.findRequiredView(source, R.id.tv_boutique, "field 'mTvBoutique'");
        // Clickable header for a second set of five numbered item slots, each built like the first
        // group plus a second price field.
        view = finder.findRequiredView(source, R.id.rl_yaodianjingxuan, "field 'mRlYaodianjingxuan' and method 'onClick'");
        target.mRlYaodianjingxuan = (RelativeLayout) view;
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override public void onClick(
                            View clickedView
                    ) {
                        target.onClick(clickedView);
                    }
                });
        // Item slot 1 binds six fields: image, name, menu name, better price, original price and
        // leCoin. A clickable ll_wares container follows with the same number.
        target.mIvWaresImages1 = (ImageView) finder.findRequiredView(source, R.id.iv_wares_images_1, "field 'mIvWaresImages1'");
        target.mTvWaresName1 = (TextView) finder.findRequiredView(source, R.id.tv_wares_name_1, "field 'mTvWaresName1'");
        target.mTvWaresMenuName1 = (TextView) finder.findRequiredView(source, R.id.tv_wares_menuName_1, "field 'mTvWaresMenuName1'");
        target.mTvWaresBetterPrice1 = (TextView) finder.findRequiredView(source, R.id.tv_wares_betterPrice_1, "field 'mTvWaresBetterPrice1'");
        target.mTvWaresOriginalPrice1 = (TextView) finder.findRequiredView(source, R.id.tv_wares_originalPrice_1, "field 'mTvWaresOriginalPrice1'");
        target.mTvWaresLeCoin1 = (TextView) finder.findRequiredView(source, R.id.tv_wares_leCoin_1, "field 'mTvWaresLeCoin1'");
        // Clicks anywhere inside the slot arrive at onClick as this LinearLayout.
        view = finder.findRequiredView(source, R.id.ll_wares_1, "field 'mLlWares1' and method 'onClick'");
        target.mLlWares1 = (LinearLayout) view;
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override public void onClick(
                            View clickedView
                    ) {
                        target.onClick(clickedView);
                    }
                });
        // Item slot 2, same six fields with ids ending in _2.
        target.mIvWaresImages2 = (ImageView) finder.findRequiredView(source, R.id.iv_wares_images_2, "field 'mIvWaresImages2'");
        target.mTvWaresName2 = (TextView) finder.findRequiredView(source, R.id.tv_wares_name_2, "field 'mTvWaresName2'");
        target.mTvWaresMenuName2 = (TextView) finder.findRequiredView(source, R.id.tv_wares_menuName_2, "field 'mTvWaresMenuName2'");
        target.mTvWaresBetterPrice2 = (TextView) finder.findRequiredView(source, R.id.tv_wares_betterPrice_2, "field 'mTvWaresBetterPrice2'");
        target.mTvWaresOriginalPrice2 = (TextView) finder.findRequiredView(source, R.id.tv_wares_originalPrice_2, "field 'mTvWaresOriginalPrice2'");
        target.mTvWaresLeCoin2 = (TextView) finder.findRequiredView(source, R.id.tv_wares_leCoin_2, "field 'mTvWaresLeCoin2'");
        view = finder.findRequiredView(source, R.id.ll_wares_2, "field 'mLlWares2' and method 'onClick'");
        target.mLlWares2 = (LinearLayout) view;
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override public void onClick(
                            View clickedView
                    ) {
                        target.onClick(clickedView);
                    }
                });
        // Item slot 3, same six fields with ids ending in _3.
        target.mIvWaresImages3 = (ImageView) finder.findRequiredView(source, R.id.iv_wares_images_3, "field 'mIvWaresImages3'");
        target.mTvWaresName3 = (TextView) finder.findRequiredView(source, R.id.tv_wares_name_3, "field 'mTvWaresName3'");
        target.mTvWaresMenuName3 = (TextView) finder.findRequiredView(source, R.id.tv_wares_menuName_3, "field 'mTvWaresMenuName3'");
        target.mTvWaresBetterPrice3 = (TextView) finder.findRequiredView(source, R.id.tv_wares_betterPrice_3, "field 'mTvWaresBetterPrice3'");
        target.mTvWaresOriginalPrice3 = (TextView) finder.findRequiredView(source, R.id.tv_wares_originalPrice_3, "field 'mTvWaresOriginalPrice3'");
        target.mTvWaresLeCoin3 = (TextView) finder.findRequiredView(source, R.id.tv_wares_leCoin_3, "field 'mTvWaresLeCoin3'");
        view = finder.findRequiredView(source, R.id.ll_wares_3, "field 'mLlWares3' and method 'onClick'");
        target.mLlWares3 = (LinearLayout) view;
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override public void onClick(
                            View clickedView
                    ) {
                        target.onClick(clickedView);
                    }
                });
        // Item slot 4, same six fields with ids ending in _4.
        target.mIvWaresImages4 = (ImageView) finder.findRequiredView(source, R.id.iv_wares_images_4, "field 'mIvWaresImages4'");
        target.mTvWaresName4 = (TextView) finder.findRequiredView(source, R.id.tv_wares_name_4, "field 'mTvWaresName4'");
        target.mTvWaresMenuName4 = (TextView) finder.findRequiredView(source, R.id.tv_wares_menuName_4, "field 'mTvWaresMenuName4'");
        target.mTvWaresBetterPrice4 = (TextView) finder.findRequiredView(source, R.id.tv_wares_betterPrice_4, "field 'mTvWaresBetterPrice4'");
        target.mTvWaresOriginalPrice4 = (TextView) finder.findRequiredView(source, R.id.tv_wares_originalPrice_4, "field 'mTvWaresOriginalPrice4'");
        target.mTvWaresLeCoin4 = (TextView) finder.findRequiredView(source, R.id.tv_wares_leCoin_4, "field 'mTvWaresLeCoin4'");
        view = finder.findRequiredView(source, R.id.ll_wares_4, "field 'mLlWares4' and method 'onClick'");
        target.mLlWares4 = (LinearLayout) view;
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override public void onClick(
                            View clickedView
                    ) {
                        target.onClick(clickedView);
                    }
                });
        // Item slot 5 is the last numbered item slot. The click binding at 310 completes the
        // group.
        target.mIvWaresImages5 = (ImageView) finder.findRequiredView(source, R.id.iv_wares_images_5, "field 'mIvWaresImages5'");
        target.mTvWaresName5 = (TextView) finder.findRequiredView(source, R.id.tv_wares_name_5, "field 'mTvWaresName5'");
        target.mTvWaresMenuName5 = (TextView) finder.findRequiredView(source, R.id.tv_wares_menuName_5, "field 'mTvWaresMenuName5'");
        target.mTvWaresBetterPrice5 = (TextView) finder.findRequiredView(source, R.id.tv_wares_betterPrice_5, "field 'mTvWaresBetterPrice5'");
        target.mTvWaresOriginalPrice5 = (TextView) finder.findRequiredView(source, R.id.tv_wares_originalPrice_5, "field 'mTvWaresOriginalPrice5'");
        target.mTvWaresLeCoin5 = (TextView) finder.findRequiredView(source, R.id.tv_wares_leCoin_5, "field 'mTvWaresLeCoin5'");
        view = finder.findRequiredView(source, R.id.ll_wares_5, "field 'mLlWares5' and method 'onClick'");
        target.mLlWares5 = (LinearLayout) view;
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override public void onClick(
                            View clickedView
                    ) {
                        target.onClick(clickedView);
                    }
                });
        // Clickable LinearLayout bound after the item slots. It forwards clicks like every other
        // listener in this method.
        view = finder.findRequiredView(source, R.id.ll_homepage_yaodiantuijian, "field 'mLlHomepageYaodiantuijian' and method 'onClick'");
        target.mLlHomepageYaodiantuijian = (LinearLayout) view;
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override public void onClick(
                            View clickedView
                    ) {
                        target.onClick(clickedView);
                    }
                });
        // The RecyclerView is only located and stored here. The adapter and layout manager must be
        // set by the fragment after inject, or the list shows nothing.
        target.mRvPhone = (RecyclerView) finder.findRequiredView(source, R.id.rv_phone, "field 'mRvPhone'");
        // Bound as a Button, so the layout element with this id must be a Button or a subclass of
        // it.
        view = finder.findRequiredView(source, R.id.btn_shangjiaruzhu_start, "field 'mBtnShangjiaruzhuStart' and method 'onClick'");
        target.mBtnShangjiaruzhuStart = (Button) view;
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override public void onClick(
                            View clickedView
                    ) {
                        target.onClick(clickedView);
                    }
                });
        // Another field-only RecyclerView that the fragment sets up itself.
        target.mDynamicRecyclerView = (RecyclerView) finder.findRequiredView(source, R.id.dynamic_RecyclerView, "field 'mDynamicRecyclerView'");
        // Clickable header placed ahead of the evaluate list at 352.
        view = finder.findRequiredView(source, R.id.rl_jiangkangpinceliebiao, "field 'mRlJiangkangpinceliebiao' and method 'onClick'");
        target.mRlJiangkangpinceliebiao = (RelativeLayout) view;
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override public void onClick(
                            View clickedView
                    ) {
                        target.onClick(clickedView);
                    }
                });
        // Each of the RecyclerViews here and at 364 and 375 is stored under its own field. The
        // fragment must keep them apart, since they share the RecyclerView type.
        target.mRecyclerViewEvaluate = (RecyclerView) finder.findRequiredView(source, R.id.RecyclerView_evaluate, "field 'mRecyclerViewEvaluate'");
        target.mTvPlan = (TextView) finder.findRequiredView(source, R.id.tv_plan, "field 'mTvPlan'");
        // Clickable header placed ahead of the plan list at 364.
        view = finder.findRequiredView(source, R.id.rl_homepage_kanglejihua, "field 'mRlHomepageKanglejihua' and method 'onClick'");
        target.mRlHomepageKanglejihua = (RelativeLayout) view;
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override public void onClick(
                            View clickedView
                    ) {
                        target.onClick(clickedView);
                    }
                });
        target.mRecyclerViewPlan = (RecyclerView) finder.findRequiredView(source, R.id.RecyclerView_plan, "field 'mRecyclerViewPlan'");
        // Clickable LinearLayout placed ahead of the information list at 375.
        view = finder.findRequiredView(source, R.id.ll_homepage_kanglezixunliebiao, "field 'mLlHomepageKanglezixunliebiao' and method 'onClick'");
        target.mLlHomepageKanglezixunliebiao = (LinearLayout) view;
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override public void onClick(
                            View clickedView
                    ) {
                        target.onClick(clickedView);
                    }
                });
        target.mRecyclerViewInformation = (RecyclerView) finder.findRequiredView(source, R.id.RecyclerView_information, "field 'mRecyclerViewInformation'");
        // Second Banner field, separate from mBanner at 43 and from the two banners at 461 and
        // 462. Each needs its own setup.
        target.mBannerBottom = (Banner) finder.findRequiredView(source, R.id.banner_bottom, "field 'mBannerBottom'");
        target.mTvTitleNames = (TextView) finder.findRequiredView(source, R.id.tv_title_names, "field 'mTvTitleNames'");
        // The field and its click use the RelativeLayout around the title text at 377, so taps on
        // the text arrive as this container.
        view = finder.findRequiredView(source, R.id.relatve_title_names, "field 'mRelatveTitleNames' and method 'onClick'");
        target.mRelatveTitleNames = (RelativeLayout) view;
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override public void onClick(
                            View clickedView
                    ) {
                        target.onClick(clickedView);
                    }
                });
        // Field-only RecyclerView. Like the other lists, it needs an adapter set by the fragment.
        target.mClassificationRecyclerView = (RecyclerView) finder.findRequiredView(source, R.id.classification_RecyclerView, "field 'mClassificationRecyclerView'");
        // Bound as a TextView with a click listener, so the search box here acts as a tap target
        // that calls onClick. Its type alone does not make it an input field.
        view = finder.findRequiredView(source, R.id.edit_tv_search, "field 'mEditTvSearch' and method 'onClick'");
        target.mEditTvSearch = (TextView) view;
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override public void onClick(
                            View clickedView
                    ) {
                        target.onClick(clickedView);
                    }
                });
        // Clickable LinearLayout that also stays on the fragment as mLayoutDynamic.
        view = finder.findRequiredView(source, R.id.layout_dynamic, "field 'mLayoutDynamic' and method 'onClick'");
        target.mLayoutDynamic = (LinearLayout) view;
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override public void onClick(
                            View clickedView
                    ) {
                        target.onClick(clickedView);
                    }
                });
        // The pull-to-refresh container from the tkrefreshlayout library. Its refresh callbacks
        // are not set here and must be attached by the fragment.
        target.mTwinkingRefresh = (TwinklingRefreshLayout) finder.findRequiredView(source, R.id.twinkingRefresh, "field 'mTwinkingRefresh'");
        // The id tv_state_1 is cast to RelativeLayout, so the field mTvState1 holds a layout, not
        // a text view, and onClick receives that layout.
        view = finder.findRequiredView(source, R.id.tv_state_1, "field 'mTvState1' and method 'onClick'");
        target.mTvState1 = (RelativeLayout) view;
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override public void onClick(
                            View clickedView
                    ) {
                        target.onClick(clickedView);
                    }
                });
        // Clickable TextView that forwards its taps like the containers above.
        view = finder.findRequiredView(source, R.id.tv_kuaisuzhaoyao, "field 'mTvKuaisuzhaoyao' and method 'onClick'");
        target.mTvKuaisuzhaoyao = (TextView) view;
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override public void onClick(
                            View clickedView
                    ) {
                        target.onClick(clickedView);
                    }
                });
        // The field mTvState0 is bound from the id tv_state, without a numeric suffix, and gets no
        // listener.
        target.mTvState0 = (TextView) finder.findRequiredView(source, R.id.tv_state, "field 'mTvState0'");
        // Unlike mTvMarqueeTextView01 at 44, this MarqueeView also gets a click listener on the
        // whole view.
        view = finder.findRequiredView(source, R.id.mv_shouyetoutiao, "field 'mvShouyetoutiao' and method 'onClick'");
        target.mvShouyetoutiao = (MarqueeView) view;
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override public void onClick(
                            View clickedView
                    ) {
                        target.onClick(clickedView);
                    }
                });
        // Bound as an ImageView with a listener, so the layout element for this id must be an
        // ImageView or a subclass of it.
        view = finder.findRequiredView(source, R.id.btn_gonggao, "field 'btnGonggao' and method 'onClick'");
        target.btnGonggao = (ImageView) view;
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override public void onClick(
                            View clickedView
                    ) {
                        target.onClick(clickedView);
                    }
                });
        // Bound as a Button, unlike the ImageView of the neighbouring binding at 441.
        view = finder.findRequiredView(source, R.id.btn_toutiao, "field 'btnToutiao' and method 'onClick'");
        target.btnToutiao = (Button) view;
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override public void onClick(
                            View clickedView
                    ) {
                        target.onClick(clickedView);
                    }
                });
        // Two more field-only banners. Both must appear in the layout, or inject stops here before
        // reaching the bindings below.
        target.mBannerPromotion = (Banner) finder.findRequiredView(source, R.id.banner_promotion, "field 'mBannerPromotion'");
        target.mBannerJiGou = (Banner) finder.findRequiredView(source, R.id.banner_jigou, "field 'mBannerJiGou'");
        // The field name starts with a capital letter, unlike the rest, but it is bound and
        // cleared like the others.
        view = finder.findRequiredView(source, R.id.home_city, "field 'HomeCity' and method 'onClick'");
        target.HomeCity = (TextView) view;
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override public void onClick(
                            View clickedView
                    ) {
                        target.onClick(clickedView);
                    }
                });
        // Listener-only binding: the view is looked up solely to attach the forwarding listener
        // and is not stored on the fragment, which is why reset has nothing to clear for it.
        view = finder.findRequiredView(source, R.id.rl_homepage_yiliaobaozhang, "method 'onClick'");
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override public void onClick(
                            View clickedView
                    ) {
                        target.onClick(clickedView);
                    }
                });
        // Listener-only binding. The fragment can recognise this view in onClick only through its
        // id.
        view = finder.findRequiredView(source, R.id.home_baoxiao, "method 'onClick'");
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override public void onClick(
                            View clickedView
                    ) {
                        target.onClick(clickedView);
                    }
                });
        // Listener-only binding, the same as at 482.
        view = finder.findRequiredView(source, R.id.home_xunyi, "method 'onClick'");
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override public void onClick(
                            View clickedView
                    ) {
                        target.onClick(clickedView);
                    }
                });
        // Listener-only binding, the same as at 482.
        view = finder.findRequiredView(source, R.id.home_yiyuan, "method 'onClick'");
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override public void onClick(
                            View clickedView
                    ) {
                        target.onClick(clickedView);
                    }
                });
        // Last binding in inject. If this id is missing, every field above is already assigned
        // when the error is thrown.
        view = finder.findRequiredView(source, R.id.home_yaodian, "method 'onClick'");
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override public void onClick(
                            View clickedView
                    ) {
                        target.onClick(clickedView);
                    }
                });
    }

    /**
     * Nulls every field that inject assigned, in the same order, and touches nothing else. The
     * views keep the listeners inject attached, and those listeners still refer to target. Reading
     * any of these fields after reset yields null until inject runs again.
     */
    public static void reset(FragmentHome02 target) {
        // The clearing order follows the binding order in inject, which makes it easy to check
        // that each bound field has a matching line here.
        target.mLlHomepageSearch = null;
        target.mImageSaomiao = null;
        target.mBanner = null;
        target.mTvMarqueeTextView01 = null;
        target.mLlHomepageGonggao = null;
        target.mLineTop = null;
        target.mAddressText = null;
        target.mTvAddressText = null;
        target.mLlHomepageQiehuanchengshi = null;
        target.mRlDingwei = null;
        target.mRlHomepageYongyaozixun = null;
        target.mIvXunyiwenzheng1 = null;
        target.mRlHomepageXunyiwenzheng = null;
        target.mIvXunyiwenzheng2 = null;
        target.mRlHomepageYuyueguahao = null;
        target.mTextView4 = null;
        target.mRelatShequ = null;
        target.mLlHomepageKangleshequKanglequan = null;
        target.mLlHomepageKangleshequKanglejihua = null;
        target.mImageView6 = null;
        target.mLlHomepageKangleshequMeiriqiandao = null;
        target.mLlHomepageKangleshequZhibojiangtang = null;
        target.mRlKanglechangcheng = null;
        // The five product slots are cleared together, six fields per slot including the clickable
        // container, matching lookups 154 through 219.
        target.mIvKenagleshangchengImgurl1 = null;
        target.mTvKangleshangchengTitle1 = null;
        target.mTvKangleshangchengMenuname1 = null;
        target.mTvKangleshangchengPrice1 = null;
        target.mTvKangleshangchengLecoin1 = null;
        target.mLlCommodityget1 = null;
        target.mIvKenagleshangchengImgurl2 = null;
        target.mTvKangleshangchengTitle2 = null;
        target.mTvKangleshangchengMenuname2 = null;
        target.mTvKangleshangchengPrice2 = null;
        target.mTvKangleshangchengLecoin2 = null;
        target.mLlCommodityget2 = null;
        target.mIvKenagleshangchengImgurl3 = null;
        target.mTvKangleshangchengTitle3 = null;
        target.mTvKangleshangchengMenuname3 = null;
        target.mTvKangleshangchengPrice3 = null;
        target.mTvKangleshangchengLecoin3 = null;
        target.mLlCommodityget3 = null;
        target.mIvKenagleshangchengImgurl4 = null;
        target.mTvKangleshangchengTitle4 = null;
        target.mTvKangleshangchengMenuname4 = null;
        target.mTvKangleshangchengPrice4 = null;
        target.mTvKangleshangchengLecoin4 = null;
        target.mLlCommodityget4 = null;
        target.mIvKenagleshangchengImgurl5 = null;
        target.mTvKangleshangchengTitle5 = null;
        target.mTvKangleshangchengMenuname5 = null;
        target.mTvKangleshangchengPrice5 = null;
        target.mTvKangleshangchengLecoin5 = null;
        target.mLlCommodityget5 = null;
        // The item-group header fields come next, followed by seven fields per item slot, matching
        // lookups 229 through 310.
        target.mTvBoutique = null;
        target.mRlYaodianjingxuan = null;
        target.mIvWaresImages1 = null;
        target.mTvWaresName1 = null;
        target.mTvWaresMenuName1 = null;
        target.mTvWaresBetterPrice1 = null;
        target.mTvWaresOriginalPrice1 = null;
        target.mTvWaresLeCoin1 = null;
        target.mLlWares1 = null;
        target.mIvWaresImages2 = null;
        target.mTvWaresName2 = null;
        target.mTvWaresMenuName2 = null;
        target.mTvWaresBetterPrice2 = null;
        target.mTvWaresOriginalPrice2 = null;
        target.mTvWaresLeCoin2 = null;
        target.mLlWares2 = null;
        target.mIvWaresImages3 = null;
        target.mTvWaresName3 = null;
        target.mTvWaresMenuName3 = null;
        target.mTvWaresBetterPrice3 = null;
        target.mTvWaresOriginalPrice3 = null;
        target.mTvWaresLeCoin3 = null;
        target.mLlWares3 = null;
        target.mIvWaresImages4 = null;
        target.mTvWaresName4 = null;
        target.mTvWaresMenuName4 = null;
        target.mTvWaresBetterPrice4 = null;
        target.mTvWaresOriginalPrice4 = null;
        target.mTvWaresLeCoin4 = null;
        target.mLlWares4 = null;
        target.mIvWaresImages5 = null;
        target.mTvWaresName5 = null;
        target.mTvWaresMenuName5 = null;
        target.mTvWaresBetterPrice5 = null;
        target.mTvWaresOriginalPrice5 = null;
        target.mTvWaresLeCoin5 = null;
        target.mLlWares5 = null;
        target.mLlHomepageYaodiantuijian = null;
        // The RecyclerView fields are cleared like the others. Their adapters are not detached
        // here, so clearing only drops the fragment's references to them.
        target.mRvPhone = null;
        target.mBtnShangjiaruzhuStart = null;
        target.mDynamicRecyclerView = null;
        target.mRlJiangkangpinceliebiao = null;
        target.mRecyclerViewEvaluate = null;
        target.mTvPlan = null;
        target.mRlHomepageKanglejihua = null;
        target.mRecyclerViewPlan = null;
        target.mLlHomepageKanglezixunliebiao = null;
        target.mRecyclerViewInformation = null;
        target.mBannerBottom = null;
        target.mTvTitleNames = null;
        target.mRelatveTitleNames = null;
        target.mClassificationRecyclerView = null;
        target.mEditTvSearch = null;
        target.mLayoutDynamic = null;
        // Clearing the refresh layout field does not remove any refresh listener the fragment may
        // have set on it.
        target.mTwinkingRefresh = null;
        target.mTvState1 = null;
        target.mTvKuaisuzhaoyao = null;
        target.mTvState0 = null;
        // The second marquee field's name starts with "mv" rather than "m", and its clearing has
        // to use that exact name.
        target.mvShouyetoutiao = null;
        target.btnGonggao = null;
        target.btnToutiao = null;
        target.mBannerPromotion = null;
        target.mBannerJiGou = null;
        // Last field cleared. The views at 473 through 509 were never stored in fields, so there
        // is nothing to null for them.
        target.HomeCity = null;
    }
}
