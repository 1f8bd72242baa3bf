/*
 * Detail screen whose layout is bound to 25 view fields, and which reads stored and passed values
 * at start. setCountlayout sets the layout and binds the views. initView reads the saved token,
 * writes 1 under web_view and takes the item id from the launching intent. The three methods
 * override BaseActivity hooks, so BaseActivity decides when each one runs. AfterViewLogic does
 * nothing here.
 */
package com.quaranix.sizu.xianglekang.activity;

import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.quaranix.sizu.xianglekang.R;
import com.quaranix.sizu.xianglekang.adapter.PharmacygetMainAdapter;
import com.quaranix.sizu.xianglekang.base.BaseActivity;
import com.quaranix.sizu.xianglekang.bean.WaresGetWareBean;
import com.quaranix.sizu.xianglekang.dialogs.dialog_gouwu.CommodityAttribute;
import com.quaranix.sizu.xianglekang.fragment.FragmentHealthstoreShangjiashangpinxiangqingShuomingshu;
import com.quaranix.sizu.xianglekang.fragment.FragmentHealthstoreShangjiashangpinxiangqingTuwenxinxi;
import com.quaranix.sizu.xianglekang.global.ShapeLoadingDialog;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

import org.zennora.utils.SPUtils;

public class HealthstoreShangjiaShangpinxiangqingActivity extends BaseActivity {

    @InjectView(R.id.rl_return)
    LinearLayout rlReturn;
    @InjectView(R.id.tv_title)
    TextView tvTitle;
    @InjectView(R.id.rl_right)
    LinearLayout rlRight;
    @InjectView(R.id.tv_waresgetWare_name_1)
    TextView tvWaresgetWareName1;
    @InjectView(R.id.tv_waresgetWare_format)
    TextView tvWaresgetWareFormat;
    @InjectView(R.id.tv_waresgetWare_betterPrice)
    TextView tvWaresgetWareBetterPrice;
    @InjectView(R.id.tv_waresgetWare_originalPrice)
    TextView tvWaresgetWareOriginalPrice;
    @InjectView(R.id.tv_waresgetWare_summary)
    TextView tvWaresgetWareSummary;
    @InjectView(R.id.tv_preferential_name)
    TextView tvPreferentialName;
    @InjectView(R.id.tv_preferential_val)
    TextView tvPreferentialVal;
    @InjectView(R.id.iv_waresgetWare_pharmacyLogo)
    ImageView ivWaresgetWarePharmacyLogo;
    @InjectView(R.id.tv_waresgetWare_pharmacyName)
    TextView tvWaresgetWarePharmacyName;
    @InjectView(R.id.tv_shoucang)
    TextView tv_shoucang;
    @InjectView(R.id.tv_waresgetWare_pharmacyPosition)
    Button tvWaresgetWarePharmacyPosition;
    @InjectView(R.id.tv_waresgetWare_pharmacyScoreAVG)
    TextView tvWaresgetWarePharmacyScoreAVG;
    @InjectView(R.id.btn_waresgetWare_pharmacygetMain)
    Button btnWaresgetWarePharmacygetMain;
    @InjectView(R.id.tl_shangjiashangpinxiangqing)
    TabLayout mTab;
    @InjectView(R.id.vp_shangjiashangpinxiangqing)
    ViewPager mViewpager;
    @InjectView(R.id.add_commodity)
    LinearLayout mAddCommodity;
    @InjectView(R.id.linear_shoucang)
    LinearLayout mLinearShoucang;
    @InjectView(R.id.li_youhui)
    LinearLayout li_youhui;
    @InjectView(R.id.linear_chakan)
    LinearLayout linear_chakan;
    @InjectView(R.id.image_shoucang)
    ImageView mImage_shoucang;
    @InjectView(R.id.imag_chakan)
    ImageView imag_chakan;
    @InjectView(R.id.relativ_immediately)
    RelativeLayout mRelativImmediately;
    private ArrayList<Fragment> fragmentList;
    /**
     * Item id taken from the launching intent in initView; it is 0 when the intent carries no id
     * extra.
     */
    private int id;
    private ArrayList<String> titleList;
    private String mToken;
    private int mWaresId;
    private ArrayList<ImageView> healthinformationgetinfo_img;
    /**
     * Boxed Boolean that starts as false rather than null, so unboxing it does not throw.
     */
    private Boolean isInitCache =false;
    private CommodityAttribute mCommodityAttribute;
    private int mInventory;
    private int mSpecificationId;
    private List<WaresGetWareBean.DataBean.FormatBean> mFormat;
    private int mByType;
    private WaresGetWareBean.DataBean mData;
    private FragmentHealthstoreShangjiashangpinxiangqingTuwenxinxi mTuwenxinxi;
    private FragmentHealthstoreShangjiashangpinxiangqingShuomingshu mShuomingshu;
    private String TAG = HealthstoreShangjiaShangpinxiangqingActivity.class.getSimpleName();
    private PharmacygetMainAdapter adapter;
    private WaresGetWareBean.DataBean.DownBean mDown;
    private TagFlowLayout mFlowLayout;
    private boolean isNetwork = false;
    private ShapeLoadingDialog mShapeLoadingDialog;
    private WaresGetWareBean bean;

    @Override
    public void setCountlayout() {
        setContentView(R.layout.activity_healthstore_shangjiashangpinxiangqing);
        // Binding must come after setContentView, because the views are looked up in the content
        // just set. Any @InjectView id that is missing from this layout makes the call fail.
        ButterKnife.inject(this);
    }

    @Override
    public void initView() {
        // The cast needs the value stored under token, or the default passed, to be a String.
        // Anything else stored under that key throws ClassCastException here.
        mToken = (String) SPUtils.get(this,"token","");
        // Writes the integer 1 under the web_view key each time this screen starts.
        SPUtils.put(this,"web_view",1);
        // With no id extra this yields 0, so 0 is what marks a missing id.
        id = getIntent().getIntExtra("id",0);
    }

    /**
     * Does nothing, so no request or further view setup follows initView in this class.
     */
    @Override
    public void AfterViewLogic() {
    }

}
