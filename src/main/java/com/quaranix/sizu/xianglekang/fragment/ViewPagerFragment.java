/*
 * Shows one member's account card inside a pager. It takes a member data bean, finds which entry
 * of its account list belongs to each of four service packages, and shows name, card number,
 * balances and activate or buy buttons. What it shows depends on whether the member has upgraded
 * and whether membership is disabled. setMessage must run first, because initView and the click
 * handlers index the account list through the positions it records. Activate buttons post an
 * account id, and the response body is kept in a shared field by the callback's convert step. That
 * body is then parsed to open the activation screen with a combo id and a two-decimal amount.
 */
package com.quaranix.sizu.xianglekang.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.InjectView;

import com.alibaba.fastjson.JSON;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.convert.StringConvert;
import com.lzy.okgo.request.PostRequest;
import com.quaranix.sizu.xianglekang.R;
import com.quaranix.sizu.xianglekang.activity.user.JoinMemberActivity;
import com.quaranix.sizu.xianglekang.base.BaseFragment;
import com.quaranix.sizu.xianglekang.myactivity.AccountActivationActivity;
import com.quaranix.sizu.xianglekang.myactivity.PayForHuZhuBiActivity;
import com.quaranix.sizu.xianglekang.myactivity.YiHuzhuRijiNewActivity;
import com.quaranix.sizu.xianglekang.mybean.HeadBean;
import com.quaranix.sizu.xianglekang.mybean.MemberAccountRequestBean;
import com.quaranix.sizu.xianglekang.mybean.MemberAccountsBean;
import com.quaranix.sizu.xianglekang.utils.ToastUtil;

import java.math.BigDecimal;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Can be built through the no-argument constructor, with state restored from arguments in
 * initView. It can also be built through the two-argument constructor, which stores the bean and
 * type both in fields and in the arguments bundle.
 */
@SuppressLint("ValidFragment")
public class ViewPagerFragment extends BaseFragment {

    @InjectView(R.id.yihuzhu_name)
    TextView userName;
    @InjectView(R.id.yihuzhu_num)
    TextView userNum;
    @InjectView(R.id.yihuzhu_details)
    TextView powerAndResponsibility;
    @InjectView(R.id.yihuzhu_take_effect_details)
    TextView noTakeEffect;
    @InjectView(R.id.security_upgrade_img)
    ImageView security_upgrade_img;
    @InjectView(R.id.pay_for_help_coin)
    TextView payForHelpCoin;
    @InjectView(R.id.nation_activation)
    TextView nationActivation;
    @InjectView(R.id.outpatient_department_activation)
    TextView outpatientDepartmentActivation;
    @InjectView(R.id.serious_illness_activation)
    TextView seriousIllnessActivation;
    @InjectView(R.id.look_details)
    TextView lookDetails;
    //线
    @InjectView(R.id.line1)
    View view1;
    //门诊互助币个数
    @InjectView(R.id.yihuzhu_huzhubi_num)
    TextView outpatientDepartmentHelp;
    //住院互助数量
    @InjectView(R.id.yihuzhu_zhuyuan_num)
    TextView zhuYuanHelptv;
    @InjectView(R.id.zhuyuan_ll)
    TextView zhuyuan_ll;
    //重疾互助数量
    @InjectView(R.id.yihuzhu_zhongji_num)
    TextView zhongJiHelptv;
    @InjectView(R.id.zhongji_ll)
    LinearLayout zhongji_ll;

    /**
     * Page type label read from the arguments or the constructor. It must be non-null when
     * initView runs, since equals is called on it there.
     */
    private String type;
    @InjectView(R.id.pay_for_help_coin_gray)
    TextView pay_for_help_coin_gray;

    //国内包邮包号
    private String nationVip = "cb51643b-ac3f-4b73-a6b5-2c4ee62b2852";
    /**
     * Index in the account list of the entry whose project id equals nationVip, set by setMessage.
     * It stays 0 on a fresh fragment when no entry matches, so lookups then fall on the first
     * entry. The three other position fields below follow the same rule for their own package ids.
     */
    private int nationPostion299;
    //门诊互助包号
    private String menZhenHelp = "14859195-eb60-44dc-84e4-47be653490c7";
    private int menZhenHelpPosition299;
    //住院互助包号
    private String zhuYuanHelp = "3460647b140447bcb27c1c23f3c7f98c";
    private int zhuYuanHelpPosition299;
    //重疾互助包号
    private String zhongJiHelp = "b000213d-6ce8-48dc-ad8f-d561b7d6d418";
    private int zhongJiHelpPosition299;


    //是否是299会员（未升级）
    private boolean isVip299;
    //会员是否已失效
    private boolean isMemberDisabled;
    private int selectPosition;


    /**
     * Raw response body of the latest request, written by convertSuccess and read afterwards by
     * onSuccess or onError of the same callback. It is shared by both request methods, so each
     * callback parses whatever body was stored last.
     */
    private String combosIdAndAmount;

    public MemberAccountsBean.DataBean getDataBean() {
        return dataBean;
    }

    public void setDataBean(MemberAccountsBean.DataBean dataBean) {
        this.dataBean = dataBean;
    }

    /**
     * Member data shown on this page. Every display decision and every click handler reads its
     * account list.
     */
    private MemberAccountsBean.DataBean dataBean;

    /**
     * Used when the fragment is recreated. It leaves dataBean and type null, and initView then
     * fills them from the arguments bundle.
     */
    public ViewPagerFragment() {
    }

    /**
     * The bundle copy lets initView recover the bean and type after recreation through the
     * no-argument constructor. putSerializable means the bean must be Serializable.
     */
    @SuppressLint("ValidFragment")
    public ViewPagerFragment(MemberAccountsBean.DataBean dateBean,String type) {
        this.type = type;
        this.dataBean = dateBean;
        Bundle args = new Bundle();
        args.putSerializable("dataBean", dateBean);
        args.putString("type", type);
        setArguments(args);
    }

    @Override
    public void loadData() {
    }

    @Override
    public View setCountLayout(LayoutInflater inflater) {
        // Inflated with a null parent, so layout params on the item's root are not resolved
        // against a container at this point.
        View view = inflater.inflate(R.layout.item_yihuzhu_message, null);

        return view;
    }

    @Override
    public void initView() {
        // dataBean is null only after the no-argument constructor, so both values are read back
        // from the arguments. If no arguments were set, getArguments returns null and this line
        // throws.
        if (dataBean == null) {
            dataBean = (MemberAccountsBean.DataBean) getArguments().getSerializable("dataBean");
            type = getArguments().getString("type");
        }
        //start 个人基本信息处理
        //用户名处理
        userName.setText("" + dataBean.getRealName());
        // isUpgrade false marks a 299 member. This flag picks between the two layouts below and
        // decides which account entry the serious-illness button activates.
        isVip299 = !dataBean.isUpgrade();
        isMemberDisabled = dataBean.isMemberDisabled();
        // Must run before any account list lookup, here or in the click handlers, because it fills
        // the four position fields.
        setMessage();
        powerAndResponsibility.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });
        security_upgrade_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                JoinMemberActivity.Companion.startActivity(getActivity());
            }
        });
        //支付互助币按钮
        payForHelpCoin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // initView sets this label to 激活 only in the disabled-member branch further down.
                // A disabled member is sent to the join screen, and every other member goes to the
                // payment screen with name and member id.
                if (payForHelpCoin.getText().toString() != null && payForHelpCoin.getText().equals("激活")) {
                    JoinMemberActivity.Companion.startActivity(getActivity());

                } else {
                    Intent intent = new Intent(getContext(), PayForHuZhuBiActivity.class);
                    intent.putExtra("username", "" + dataBean.getRealName());
                    intent.putExtra("memberId", dataBean.getMemberId());
                    getActivity().startActivity(intent);
                }
            }
        });
        //激活新的国度共享
        nationActivation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each activate button passes its package entry's account id to
                // getCombosIdAndAmount. The index is read at click time, after setMessage has
                // filled it.
                getCombosIdAndAmount(dataBean.getAccountActiveResponse().get(nationPostion299).
                        getAccountId());
            }
        });
        //激活新的门诊互助
        outpatientDepartmentActivation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getCombosIdAndAmount(dataBean.getAccountActiveResponse().get(menZhenHelpPosition299).getAccountId());
            }
        });

        //激活新的重疾互助
        seriousIllnessActivation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Example: for a 299 member (isUpgrade false) this sends the serious-illness
                // entry's id. For an upgraded member the same button stands for hospital help and
                // sends that entry's id, matching the branch below that toggles it against
                // zhuYuanHelptv.
                getCombosIdAndAmount(dataBean.getAccountActiveResponse().get(isVip299 ? zhongJiHelpPosition299 : zhuYuanHelpPosition299).getAccountId());
            }
        });

        //医互葆日记不显示查看详情
        if (type.equals("医互葆日记")) {
            // Only the link is hidden; the listener below is attached in every case.
            lookDetails.setVisibility(View.GONE);
        }

        lookDetails.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent intent = new Intent(getContext(), YiHuzhuRijiNewActivity.class);
            }
        });
        // Three display cases follow: an active 299 member, an active upgraded member, and a
        // disabled member who gets the activate label and grey balance text.
        if (!isMemberDisabled) {
            payForHelpCoin.setText("购买互助服务");
            powerAndResponsibility.setVisibility(View.VISIBLE);
            noTakeEffect.setVisibility(View.GONE);
            if (isVip299) {
                view1.setVisibility(View.VISIBLE);
                //设置该互助类目的具体数值

                zhongji_ll.setVisibility(View.VISIBLE);
                // For a 299 member the national package entry decides the card line. If it needs
                // activation, the card number is replaced by an expired notice and its activate
                // button appears; otherwise the card number is shown.
                if (dataBean.getAccountActiveResponse().get(nationPostion299).isNeedActive()) {
                    userNum.setText("此卡号已失效");
                    nationActivation.setVisibility(View.VISIBLE);
                } else {
                    nationActivation.setVisibility(View.GONE);
                    userNum.setText("" + dataBean.getAccountActiveResponse().get(nationPostion299).getCardNo());
                }

                // For each package, either the amount text or the activate button is made visible,
                // and the other is hidden, so the two never show together.
                if (dataBean.getAccountActiveResponse().get(menZhenHelpPosition299).isNeedActive()) {
                    outpatientDepartmentHelp.setVisibility(View.GONE);
                    outpatientDepartmentActivation.setVisibility(View.VISIBLE);
                } else {
                    outpatientDepartmentHelp.setVisibility(View.VISIBLE);
                    outpatientDepartmentActivation.setVisibility(View.GONE);
                    outpatientDepartmentHelp.setText("" + dataBean.getAccountActiveResponse().get(menZhenHelpPosition299).getAmount());

                }

                if (dataBean.getAccountActiveResponse().get(zhongJiHelpPosition299).isNeedActive()) {
                    zhongJiHelptv.setVisibility(View.GONE);
                    seriousIllnessActivation.setVisibility(View.VISIBLE);
                } else {
                    seriousIllnessActivation.setVisibility(View.GONE);
                    zhongJiHelptv.setText("" + dataBean.getAccountActiveResponse().get(zhongJiHelpPosition299).getAmount());
                    zhongJiHelptv.setVisibility(View.VISIBLE);
                }
            } else {
                // An upgraded member sees no card number or national activate button. The upgrade
                // image is shown instead, and the separator line is hidden.
                userNum.setVisibility(View.GONE);
                nationActivation.setVisibility(View.GONE);
                security_upgrade_img.setVisibility(View.VISIBLE);
                view1.setVisibility(View.GONE);

                //界面设置

                if (dataBean.getAccountActiveResponse().get(menZhenHelpPosition299).isNeedActive()) {
                    outpatientDepartmentHelp.setVisibility(View.GONE);
                    outpatientDepartmentActivation.setVisibility(View.VISIBLE);
                } else {
                    outpatientDepartmentHelp.setVisibility(View.VISIBLE);
                    outpatientDepartmentActivation.setVisibility(View.GONE);
                    outpatientDepartmentHelp.setText("" + dataBean.getAccountActiveResponse().get(menZhenHelpPosition299).getAmount());
                }

                // Each status check here swaps the buy button for the grey one, and none of them
                // switches it back, so a single match is enough. Example: outpatient in
                // WAITING_PERIOD with hospital active still ends with the grey button. getStatus
                // must be non-null for both entries, since equals is called on it.
                if (dataBean.getAccountActiveResponse().get(menZhenHelpPosition299).getStatus().equals("WAITING_PERIOD")) {
                    pay_for_help_coin_gray.setVisibility(View.VISIBLE);
                    payForHelpCoin.setVisibility(View.GONE);
                }
                if (dataBean.getAccountActiveResponse().get(menZhenHelpPosition299).getStatus().equals("NONACTIVATED")) {
                    pay_for_help_coin_gray.setVisibility(View.VISIBLE);
                    payForHelpCoin.setVisibility(View.GONE);
                }

                // AMORTIZATION_PERIOD alone keeps the buy button; only when the entry also needs
                // activation does the grey one replace it.
                if (dataBean.getAccountActiveResponse().get(menZhenHelpPosition299).getStatus().equals("AMORTIZATION_PERIOD")
                        && dataBean.getAccountActiveResponse().get(menZhenHelpPosition299).isNeedActive()) {
                    pay_for_help_coin_gray.setVisibility(View.VISIBLE);
                    payForHelpCoin.setVisibility(View.GONE);
                }

                // In this layout the serious-illness activate button follows the hospital entry,
                // matching the index its click handler chooses when isVip299 is false.
                if (dataBean.getAccountActiveResponse().get(zhuYuanHelpPosition299).isNeedActive()) {
                    zhuYuanHelptv.setVisibility(View.GONE);
                    seriousIllnessActivation.setVisibility(View.VISIBLE);
                } else {
                    seriousIllnessActivation.setVisibility(View.GONE);
                    zhuYuanHelptv.setText("" + dataBean.getAccountActiveResponse().get(zhuYuanHelpPosition299).getAmount());
                    zhuYuanHelptv.setVisibility(View.VISIBLE);
                }
                if (dataBean.getAccountActiveResponse().get(zhuYuanHelpPosition299).getStatus().equals("WAITING_PERIOD")) {
                    pay_for_help_coin_gray.setVisibility(View.VISIBLE);
                    payForHelpCoin.setVisibility(View.GONE);
                }
                if (dataBean.getAccountActiveResponse().get(zhuYuanHelpPosition299).getStatus().equals("NONACTIVATED")) {
                    pay_for_help_coin_gray.setVisibility(View.VISIBLE);
                    payForHelpCoin.setVisibility(View.GONE);
                }

                if (dataBean.getAccountActiveResponse().get(zhuYuanHelpPosition299).getStatus().equals("AMORTIZATION_PERIOD")
                        && dataBean.getAccountActiveResponse().get(zhuYuanHelpPosition299).isNeedActive()) {
                    pay_for_help_coin_gray.setVisibility(View.VISIBLE);
                    payForHelpCoin.setVisibility(View.GONE);
                }
            }
        } else {
            // A disabled member keeps the balance views but sees the not-in-effect notice and an
            // activate label. That label is what sends the button's click to the join screen.
            payForHelpCoin.setText("激活");
            powerAndResponsibility.setVisibility(View.GONE);
            noTakeEffect.setVisibility(View.VISIBLE);
            outpatientDepartmentHelp.setTextColor(Color.parseColor("#AAAAAA"));
            zhongJiHelptv.setTextColor(Color.parseColor("#AAAAAA"));
            lookDetails.setVisibility(View.GONE);
            // The separator and serious-illness row appear only for a 299 member, as in the active
            // branch.
            if (isVip299) {
                view1.setVisibility(View.VISIBLE);
                zhongji_ll.setVisibility(View.VISIBLE);
            } else {
                view1.setVisibility(View.GONE);


            }

        }
    }

    public void setMessage() {
        // Scans the account list once and records the index of the entry for each of the four
        // known project ids. An id matching no constant is ignored, and if two entries share a
        // project id the later index wins. getPrjId must be non-null for every entry, since equals
        // is called on it.
        for (int i = 0; i < dataBean.getAccountActiveResponse().size(); i++) {
            if (dataBean.getAccountActiveResponse().get(i).getPrjId().equals(nationVip)) {//国内包邮
                nationPostion299 = i;
            } else if (dataBean.getAccountActiveResponse().get(i).getPrjId().equals(menZhenHelp)) {//门诊互助
                menZhenHelpPosition299 = i;
            } else if (dataBean.getAccountActiveResponse().get(i).getPrjId().equals(zhuYuanHelp)) {//住院互助
                zhuYuanHelpPosition299 = i;
            } else if (dataBean.getAccountActiveResponse().get(i).getPrjId().equals(zhongJiHelp)) {//重疾互助
                zhongJiHelpPosition299 = i;
            }
        }
    }


    /**
     * Posts the member id in the same request wrapper that getCombosIdAndAmount uses for an
     * account id. On success it expects the body to carry an integer data amount and a message.
     */
    public void upgradeInfo1(String memberId) {
        HeadBean headBean = new HeadBean("1", "1", "1", "1",
                "1", "1", "1");

        MemberAccountRequestBean.Data1 data1 = new MemberAccountRequestBean.Data1(headBean, memberId);
        MemberAccountRequestBean bean = new MemberAccountRequestBean(1, data1);
        String json = JSON.toJSONString(bean);

        // The bean is serialized with fastjson and sent as a UTF-8 JSON request body.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);

        ((PostRequest) OkGo.post("http://api.example:8000/api/m/pass/member/upgrade/info")//
                .tag(this)//
                .requestBody(body))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        // The body is read from the field stored in convertSuccess, which runs
                        // before onSuccess, not from the callback argument. An empty or missing
                        // body gives the cannot-upgrade toast.
                        if (combosIdAndAmount != null && combosIdAndAmount.length() > 0) {
                            try {
                                double money = 0;
                                JSONObject jsonObject = new JSONObject(combosIdAndAmount);
                                // getInt and getString throw JSONException when a field is
                                // missing; the catch only logs it, so no screen opens and no toast
                                // appears.
                                int money1 = jsonObject.getInt("data");
                                String message = jsonObject.getString("message");
                                ToastUtil.showToast(message);
                                Intent intent = new Intent(getContext(), AccountActivationActivity.class);
                                // Example: data 29900 divides to 299.0, and setBigDecimals turns
                                // it into the extra 299.00.
                                money = money1 / 100.0;
                                intent.putExtra("money", "" + setBigDecimals(money) + "");
                                intent.putExtra("memberId", memberId);
                                startActivity(intent);

                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        } else {
                            ToastUtil.showToast("暂时无法升级！");

                        }


                    }

                    @Override
                    public String convertSuccess(Response response) throws Exception {
                        // Keeps the raw body so onSuccess and onError can both parse it. The
                        // returned string is the one handed on to onSuccess.
                        combosIdAndAmount = StringConvert.create().convertSuccess(response);

                        return combosIdAndAmount;


                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        // If a body is stored, its error field is shown as a toast. A body without
                        // that field only logs a stack trace, and an empty one gives the generic
                        // system-error toast.
                        super.onError(call, response, e);
                        if (combosIdAndAmount != null && combosIdAndAmount.length() > 0) {
                            try {
                                JSONObject jsonObject = new JSONObject(combosIdAndAmount);
                                String error = jsonObject.getString("error");
                                ToastUtil.showToast(error);
                            } catch (JSONException e1) {
                                e1.printStackTrace();
                            }
                        } else {
                            ToastUtil.showToast("系统出错!");

                        }
                    }
                });

    }

    /**
     * 保留两位小数，四舍五入
     *
     * @param s
     * @return
     */
    public static BigDecimal setBigDecimals(double s) {

        // new BigDecimal(double) keeps the exact binary value, so rounding acts on that value. For
        // example, 0.125 is exact and rounds half up to 0.13, while 1.005 is stored slightly below
        // and becomes 1.00.
        return new BigDecimal(s).setScale(2, BigDecimal.ROUND_HALF_UP);
    }

    /**
     * 激活接口
     *
     * @param accountId
     */
    public void getCombosIdAndAmount(String accountId) {
        HeadBean headBean = new HeadBean("1", "1", "1", "1",
                "1", "1", "1");

        // Wraps the account id in the same request bean and header that upgradeInfo1 uses for a
        // member id.
        MemberAccountRequestBean.Data1 data1 = new MemberAccountRequestBean.Data1(headBean, accountId);
        MemberAccountRequestBean bean = new MemberAccountRequestBean(1, data1);
        String json = JSON.toJSONString(bean);

        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        // Cleared before each request, so the callbacks below see only this response's body. If
        // nothing is converted, both fall back to their fixed toasts.
        combosIdAndAmount = null;
        ((PostRequest) OkGo.post("http://api.example:8000/api/m/pass/active/outpatient/valid")//
                .tag(this)//
                .requestBody(body))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {

                        // As in upgradeInfo1, the body comes from the field filled by
                        // convertSuccess. A missing or empty body shows the cannot-activate toast.
                        if (combosIdAndAmount != null && combosIdAndAmount.length() > 0) {
                            try {
                                JSONObject jsonObject = new JSONObject(combosIdAndAmount);
                                // optJSONObject returns null when data is absent or not an object.
                                // The message toast is still shown before returning, so a refusal
                                // appears only as that toast.
                                JSONObject jsonObject1 = jsonObject.optJSONObject("data");
                                String message = jsonObject.getString("message");
                                ToastUtil.showToast(message);
                                if (jsonObject1 == null) {
                                    return;
                                }
                                // getString and getInt throw JSONException on a missing field,
                                // which lands in the catch and shows the cannot-activate toast.
                                // Example: amount 12345 becomes 123.45 in the money extra.
                                String combosId = jsonObject1.getString("combosId");
                                int money = jsonObject1.getInt("amount");
                                Intent intent = new Intent(getContext(), AccountActivationActivity.class);
                                intent.putExtra("combosId", combosId);
                                double m = money / 100.0;
                                intent.putExtra("money", "" + setBigDecimals(m) + "");
                                // The activation screen receives three extras: combo id, formatted
                                // amount and the account id that was posted.
                                intent.putExtra("accountId", accountId);
                                startActivity(intent);

                            } catch (JSONException e) {
                                e.printStackTrace();
                                ToastUtil.showToast("暂时无法激活！");
                            }

                        } else {
                            ToastUtil.showToast("暂时无法激活！");

                        }
                    }

                    @Override
                    public String convertSuccess(Response response) throws Exception {
                        // Same role as in upgradeInfo1: it stores the raw body for onSuccess or
                        // onError to parse.
                        combosIdAndAmount = StringConvert.create().convertSuccess(response);
                        return combosIdAndAmount;

                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        // Shows the body's error field when a body was stored. A body that lacks
                        // the field is only logged, and no body gives the system-error toast.
                        if (combosIdAndAmount != null && combosIdAndAmount.length() > 0) {
                            try {
                                JSONObject jsonObject = new JSONObject(combosIdAndAmount);
                                String error = jsonObject.getString("error");
                                ToastUtil.showToast(error);
                            } catch (JSONException e1) {
                                e1.printStackTrace();
                            }
                        } else {
                            ToastUtil.showToast("系统出错!");

                        }
                    }
                });

    }

}
