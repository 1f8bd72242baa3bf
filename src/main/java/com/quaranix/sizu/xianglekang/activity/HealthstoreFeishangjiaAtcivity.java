/*
 * Shows one shop item's details and lets the user favorite it, add it to the cart, buy it
 * directly, share it or open a consultation. onCreate binds the views, initView reads the item id
 * and login token, and initData posts the detail request. On success, the item is stored in mData
 * and parts of it are handed to SPUtils and to two stacked fragments. Purchase actions open a spec
 * popup whose buttons are routed back into onClick. The spec and quantity chosen there set
 * mSpecificationId and number, which setAddChart sends. huodongshangpin, taken from the response,
 * blocks several of these actions when it is nonzero.
 */
package com.quaranix.sizu.xianglekang.activity;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentTransaction;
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
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.request.BaseRequest;
import com.lzy.okgo.request.PostRequest;
import com.quaranix.sizu.xianglekang.R;
import com.quaranix.sizu.xianglekang.bean.ChartAddBase;
import com.quaranix.sizu.xianglekang.bean.CodeBean;
import com.quaranix.sizu.xianglekang.bean.CommodityGetBean;
import com.quaranix.sizu.xianglekang.bean.HealthInformationShareBean;
import com.quaranix.sizu.xianglekang.dialogs.dialog_gouwu.CommodityAttribute;
import com.quaranix.sizu.xianglekang.ext.BaseObserver;
import com.quaranix.sizu.xianglekang.ext.BaseResponse;
import com.quaranix.sizu.xianglekang.ext.RxJavaHelper;
import com.quaranix.sizu.xianglekang.fragment.VerticalFragment04;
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
import com.vondear.rxtool.RxActivityTool;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

import org.zennora.utils.SPUtils;

public class HealthstoreFeishangjiaAtcivity extends FragmentActivity implements View.OnClickListener {
    private String TAG = "HealthstoreFeishangjiaAtcivity";
    @InjectView(R.id.first_02)
    FrameLayout mFirst02;
    @InjectView(R.id.second_02)
    FrameLayout mSecond02;
    @InjectView(R.id.draglayout)
    DragLayout mDraglayout;
    @InjectView(R.id.Linear_informations)
    LinearLayout mLinearInformations;    //咨询
    @InjectView(R.id.image_shoucang)
    ImageView mImageShoucang;
    @InjectView(R.id.tv_shoucang)
    TextView mTvShoucang;
    @InjectView(R.id.linear_shoucangs)
    LinearLayout mLinearShoucangs;       //收藏
    @InjectView(R.id.Linear_add_commoditys)
    LinearLayout mLinearAddCommoditys;  //加入购物车
    @InjectView(R.id.relative_purchase)
    RelativeLayout mRelativePurchase;     //立即购买
    @InjectView(R.id.tv_return)
    TextView mTvReturn;
    @InjectView(R.id.text_view_name)
    TextView mTextViewName;               //title标题
    @InjectView(R.id.im_info)
    ImageButton mImInfo;                 //分享
    @InjectView(R.id.tv_string)
    TextView mTvString;
    @InjectView(R.id.relatite_set_background)
    RelativeLayout mRelatiteSetBackground;
    @InjectView(R.id.action_bars)
    LinearLayout mActionBars;
    @InjectView(R.id.btn_buy_ziying)
    Button btnBuyZiying;
    private FragmentTransaction mFragmentTransaction;
    private VerticalFragment04 fragment04;  //fragment4
    private VerticalFragment3 fragment05;   //fragment5
    /**
     * Becomes true only after the detail request returns code 200; setShouCang refuses to send a
     * request while it is false.
     */
    private boolean isNetwork = false;
    private int mCommodityId;
    private Boolean isInitCache = false;
    /**
     * Sent as toType in the favorite request.
     */
    private int mByType;
    private ShapeLoadingDialog mShapeLoadingDialog;
    /**
     * Decides whether a successful cart add goes on to the order confirmation screen (true, set by
     * the pay button) or stops after the toast (false, set by the add-to-cart button).
     */
    private boolean isPurchase = false;
    private CommodityGetBean.DataBean mData;
    private List<CommodityGetBean.DataBean.FormatBean> mFormat;
    private boolean isState = true;
    /**
     * Starts as the response's specification id, is replaced by each spec picked in the popup, and
     * is sent to both the favorite and cart requests; a value of 0 makes the favorite click do
     * nothing.
     */
    private int mSpecificationId;
    /**
     * An empty string means no login, and every action that needs login sends the user to
     * LandActivity instead.
     */
    private String mToken;
    /**
     * Rebuilt on each setDiaLog call; setAddChart dismisses it after a successful add.
     */
    private CommodityAttribute mCommodityAttribute;
    /**
     * These popup views are filled in getContentViews each time the popup is built and stay null
     * until the first popup; setAddChart checks tv_item_number for that case.
     */
    private TagFlowLayout mFlowLayout;
    private TextView wandian_price_range;
    private TextView wandian_store_count;
    private TextView tv_numbers;
    private TextView tv_item_count_sub;
    private TextView tv_item_number;
    private TextView tv_item_count_add;
    private TextView tv_better_price;
    private ImageButton imag_bt_delete;
    private Button bt_add_cart_btn;
    private Button bt_pay_btn;
    private TextView tv_wenxintishi;
    private int id;
    private CommodityGetBean bean;
    /**
     * Menu flag from the response; any nonzero value blocks consultation, favoriting, the
     * add-to-cart actions and raising the quantity, and it is forwarded to the cart request and
     * the order screen.
     */
    private int huodongshangpin;
    private TextView mTvOk;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before inject, because inject requires every bound view to exist.
        setContentView(R.layout.activity_healthstore_feishangjia_02);
        ButterKnife.inject(this);
        // initView must come first: initData sends id and mToken, and its callbacks use
        // mShapeLoadingDialog, all of which initView sets.
        initView();
        initData();

    }


    private void initView() {
        mImInfo.setBackgroundResource(R.drawable.shangpingxiangqing_fenxiang);
        // The web_view flag is 1 while loading; setResponseData sets it back to 0 once data
        // arrives.
        SPUtils.put(this, "web_view", 1);
        mTextViewName.setText("商品详情");
        // Falls back to 0 when the starting Intent has no id extra, and is sent unchanged.
        id = getIntent().getIntExtra("id", 0);

        mShapeLoadingDialog = new ShapeLoadingDialog(this);
        mShapeLoadingDialog.setLoadingText("努力加载中...");
        mShapeLoadingDialog.setCanceledOnTouchOutside(false);
        mToken = (String) SPUtils.get(App.context, "token", "");
    }

    @Override
    protected void onResume() {
        // Reading the token again here picks up a token saved while another screen was in front,
        // such as after returning from LandActivity.
        mToken = (String) SPUtils.get(this, "token", "");
        super.onResume();

    }

    private void initData() {
        // Tagging the request with this activity lets onDestroy cancel it through cancelTag(this).
        PostRequest request = OkGo.post("https://shop.example/api/commodity/get")
                .params("id", id)
                .params("token", mToken)
                .tag(this);
        request.execute(new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                Log.e("数据", s);
                bean = JsonUtil.parseJsonToBean(s, CommodityGetBean.class);

                if (bean.getCode() == 200) {

                    // Reads the stock of the first spec only. Zero stock relabels the buy button
                    // and makes mRelativePurchase unclickable, but the data is still applied
                    // below.
                    inventory = bean.getData().getFormat().get(0).getInventory();//库存

                    huodongshangpin = bean.getData().getMenuFlag();

                    if (inventory == 0) {
                        ToastUtil.showToast("暂无库存");
                        btnBuyZiying.setText("暂无库存");
                        mRelativePurchase.setClickable(false);
                    }
                    isNetwork = true;
                    setResponseData(bean.getData());
                } else {
                    // Any non-200 code only shows the server message, leaving mData null, so the
                    // later null checks report a load error.
                    ToastUtil.showToast(bean.getMessage());
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
                ToastUtil.showToast(CommonUtil.getString(R.string.load_error));
            }

            @Override
            public void onAfter(String s, Exception e) {
                super.onAfter(s, e);
                // onAfter runs after both success and error, so the dialog opened in onBefore is
                // always closed.
                mShapeLoadingDialog.dismiss();
            }

            @Override
            public void onBefore(BaseRequest request) {
                super.onBefore(request);
                mShapeLoadingDialog.show();
            }
        });
    }

    public void setResponseData(final CommodityGetBean.DataBean responseData) {
        SPUtils.put(this, "web_view", 0);
        mData = responseData;
        mByType = mData.getByType();
        // mCommodityId and mSpecificationId both take the response's specification id; only
        // mSpecificationId changes later.
        mCommodityId = mData.getSpecificationId();
        mFormat = mData.getFormat();
        isNetwork = true;
        mSpecificationId = responseData.getSpecificationId();

        //数据缓存
        CommodityGetBean.DataBean.DownBean down = responseData.getDown();
        String info = down.getInfo();
        String introduce = down.getIntroduce();
        down.getQualify();
        String qualifyPage = down.getQualifyPage();

        SPUtils.put(this, "ImageText", info);
        SPUtils.put(this, "introduce", introduce);
        SPUtils.put(this, "Qualifications", 1);
        SPUtils.put(this, "WebQualifications", qualifyPage);


        // The two fragments are added only once per activity instance; if this method runs again,
        // the existing fragments are kept.
        if (mFragmentTransaction == null) {
            mFragmentTransaction = getSupportFragmentManager().beginTransaction();
            fragment04 = new VerticalFragment04();
            fragment05 = new VerticalFragment3();
            mFragmentTransaction.add(R.id.first_02, fragment04).add(R.id.second_02, fragment05).commit();
        }

        DragLayout.ShowNextPageNotifier showNextPageNotifier = new DragLayout.ShowNextPageNotifier() {
            @Override
            public void onDragNext() {
            }
        };
        mDraglayout.setNextPageListener(showNextPageNotifier);

        //监听是否收藏
        final int collectionOrNot = mData.getCollectionOrNot();
        // Only a value of 1 shows the favorited icon and text; -1 and any other value both show
        // the unfavorited state.
        CommonUtil.runOnUIThread(new Runnable() {
            @Override
            public void run() {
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

            }
        });
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        //关闭网络
        OkGo.getInstance().cancelTag(this);

        if (mShapeLoadingDialog != null) {
            mShapeLoadingDialog.dismiss();
            mShapeLoadingDialog = null;
        }

        if (fragment04 != null) {
            mFragmentTransaction.remove(fragment04);
        }

        if (fragment05 != null) {
            mFragmentTransaction.remove(fragment05);
        }


    }


    /**
     * 获取商品数据
     */
    public CommodityGetBean.DataBean getResponseData() {
        // Returns null until the detail request has succeeded.
        return mData;
    }

    /**
     * Handles both the activity's own views and the popup views that setDiaLog registers with this
     * listener, so the switch covers both.
     */
    @OnClick({R.id.tv_return, R.id.im_info, R.id.Linear_informations, R.id.relative_purchase, R.id.linear_shoucangs, R.id.Linear_add_commoditys})
    @Override
    public void onClick(View v) {
        // A second tap within the guard's interval is dropped before any case runs.
        if (NoDoubleClickUtils.isDoubleClick()) {
            return;
        }
        switch (v.getId()) {
            case R.id.tv_return:          //销毁
                finish();
                break;
            case R.id.Linear_informations: //跳转到咨询
                // Consultation needs huodongshangpin to be 0 and a non-empty token; a logged-out
                // user is sent to LandActivity.
                if (huodongshangpin == 0) {
                    if (!mToken.equals("")) {
                        Intent intent1 = new Intent(this, HomepageXunYiWenZhenNewActivity.class);
                        intent1.putExtra("from", "consult");
                        startActivity(intent1);
                    } else {
                        startActivity(new Intent(this, LandActivity.class));
                    }
                } else {
                    ToastUtil.showToast("活动商品不能用药咨询!");
                }
                break;
            case R.id.im_info:
                showShare();
                break;
            case R.id.linear_shoucangs: //收藏其他操作

                // The token is re-read just before favoriting so that a login made since onResume
                // is honored.
                mToken=(String)SPUtils.get(this,"token","");
                if (huodongshangpin == 0) {
                    if (!mToken.equals("")) {
                        if (mSpecificationId != 0) {
                            setShouCang();
                        }
                    } else {
                        startActivity(new Intent(this, LandActivity.class));
                    }
                } else {
                    ToastUtil.showToast("活动商品不能收藏!");
                }
                break;
            case R.id.Linear_add_commoditys://加入购物车
                if (huodongshangpin == 0) {
                    setDiaLog();
                } else {
                    ToastUtil.showToast("活动商品不能加入购物车!");
                }
                break;
            // Unlike add-to-cart, the purchase bar opens the popup even when huodongshangpin is
            // nonzero.
            case R.id.relative_purchase:
                setDiaLog();
                break;
            case R.id.tv_item_count_sub:
                // The quantity stays within 1 to 20 for ordinary items. For example, at 20 a tap
                // on add only shows a toast, and at 1 a tap on subtract does the same.
                if (number > 1) {
                    number--;
                    tv_item_number.setText("" + number);
                } else {
                    ToastUtil.showToast("无法再减少了");
                }
                break;
            case R.id.tv_item_count_add:
                if (huodongshangpin == 0) {
                    if (number < 20) {
                        number++;
                        tv_item_number.setText("" + number);
                    } else {
                        ToastUtil.showToast("你购物车添加够多了,请去结算!");
                    }
                } else {
                    // For items with a nonzero huodongshangpin, the quantity cannot rise above the
                    // 1 set when the popup opens.
                    ToastUtil.showToast("活动商品只能购买一个!");
                }

                break;
            case R.id.bt_add_cart_btn:
                if (huodongshangpin == 0) {
                    if (!mToken.equals("")) {

                        isPurchase = false;
                        setAddChart(0);
                    } else {
                        startActivity(new Intent(this, LandActivity.class));
                    }
                } else {
                    ToastUtil.showToast("活动商品不能加入购物车!");
                }
                break;
            // The pay button has no huodongshangpin check. Prescription drugs go to the doctor
            // dialog instead of the cart, and other items are added with purchaseAddChart 1, then
            // continue to order confirmation.
            case R.id.bt_pay_btn:

                if (!mToken.equals("")) {

                    if (bean.getData().isIsPrescriptionDrugs()) {
                        showDialog();
                    } else {
                        isPurchase = true;
                        setAddChart(1);
                    }

                } else {
                    startActivity(new Intent(this, LandActivity.class));
                }
                break;
            default:
                break;
        }

    }

    //处方药跳转im
    public void goIm() {
        // A response of "-1" means no doctor is available. Otherwise the doctor id is the integer
        // parsed from the data string after its first seven characters, and it is passed on with
        // fixed name and coin values.
        HttpClient.api.getAllDoctorsByArgs(mToken).compose(RxJavaHelper.<String>observableTransformer())
                .subscribe(new BaseObserver<String>() {
                    @Override
                    public void onSuccess(BaseResponse<String> result) {
                        if (result.getData().equals("-1")) {
                            ToastUtil.showToast("暂无平台医生在线，请稍后再试！");
                        } else {
                            Bundle bundle = new Bundle();
                            bundle.putInt("doctorId", Integer.valueOf(result.getData().substring(7)));
                            bundle.putString("doctorName", "平台医生");
                            bundle.putInt("yinlebi", 0);
                            bundle.putInt("my_yinlebi",5);
                            // IM_TYPE is a shared static and is set before navigating, so the next
                            // screen can read it.
                            Constant.IM_TYPE=2;
                            RxActivityTool.skipActivity(HealthstoreFeishangjiaAtcivity.this, HomePageXunYiWenZhenChoosejiuzhenrenNewActivity.class, bundle);
                        }
                    }
                });
    }


//处方药提示弹框
    public void showDialog() {
        // The positive slot carries the cancel label and does nothing; only the negative slot,
        // labeled confirm, calls goIm.
        new SuperDialog.Builder(this)
                .setRadius(10)
                .setMessage("此药为处方药，需咨询医生后购买！")
                .setPositiveButton("取消", getResources().getColor(R.color.black333333), new SuperDialog.OnClickPositiveListener() {
                    @Override
                    public void onClick(View view) {

                    }
                })
                .setNegativeButton("确定", getResources().getColor(R.color.darkorange), new SuperDialog.OnClickNegativeListener() {
                    @Override
                    public void onClick(View view) {
                        goIm();
                    }
                })
                .build();
    }

    /**
     * 收藏商品
     */
    private void setShouCang() {
        if (!isNetwork) {
            ToastUtil.showToast("网络连接失败");
            return;
        }

        // The same request is sent whether the item is being favorited or unfavorited, and the
        // response code decides the shown state.
        PostRequest request = OkGo.post("http://shop.example/api/collection/add")
                .params("token", mToken).params("toType", mByType)
                .params("toId", mSpecificationId);
        request.execute(new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                Log.e(HealthstoreFeishangjiaAtcivity.this.getClass().getName(), s);
                CodeBean oneRes = JsonUtil.parseJsonToBean(s, CodeBean.class);
                // The code arrives as a string and is parsed here; 202 shows the favorited state,
                // 204 the unfavorited one, and other codes go to ResponseCode.
                int code = Integer.parseInt(oneRes.getCode());
                if (code == 202) {
                    mImageShoucang.setBackgroundResource(R.drawable.healthstore_shoucang01);
                    isState = false;
                    mTvShoucang.setText("已收藏");
                    ToastUtil.showToast("收藏成功");
                } else if (code == 204) {
                    mImageShoucang.setBackgroundResource(R.drawable.healthstore_shoucang);
                    isState = false;
                    mTvShoucang.setText("收藏");
                    ToastUtil.showToast("取消收藏");
                } else {
                    new ResponseCode(code);
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
                ToastUtil.showToast(CommonUtil.getString(R.string.internet_error));

            }

        });

    }

    boolean isAdd = false;
    boolean changeNumber = false;
    private void setAddChart(int purchaseAddChart) {
        // A null tv_item_number means the popup was never built, and the quantity and spec come
        // from that popup, so the request is skipped.
        if (tv_item_number == null) {
            ToastUtil.showToast("请先加入购物车");
            return;
        }

        // changeNumber is always false in this code; number and mSpecificationId come from the
        // popup's current state.
        OkGO_Group.ChartAdds(this, mToken, huodongshangpin, mSpecificationId, number, changeNumber, purchaseAddChart, new StringCallback() {

            @Override
            public void onSuccess(String s, Call call, Response response) {
                Log.e(HealthstoreFeishangjiaAtcivity.this.getClass().getName(), s);
                try {
                    ChartAddBase chartAdd = JsonUtil.parseJsonToBean(s, ChartAddBase.class);
                    // On 202 the popup closes; in the direct-purchase case, the returned cart id
                    // becomes a one-element list for ConfirmorderActivity.
                    if (chartAdd.getCode() == 202) {
                        //返回加入购物车成功，在进行下单
                        ToastUtil.showToast("成功添加购物车");
                        mCommodityAttribute.dismiss();
                        //直接购买
                        if (isPurchase) {
                            // This local id shadows the field id, which keeps the item id.
                            int id = chartAdd.getData();
                            Intent intent = new Intent(HealthstoreFeishangjiaAtcivity.this, ConfirmorderActivity.class);
                            ArrayList<String> list = new ArrayList<>();
                            list.add(id + "");
                            intent.putStringArrayListExtra("chartIds", list);
                            intent.putExtra("huodongshangpin", huodongshangpin);
                            startActivity(intent);

                        }
                    } else {
                        ToastUtil.showToast(chartAdd.getMessage());
                    }
                } catch (Exception e) {
                    ToastUtil.showToast(CommonUtil.getString(R.string.error));
                }

            }


            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);

                ToastUtil.showToast(CommonUtil.getString(R.string.error));

            }

            @Override
            public void onBefore(BaseRequest request) {
                super.onBefore(request);
                mShapeLoadingDialog.show();
            }

            @Override
            public void onAfter(String s, Exception e) {
                super.onAfter(s, e);
                mShapeLoadingDialog.dismiss();
            }
        });

    }

    /**
     * Never changed in this code, so each popup opens with the first spec selected.
     */
    private int itemposition = 0;
    /**
     * Quantity sent with the cart request; setDiaLog resets it to 1 each time the popup is shown.
     */
    private int number = 1;
    private int inventory;
    private int mInventory;

    private void setDiaLog() {
        if (mData == null) {
            ToastUtil.showToast(CommonUtil.getString(R.string.load_error));
            return;
        }
        // The listener lines after showAtLocation dereference the popup views, so they rely on
        // getContentViews having filled those fields by then.
        mCommodityAttribute = new CommodityAttribute(this, R.layout.dialog_gouwu) {
            @Override
            public void getContentViews(View mPopupView) {
                mFlowLayout = (TagFlowLayout) mPopupView.findViewById(R.id.id_flowlayout);
                wandian_price_range = (TextView) mPopupView.findViewById(R.id.wandian_price_range);
                wandian_store_count = (TextView) mPopupView.findViewById(R.id.wandian_store_count);
                tv_numbers = (TextView) mPopupView.findViewById(R.id.tv_numbers);
                tv_item_count_sub = (TextView) mPopupView.findViewById(R.id.tv_item_count_sub);
                tv_item_number = (TextView) mPopupView.findViewById(R.id.tv_item_number);
                tv_item_count_add = (TextView) mPopupView.findViewById(R.id.tv_item_count_add);
                tv_better_price = (TextView) mPopupView.findViewById(R.id.tv_better_price);
                imag_bt_delete = (ImageButton) mPopupView.findViewById(R.id.imag_bt_delete);
                bt_add_cart_btn = (Button) mPopupView.findViewById(R.id.bt_add_cart_btn);//加入购物车
                bt_pay_btn = (Button) mPopupView.findViewById(R.id.bt_pay_btn);
                tv_wenxintishi = (TextView) mPopupView.findViewById(R.id.tv_wenxintishi);


                // For prescription drugs, the popup shows the notice and relabels the pay button;
                // onClick then routes that button to the doctor dialog.
                if (bean.getData().isIsPrescriptionDrugs()) {
                    tv_wenxintishi.setVisibility(View.VISIBLE);
                    bt_pay_btn.setText("提交需求");
                }

                if (mFormat == null) {
                    mFormat = new ArrayList<>();

                }
                imag_bt_delete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dismiss();
                    }
                });

                // Fills prices, stock and mSpecificationId for the initial selection before the
                // tag list is built.
                setPopupClick(itemposition);


                TagAdapter<CommodityGetBean.DataBean.FormatBean> floAdapter = new TagAdapter<CommodityGetBean.DataBean.FormatBean>(mFormat) {
                    @Override
                    public View getView(FlowLayout parent, int position, CommodityGetBean.DataBean.FormatBean data) {
                        TextView tv = (TextView) LayoutInflater.from(HealthstoreFeishangjiaAtcivity.this).inflate(R.layout.tv, mFlowLayout, false);
                        tv.setText(data.getFormat());

                        return tv;
                    }
                };
                // Allowing at most one selection makes the tag list a single choice among specs.
                mFlowLayout.setMaxSelectCount(1);//设置最大选中数量
                mFlowLayout.setAdapter(floAdapter);
                floAdapter.setSelectedList(itemposition);


                // Each tag tap refreshes the shown spec and mSpecificationId; returning true marks
                // the tap as handled.
                mFlowLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
                    @Override
                    public boolean onTagClick(View view, int position, FlowLayout parent) {
                        setPopupClick(position);

                        return true;
                    }
                });
            }
        };


        mCommodityAttribute.showAtLocation(mLinearAddCommoditys, Gravity.BOTTOM, 0, 0);
        number = 1;
        // Registering this activity makes the popup buttons run through the same onClick switch as
        // the page buttons, including its double-tap guard.
        bt_pay_btn.setOnClickListener(this);
        bt_add_cart_btn.setOnClickListener(this);
        tv_item_count_sub.setOnClickListener(this);
        tv_item_count_add.setOnClickListener(this);
    }


    /**
     * Shows the better price as the main price and the original price struck through. For example,
     * betterPrice 9.9 becomes "¥9.9". The chosen spec's id becomes mSpecificationId for later
     * requests.
     */
    private void setPopupClick(int position) {


        CommodityGetBean.DataBean.FormatBean formatBean = mFormat.get(position);
        wandian_price_range.setText("¥" + formatBean.getBetterPrice() + "");

        tv_better_price.setText("¥" + formatBean.getOriginalPrice() + "");
        // setFlags replaces all of the paint's flags with the strike-through flag alone.
        tv_better_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        tv_numbers.setText("库存:" + formatBean.getInventory());
        wandian_store_count.setText("已选择:" + formatBean.getFormat());
        mSpecificationId = formatBean.getSpecificationId();
        mInventory = formatBean.getInventory();

    }


    /**
     * 进行分享
     */
    private void showShare() {
        // This toast appears even when the null check below then stops the share.
        ToastUtil.showToast("获取数据中,请等待");

        if (mData == null) {
            ToastUtil.showToast(CommonUtil.getString(R.string.load_error));
            return;
        }
        // Overwrites the id read from the Intent with the response's commodity id, which is what
        // the share request takes.
        id = bean.getData().getCommodityId();


        OkGO_Group.CommodityShare(this, id, new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {

                HealthInformationShareBean bean = JsonUtil.parseJsonToBean(s, HealthInformationShareBean.class);
                if (bean.getCode() == 200) {
                    HealthInformationShareBean.DataBean data = bean.getData();

                    String imageurl, urlurl;

                    // A link containing "http" is used as is; any other value is appended to the
                    // shop's base address, for example "share/12" becomes the base followed by
                    // "share/12". The cover image is handled the same way.
                    if (data.getUrl() != null && data.getUrl().contains("http")) {
                        urlurl = data.getUrl();
                    } else {

                        urlurl = "http://shop.example/" + data.getUrl();
                    }

                    if (data.getCover() != null && data.getCover().contains("http")) {
                        imageurl = data.getCover();
                    } else {

                        imageurl = "http://shop.example/" + data.getCover();
                    }

                    ShareUtils.setOnekeyShare(App.context, data.getTitle(), urlurl, data.getContent(), imageurl);

                } else {
                    Toast.makeText(HealthstoreFeishangjiaAtcivity.this, bean.getMessage() + "", Toast.LENGTH_SHORT).show();
                }

            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
                Log.e("shabi", response + "");
                Toast.makeText(HealthstoreFeishangjiaAtcivity.this, "请求失败", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onAfter(String s, Exception e) {
                super.onAfter(s, e);
                // The share button is disabled in onBefore and re-enabled here, so only one share
                // request runs at a time.
                mImInfo.setClickable(true);
                mShapeLoadingDialog.dismiss();
            }


            @Override
            public void onBefore(BaseRequest request) {
                super.onBefore(request);
                mImInfo.setClickable(false);
                mShapeLoadingDialog.show();
            }
        });


    }


}
