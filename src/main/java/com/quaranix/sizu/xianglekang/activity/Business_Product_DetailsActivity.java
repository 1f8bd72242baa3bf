/*
 * Shows one product's details, lets the user pick a specification and quantity, and starts cart,
 * checkout, favourite, share and prescription-consultation flows. onCreate binds views, reads the
 * stored token and the product id from the intent, then posts getWare; setResponseData keeps the
 * result and attaches the two pages of the drag layout. Every tap reaches onClick, which debounces
 * and switches on view id, and the purchase sheet's own buttons are routed back into it. For
 * prescription drugs a successful cart add continues through getWxinquireprice, showDialog,
 * getDataTail, deduceSilver and openInterrogation, each step advancing only on a 200 code. Fields
 * such as mSpecificationId, number, isAdd and isRxdrug carry state between these asynchronous
 * steps.
 */
package com.quaranix.sizu.xianglekang.activity;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.request.BaseRequest;
import com.quaranix.sizu.xianglekang.R;
import com.quaranix.sizu.xianglekang.adapter.PharmacygetMainAdapter;
import com.quaranix.sizu.xianglekang.bean.ChartAddBase;
import com.quaranix.sizu.xianglekang.bean.CodeBean;
import com.quaranix.sizu.xianglekang.bean.HealthInformationShareBean;
import com.quaranix.sizu.xianglekang.bean.WaresGetWareBean;
import com.quaranix.sizu.xianglekang.bean.WeChatInterrogation;
import com.quaranix.sizu.xianglekang.bean.WodeZichan;
import com.quaranix.sizu.xianglekang.dialogs.dialog_gouwu.CommodityAttribute;
import com.quaranix.sizu.xianglekang.ext.BaseObserver;
import com.quaranix.sizu.xianglekang.ext.BaseResponse;
import com.quaranix.sizu.xianglekang.ext.RxJavaHelper;
import com.quaranix.sizu.xianglekang.fragment.FragmentHealthstoreShangjiashangpinxiangqingShuomingshu;
import com.quaranix.sizu.xianglekang.fragment.FragmentHealthstoreShangjiashangpinxiangqingTuwenxinxi;
import com.quaranix.sizu.xianglekang.fragment.VerticalFragment1;
import com.quaranix.sizu.xianglekang.fragment.VerticalFragment3;
import com.quaranix.sizu.xianglekang.global.App;
import com.quaranix.sizu.xianglekang.global.OkGO_Group;
import com.quaranix.sizu.xianglekang.global.ResponseCode;
import com.quaranix.sizu.xianglekang.global.ShapeLoadingDialog;
import com.quaranix.sizu.xianglekang.global.ShareUtils;
import com.quaranix.sizu.xianglekang.im.Constant;
import com.quaranix.sizu.xianglekang.myactivity.HomePageXunYiWenZhenChoosejiuzhenrenNewActivity;
import com.quaranix.sizu.xianglekang.myactivity.HomepageXunYiWenZhenNewActivity;
import com.quaranix.sizu.xianglekang.utils.CommonUtil;
import com.quaranix.sizu.xianglekang.utils.HttpClient;
import com.quaranix.sizu.xianglekang.utils.JsonUtil;
import com.quaranix.sizu.xianglekang.utils.NoDoubleClickUtils;
import com.quaranix.sizu.xianglekang.utils.ToastUtil;
import com.quaranix.sizu.xianglekang.widget.verticalslide.DragLayout;
import com.mylhyl.superdialog.SuperDialog;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.vondear.rxtool.RxActivityTool;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;
import org.zennora.utils.SPUtils;

public class Business_Product_DetailsActivity extends AppCompatActivity implements View.OnClickListener {
    private String TAG = "HealthstoreShangjiaShangpinxiangqingActivity";
    @InjectView(R.id.first)
    FrameLayout mFirst;
    @InjectView(R.id.second)
    FrameLayout mSecond;
    @InjectView(R.id.image_shoucang)
    ImageView mImageShoucang;
    @InjectView(R.id.linear_shoucang)
    LinearLayout mLinearShoucang;
    @InjectView(R.id.add_commodity)
    LinearLayout mAddCommodity;
    @InjectView(R.id.linaer_informations)
    LinearLayout mLinaerInformation;
    private Boolean isInitCache = false;
    private ArrayList<Fragment> fragmentList;

    private ArrayList<String> titleList;
    private VerticalFragment1 fragment1;
    private VerticalFragment3 fragment3;
    @InjectView(R.id.relativ_immediately)
    RelativeLayout mRelativImmediately;
    @InjectView(R.id.draglayout)
    DragLayout mDraglayout;
    private FragmentTransaction mFragmentTransaction;
    private TextView tv_better_price;
    private TextView wandian_price_range;
    private TextView wandian_store_count;
    private TextView tv_numbers;
    private TextView tv_item_count_sub;
    private TextView tv_item_number;
    private TextView tv_item_count_add;
    private TextView tv_wenxintishi;
    private ImageButton imag_bt_delete;
    private CommodityAttribute mCommodityAttribute;
    private TagFlowLayout mFlowLayout;
    private WaresGetWareBean.DataBean.DownBean mDown;
    private WaresGetWareBean.DataBean mData;
    private String mToken;
    private ShapeLoadingDialog mShapeLoadingDialog;
    private Button bt_add_cart_btn;
    /**
     * Forwarded to the cart request; true for plain add-to-cart and non-prescription checkout,
     * false for the prescription path.
     */
    private boolean changeNumber;
    private PharmacygetMainAdapter adapter;
    /**
     * Specification sent for cart and favourite requests; 0 until data loads, then the product's
     * default, then whichever tag the user picks in the sheet.
     */
    private int mSpecificationId;
    /**
     * Becomes true only after a successful load in setResponseData; the favourite action refuses
     * to run while it is false.
     */
    private boolean isNetwork = false;
    private List<WaresGetWareBean.DataBean.FormatBean> mFormat;
    private int mInventory;
    /**
     * When true, a successful cart add opens order confirmation with the new cart id instead of
     * only closing the sheet.
     */
    boolean isAdd = false;
    private int mWaresId;
    private Button bt_pay_btn;
    @InjectView(R.id.tv_shoucang)
    TextView mTvShoucang;
    private boolean isState = true;
    private int mByType;
    private int id;
    private int huodongshangpin;

    @InjectView(R.id.rl_return)
    LinearLayout rlReturn;
    @InjectView(R.id.tv_title)
    TextView tvTitle;
    @InjectView(R.id.iv_right)
    ImageView ivRight;
    @InjectView(R.id.tv_right)
    TextView tvRight;
    @InjectView(R.id.rl_right)
    LinearLayout rlRight;
    @InjectView(R.id.btn_buy)
    Button btnBuy;
    /**
     * Selected tag index used whenever the sheet opens; nothing in this class changes it from 0,
     * so each opening preselects the first specification.
     */
    private int itemposition = 0;
    private int inventory;
    private TextView mTvOk;
    private WaresGetWareBean bean;
    /**
     * Quantity shown in the sheet, kept between 1 and 20 by the plus and minus handlers.
     */
    private int number = 1;
    private ArrayList<ImageView> healthinformationgetinfo_img;
    private FragmentHealthstoreShangjiashangpinxiangqingTuwenxinxi mTuwenxinxi;
    private FragmentHealthstoreShangjiashangpinxiangqingShuomingshu mShuomingshu;
    private double yinLeBi;
    /**
     * Read in the cart callback: true stops after the toast, false starts the prescription
     * consultation chain.
     */
    boolean isRxdrug;
    /**
     * Sent with getWare; taken from the intent, defaulting to 2 when the extra is missing.
     */
    private int parameter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // initView must run before initData and getWoDeZiChan, because it reads the token and
        // product id that both requests send.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_healthstore_02_shangjiashangpinxiangqing);
        ButterKnife.inject(this);
        initView();
        initData();
        //获取我得余额数据
        getWoDeZiChan(mToken);
    }

    private void initView() {
        // An empty token means no login; the click handlers compare against "" to send the user to
        // LandActivity instead.
        mToken = (String) SPUtils.get(this, "token", "");
        SPUtils.put(Business_Product_DetailsActivity.this, "web_view", 1);
        ivRight.setBackgroundResource(R.drawable.shangpingxiangqing_fenxiang);
        tvRight.setVisibility(View.GONE);
        tvTitle.setText("商品详情");
        Intent intent = getIntent();
        // Defaults to 0 when the launching intent has no "id" extra, and the request is still sent
        // with that value.
        id = intent.getIntExtra("id", 0);
        Log.e("Business_Product: ", id + "");
        parameter = intent.getIntExtra("parameter", 2);
        // Shown around the cart and share requests and dismissed in their onAfter callbacks; the
        // touch-outside setting keeps it from being dismissed by a stray tap while a request runs.
        mShapeLoadingDialog = new ShapeLoadingDialog(this);
        mShapeLoadingDialog.setLoadingText("努力加载中...");
        mShapeLoadingDialog.setCanceledOnTouchOutside(false);
    }

    private void initData() {
        // Tagged with this activity so onDestroy can cancel it; a 200 result passes to
        // setResponseData, and anything else only shows a toast.
        OkGo.<String>post("http://pharmacy.example/api/wares/getWare")
                .params("id", id)
                .params("token", mToken)
                .params("parameter", parameter)
                .tag(this)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        bean = JsonUtil.parseJsonToBean(s, WaresGetWareBean.class);
                        // Any exception here, such as a null bean or an empty format list, is
                        // caught and shown as a toast; setResponseData is then skipped, mData
                        // stays null, and the sheet and share actions later refuse with "没有数据".
                        try {
                            if (bean.getCode() == 200) {
                                // Only the first specification's stock decides whether buy-now is
                                // disabled; the other specifications are not checked here.
                                WaresGetWareBean.DataBean.FormatBean formatBean = bean.getData().getFormat().get(0);
                                inventory = formatBean.getInventory();
                                // With zero stock only the buy-now layout stops responding; the
                                // add-to-cart entry stays clickable.
                                if (inventory == 0) {
                                    ToastUtil.showToast("暂无库存");
                                    btnBuy.setText("暂无库存");
                                    mRelativImmediately.setClickable(false);
                                }
                                setResponseData(bean.getData());
                            } else {
                                ToastUtil.showToast(bean.getMessage());
                            }
                        } catch (Exception e) {
                            ToastUtil.showToast("获取数据失败...");
                        }
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        ToastUtil.showToast(CommonUtil.getString(R.string.load_error));
                    }
                });
    }

    @Override
    @OnClick({R.id.linaer_informations, R.id.linear_shoucang, R.id.relativ_immediately, R.id.add_commodity, R.id.rl_return, R.id.rl_right})
    public void onClick(View v) {
        // The debounce covers every id below, including the sheet buttons, which are registered to
        // this same handler in setDiaLog.
        if (NoDoubleClickUtils.isDoubleClick()) {
            return;
        }
        switch (v.getId()) {
            case R.id.linaer_informations:
                if (!mToken.equals("")) {
                    Intent intent = new Intent(Business_Product_DetailsActivity.this, HomepageXunYiWenZhenNewActivity.class);
                    intent.putExtra("from", "consult");
                    startActivity(intent);
                } else {
                    startActivity(new Intent(this, LandActivity.class));
                }
                break;
            case R.id.linear_shoucang:
                //收藏
                if (!mToken.equals("")) {
                    setShouCang();
                } else {
                    startActivity(new Intent(this, LandActivity.class));
                }
                break;
            // Add-to-cart and buy-now open the same sheet; which request follows depends on the
            // sheet button pressed there.
            case R.id.add_commodity:
                setDiaLog();
                break;
            case R.id.relativ_immediately:
                setDiaLog();
                break;
            case R.id.rl_return:
                finish();
                break;
            case R.id.rl_right:
                //分享
                showShare();
                break;
            // Plain add-to-cart: with isAdd false and isRxdrug true, the success callback only
            // toasts and closes the sheet.
            case R.id.bt_add_cart_btn:
                if (!mToken.equals("")) {
                    isRxdrug = true;
                    isAdd = false;
                    changeNumber = true;
                    setAddChart(0);
                } else {
                    startActivity(new Intent(this, LandActivity.class));
                }
                break;
            case R.id.bt_pay_btn:
                if (!mToken.equals("")) {
                    // Prescription drugs post with type 0 and, since isRxdrug is read only when
                    // the response callback runs after this handler returns, success enters the
                    // consultation chain; other products post with type 1 and isAdd true, which
                    // opens order confirmation.
                    if (bean.getData().isIsPrescriptionDrugs()) {
                        isAdd = false;
                        changeNumber = false;
                        setAddChart(0);
                        isRxdrug = false;
                    } else {
                        isAdd = true;
                        changeNumber = true;
                        setAddChart(1);
                    }
                } else {
                    startActivity(new Intent(this, LandActivity.class));
                }
                break;
            // Raises the count up to 20; for example at 20 a further tap leaves it at 20 and shows
            // a toast instead.
            case R.id.tv_item_count_add:
                if (bean != null) {
                    // 该药店的商品一次只能购买一件
                    if (bean.getData().getPharmacy().getPharmacyId() != 151) {
                        if (number < 20) {
                            number++;
                            tv_item_number.setText(number + "");
                        } else {
                            ToastUtil.showToast("你购物车添加够多了,请去结算!");
                        }
                    } else {
                        ToastUtil.showToast("此商品一次只能购买一件");
                    }
                }
                break;
            case R.id.tv_item_count_sub:
                // Lowers the count to no less than 1; for pharmacy 151 the minus button does
                // nothing at all.
                if (bean != null && bean.getData().getPharmacy().getPharmacyId() != 151) {
                    if (number > 1) {
                        number--;
                        tv_item_number.setText(number + "");
                    } else {
                        ToastUtil.showToast("无法再减少了");
                    }
                }
                break;
        }

    }

    /**
     * 收藏或取消收藏
     */
    private void setShouCang() {
        // isNetwork is still false when the product has not loaded, so the toast appears even if
        // the device is online.
        if (!isNetwork) {
            ToastUtil.showToast("网络连接失败");
            return;
        }
        // A 0 id means no specification is known yet, so nothing is sent.
        if (mSpecificationId == 0) {
            return;
        }
        // toId is the current mSpecificationId, so after a tag pick in the sheet the favourite
        // applies to that specification rather than the default one.
        OkGo.<String>post("http://pharmacy.example/api/collection/add")
                .tag(this)
                .params("token", mToken)
                .params("toType", mByType)
                .params("toId", mSpecificationId)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        String name = Business_Product_DetailsActivity.this.getClass().getName();
                        Log.e(name, s);
                        CodeBean bean = JsonUtil.parseJsonToBean(s, CodeBean.class);
                        // The code arrives as a string and is parsed to an int before matching.
                        int Code = Integer.parseInt(bean.getCode());
                        // 202 switches the icon and label to the collected state and 204 back to
                        // uncollected; any other code shows neither.
                        if (Code == 202) {
                            mImageShoucang.setBackgroundResource(R.drawable.healthstore_shoucang01);
                            isState = false;
                            mTvShoucang.setText("已收藏");
                            ToastUtil.showToast("收藏成功");
                        } else if (Code == 204) {
                            mImageShoucang.setBackgroundResource(R.drawable.healthstore_shoucang);
                            isState = false;
                            mTvShoucang.setText("收藏");
                            ToastUtil.showToast("取消收藏");
                        } else {
                            ResponseCode responseCode = new ResponseCode(Code);
                        }
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        ToastUtil.showToast(CommonUtil.getString(R.string.internet_error));
                    }
                });
    }

    /**
     * 加入购物车
     */
    private void setAddChart(int type) {
        // Quantity is parsed from the sheet's displayed count, which the plus and minus handlers
        // keep equal to number.
        int quantity = Integer.valueOf(tv_item_number.getText().toString().trim());
        // type is passed through unchanged: 1 from non-prescription checkout, 0 from the other two
        // buttons.
        OkGO_Group.ChartAdds(this, mToken, 0, mSpecificationId, quantity, changeNumber, type, new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                Log.e("msg", s);
                try {
                    ChartAddBase base = JsonUtil.parseJsonToBean(s, ChartAddBase.class);
                    // 202 is treated as success, and data holds the new cart entry's id that the
                    // next step needs.
                    if (base.getCode() == 202) {
                        ToastUtil.showToast("成功添加购物车");
                        mCommodityAttribute.dismiss();
                        if (isAdd) {
                            int chartId = base.getData();
                            Intent intent = new Intent(Business_Product_DetailsActivity.this, ConfirmorderActivity.class);
                            ArrayList<String> strings = new ArrayList<>();
                            strings.add(chartId + "");
                            intent.putStringArrayListExtra("chartIds", strings);
                            startActivity(intent);
                        } else {
                            //询问单
                            if (!isRxdrug) {
                                int chartId2 = base.getData();
                                List<String> strings = new ArrayList<>();
                                strings.add(chartId2 + "");
                                getWxinquireprice(strings);
                            }

                        }
                    } else {
                        ToastUtil.showToast(base.getMessage());
                    }
                } catch (Exception e) {
                    ToastUtil.showToast("系统意外错误");
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
                ToastUtil.showToast(CommonUtil.getString(R.string.error));
            }

            @Override
            public void onAfter(String s, Exception e) {
                super.onAfter(s, e);
                mShapeLoadingDialog.dismiss();
            }

            @Override
            public void onBefore(BaseRequest request) {
                super.onBefore(request);
                mShapeLoadingDialog.show();
            }
        });
    }

    /**
     * 获取服务器给的数据，重新加载控件
     */
    public void setResponseData(WaresGetWareBean.DataBean data) {
        SPUtils.put(this, "web_view", 1);
        mData = data;
        // Replaces whatever specification the user picked with the product's default one.
        mSpecificationId = data.getSpecificationId();
        mFormat = data.getFormat();
        mWaresId = data.getWaresId();
        mByType = data.getByType();
        isNetwork = true;
        WaresGetWareBean.DataBean.DownBean down = data.getDown();
        String info = down.getInfo();
        String introduce = down.getIntroduce();
        String qualifyPage = down.getQualifyPage();
        // Detail texts are written to shared preferences before the page fragments are added
        // below.
        SPUtils.put(Business_Product_DetailsActivity.this, "ImageText", info);
        SPUtils.put(Business_Product_DetailsActivity.this, "introduce", introduce);
        SPUtils.put(Business_Product_DetailsActivity.this, "Qualifications", 2);
        SPUtils.put(Business_Product_DetailsActivity.this, "WebQualifications", qualifyPage);

        // The transaction field doubles as a flag, so the two page fragments are added only on the
        // first successful load and later calls skip this block.
        if (mFragmentTransaction == null) {
            fragment1 = new VerticalFragment1();
            fragment3 = new VerticalFragment3();
            mFragmentTransaction = getSupportFragmentManager().beginTransaction();
            mFragmentTransaction.add(R.id.first, fragment1)
                    .add(R.id.second, fragment3)
                    .commit();
        }
        // The listener is empty, so pulling to the next page triggers nothing extra here.
        DragLayout.ShowNextPageNotifier notifier = new DragLayout.ShowNextPageNotifier() {
            @Override
            public void onDragNext() {

            }
        };
        // 设置拉出的监听
        mDraglayout.setNextPageListener(notifier);
        // Read into a final local so the lambda below can use it; 1 shows the collected state,
        // while -1 and every other value show uncollected.
        final int collectionOrNot = mData.getCollectionOrNot();
        CommonUtil.runOnUIThread(() -> {
            if (collectionOrNot == 1) {
                mImageShoucang.setBackgroundResource(R.drawable.healthstore_shoucang01);
                mTvShoucang.setText("已收藏");
            } else if (collectionOrNot == -1) {
                mImageShoucang.setBackgroundResource(R.drawable.healthstore_shoucang);
                mTvShoucang.setText("收藏");
            } else {
                mImageShoucang.setBackgroundResource(R.drawable.healthstore_shoucang);
                mTvShoucang.setText("收藏");
            }
        });
    }

    /**
     * Returns null until the first successful load has called setResponseData.
     */
    public WaresGetWareBean.DataBean getResponseData() {
        return mData;
    }

    private void setDiaLog() {
        // mData is null until a successful load, which also guarantees at least one specification
        // for the selection code below.
        if (mData == null) {
            ToastUtil.showToast("没有数据");
            return;
        }
        //弹窗效果
        mCommodityAttribute = new CommodityAttribute(Business_Product_DetailsActivity.this, R.layout.dialog_gouwu) {
            @Override
            public void getContentViews(View mMenuView) {
                mFlowLayout = (TagFlowLayout) mMenuView.findViewById(R.id.id_flowlayout);
                wandian_price_range = (TextView) mMenuView.findViewById(R.id.wandian_price_range);
                wandian_store_count = (TextView) mMenuView.findViewById(R.id.wandian_store_count);
                tv_numbers = (TextView) mMenuView.findViewById(R.id.tv_numbers);
                tv_item_count_sub = (TextView) mMenuView.findViewById(R.id.tv_item_count_sub);
                tv_item_number = (TextView) mMenuView.findViewById(R.id.tv_item_number);
                tv_item_count_add = (TextView) mMenuView.findViewById(R.id.tv_item_count_add);
                tv_better_price = (TextView) mMenuView.findViewById(R.id.tv_better_price);
                imag_bt_delete = (ImageButton) mMenuView.findViewById(R.id.imag_bt_delete);
                bt_add_cart_btn = (Button) mMenuView.findViewById(R.id.bt_add_cart_btn);
                bt_pay_btn = (Button) mMenuView.findViewById(R.id.bt_pay_btn);
                tv_wenxintishi = (TextView) mMenuView.findViewById(R.id.tv_wenxintishi);
                // For prescription drugs a notice appears and the pay button becomes a request
                // submission, matching the consultation branch in onClick.
                if (bean.getData().isIsPrescriptionDrugs()) {
                    tv_wenxintishi.setVisibility(View.VISIBLE);
                    bt_pay_btn.setText("提交需求");
                }

                if (mFormat == null) {
                    mFormat = new ArrayList<>();
                }
                imag_bt_delete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dismiss();
                    }
                });
                // Shows the price, stock and id of the specification at itemposition, which is
                // always the first, before any tag is tapped.
                setPopupClick(itemposition);

                TagAdapter<WaresGetWareBean.DataBean.FormatBean> adapter = new TagAdapter<WaresGetWareBean.DataBean.FormatBean>(mFormat) {

                    @Override
                    public View getView(FlowLayout parent, int position, WaresGetWareBean.DataBean.FormatBean
                            datas) {
                        TextView tv = (TextView) LayoutInflater.from(Business_Product_DetailsActivity.this).inflate(
                                R.layout.tv, mFlowLayout, false);
                        tv.setText(datas.getFormat());
                        return tv;
                    }
                };
                // With at most one selectable tag, each tap switches to a single specification.
                mFlowLayout.setMaxSelectCount(1);

                mFlowLayout.setAdapter(adapter);
                adapter.setSelectedList(itemposition);
                mFlowLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
                    @Override
                    public boolean onTagClick(View view, int position, FlowLayout parent) {
                        setPopupClick(position);
                        return true;
                    }
                });
            }
        };

        mCommodityAttribute.showAtLocation(mAddCommodity, Gravity.BOTTOM, 0, 0);
        // Resets the count to 1 each time the sheet opens; the text shown in the new sheet comes
        // from its layout.
        number = 1;
        // The sheet buttons use this activity as their listener, so their taps are handled by the
        // same onClick switch.
        bt_pay_btn.setOnClickListener(this);
        bt_add_cart_btn.setOnClickListener(this);
        tv_item_count_sub.setOnClickListener(this);
        tv_item_count_add.setOnClickListener(this);
    }

    /**
     * extData is divided by 100.0 for display, for example 500 shows as 5.0; the button labelled
     * 取消 does nothing, and only 确定 continues to getDataTail with the cart ids.
     */
    public void showDialog(List<String> chartId, final int extData) {
        new SuperDialog.Builder(Business_Product_DetailsActivity.this)
                .setRadius(10)
                .setMessage("此药为处方药，需咨询医生后购买！另需要支付" + extData / 100.0)
                .setPositiveButton("取消", getResources().getColor(R.color.black333333),
                        new SuperDialog.OnClickPositiveListener() {
                            @Override
                            public void onClick(View positiveView) {
                            }
                        }).setNegativeButton("确定", getResources().getColor(R.color.darkorange),
                new SuperDialog.OnClickNegativeListener() {
                    @Override
                    public void onClick(View negativeView) {
                        getDataTail(chartId);
                    }
                })
                .build();
    }

    /**
     * Fetches the consultation fee; on code 200 the integer data is handed to showDialog together
     * with the cart ids captured here.
     */
    public void getWxinquireprice(final List<String> chartId) {
        OkGo.<String>post("http://pharmacy.example/api/rxorder/getWxinquireprice")
                .tag(this)
                .params("token", mToken)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        try {
                            JSONObject object = new JSONObject(s);
                            int code = object.getInt("code");
                            if (code == 200) {
                                int data = object.getInt("data");
                                showDialog(chartId, data);
                            } else {
                                ToastUtil.showToast(object.getString("message"));
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        ToastUtil.showToast("获取数据失败！");
                    }
                });
    }

    /**
     * On status 200 keeps the silver balance in yinLeBi; any other status shows a toast and opens
     * LandActivity.
     */
    public void getWoDeZiChan(String token) {
        HttpClient.api.getWoDeZiChan(token).compose(RxJavaHelper.observableTransformer()).subscribe(new BaseObserver<WodeZichan>() {
            @Override
            public void onSuccess(BaseResponse<WodeZichan> response) {
                if (response.getStatus() == 200) {
                    yinLeBi = response.getData().getMyLeCoin().getSilver();
                } else {
                    ToastUtil.showToast("请先登录");
                    Intent intent = new Intent(Business_Product_DetailsActivity.this, LandActivity.class);
                    startActivity(intent);
                }
            }
        });
    }

    /**
     * Creates the consultation order for the given cart ids, each sent as a URL parameter under
     * the same key.
     */
    public void getDataTail(List<String> chartId) {
        OkGo.<String>post("http://pharmacy.example/api/rxorder/wxrxorder")
                .tag(this)
                .params("token", mToken)
                .addUrlParams("chartIdArray", chartId)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        try {
                            JSONObject object = new JSONObject(s);
                            int code = object.getInt("code");
                            if (code == 200) {
                                // The data field is itself parsed as JSON into the order object
                                // that the next step needs.
                                WeChatInterrogation data = JsonUtil.parseJsonToBean(object.getString("data"), WeChatInterrogation.class);
                                Log.d("wechat", data.toString());
                                deduceSilver(data);
                            } else {
                                ToastUtil.showToast(object.getString("message"));
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        ToastUtil.showToast("获取数据失败！");
                    }
                });
    }

    /**
     * Charges the consultation to the order id and opens the mini program only when the server
     * returns 200.
     */
    public void deduceSilver(final WeChatInterrogation data) {
        OkGo.<String>post("http://pharmacy.example/api/rxorder/deduceSilver")
                .tag(this)
                .params("token", mToken)
                .params("rxorderNo", data.getOrderId())
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        try {
                            JSONObject object = new JSONObject(s);
                            int code = object.getInt("code");
                            if (code == 200) {
                                openInterrogation(data);
                            } else {
                                ToastUtil.showToast(object.getString("message"));
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        ToastUtil.showToast("支付失败！");
                    }
                });

    }

    public void openInterrogation(WeChatInterrogation data) {
        final IWXAPI api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = "YOUR_MINI_PROGRAM_ORIGINAL_ID"; // 填小程序原始id
        Log.d("wechat", data.toString());
        // The page path is the fixed prefix followed directly by the order object's toString
        // output, so that text must already be in query form.
        req.path = "pages/navigate/index/index" + data.toString();                  //拉起小程序页面的可带参路径，不填默认拉起小程序首页，对于小游戏，可以只传入 query 部分，来实现传参效果，如：传入 "?foo=bar"。
        req.miniprogramType = 0;// 可选打开 开发版，体验版和正式版
        api.sendReq(req);
    }

    //获取在线的平台医生并进入问诊
    public void goIm() {
        // Looks up an online doctor; "-1" means none is available, and null data is reported as a
        // system error.
        HttpClient.api.getAllDoctorsByArgs(mToken).compose(RxJavaHelper.observableTransformer()).subscribe(new BaseObserver<String>() {
            @Override
            public void onSuccess(BaseResponse<String> response) {
                if (response.getData() != null) {
                    if (response.getData().equals("-1")) {
                        ToastUtil.showToast("暂无平台医生在线，请稍后再试！");
                    } else {
                        Bundle bundle = new Bundle();
                        // substring(7) drops the first seven characters and parses the rest, so
                        // for example a value ending in 42 after a seven-character prefix yields
                        // doctor id 42.
                        bundle.putInt("doctorId", Integer.valueOf(response.getData().substring(7)));
                        bundle.putString("doctorName", "平台医生");
                        bundle.putInt("yinlebi", 0);
                        bundle.putInt("my_yinlebi", 5);
                        // Sets a shared static before navigating, so any code reading
                        // Constant.IM_TYPE afterwards sees 2.
                        Constant.IM_TYPE = 2;
                        SPUtils.put(Business_Product_DetailsActivity.this, "yinlebi", "0");
                        SPUtils.put(Business_Product_DetailsActivity.this, "time", 0);
                        RxActivityTool.skipActivity(Business_Product_DetailsActivity.this, HomePageXunYiWenZhenChoosejiuzhenrenNewActivity.class, bundle);
                    }
                } else {
                    ToastUtil.showToast("系统出错，请反馈！");
                }
            }
        });
    }

    /**
     * i must be a valid index into mFormat; besides updating the sheet's labels, it sets
     * mSpecificationId and mInventory, which the cart and favourite requests use.
     */
    private void setPopupClick(int i) {
        WaresGetWareBean.DataBean.FormatBean formatBean = mFormat.get(i);
        wandian_price_range.setText("¥" + formatBean.getBetterPrice());
        tv_better_price.setText("¥" + formatBean.getOriginalPrice());
        tv_better_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);           //中划线
        tv_numbers.setText("库存:" + formatBean.getInventory());
        wandian_store_count.setText("已选择:" + formatBean.getFormat());
        mSpecificationId = formatBean.getSpecificationId();
        mInventory = formatBean.getInventory();
    }

    /**
     * 药店跳转
     */

    private void WaresGetWareIntent(Intent intent) {
        // The intent argument is replaced by a new one built for the pharmacy page, so its
        // incoming value is never used.
        if (mData != null) {
            int pharmacyId = mData.getPharmacy().getPharmacyId();
            intent = new Intent(App.context, NearpharmacyShangjiadianpuHome.class);
            intent.putExtra("pharmacyId", pharmacyId);
            startActivity(intent);
        } else {
            ToastUtil.showToast("没有数据");
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels pending requests tagged with this activity so their callbacks do not touch views
        // that reset clears on the next line.
        OkGo.getInstance().cancelTag(this);
        ButterKnife.reset(this);
        // The fragments exist only if setResponseData ran, so the null checks cover a load that
        // never succeeded.
        if (fragment1 != null) {
            mFragmentTransaction.remove(fragment1);
        }
        if (fragment3 != null) {
            mFragmentTransaction.remove(fragment3);
        }
        // Dismissed before the reference is cleared so the window is not left attached to a
        // destroyed activity.
        if (mShapeLoadingDialog != null) {
            mShapeLoadingDialog.dismiss();
            mShapeLoadingDialog = null;
        }
    }

    private void showShare() {
        // When mData is set, bean has been parsed as well, so the next line can read the product
        // id from it.
        if (mData == null) {
            ToastUtil.showToast("没有数据");
            return;
        }
        int waresId = bean.getData().getWaresId();
        Log.e("", waresId + "");
        OkGO_Group.WaresShare(this, waresId, new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                Log.e("data", s);
                HealthInformationShareBean bean = JsonUtil.parseJsonToBean(s, HealthInformationShareBean.class);
                if (bean.getCode() == 200) {
                    HealthInformationShareBean.DataBean data = bean.getData();
                    String url = "";
                    String img = "";
                    if (data.getUrl() != null && data.getUrl().contains("http")) {
                        url = data.getUrl();
                    } else {
                        url = "http://pharmacy.example/" + data.getUrl();
                    }
                    if (data.getCover() != null && data.getCover().contains("http")) {
                        img = data.getCover();
                    } else {
                        img = "http://pharmacy.example/" + data.getCover();
                    }
                    ShareUtils.setOnekeyShare(
                            Business_Product_DetailsActivity.this,
                            data.getTitle(),
                            url,
                            data.getContent(),
                            img
                    );
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
            }

            @Override
            public void onAfter(String s, Exception e) {
                super.onAfter(s, e);
                // Re-enables the share button after the request finishes, whether it succeeded or
                // failed, undoing onBefore.
                rlRight.setClickable(true);
                mShapeLoadingDialog.dismiss();
            }

            @Override
            public void onBefore(BaseRequest request) {
                super.onBefore(request);
                // Disables the share button while the request runs so repeated taps cannot start
                // another share.
                rlRight.setClickable(false);
                mShapeLoadingDialog.show();
            }
        });
    }
}
