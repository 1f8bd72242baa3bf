/*
 * Shows the user's account with two tabs, account details and withdrawal progress, in a ViewPager
 * driven by a MagicIndicator tab strip. initView reads the stored token, builds the fragments and
 * titles in matching order, and registers with EventBus; onDestroy unregisters it. Each onResume
 * requests the account balance. getCashBind checks for a bound withdrawal account: if one exists
 * it opens the withdrawal screen, and if none exists it offers WeChat authorization. The auth
 * result arrives as a WXAuthEvent and is exchanged for an openid, then a profile, then a bind
 * request keyed on mCurrentAccount.mainMemberId.
 */
package com.quaranix.sizu.xianglekang.activity.withdrawal;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.util.ArrayMap;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.blankj.utilcode.util.SizeUtils;
import com.lzy.okgo.callback.StringCallback;
import com.quaranix.sizu.xianglekang.Event.WXAuthEvent;
import com.quaranix.sizu.xianglekang.R;
import com.quaranix.sizu.xianglekang.activity.NearpharmacyShangjiadianpuHome;
import com.quaranix.sizu.xianglekang.adapter.GroupFragmentPagerAdapter;
import com.quaranix.sizu.xianglekang.base.BaseActivity;
import com.quaranix.sizu.xianglekang.bean.CodeBean;
import com.quaranix.sizu.xianglekang.bean.withdrawal.AccountListBean;
import com.quaranix.sizu.xianglekang.bean.withdrawal.CashBindBean;
import com.quaranix.sizu.xianglekang.bean.withdrawal.JsonCallback;
import com.quaranix.sizu.xianglekang.bean.withdrawal.OpenIdResp;
import com.quaranix.sizu.xianglekang.bean.withdrawal.WXUserInfo;
import com.quaranix.sizu.xianglekang.dialogs.CallDialog;
import com.quaranix.sizu.xianglekang.fragment.withdrawal.AccountDetailsListFragment;
import com.quaranix.sizu.xianglekang.fragment.withdrawal.PirceListFragment;
import com.quaranix.sizu.xianglekang.fragment.withdrawal.ScaleTransitionPagerTitleView;
import com.quaranix.sizu.xianglekang.global.App;
import com.quaranix.sizu.xianglekang.global.OkGO_Group;
import com.quaranix.sizu.xianglekang.utils.JsonUtil;
import com.quaranix.sizu.xianglekang.utils.ToastUtil;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

import okhttp3.Call;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.zennora.utils.SPUtils;

public class MyAccountActivityBack extends BaseActivity {
    @InjectView(R.id.toptop)
    RelativeLayout toptop;
    @InjectView(R.id.tvReturn)
    TextView tvReturn;
    @InjectView(R.id.textViewName)
    TextView textViewName;
    @InjectView(R.id.imInfo)
    ImageButton imInfo;
    @InjectView(R.id.tv_string)
    TextView tvString;
    @InjectView(R.id.tv1)
    TextView tv1;
    @InjectView(R.id.tv2)
    TextView tv2;
    @InjectView(R.id.tv3)
    TextView tv3;
    @InjectView(R.id.btnGoods)
    Button btnGoods;
    @InjectView(R.id.btnDetails)
    Button btnDetails;
    @InjectView(R.id.btnWithdrawal)
    Button btnWithdrawal;
    @InjectView(R.id.RelatiteSetBackground)
    RelativeLayout RelatiteSetBackground;
    @InjectView(R.id.action_bars)
    LinearLayout actionBars;
    @InjectView(R.id.viewPager)
    ViewPager viewPager;
    @InjectView(R.id.magic_indicator)
    MagicIndicator magic_indicator;
    @InjectView(R.id.h_scrollview)
    HorizontalScrollView h_scrollview;
    @InjectView(R.id.llUser)
    LinearLayout llUser;
    /**
     * Tab titles, kept index-aligned with fragmentList. The navigator reads both its tab count and
     * its labels from this list.
     */
    private List<String> stringList;

    String mErrorMsg;
    private GroupFragmentPagerAdapter adapter;
    private List<Fragment> fragmentList;
    /**
     * Kept as fields so the tab click handler can refresh the same instances that the pager
     * adapter shows.
     */
    AccountDetailsListFragment fragment1;
    PirceListFragment fragment2;
    /**
     * Read once in initView from preferences and sent with the balance request.
     */
    private String mToken;

    /**
     * Opens the screen with no extras; everything it needs comes from the stored token.
     */
    public static void startActivity(Context context) {
        context.startActivity(new Intent(context, MyAccountActivityBack.class));
    }

    @Override
    public void setCountlayout() {
        setContentView(R.layout.activity_my_account_layout);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initView. Without it EventBus keeps a reference to the
        // finished activity and still delivers auth events to it.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void initView() {
        // onEvent only receives WXAuthEvent while this registration is active.
        EventBus.getDefault().register(this);
        // On Lollipop and later, content is laid out behind a transparent status bar. The
        // translucent flags are cleared and FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is added because
        // setStatusBarColor has no effect without them.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            View decorView = window.getDecorView();
            int option = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
            decorView.setSystemUiVisibility(option);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
        }
        // Falls back to an empty string when no "token" key is stored, and that value is sent as
        // is.
        mToken = (String) SPUtils.get(getContext(), "token", "");

        textViewName.setText("我的账户");
        // INVISIBLE rather than GONE keeps the button's space, so the title bar layout does not
        // shift.
        imInfo.setVisibility(View.INVISIBLE);
        // Fragments and titles are added in the same order. Position 0 pairs the details fragment
        // with "账户明细" (account details), and position 1 pairs the price list fragment with "提现进度"
        // (withdrawal progress).
        fragmentList = new ArrayList<>();
        fragment1 = new AccountDetailsListFragment();
        fragment2 = new PirceListFragment();
        fragmentList.add(fragment1);
        fragmentList.add(fragment2);
        stringList = new ArrayList<>();
        stringList.add("账户明细");
        stringList.add("提现进度");

        adapter = new GroupFragmentPagerAdapter(getSupportFragmentManager(), fragmentList, stringList);
        viewPager.setAdapter(adapter);
        ///默认显示第1个fragment
        viewPager.setCurrentItem(0);
        // Must run after stringList and the adapter exist, because the navigator reads the titles
        // and ViewPagerHelper binds to the pager.
        initTabLayout();

    }

    /**
     * Builds the tab strip. Each title view switches the pager and refreshes the matching
     * fragment; the indicator draws a fixed-width line under the selected title.
     */
    public void initTabLayout() {
        CommonNavigator commonNavigator = new CommonNavigator(getContext());
        commonNavigator.setScrollPivotX(0.8f);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // With two titles this returns 2; a null list gives zero tabs instead of a crash.
                return stringList == null ? 0 : stringList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                ScaleTransitionPagerTitleView commonPagerTitleView = new ScaleTransitionPagerTitleView(context);
                // ScaleTransitionPagerTitleView blends between these two colors as the selection
                // moves.
                commonPagerTitleView.setNormalColor(getResources().getColor(R.color.text_ADADAD));
                commonPagerTitleView.setSelectedColor(getResources().getColor(R.color.text_3D3D3D));
                commonPagerTitleView.setText(stringList.get(index));
                commonPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        try {
                            // Switches the page first, then records the tapped index in mIndex.
                            viewPager.setCurrentItem(index);
                            mIndex = index;
                            // The refresh runs only when mCurrentAccount and its memberid are both
                            // set; otherwise a tap only changes the page. Tab 0 clears the details
                            // fragment. Tab 1 requests the cash list for the member starting at 0,
                            // then clears the price list data.
                            if (mCurrentAccount != null) {
                                if (index == 0) {
                                    if (mCurrentAccount.memberid != null) {
                                        fragment1.clearData();
                                    }
                                } else {
                                    if (mCurrentAccount.memberid != null) {
                                        fragment2.getCashlist(mCurrentAccount.memberid, 0);
                                        fragment2.clearData();
                                    }
                                }
                            }
                        } catch (Exception e) {
                            // Any exception from paging or from the fragment calls shows "账户信息有误"
                            // (account information is wrong) and closes the screen.
                            ToastUtil.showToast("账户信息有误");
                            finish();
                        }
                    }
                });
                return commonPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
//                指示器
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // Dimensions are converted from dp to pixels, so the line is 30dp wide and 2dp
                // tall on every screen density.
                indicator.setLineWidth(SizeUtils.dp2px(30f));
                indicator.setLineHeight(SizeUtils.dp2px(2f));
                indicator.setColors(getResources().getColor(R.color.indicator_under_line));//指示器的颜色
                indicator.setRoundRadius(5f);//指示器,右上和左上圆角
                // MODE_EXACTLY draws the line at the fixed width set above, not at the width of
                // the title text.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                return indicator;
            }
        });
        // The navigator must be attached before binding, so that pager scroll and selection events
        // drive both the titles and the indicator.
        magic_indicator.setNavigator(commonNavigator);
        ViewPagerHelper.bind(magic_indicator, viewPager);
    }

    @Override
    protected void onResume() {
        super.onResume();

        // The balance is fetched on every resume, including on returning from another screen, not
        // only on first open.
        getData();
    }

    @Override
    public void AfterViewLogic() {

    }


    @OnClick(R.id.tvReturn)
    public void onClick() {
        finish();
    }

    @OnClick(R.id.btnGoods)
    public void toShop() {
        // Opens the pharmacy home screen with a fixed pharmacyId of 151 and a type of 5.
        Intent intent =new Intent(App.context, NearpharmacyShangjiadianpuHome.class);
        intent.putExtra("pharmacyId",151);
        intent.putExtra("type",5);
        startActivity(intent);
    }

    private AccountListBean mCurrentAccount;
    private int mIndex;


    /**
     * Only the error path acts: it shows the exception message and closes this screen.
     */
    private void getData() {
        OkGO_Group.getAccountBalance(getContext(), mToken, new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
                ToastUtil.showToast(e.getMessage());
                finish();
            }
        });
    }

    /**
     * 查询提现账号绑定，未绑定时提示去微信授权，已绑定则进入提现页
     */
    private void getCashBind(String mainMemberId, String token) {

        // Disabled for the length of the request so repeated taps cannot start parallel lookups.
        // Both callbacks re-enable it before doing anything else.
        btnWithdrawal.setEnabled(false);
        OkGO_Group.getCashBind(getContext(), mainMemberId, token, new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                btnWithdrawal.setEnabled(true);
                CashBindBean cashBindBean = JsonUtil.parseJsonToBean(s, CashBindBean.class);
                // Only code 200 is handled; any other code leaves the button enabled and shows
                // nothing.
                if (cashBindBean.getCode() == 200) {
                    // Null data means no account is bound. The dialog asks "是否去绑定提现账号！" (bind a
                    // withdrawal account?), and button 2 sends a WeChat SendAuth request with
                    // scope snsapi_userinfo. The result comes back later through onEvent.
                    if (cashBindBean.getData() == null) {//没绑定过卡
                        CallDialog callDialog = new CallDialog(MyAccountActivityBack.this, "是否去绑定提现账号！");
                        callDialog.setClickListener((viewId, button, contentView) -> {
                            if (button == 2) {
                                IWXAPI api = WXAPIFactory.createWXAPI(getContext(), App.appid);//appid为注册到微信平台的appid
                                SendAuth.Req req = new SendAuth.Req();
                                req.scope = "snsapi_userinfo";//授权信息，必填
                                req.state = "wechat_sdk_demo_test";//防止攻击与验证作用，必填（自定义字符串）
                                api.sendReq(req);
                            }
                        });
                        callDialog.show();
                    } else {
                        // Uses the first bound account and passes it, with mCurrentAccount and its
                        // gid, to the withdrawal screen.
                        CashBindBean.DataBean dataBean = cashBindBean.getData().get(0);
                        String gid = dataBean.getGid();
                        WithdrawalActivity.startActivity(MyAccountActivityBack.this, dataBean, mCurrentAccount, gid);
                    }
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
                btnWithdrawal.setEnabled(true);
                ToastUtil.showToast("获取数据异常，请检查网络");
            }
        });
    }

    /**
     * Delivered on the main thread, so the toasts and network calls below start from the UI
     * thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(WXAuthEvent mWXAuthEvent) {
        // A null or empty code is treated as the user cancelling: a toast is shown and no request
        // is made.
        if (mWXAuthEvent.getCode() == null || mWXAuthEvent.getCode().length() <= 0) {
            ToastUtil.showToast("取消微信授权");
            return;
        }
        // When isModifyWX is the string "true", the event returns here without starting a bind.
        if (mWXAuthEvent.isModifyWX().equals("true")) {

            return;
        }
        ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("code", mWXAuthEvent.getCode());

        // Exchanges the one-time auth code for an openid and access token, which getWxUserId then
        // uses.
        OkGO_Group.getOpenId(getContext(), mWXAuthEvent.getCode(), new JsonCallback<OpenIdResp>() {
            @Override
            public void onSuccess(OpenIdResp resp, Call call, Response response) {
                // A null response shows "未获取到用户信息" (no user info). A response without an openid
                // stops silently.
                if (resp != null) {
                    if (resp.getOpenid() != null) {
                        getWxUserId(resp.getOpenid(), resp.getAccess_token());
                    }
                } else {
                    ToastUtil.showToast("未获取到用户信息");
                }

            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
                ToastUtil.showToast(e.getMessage());
            }
        });
    }

    /**
     * Fetches the WeChat profile for the openid, then binds it to the current account. The bind
     * sends mainMemberId, the openid, 0, and the nickname and avatar URL from the profile.
     */
    private void getWxUserId(String openId, String accessToken) {
        OkGO_Group.wxUserInfo(getContext(), openId, accessToken, new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                WXUserInfo wxUserInfo = JsonUtil.parseJsonToBean(s, WXUserInfo.class);
                OkGO_Group.addCashBind(getContext(),
                        mCurrentAccount.mainMemberId,
                        openId,
                        0,
                        wxUserInfo.getNickname(),
                        wxUserInfo.getHeadimgurl(),
                        new JsonCallback<CodeBean>() {
                            @Override
                            public void onSuccess(CodeBean codeBean, Call call, Response response) {
                                // CodeBean carries its code as a string, so it is compared with
                                // equals, unlike the numeric check on CashBindBean.
                                if (codeBean.getCode().equals("200")) {
                                    ToastUtil.showToast("绑定成功");
                                } else {
                                    ToastUtil.showToast(codeBean.getMessage());
                                }
                            }

                            @Override
                            public void onError(Call call, Response response, Exception e) {
                                super.onError(call, response, e);
                                ToastUtil.showToast(e.getMessage());
                            }
                        });
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
                ToastUtil.showToast(e.getMessage());
            }
        });
    }

    /**
     * Treats the input as hundredths and returns it with two decimals, rounding half up. For
     * example, "12345" gives "123.45" and "5" gives "0.05". Rounding only matters for fractional
     * input: "12.5" becomes 0.125, which rounds to "0.13". Non-numeric input makes the BigDecimal
     * constructor throw NumberFormatException.
     */
    private String calcMoneyResult(String given) {
        BigDecimal hundred = new BigDecimal("100");
        return new BigDecimal(given).divide(hundred, 2, BigDecimal.ROUND_HALF_UP).toString();
    }

    @OnClick(R.id.btnDetails)
    public void showDetails() {
    }

    @OnClick(R.id.btnWithdrawal)
    public void toWithdrawal() {
    }

}
