/*
 * Binds the views of FragmentHealthstore to its fields and forwards taps to that fragment. inject
 * looks up each layout id in the source view through the Finder, casts the result to the field's
 * type and stores it on the target. For clickable ids it also installs a listener that only calls
 * target.onClick(v), and the fragment's switch on the view id decides what happens. reset nulls
 * the same fields when the fragment's view is torn down, so the two calls bracket the time in
 * which the fragment may touch its views.
 */
package com.quaranix.sizu.xianglekang.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quaranix.sizu.xianglekang.R;

/**
 * Has no fields or constructor logic; both methods are static and take the fragment they work on
 * as a parameter, and ButterKnife.inject and ButterKnife.reset in the fragment lead here.
 */
public class FragmentHealthstore$$ViewInjector {
    /**
     * Lookups run in a fixed order from top to bottom. findRequiredView throws when an id is
     * absent from source, so a layout that lacks any of these ids stops injection at that lookup,
     * with earlier fields already set and later ones still null. target is final so the anonymous
     * listeners below can capture it.
     */
    public static void inject(ButterKnife.Finder finder, final com.quaranix.sizu.xianglekang.fragment.FragmentHealthstore target, Object source) {
        // One local is reused by every block that needs both a field assignment and a listener, so
        // each block must assign it before calling setOnClickListener on it.
        View view;
        // The description string appears only in the error raised for a missing id; it names both
        // the field and the handler, so the message points at the binding that failed.
        view = finder.findRequiredView(source, R.id.ll_healthstore_dingwei, "field 'llHealthstoreDingwei' and method 'onClick'");
        // The fragment's onClick switch has no case for ll_healthstore_dingwei, so a tap here runs
        // only the double-click check and the token read before the switch falls through.
        target.llHealthstoreDingwei = (LinearLayout)view;
        // The listener holds the fragment for as long as this view lives; reset below clears the
        // fields but leaves the listeners installed on the views.
        view.setOnClickListener((new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Every listener in this method forwards to the same single method. A clickable id
                // added here therefore also needs a matching case in the fragment's switch, or the
                // tap does nothing past that method's prologue.
                target.onClick(v);
            }

        }));
        // onClick has no case for ll_healthstore_messagepage either, so this binding makes the
        // view reachable but the tap opens nothing.
        view = finder.findRequiredView(source, R.id.ll_healthstore_messagepage, "field 'llHealthstoreMessagepage' and method 'onClick'");
        target.llHealthstoreMessagepage = (LinearLayout)view;
        view.setOnClickListener((new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                target.onClick(v);
            }

        }));
        // In the fragment this id opens HealthstoreYaopinfenleiActivity directly, without looking
        // at the stored token.
        view = finder.findRequiredView(source, R.id.ll_healthstore_yaopinfenlei, "field 'llHealthstoreYaopinfenlei' and method 'onClick'");
        target.llHealthstoreYaopinfenlei = (LinearLayout)view;
        view.setOnClickListener((new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                target.onClick(v);
            }

        }));
        // This id is login-gated in the fragment: an empty token shows a toast and opens
        // LandActivity, otherwise HomepageXunYiWenZhenNewActivity starts with the extra from set
        // to consult.
        view = finder.findRequiredView(source, R.id.ll_healthstore_yongyaozixun, "field 'llHealthstoreYongyaozixun' and method 'onClick'");
        target.llHealthstoreYongyaozixun = (LinearLayout)view;
        view.setOnClickListener((new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                target.onClick(v);
            }

        }));
        // Same login gate as above; with a non-empty token the fragment opens ShoppingActivity02.
        view = finder.findRequiredView(source, R.id.ll_healthstore_gouwuche, "field 'llHealthstoreGouwuche' and method 'onClick'");
        target.llHealthstoreGouwuche = (LinearLayout)view;
        view.setOnClickListener((new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                target.onClick(v);
            }

        }));
        // Same login gate again; with a non-empty token the fragment opens MyOrderActivity.
        view = finder.findRequiredView(source, R.id.ll_healthstore_wodedingdan, "field 'llHealthstoreWodedingdan' and method 'onClick'");
        target.llHealthstoreWodedingdan = (LinearLayout)view;
        view.setOnClickListener((new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                target.onClick(v);
            }

        }));
        // Fields that need no listener cast findRequiredView's return value directly instead of
        // going through the shared local, and the cast fails with ClassCastException if the layout
        // puts this id on another widget type.
        target.tvFlagName1
            = (android.widget.TextView) finder.findRequiredView(source, R.id.tv_flag_name_1, "field 'tvFlagName1'");
        // The flags_0 group has six slots numbered 1 to 6, each with an image, a title, a
        // promotional price, an original price and a clickable container. The fragment's addData
        // puts slot n at list index n minus 1.
        target.ivFlags0CommodityListImgUrl1
            = (android.widget.ImageView) finder.findRequiredView(source, R.id.iv_flags_0_commodityList_imgUrl_1, "field 'ivFlags0CommodityListImgUrl1'");
        target.tvFlags0CommodityListTitle1
            = (android.widget.TextView) finder.findRequiredView(source, R.id.tv_flags_0_commodityList_title_1, "field 'tvFlags0CommodityListTitle1'");
        target.tvFlags0CommodityListBetterPrice1
            = (android.widget.TextView) finder.findRequiredView(source, R.id.tv_flags_0_commodityList_betterPrice_1, "field 'tvFlags0CommodityListBetterPrice1'");
        target.tvFlags0CommodityListOriginalPrice1
            = (android.widget.TextView) finder.findRequiredView(source, R.id.tv_flags_0_commodityList_originalPrice_1, "field 'tvFlags0CommodityListOriginalPrice1'");
        // Container 1 leads to flags_0_Intent(null, 0), which opens a product only when the
        // server's flags_0 list has at least one entry.
        view = finder.findRequiredView(source, R.id.ll_flags_0_commodityList_1, "field 'llFlags0CommodityList1' and method 'onClick'");
        target.llFlags0CommodityList1 = (LinearLayout)view;
        view.setOnClickListener((new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                target.onClick(v);
            }

        }));
        // Slot 2's image, title and price views follow the same pattern as slot 1 and land at
        // index 1 of the fragment's flags_0 lists.
        target.ivFlags0CommodityListImgUrl2
            = (android.widget.ImageView) finder.findRequiredView(source, R.id.iv_flags_0_commodityList_imgUrl_2, "field 'ivFlags0CommodityListImgUrl2'");
        target.tvFlags0CommodityListTitle2
            = (android.widget.TextView) finder.findRequiredView(source, R.id.tv_flags_0_commodityList_title_2, "field 'tvFlags0CommodityListTitle2'");
        target.tvFlags0CommodityListBetterPrice2
            = (android.widget.TextView) finder.findRequiredView(source, R.id.tv_flags_0_commodityList_betterPrice_2, "field 'tvFlags0CommodityListBetterPrice2'");
        target.tvFlags0CommodityListOriginalPrice2
            = (android.widget.TextView) finder.findRequiredView(source, R.id.tv_flags_0_commodityList_originalPrice_2, "field 'tvFlags0CommodityListOriginalPrice2'");
        // Container 2 maps to index 1; with a one-item flags_0 list the tap stops at the
        // fragment's bounds check.
        view = finder.findRequiredView(source, R.id.ll_flags_0_commodityList_2, "field 'llFlags0CommodityList2' and method 'onClick'");
        target.llFlags0CommodityList2 = (LinearLayout)view;
        view.setOnClickListener((new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                target.onClick(v);
            }

        }));
        // Slot 3's image and title are bound here, but its two price views come after tv_more
        // below; each field is set on its own, so only the point at which a missing id aborts
        // injection depends on this order.
        target.ivFlags0CommodityListImgUrl3
            = (android.widget.ImageView) finder.findRequiredView(source, R.id.iv_flags_0_commodityList_imgUrl_3, "field 'ivFlags0CommodityListImgUrl3'");
        target.tvFlags0CommodityListTitle3
            = (android.widget.TextView) finder.findRequiredView(source, R.id.tv_flags_0_commodityList_title_3, "field 'tvFlags0CommodityListTitle3'");
        // tv_more is clickable; in the fragment it opens CommodityPromotionActivity without any
        // data or login check.
        view = finder.findRequiredView(source, R.id.tv_more, "field 'tv_more' and method 'onClick'");
        target.tv_more = (TextView)view;
        view.setOnClickListener((new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                target.onClick(v);
            }

        }));
        // Slot 3's prices are filled by bindData and drawn with a strike-through on the original
        // price.
        target.tvFlags0CommodityListBetterPrice3
            = (android.widget.TextView) finder.findRequiredView(source, R.id.tv_flags_0_commodityList_betterPrice_3, "field 'tvFlags0CommodityListBetterPrice3'");
        target.tvFlags0CommodityListOriginalPrice3
            = (android.widget.TextView) finder.findRequiredView(source, R.id.tv_flags_0_commodityList_originalPrice_3, "field 'tvFlags0CommodityListOriginalPrice3'");
        // Container 3 maps to index 2 in flags_0_Intent.
        view = finder.findRequiredView(source, R.id.ll_flags_0_commodityList_3, "field 'llFlags0CommodityList3' and method 'onClick'");
        target.llFlags0CommodityList3 = (LinearLayout)view;
        view.setOnClickListener((new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                target.onClick(v);
            }

        }));
        // The flags_0 section container is bound as a plain field with no click handling.
        target.llFlags0
            = (android.widget.LinearLayout) finder.findRequiredView(source, R.id.ll_flags_0, "field 'llFlags0'");
        // Slot 4's views become index 3 of the fragment's flags_0 lists.
        target.ivFlags0CommodityListImgUrl4
            = (android.widget.ImageView) finder.findRequiredView(source, R.id.iv_flags_0_commodityList_imgUrl_4, "field 'ivFlags0CommodityListImgUrl4'");
        target.tvFlags0CommodityListTitle4
            = (android.widget.TextView) finder.findRequiredView(source, R.id.tv_flags_0_commodityList_title_4, "field 'tvFlags0CommodityListTitle4'");
        target.tvFlags0CommodityListBetterPrice4
            = (android.widget.TextView) finder.findRequiredView(source, R.id.tv_flags_0_commodityList_betterPrice_4, "field 'tvFlags0CommodityListBetterPrice4'");
        target.tvFlags0CommodityListOriginalPrice4
            = (android.widget.TextView) finder.findRequiredView(source, R.id.tv_flags_0_commodityList_originalPrice_4, "field 'tvFlags0CommodityListOriginalPrice4'");
        // Container 4 maps to index 3.
        view = finder.findRequiredView(source, R.id.ll_flags_0_commodityList_4, "field 'llFlags0CommodityList4' and method 'onClick'");
        target.llFlags0CommodityList4 = (LinearLayout)view;
        view.setOnClickListener((new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                target.onClick(v);
            }

        }));
        // Slot 5's views become index 4 of the fragment's flags_0 lists.
        target.ivFlags0CommodityListImgUrl5
            = (android.widget.ImageView) finder.findRequiredView(source, R.id.iv_flags_0_commodityList_imgUrl_5, "field 'ivFlags0CommodityListImgUrl5'");
        target.tvFlags0CommodityListTitle5
            = (android.widget.TextView) finder.findRequiredView(source, R.id.tv_flags_0_commodityList_title_5, "field 'tvFlags0CommodityListTitle5'");
        target.tvFlags0CommodityListBetterPrice5
            = (android.widget.TextView) finder.findRequiredView(source, R.id.tv_flags_0_commodityList_betterPrice_5, "field 'tvFlags0CommodityListBetterPrice5'");
        target.tvFlags0CommodityListOriginalPrice5
            = (android.widget.TextView) finder.findRequiredView(source, R.id.tv_flags_0_commodityList_originalPrice_5, "field 'tvFlags0CommodityListOriginalPrice5'");
        // Container 5 maps to index 4.
        view = finder.findRequiredView(source, R.id.ll_flags_0_commodityList_5, "field 'llFlags0CommodityList5' and method 'onClick'");
        target.llFlags0CommodityList5 = (LinearLayout)view;
        view.setOnClickListener((new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                target.onClick(v);
            }

        }));
        // Slot 6's views are the last of the group and become index 5 of the fragment's flags_0
        // lists.
        target.ivFlags0CommodityListImgUrl6
            = (android.widget.ImageView) finder.findRequiredView(source, R.id.iv_flags_0_commodityList_imgUrl_6, "field 'ivFlags0CommodityListImgUrl6'");
        target.tvFlags0CommodityListTitle6
            = (android.widget.TextView) finder.findRequiredView(source, R.id.tv_flags_0_commodityList_title_6, "field 'tvFlags0CommodityListTitle6'");
        target.tvFlags0CommodityListBetterPrice6
            = (android.widget.TextView) finder.findRequiredView(source, R.id.tv_flags_0_commodityList_betterPrice_6, "field 'tvFlags0CommodityListBetterPrice6'");
        target.tvFlags0CommodityListOriginalPrice6
            = (android.widget.TextView) finder.findRequiredView(source, R.id.tv_flags_0_commodityList_originalPrice_6, "field 'tvFlags0CommodityListOriginalPrice6'");
        // Container 6 maps to index 5; a tap opens something only if the server sent six or more
        // flags_0 items.
        view = finder.findRequiredView(source, R.id.ll_flags_0_commodityList_6, "field 'llFlags0CommodityList6' and method 'onClick'");
        target.llFlags0CommodityList6 = (LinearLayout)view;
        view.setOnClickListener((new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                target.onClick(v);
            }

        }));
        // This container is bound only as a field, without a listener.
        target.llHealthstoreZibubaojian2
            = (android.widget.LinearLayout) finder.findRequiredView(source, R.id.ll_healthstore_zibubaojian_2, "field 'llHealthstoreZibubaojian2'");
        // The second section's heading; the fragment sets it from the flags_1 name on each
        // successful load.
        target.tvFlagName2
            = (android.widget.TextView) finder.findRequiredView(source, R.id.tv_flag_name_2, "field 'tvFlagName2'");
        // The cast targets the app's own MarqueeView, which the fragment feeds with notice titles
        // in setNoticeData.
        target.tv_MarqueeTextView
            = (com.quaranix.sizu.xianglekang.view.marqueview.MarqueeView) finder.findRequiredView(source, R.id.tv_MarqueeTextView, "field 'tv_MarqueeTextView'");
        // The flags_1 group mirrors flags_0: six numbered slots, with slot n at index n minus 1 in
        // the fragment's flags_1 lists.
        target.ivFlags1CommodityListImgUrl1
            = (android.widget.ImageView) finder.findRequiredView(source, R.id.iv_flags_1_commodityList_imgUrl_1, "field 'ivFlags1CommodityListImgUrl1'");
        target.tvFlags1CommodityListTitle1
            = (android.widget.TextView) finder.findRequiredView(source, R.id.tv_flags_1_commodityList_title_1, "field 'tvFlags1CommodityListTitle1'");
        target.tvFlags1CommodityListBetterPrice1
            = (android.widget.TextView) finder.findRequiredView(source, R.id.tv_flags_1_commodityList_betterPrice_1, "field 'tvFlags1CommodityListBetterPrice1'");
        target.tvFlags1CommodityListOriginalPrice1
            = (android.widget.TextView) finder.findRequiredView(source, R.id.tv_flags_1_commodityList_originalPrice_1, "field 'tvFlags1CommodityListOriginalPrice1'");
        // Container 1 of flags_1 leads to flags_1_Intent(null, 0), which, unlike the flags_0 path,
        // puts no huodongshangpin extra on the intent.
        view = finder.findRequiredView(source, R.id.ll_flags_1_commodityList_1, "field 'llFlags1CommodityList1' and method 'onClick'");
        target.llFlags1CommodityList1 = (LinearLayout)view;
        view.setOnClickListener((new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                target.onClick(v);
            }

        }));
        target.ivFlags1CommodityListImgUrl2
            = (android.widget.ImageView) finder.findRequiredView(source, R.id.iv_flags_1_commodityList_imgUrl_2, "field 'ivFlags1CommodityListImgUrl2'");
        target.tvFlags1CommodityListTitle2
            = (android.widget.TextView) finder.findRequiredView(source, R.id.tv_flags_1_commodityList_title_2, "field 'tvFlags1CommodityListTitle2'");
        target.tvFlags1CommodityListBetterPrice2
            = (android.widget.TextView) finder.findRequiredView(source, R.id.tv_flags_1_commodityList_betterPrice_2, "field 'tvFlags1CommodityListBetterPrice2'");
        target.tvFlags1CommodityListOriginalPrice2
            = (android.widget.TextView) finder.findRequiredView(source, R.id.tv_flags_1_commodityList_originalPrice_2, "field 'tvFlags1CommodityListOriginalPrice2'");
        // Container 2 of flags_1 maps to index 1.
        view = finder.findRequiredView(source, R.id.ll_flags_1_commodityList_2, "field 'llFlags1CommodityList2' and method 'onClick'");
        target.llFlags1CommodityList2 = (LinearLayout)view;
        view.setOnClickListener((new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                target.onClick(v);
            }

        }));
        target.ivFlags1CommodityListImgUrl3
            = (android.widget.ImageView) finder.findRequiredView(source, R.id.iv_flags_1_commodityList_imgUrl_3, "field 'ivFlags1CommodityListImgUrl3'");
        target.tvFlags1CommodityListTitle3
            = (android.widget.TextView) finder.findRequiredView(source, R.id.tv_flags_1_commodityList_title_3, "field 'tvFlags1CommodityListTitle3'");
        target.tvFlags1CommodityListBetterPrice3
            = (android.widget.TextView) finder.findRequiredView(source, R.id.tv_flags_1_commodityList_betterPrice_3, "field 'tvFlags1CommodityListBetterPrice3'");
        target.tvFlags1CommodityListOriginalPrice3
            = (android.widget.TextView) finder.findRequiredView(source, R.id.tv_flags_1_commodityList_originalPrice_3, "field 'tvFlags1CommodityListOriginalPrice3'");
        // Container 3 of flags_1 maps to index 2.
        view = finder.findRequiredView(source, R.id.ll_flags_1_commodityList_3, "field 'llFlags1CommodityList3' and method 'onClick'");
        target.llFlags1CommodityList3 = (LinearLayout)view;
        view.setOnClickListener((new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                target.onClick(v);
            }

        }));
        target.ivFlags1CommodityListImgUrl4
            = (android.widget.ImageView) finder.findRequiredView(source, R.id.iv_flags_1_commodityList_imgUrl_4, "field 'ivFlags1CommodityListImgUrl4'");
        target.tvFlags1CommodityListTitle4
            = (android.widget.TextView) finder.findRequiredView(source, R.id.tv_flags_1_commodityList_title_4, "field 'tvFlags1CommodityListTitle4'");
        target.tvFlags1CommodityListBetterPrice4
            = (android.widget.TextView) finder.findRequiredView(source, R.id.tv_flags_1_commodityList_betterPrice_4, "field 'tvFlags1CommodityListBetterPrice4'");
        target.tvFlags1CommodityListOriginalPrice4
            = (android.widget.TextView) finder.findRequiredView(source, R.id.tv_flags_1_commodityList_originalPrice_4, "field 'tvFlags1CommodityListOriginalPrice4'");
        // Container 4 of flags_1 maps to index 3.
        view = finder.findRequiredView(source, R.id.ll_flags_1_commodityList_4, "field 'llFlags1CommodityList4' and method 'onClick'");
        target.llFlags1CommodityList4 = (LinearLayout)view;
        view.setOnClickListener((new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                target.onClick(v);
            }

        }));
        target.ivFlags1CommodityListImgUrl5
            = (android.widget.ImageView) finder.findRequiredView(source, R.id.iv_flags_1_commodityList_imgUrl_5, "field 'ivFlags1CommodityListImgUrl5'");
        target.tvFlags1CommodityListTitle5
            = (android.widget.TextView) finder.findRequiredView(source, R.id.tv_flags_1_commodityList_title_5, "field 'tvFlags1CommodityListTitle5'");
        target.tvFlags1CommodityListBetterPrice5
            = (android.widget.TextView) finder.findRequiredView(source, R.id.tv_flags_1_commodityList_betterPrice_5, "field 'tvFlags1CommodityListBetterPrice5'");
        target.tvFlags1CommodityListOriginalPrice5
            = (android.widget.TextView) finder.findRequiredView(source, R.id.tv_flags_1_commodityList_originalPrice_5, "field 'tvFlags1CommodityListOriginalPrice5'");
        // Container 5 of flags_1 maps to index 4.
        view = finder.findRequiredView(source, R.id.ll_flags_1_commodityList_5, "field 'llFlags1CommodityList5' and method 'onClick'");
        target.llFlags1CommodityList5 = (LinearLayout)view;
        view.setOnClickListener((new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                target.onClick(v);
            }

        }));
        target.ivFlags1CommodityListImgUrl6
            = (android.widget.ImageView) finder.findRequiredView(source, R.id.iv_flags_1_commodityList_imgUrl_6, "field 'ivFlags1CommodityListImgUrl6'");
        target.tvFlags1CommodityListTitle6
            = (android.widget.TextView) finder.findRequiredView(source, R.id.tv_flags_1_commodityList_title_6, "field 'tvFlags1CommodityListTitle6'");
        target.tvFlags1CommodityListBetterPrice6
            = (android.widget.TextView) finder.findRequiredView(source, R.id.tv_flags_1_commodityList_betterPrice_6, "field 'tvFlags1CommodityListBetterPrice6'");
        target.tvFlags1CommodityListOriginalPrice6
            = (android.widget.TextView) finder.findRequiredView(source, R.id.tv_flags_1_commodityList_originalPrice_6, "field 'tvFlags1CommodityListOriginalPrice6'");
        // Container 6 of flags_1 maps to index 5.
        view = finder.findRequiredView(source, R.id.ll_flags_1_commodityList_6, "field 'llFlags1CommodityList6' and method 'onClick'");
        target.llFlags1CommodityList6 = (LinearLayout)view;
        view.setOnClickListener((new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                target.onClick(v);
            }

        }));
        // The fragment starts and stops this banner's autoplay in onStart and onStop, so the field
        // must be bound before the fragment starts.
        target.banner
            = (com.youth.banner.Banner) finder.findRequiredView(source, R.id.banner, "field 'banner'");
        // The fragment gives it a horizontal LinearLayoutManager in initView and a new adapter on
        // each successful load.
        target.recyclerview
            = (android.support.v7.widget.RecyclerView) finder.findRequiredView(source, R.id.recyclerview, "field 'recyclerview'");
        // Leads to flags_0_Liebiao_Intent, which opens CommodityGetListByMenuActivity for the
        // flags_0 menu id, or shows a toast when no data has been loaded yet.
        view = finder.findRequiredView(source, R.id.tv_commodityGetListByMenu_more_1, "field 'tvCommodityGetListByMenuMore1' and method 'onClick'");
        target.tvCommodityGetListByMenuMore1 = (TextView)view;
        view.setOnClickListener((new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                target.onClick(v);
            }

        }));
        // Leads to flags_1_Liebiao_Intent, the same list screen keyed by the flags_1 menu id.
        view = finder.findRequiredView(source, R.id.tv_commodityGetListByMenu_more_2, "field 'tvCommodityGetListByMenuMore2' and method 'onClick'");
        target.tvCommodityGetListByMenuMore2 = (TextView)view;
        view.setOnClickListener((new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                target.onClick(v);
            }

        }));
        target.mLlFragmentHealthstore
            = (android.support.v4.widget.NestedScrollView) finder.findRequiredView(source, R.id.ll_fragment_healthstore, "field 'mLlFragmentHealthstore'");
        // Shows a fixed city text from initView until onActivityResult replaces it with the stored
        // address.
        target.mTvAddress
            = (android.widget.TextView) finder.findRequiredView(source, R.id.tv_address, "field 'mTvAddress'");
        // The fragment's switch has no case for edit_tv; searching from the keyboard goes through
        // onEditorAction, which initView registers on this field.
        view = finder.findRequiredView(source, R.id.edit_tv, "field 'mEditTv' and method 'onClick'");
        target.mEditTv = (EditText)view;
        view.setOnClickListener((new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                target.onClick(v);
            }

        }));
        // A tap runs searchCommodity, which reads the text of the edit_tv field.
        view = finder.findRequiredView(source, R.id.image_shousuo, "field 'mImageShousuo' and method 'onClick'");
        target.mImageShousuo = (ImageView)view;
        view.setOnClickListener((new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                target.onClick(v);
            }

        }));
        // The ImageButton is bound without a listener.
        target.mImageSaomiao
            = (android.widget.ImageButton) finder.findRequiredView(source, R.id.image_saomiao, "field 'mImageSaomiao'");
        // The fragment attaches a header and a refresh listener to this layout in loadData.
        target.mTwinkingRefresh02
            = (com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout) finder.findRequiredView(source, R.id.twinkingRefresh02, "field 'mTwinkingRefresh02'");
        // This id is bound as a RelativeLayout. Its tap is login-gated in the fragment and opens
        // MessagePageActivity when a token is stored.
        view = finder.findRequiredView(source, R.id.tv_state_1, "field 'mTvState1' and method 'onClick'");
        target.mTvState1 = (RelativeLayout)view;
        view.setOnClickListener((new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                target.onClick(v);
            }

        }));
        // Holds the unread-message badge that the fragment's message-count methods fill or hide.
        target.mTvState0
            = (android.widget.TextView) finder.findRequiredView(source, R.id.tv_state_0, "field 'mTvState0'");
        // A tap opens SearchhistoryActivity without a login check.
        view = finder.findRequiredView(source, R.id.ll_healthstore_search, "field 'llHealthstoreSearch' and method 'onClick'");
        target.llHealthstoreSearch = (LinearLayout)view;
        view.setOnClickListener((new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                target.onClick(v);
            }

        }));
    }

    /**
     * Nulls every field that inject assigned, including the non-clickable ones, so the fragment
     * stops holding views that belong to a destroyed hierarchy. Any fragment code that runs after
     * this and reads these fields, such as bindData or the message-count methods, would
     * dereference null.
     */
    public static void reset(com.quaranix.sizu.xianglekang.fragment.FragmentHealthstore target) {
        // Fields are cleared in the same order inject assigned them; adding a binding above needs
        // a matching line here.
        target.llHealthstoreDingwei = null;
        target.llHealthstoreMessagepage = null;
        target.llHealthstoreYaopinfenlei = null;
        target.llHealthstoreYongyaozixun = null;
        target.llHealthstoreGouwuche = null;
        target.llHealthstoreWodedingdan = null;
        target.tvFlagName1 = null;
        target.ivFlags0CommodityListImgUrl1 = null;
        target.tvFlags0CommodityListTitle1 = null;
        target.tvFlags0CommodityListBetterPrice1 = null;
        target.tvFlags0CommodityListOriginalPrice1 = null;
        target.llFlags0CommodityList1 = null;
        target.ivFlags0CommodityListImgUrl2 = null;
        target.tvFlags0CommodityListTitle2 = null;
        target.tvFlags0CommodityListBetterPrice2 = null;
        target.tvFlags0CommodityListOriginalPrice2 = null;
        target.llFlags0CommodityList2 = null;
        target.ivFlags0CommodityListImgUrl3 = null;
        target.tvFlags0CommodityListTitle3 = null;
        target.tv_more = null;
        target.tvFlags0CommodityListBetterPrice3 = null;
        target.tvFlags0CommodityListOriginalPrice3 = null;
        target.llFlags0CommodityList3 = null;
        target.llFlags0 = null;
        target.ivFlags0CommodityListImgUrl4 = null;
        target.tvFlags0CommodityListTitle4 = null;
        target.tvFlags0CommodityListBetterPrice4 = null;
        target.tvFlags0CommodityListOriginalPrice4 = null;
        target.llFlags0CommodityList4 = null;
        target.ivFlags0CommodityListImgUrl5 = null;
        target.tvFlags0CommodityListTitle5 = null;
        target.tvFlags0CommodityListBetterPrice5 = null;
        target.tvFlags0CommodityListOriginalPrice5 = null;
        target.llFlags0CommodityList5 = null;
        target.ivFlags0CommodityListImgUrl6 = null;
        target.tvFlags0CommodityListTitle6 = null;
        target.tvFlags0CommodityListBetterPrice6 = null;
        target.tvFlags0CommodityListOriginalPrice6 = null;
        target.llFlags0CommodityList6 = null;
        target.llHealthstoreZibubaojian2 = null;
        target.tvFlagName2 = null;
        target.tv_MarqueeTextView = null;
        target.ivFlags1CommodityListImgUrl1 = null;
        target.tvFlags1CommodityListTitle1 = null;
        target.tvFlags1CommodityListBetterPrice1 = null;
        target.tvFlags1CommodityListOriginalPrice1 = null;
        target.llFlags1CommodityList1 = null;
        target.ivFlags1CommodityListImgUrl2 = null;
        target.tvFlags1CommodityListTitle2 = null;
        target.tvFlags1CommodityListBetterPrice2 = null;
        target.tvFlags1CommodityListOriginalPrice2 = null;
        target.llFlags1CommodityList2 = null;
        target.ivFlags1CommodityListImgUrl3 = null;
        target.tvFlags1CommodityListTitle3 = null;
        target.tvFlags1CommodityListBetterPrice3 = null;
        target.tvFlags1CommodityListOriginalPrice3 = null;
        target.llFlags1CommodityList3 = null;
        target.ivFlags1CommodityListImgUrl4 = null;
        target.tvFlags1CommodityListTitle4 = null;
        target.tvFlags1CommodityListBetterPrice4 = null;
        target.tvFlags1CommodityListOriginalPrice4 = null;
        target.llFlags1CommodityList4 = null;
        target.ivFlags1CommodityListImgUrl5 = null;
        target.tvFlags1CommodityListTitle5 = null;
        target.tvFlags1CommodityListBetterPrice5 = null;
        target.tvFlags1CommodityListOriginalPrice5 = null;
        target.llFlags1CommodityList5 = null;
        target.ivFlags1CommodityListImgUrl6 = null;
        target.tvFlags1CommodityListTitle6 = null;
        target.tvFlags1CommodityListBetterPrice6 = null;
        target.tvFlags1CommodityListOriginalPrice6 = null;
        target.llFlags1CommodityList6 = null;
        // After this, onStart and onStop would dereference null if they ran without a fresh
        // inject.
        target.banner = null;
        target.recyclerview = null;
        target.tvCommodityGetListByMenuMore1 = null;
        target.tvCommodityGetListByMenuMore2 = null;
        target.mLlFragmentHealthstore = null;
        target.mTvAddress = null;
        target.mEditTv = null;
        target.mImageShousuo = null;
        target.mImageSaomiao = null;
        target.mTwinkingRefresh02 = null;
        target.mTvState1 = null;
        target.mTvState0 = null;
        // The last field inject assigns is also the last one cleared here.
        target.llHealthstoreSearch = null;
    }
}
