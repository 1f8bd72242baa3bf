/*
 * Shows the member account screen: one row per linked member, balance figures for the selected
 * member, and two paged lists held by fragments. On each resume, getData1 fetches balances with
 * the stored token, rebuilds the rows with the main account first, and fills tv1 to tv4 from the
 * selected member's balance groups. mCurrentAccount, mIndex, yitx and xfjed are the state shared
 * by the tab, dialog, row and withdrawal handlers, and the first three kinds reload the open tab's
 * fragment for that member. The withdrawal button checks for a bound payout account; when none
 * exists, it binds one through WeChat authorization, whose result returns as a WXAuthEvent.
 */
package com.quaranix.sizu.xianglekang.activity.withdrawal;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.util.ArrayMap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.ImageView;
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
import com.quaranix.sizu.xianglekang.activity.WithdrawalOptionsActivity;
import com.quaranix.sizu.xianglekang.adapter.GroupFragmentPagerAdapter;
import com.quaranix.sizu.xianglekang.base.BaseActivity;
import com.quaranix.sizu.xianglekang.bean.CodeBean;
import com.quaranix.sizu.xianglekang.bean.withdrawal.AccountListBean;
import com.quaranix.sizu.xianglekang.bean.withdrawal.CashBindBean;
import com.quaranix.sizu.xianglekang.bean.withdrawal.ConsumptionReward;
import com.quaranix.sizu.xianglekang.bean.withdrawal.GetAccountBalance;
import com.quaranix.sizu.xianglekang.bean.withdrawal.JsonCallback;
import com.quaranix.sizu.xianglekang.bean.withdrawal.OpenIdResp;
import com.quaranix.sizu.xianglekang.bean.withdrawal.PromotionReward;
import com.quaranix.sizu.xianglekang.bean.withdrawal.WXUserInfo;
import com.quaranix.sizu.xianglekang.dialogs.CallDialog;
import com.quaranix.sizu.xianglekang.dialogs.MyAccountDialog;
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

public class MyAccountActivity extends BaseActivity {
    private GroupFragmentPagerAdapter adapter;
    private List<Fragment> fragmentList;
    /**
     * Kept as fields because the tab, dialog and member-row handlers call clearData and
     * getCashlist on them directly rather than through the adapter. fragment1 is page 0 and
     * fragment2 is page 1, matching the order in which initView adds them.
     */
    AccountDetailsListFragment fragment1;
    PirceListFragment fragment2;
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
    @InjectView(R.id.tvSelect)
    TextView tvSelect;
    @InjectView(R.id.tv1)
    TextView tv1;
    @InjectView(R.id.tv2)
    TextView tv2;
    @InjectView(R.id.tv3)
    TextView tv3;
    @InjectView(R.id.tv4)
    TextView tv4;
    @InjectView(R.id.tv1Title)
    TextView tv1Title;
    @InjectView(R.id.tv2Title)
    TextView tv2Title;
    @InjectView(R.id.tv3Title)
    TextView tv3Titlev;
    @InjectView(R.id.btnGoods)
    Button btnGoods;
    @InjectView(R.id.btnDetails)
    Button btnDetails;
    @InjectView(R.id.btnAccountDetails)
    Button btnAccountDetails;
    @InjectView(R.id.btn_medical_withdraw)
    Button btn_medical_withdraw;
    @InjectView(R.id.btn_money_withdraw)
    Button btn_money_withdraw;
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


    String mErrorMsg;
    /**
     * Raw balance of the group-3 entry with a fixed prjid, parsed with Integer.valueOf;
     * showWithdraw1 opens the medical withdrawal only when this value is above zero.
     */
    private int yitx;
    /**
     * Raw balance of group 2, parsed the same way; showWithdraw2 requires it to be above zero. A
     * member tap resets both this field and yitx to 0 before refilling them, so a member lacking
     * these groups ends up with 0.
     */
    private int xfjed;

    @Override
    public void AfterViewLogic() {

    }

    /**
     * Starts this screen with no extras; everything it shows is fetched later using the token kept
     * in preferences.
     */
    public static void startActivity(Context context) {
        Intent intent = new Intent(context,MyAccountActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void setCountlayout() {
        setContentView(R.layout.activity_my_account_layout);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initView. Without it, the bus would keep this destroyed
        // activity as a subscriber and go on delivering WXAuthEvent to it.
        EventBus.getDefault().unregister(this);
    }

    //获得用户登录凭证
    private String mToken;

    @Override
    public void initView() {
        // Registered before anything else so that onEvent is already subscribed when the WeChat
        // authorization started from getCashBind reports back.
        EventBus.getDefault().register(this);
        // From API 21, the translucent flags are cleared and the layout extends under the status
        // and navigation bars. FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is needed for setStatusBarColor
        // to take effect, so the transparent status bar lets the screen's own header show through.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = this.getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
        }
        // Falls back to an empty string when no token is stored; getData1 sends whatever value is
        // held here.
        mToken = (String) SPUtils.get(getContext(), "token", "");
        textViewName.setText("我的账户");

        imInfo.setVisibility(View.INVISIBLE);

        fragmentList = new ArrayList<>();
        fragment1 = new AccountDetailsListFragment();
        fragment2 = new PirceListFragment();

        fragmentList.add(fragment1);
        fragmentList.add(fragment2);


        // stringList must be filled before the adapter and initTabLayout, which both read it. Its
        // order matches fragmentList, so title i labels fragment i.
        stringList = new ArrayList<>();
        stringList.add("账户明细");
        stringList.add("提现进度");

        adapter = new GroupFragmentPagerAdapter(getSupportFragmentManager(), fragmentList, stringList);
        viewPager.setAdapter(adapter);
        viewPager.setCurrentItem(0);  //设置最初选中的Fragment为第1个
        initTabLayout();
    }

    /**
     * Builds the tab strip over the ViewPager: one scaling title per entry in stringList and a
     * fixed-size underline, bound to the pager so that swipes and taps stay in step.
     */
    public void initTabLayout() {
        CommonNavigator commonNavigator = new CommonNavigator(getContext());
        commonNavigator.setScrollPivotX(0.8f);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {

            @Override
            public int getCount() {
                // Returns 0 while stringList is unset, so the navigator then draws no titles.
                return stringList == null ? 0 : stringList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                ScaleTransitionPagerTitleView commonPagerTitleView = new ScaleTransitionPagerTitleView(context);
                commonPagerTitleView.setNormalColor(getResources().getColor(R.color.text_ADADAD));
                commonPagerTitleView.setSelectedColor(getResources().getColor(R.color.text_3D3D3D));
                commonPagerTitleView.setText(stringList.get(index));
                commonPagerTitleView.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        try {
                            // mIndex is set before setCurrentItem so that onPageSelected, which
                            // this call can trigger, sees the same index and returns early; the
                            // reload then happens once, here. Tapping the tab already shown also
                            // reloads, because this path does not depend on a page change.
                            mIndex = index;
                            viewPager.setCurrentItem(index);
                            // Until getData1 has chosen an account, mCurrentAccount is null and a
                            // tap only switches pages.
                            if (mCurrentAccount != null) {
                                if (index == 0) {
                                    if (mCurrentAccount.getMemberid() != null) {
                                        fragment1.clearData();
                                        fragment1.getCashlist(mCurrentAccount.getMemberid(), 1,"");
                                    }
                                } else {
                                    if (mCurrentAccount.getMemberid() != null) {
                                        fragment2.getCashlist(mCurrentAccount.getMemberid(), 0);
                                        fragment2.clearData();
                                    }
                                }
                            }
                        } catch (Exception e) {
                            // Any exception while switching or reloading is reported as bad
                            // account data and closes the screen.
                            ToastUtil.showToast("账户信息有误");
                            finish();
                        }
                    }
                });
                return commonPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // Draws a 30dp by 2dp underline; MODE_EXACTLY keeps it at that width whatever the
                // title width is.
                indicator.setLineWidth(SizeUtils.dp2px(30));
                indicator.setLineHeight(SizeUtils.dp2px(2));
                indicator.setColors(getResources().getColor(R.color.indicator_under_line));
                indicator.setRoundRadius(5);
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                return indicator;
            }
        });
        magic_indicator.setNavigator(commonNavigator);
        ViewPagerHelper.bind(magic_indicator, viewPager);
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Returns early when a tab tap has already set mIndex, so each tab change reloads
                // only once. A swipe reaches this method with a new position and does the reload
                // here instead.
                if (mIndex == position) {
                    return;
                }
                mIndex = position;
                if (mCurrentAccount != null && mCurrentAccount.getMemberid() != null) {
                    if (position == 0) {
                        fragment1.clearData();
                        fragment1.getCashlist(mCurrentAccount.getMemberid(), 1,"");
                    } else {
                        fragment2.getCashlist(mCurrentAccount.getMemberid(), 0);
                        fragment2.clearData();
                    }
                }
            }
        });
    }

    //当前选中的标签页
    private int mIndex;

    @Override
    protected void onResume() {
        super.onResume();
        // Refetches balances every time the screen returns to the foreground, for example after a
        // withdrawal screen opened from here closes, so the figures and member rows are rebuilt
        // from the latest response.
        getData1();

    }

    @OnClick(R.id.tvReturn)
    public void onClick() {
        finish();
    }

    @OnClick(R.id.btnWithdrawal)
    public void toWithdrawal(){
        // mainMemberId is known only after getData1 succeeds; before that, or when the response
        // carried an empty id, the tap does nothing.
        if(mainMemberId!=null && mainMemberId.length()>0){
            getCashBind(mainMemberId,"0");
        }
    }

    @OnClick(R.id.btnGoods)
    public void toShop(){
        Intent intent = new Intent(App.context, NearpharmacyShangjiadianpuHome.class);
        intent.putExtra("pharmacyId", 151);
        intent.putExtra("type", 5);
        startActivity(intent);
    }

    @OnClick(R.id.btnDetails)
    public void showDetails(){
        if(mCurrentAccount!=null){
            // The categories come from balance group 0. On confirm (pos 2), the module's text is
            // split on commas: s[0] is shown in tvSelect, and s[1] filters the account-details
            // list. For example, text "A,B" shows "(A)" and calls getCashlist(memberid, 1, "B"),
            // so the text must hold at least one comma.
            if (mCurrentAccount.getList().size() > 0) {
                MyAccountDialog dialog = new MyAccountDialog(MyAccountActivity.this, "选择互助金类别", mCurrentAccount.getList().get(0).getList());
                dialog.setClickListener((module, pos, isSelected) -> {
                    if (pos == 2) {
                        String[] s = module.toString().split(",");
                        tvSelect.setText("(" + s[0] + ")");

                        dialog.dismiss();
                        //重新拉取明细
                        if (mCurrentAccount != null) {
                            // Only the details tab takes the chosen category; page 1 is reloaded
                            // without it.
                            if (mIndex == 0) {
                                if (mCurrentAccount.getMemberid() != null) {
                                    fragment1.clearData();
                                    fragment1.getCashlist(mCurrentAccount.getMemberid(), 1,s[1]);
                                }
                            } else {
                                if (mCurrentAccount.getMemberid() != null) {
                                    fragment2.getCashlist(mCurrentAccount.getMemberid(), 0);
                                    fragment2.clearData();
                                }

                            }
                        }
                    }
                });
                dialog.show();
            } else {
                ToastUtil.showToast("账户数据异常");
            }
        }
    }

    @OnClick(R.id.btnAccountDetails)
    public void showDetails2(){
        if(mCurrentAccount!=null){
            if (mCurrentAccount.getList().size() > 3) {
                // Reads balance group 3, so the current account needs at least four groups. The
                // size check above ensures that.
                MyAccountDialog dialog = new MyAccountDialog(MyAccountActivity.this, "医保账户", mCurrentAccount.getList().get(3).getList());
                // Uses the same confirm handling as showDetails, with s[0] shown in tvSelect and
                // s[1] filtering fragment1's list, but the choices come from balance group 3.
                dialog.setClickListener((module, pos, isSelected) -> {
                    if (pos == 2) {
                        String[] s = module.toString().split(",");

                        tvSelect.setText("(" + s[0] + ")");
                        dialog.dismiss();
                        //重新拉取明细
                        if (mCurrentAccount != null) {
                            if (mIndex == 0) {
                                if (mCurrentAccount.getMemberid() != null) {
                                    fragment1.clearData();
                                    fragment1.getCashlist(mCurrentAccount.getMemberid(), 1,s[1]);
                                }
                            } else {
                                if (mCurrentAccount.getMemberid() != null) {
                                    fragment2.getCashlist(mCurrentAccount.getMemberid(), 0);
                                    fragment2.clearData();
                                }

                            }
                        }
                    }
                });
                dialog.show();
            } else {
                ToastUtil.showToast("账户数据异常");
            }
        }
    }

    @OnClick(R.id.btn_medical_withdraw)
    public void showWithdraw1(){
        // yitx is filled only by getData1 or a member tap; until then it is 0 and the tap only
        // shows the toast. The user id passed on belongs to the selected member, which need not be
        // the main account.
        if(yitx>0){
            Intent intent = new Intent(MyAccountActivity.this, WithdrawalOptionsActivity.class);
            intent.putExtra("type", "medical");
            intent.putExtra("userid", mCurrentAccount.getMemberid());

            startActivity(intent);
        }else{
            ToastUtil.showToast("您当前医保账户可提现余额不足，不能操作提现！");
        }
    }

    @OnClick(R.id.btn_money_withdraw)
    public void showWithdraw2(){
        // Applies the same gate to xfjed, the group-2 balance; both withdrawal paths open
        // WithdrawalOptionsActivity and differ only in the type extra.
        if(xfjed>0){
            Intent intent = new Intent(MyAccountActivity.this, WithdrawalOptionsActivity.class);
            intent.putExtra("type", "money");
            intent.putExtra("userid", mCurrentAccount.getMemberid());
            startActivity(intent);
        }else{
            ToastUtil.showToast("您当前消费金余额不足，不能操作提现！");
        }
    }
    //标签标题
    private List<String> stringList;

    //主账户ID
    String mainMemberId;



    /**
     * Loads the balances of all members with mToken and redraws llUser. Each successful call
     * removes the old rows first, so rows do not pile up across resumes.
     */
    private void getData1() {
        OkGO_Group.getAccountBalance(getContext(), mToken, new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                GetAccountBalance getAccountBalance = JsonUtil.parseJsonToBean(s, GetAccountBalance.class);
                // Only code 200 updates the screen; any other code shows the server message and
                // leaves the previous rows and figures in place.
                if (getAccountBalance.getCode() == 200) {

                    llUser.removeAllViews();
                    List<GetAccountBalance.DataBean.ListBeanXX> userListBeanList = new ArrayList<>();
                    //主账号排在首位
                    mainMemberId = getAccountBalance.getData().getMemberId();
                    // Orders members with the main account first: the entry whose memberid equals
                    // data.memberId is inserted at index 0, and the others are appended in
                    // response order. For example, [B, M, C] with main member M gives [M, B, C];
                    // if several entries matched, the last of them would end up first.
                    for (int k = 0; k < getAccountBalance.getData().getList().size(); k++) {
                        if (getAccountBalance.getData().getMemberId().equals(getAccountBalance.getData().getList().get(k).getMemberid())) {
                            userListBeanList.add(0, getAccountBalance.getData().getList().get(k));
                        } else {
                            userListBeanList.add(getAccountBalance.getData().getList().get(k));
                        }
                    }

                    for (GetAccountBalance.DataBean.ListBeanXX user : userListBeanList) {

                        ViewGroup.LayoutParams rp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        View item = LayoutInflater.from(getContext()).inflate(R.layout.item_my_account_user, null);
                        TextView tvName = item.findViewById(R.id.tvName);
                        ImageView ivHead = item.findViewById(R.id.ivHead);
                        LinearLayout llTop = item.findViewById(R.id.llTop);
                        // On the first load nothing is selected yet, so the first row, normally
                        // the main account, becomes current and its figures are shown. Only that
                        // first row enters this branch; every later row falls to the else.
                        if (mCurrentAccount == null) {
                            mCurrentAccount = user;
                            llTop.setAlpha(1);
                            //分发请求，设置账户详细
                            for (int i = 0; i < user.getList().size(); i++) {
                                switch (i) {
                                    case 0:
                                        tv1Title.setText(user.getList().get(0).getAccountname());
                                        tv1.setText(calcMoneyResult(user.getList().get(0).getBalance()));
                                        break;
                                    case 1:
                                        tv2Title.setText(user.getList().get(1).getAccountname());
                                        tv2.setText(calcMoneyResult(user.getList().get(1).getBalance()));
                                        break;
                                    case 2:
                                        tv3Titlev.setText(user.getList().get(2).getAccountname());
                                        tv3.setText(calcMoneyResult(user.getList().get(2).getBalance()));
                                        // Integer.valueOf needs a whole-number string, while the
                                        // displayed text goes through calcMoneyResult, which
                                        // divides the same raw value by 100.
                                        xfjed = Integer.valueOf(user.getList().get(2).getBalance());
                                        break;
                                    case 3:
                                        tv4.setText(calcMoneyResult(user.getList().get(3).getBalance()));
                                        for(int k=0;k<user.getList().get(3).getList().size();k++){
                                            // Among group 3's entries, only the one with this
                                            // fixed prjid sets yitx. If several match, the last
                                            // wins; if none match, yitx keeps its earlier value.
                                            if(user.getList().get(3).getList().get(k).getPrjid().equals("1b367828-6ed4-11ec-b202-52540006f7b4")){
                                                yitx = Integer.valueOf(user.getList().get(3).getList().get(k).getBalance());
                                            }
                                        }

                                        break;
                                }
                            }

                            // Loads the list for whichever tab is open, without clearing it first.
                            if (mIndex == 0) {
                                fragment1.getCashlist(mCurrentAccount.getMemberid(), 1,"");
                            } else {
                                fragment2.getCashlist(mCurrentAccount.getMemberid(), 0);
                            }



                        }else{
                            // On later loads the selection is kept by memberid: the fresh entry
                            // replaces the old object, so the balances and withdrawal gates use
                            // the new figures. If the selected member is no longer in the
                            // response, mCurrentAccount keeps the old object and no row gets alpha
                            // 1.
                            if(user.getMemberid().equals(mCurrentAccount.getMemberid())){
                                mCurrentAccount = user;
                                llTop.setAlpha(1);
                                //分发请求，设置账户详细
                                for (int i = 0; i < user.getList().size(); i++) {
                                    switch (i) {
                                        case 0:
                                            tv1Title.setText(user.getList().get(0).getAccountname());
                                            tv1.setText(calcMoneyResult(user.getList().get(0).getBalance()));
                                            break;
                                        case 1:
                                            tv2Title.setText(user.getList().get(1).getAccountname());
                                            tv2.setText(calcMoneyResult(user.getList().get(1).getBalance()));
                                            break;
                                        case 2:
                                            tv3Titlev.setText(user.getList().get(2).getAccountname());
                                            tv3.setText(calcMoneyResult(user.getList().get(2).getBalance()));
                                            xfjed = Integer.valueOf(user.getList().get(2).getBalance());
                                            break;
                                        case 3:
                                            tv4.setText(calcMoneyResult(user.getList().get(3).getBalance()));
                                            for(int k=0;k<user.getList().get(3).getList().size();k++){
                                                if(user.getList().get(3).getList().get(k).getPrjid().equals("1b367828-6ed4-11ec-b202-52540006f7b4")){
                                                    yitx = Integer.valueOf(user.getList().get(3).getList().get(k).getBalance());
                                                }
                                            }
                                            break;
                                    }
                                }

                                if (mIndex == 0) {
                                    fragment1.getCashlist(user.getMemberid(), 1,"");
                                } else {
                                    fragment2.getCashlist(user.getMemberid(), 0);
                                }

                            }
                        }

                        // Tapping a row makes that member current. Both fragments are cleared, the
                        // gates are reset to 0 and refilled from this member's groups, every row
                        // is dimmed to 0.4 and the tapped row's llTop is set back to 1, then the
                        // open tab reloads for this member. The lambda captures user, so each row
                        // selects its own member.
                        llTop.setOnClickListener((v -> {
                            mCurrentAccount = user;
                            fragment1.clearData();
                            fragment2.clearData();
                            yitx = 0;
                            xfjed = 0;
                            for (int i = 0; i < user.getList().size(); i++) {
                                switch (i) {
                                    case 0:
                                        tv1Title.setText(user.getList().get(0).getAccountname());
                                        tv1.setText(calcMoneyResult(user.getList().get(0).getBalance()));
                                        break;
                                    case 1:
                                        tv2Title.setText(user.getList().get(1).getAccountname());
                                        tv2.setText(calcMoneyResult(user.getList().get(1).getBalance()));
                                        break;
                                    case 2:
                                        tv3Titlev.setText(user.getList().get(2).getAccountname());
                                        tv3.setText(calcMoneyResult(user.getList().get(2).getBalance()));
                                        xfjed = Integer.valueOf(user.getList().get(2).getBalance());
                                        break;
                                    case 3:
                                        tv4.setText(calcMoneyResult(user.getList().get(3).getBalance()));
                                        for(int k=0;k<user.getList().get(3).getList().size();k++){
                                            if(user.getList().get(3).getList().get(k).getPrjid().equals("1b367828-6ed4-11ec-b202-52540006f7b4")){
                                                yitx = Integer.valueOf(user.getList().get(3).getList().get(k).getBalance());
                                            }
                                        }
                                        break;
                                }
                            }

                            //其余账户变暗，仅突出当前选中账户
                            int k = llUser.getChildCount();
                            for (int i = 0; i < k; i++) {
                                llUser.getChildAt(i).setAlpha(0.4f);
                            }
                            llTop.setAlpha(1);

                            if (mIndex == 0) {
                                fragment1.getCashlist(mCurrentAccount.getMemberid(), 1,"");
                            } else {
                                fragment2.getCashlist(mCurrentAccount.getMemberid(), 0);
                            }
                        }));

                        // The row is added at wrap-content size once its listener is set, so rows
                        // appear in the order built above.
                        tvName.setText(user.getUsername());
                        ivHead.setScaleType(ImageView.ScaleType.FIT_XY);
                        llUser.addView(item, rp);
                    }
                } else {
                    ToastUtil.showToast(getAccountBalance.getMessage());
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                // A failed balance request shows the error and closes the screen.
                super.onError(call, response, e);
                ToastUtil.showToast(e.getMessage());
                finish();
            }
        });
    }

    /**
     * The member whose figures are shown and whose memberid drives every list reload and
     * withdrawal; it stays null until the first successful getData1.
     */
    private GetAccountBalance.DataBean.ListBeanXX mCurrentAccount;

    private void getCashBind(String memberId, String type) {
        // The button stays disabled until either callback runs, so repeated taps cannot start
        // overlapping bind checks.
        btnWithdrawal.setEnabled(false);

        OkGO_Group.getCashBind(getContext(), memberId, type, new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                btnWithdrawal.setEnabled(true);
                CashBindBean bean = JsonUtil.parseJsonToBean(s, CashBindBean.class);
                if (bean.getCode() == 200) {
                    // No data means no payout account is bound yet. The dialog offers to bind one,
                    // and confirming (pos 2) sends a WeChat authorization request for user info;
                    // the answer arrives later as a WXAuthEvent in onEvent, which completes the
                    // binding.
                    if (bean.getData() == null) {
                        CallDialog dialog = new CallDialog(MyAccountActivity.this, "是否去绑定提现账号！");
                        dialog.setClickListener((module, pos, isSelected) -> {
                            if (pos == 2) {
                                IWXAPI iwxapi = WXAPIFactory.createWXAPI(getContext(), App.appid);
                                SendAuth.Req req = new SendAuth.Req();
                                req.scope = "snsapi_userinfo";
                                req.state = "wechat_sdk_demo_test";
                                iwxapi.sendReq(req);
                            }
                        });
                        dialog.show();
                    } else {
                        try {
                            //请求成功
                            CashBindBean.DataBean data = bean.getData().get(0);
                            // Uses the first bound account and its Gid. The try covers an empty
                            // data list, a null mCurrentAccount and a member with fewer than two
                            // groups, all of which end in the toast below.
                            String Gid = data.getGid();
                            AccountListBean accountListBean = new AccountListBean();
                            ConsumptionReward consumptionReward = new ConsumptionReward();
                            PromotionReward promotionReward = new PromotionReward();
                            // Scans group 1 for the entries with these two fixed prjids and copies
                            // accountid, balance and prjid into the matching reward object. An
                            // entry missing from the list leaves its object as constructed.
                            for (GetAccountBalance.DataBean.ListBeanXX.ListBeanX.ListBean m : mCurrentAccount.getList().get(1).getList()) {
                                if (m.getPrjid().equals("15362195-eb60-44dc-84e4-47be653hh58d")) {
                                    consumptionReward.accountid = m.getAccountid();
                                    consumptionReward.balance = m.getBalance();
                                    consumptionReward.prjid = m.getPrjid();
                                } else if (m.getPrjid().equals("72413195-eb60-44dc-84e4-47be6534c8g6")) {
                                    promotionReward.accountid = m.getAccountid();
                                    promotionReward.balance = m.getBalance();
                                    promotionReward.prjid = m.getPrjid();
                                }
                            }

                            // Packs the selected member's id, name and the two rewards for
                            // WithdrawalActivity, together with the bound account and its Gid.
                            accountListBean.memberid = mCurrentAccount.getMemberid();
                            accountListBean.consumptionReward = consumptionReward;
                            accountListBean.promotionReward = promotionReward;
                            accountListBean.username = mCurrentAccount.getUsername();
                            WithdrawalActivity.startActivity(MyAccountActivity.this, data, accountListBean, Gid);
                        } catch (Exception e) {
                            ToastUtil.showToast("数据异常");
                        }
                    }
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
                // Re-enabled here as well; otherwise a network failure would leave the button
                // disabled.
                btnWithdrawal.setEnabled(true);
                ToastUtil.showToast("获取数据异常，请检查网络");
            }
        });
    }

    //微信回调
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(WXAuthEvent wxAuthEvent) {
        // A null or empty code is treated as a cancelled authorization.
        if (wxAuthEvent.getCode() != null && wxAuthEvent.getCode().length() > 0) {
            //不是修改微信号
            if (!wxAuthEvent.isModifyWX().equals("true")) {
                ArrayMap<String, String> info = new ArrayMap<>();
                info.put("code", wxAuthEvent.getCode());
                // Exchanges the code for an openid and access token. A null response shows a
                // toast, while a response without an openid ends without any message.
                OkGO_Group.getOpenId(getContext(), wxAuthEvent.getCode(), new JsonCallback<OpenIdResp>() {
                    @Override
                    public void onSuccess(OpenIdResp openIdResp, Call call, Response response) {
                        if (openIdResp != null) {
                            if (openIdResp.getOpenid() != null) {
                                //获取个人信息
                                getWxUserId(openIdResp.getOpenid(),openIdResp.getAccess_token());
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
        }else {
            ToastUtil.showToast("取消微信授权");
        }
    }

    /**
     * Second step of binding: fetch the WeChat profile, then bind openid, nickname and avatar to
     * the main account with type 0. CodeBean's code is a string, hence the comparison with
     * "200".
     */
    private void getWxUserId(String openId,String access_token) {
        // The profile is parsed from the raw string before the bind call, which is nested inside
        // this callback so it runs only after the profile arrives.
        OkGO_Group.wxUserInfo(getContext(), openId,access_token, new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                WXUserInfo userInfo = JsonUtil.parseJsonToBean(s,WXUserInfo.class);
                OkGO_Group.addCashBind(getContext(), mainMemberId, openId, 0,userInfo.getNickname(),userInfo.getHeadimgurl(), new JsonCallback<CodeBean>() {
                    @Override
                    public void onSuccess(CodeBean codeBean, Call call, Response response) {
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
     * Converts an amount string in minor units to a two-decimal string by dividing by 100 with
     * half-up rounding. For example, "12345" gives "123.45", "5" gives "0.05", and "0.5" gives
     * "0.01" because 0.005 rounds up. A null or non-numeric input makes the BigDecimal constructor
     * throw.
     */
    private String calcMoneyResult(String m) {
        BigDecimal b1 = new BigDecimal(m);
        BigDecimal b2 = new BigDecimal("100");
        //分转元，保留两位小数，四舍五入
        return b1.divide(b2, 2, BigDecimal.ROUND_HALF_UP).toString();
    }
}
