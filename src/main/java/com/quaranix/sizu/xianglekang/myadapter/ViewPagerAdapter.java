/*
 * Supplies one ViewPager page per member account entry, inflating a card with the member's number,
 * credit and name, then choosing which amount, activation and purchase controls to show. The
 * choice depends on the entry's disabled flag, its upgrade flag and the status of two project
 * accounts. setMessage finds those two accounts by project id and stores their indices in shared
 * fields, which instantiateItem and the activation click handlers read right after calling it.
 * Most click handlers act on the entry at selectPosition, which the host sets from outside, and
 * activation requests leave through the CallBack. getTabView builds a matching tab header for each
 * entry.
 */
package com.quaranix.sizu.xianglekang.myadapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quaranix.sizu.xianglekang.R;
import com.quaranix.sizu.xianglekang.activity.user.JoinMemberActivity;
import com.quaranix.sizu.xianglekang.myactivity.CreditHealthBranceActivity;
import com.quaranix.sizu.xianglekang.myactivity.PayForHuZhuBiActivity;
import com.quaranix.sizu.xianglekang.myactivity.YiHuzhuRijiNewActivity;
import com.quaranix.sizu.xianglekang.mybean.MemberAccountsBean;

import java.util.List;

/**
 * getCount, getPageTitle, getTabView and instantiateItem all index the same list, so each position
 * maps to exactly one member entry.
 */
public class ViewPagerAdapter extends PagerAdapter {

    /**
     * Member entries backing the pages; only the reference is stored, and getCount reads its size
     * on every call.
     */
    private List<MemberAccountsBean.DataBean> list;
    /**
     * Recomputed from each entry at the start of instantiateItem and read later in the same call
     * to pick the layout branch.
     */
    private boolean isVip299;
    /**
     * Also taken from the entry in instantiateItem; when true, the greyed card with the activation
     * label is built instead of the amounts layout.
     */
    private boolean isMemberDisabled;
    private Context context;
    private CallBack callBack;
    /**
     * Page context label; when it equals the diary label, the look-details link is hidden.
     */
    private String type;

    /**
     * Project id compared with getPrjId; the index of the matching account is stored in
     * menZhenHelpPosition299.
     */
    private String menZhenHelp = "14859195-eb60-44dc-84e4-47be653490c7";
    /**
     * Project id whose matching account index setMessage stores in zhongJiHelpPosition299.
     */
    private String zhongJiHelp = "b000213d-6ce8-48dc-ad8f-d561b7d6d418";

    /**
     * Both indices are set back to 0 by setMessage and stay 0 when no entry matches.
     */
    private int menZhenHelpPosition299;
    private int zhongJiHelpPosition299;

    /**
     * Index of the entry the host marks as selected; the credit, purchase and activation handlers
     * read it when clicked, not when the page is built.
     */
    private int selectPosition;


    public ViewPagerAdapter(List<MemberAccountsBean.DataBean> list, Context context, CallBack callBack, String type) {
        this.list = list;
        this.context = context;
        this.callBack = callBack;
        this.type = type;
    }

    public int getSelectPosition() {
        return selectPosition;
    }

    public void setSelectPosition(int selectPosition) {
        this.selectPosition = selectPosition;
    }

    /**
     * Scans the entry's account list once, and a later match overwrites an earlier one, so with
     * duplicate project ids the last index wins. Example: accounts [other, zhongJi, menZhen] give
     * menZhen index 2 and zhongJi index 1. It throws if position is outside the list or the
     * account list is null.
     */
    public void setMessage(int position) {
        // Without this reset, an entry lacking one of the projects would keep the index found for
        // the previously scanned entry.
        menZhenHelpPosition299 = 0;
        zhongJiHelpPosition299 = 0;
        for (int i = 0; i < list.get(position).getAccountActiveResponse().size(); i++) {
            if (list.get(position).getAccountActiveResponse().get(i).getPrjId().equals(menZhenHelp))
                menZhenHelpPosition299 = i;
            else if (list.get(position).getAccountActiveResponse().get(i).getPrjId().equals(zhongJiHelp))
                zhongJiHelpPosition299 = i;
        }
    }


    @Override
    public int getCount() {
        // One page per entry; an empty list gives no pages.
        return list.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // instantiateItem returns the inflated view itself as the page key, so an identity
        // comparison is enough.
        return view == object;
    }

    /**
     * Every page is built again after notifyDataSetChanged, so a reloaded list is shown.
     */
    @Override
    public int getItemPosition(@NonNull Object object) {
        return POSITION_NONE;
    }


    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {

        // Inflated with a null parent, so the root's XML layout params are not applied; the view
        // is attached to the container only after every field is filled.
        View view = LayoutInflater.from(context).inflate(R.layout.item_yihuzhu_message, null);
        TextView status = view.findViewById(R.id.yihuzhu_status);
        // The shown number is one-based: position 0 displays 1.
        status.setText(position + 1 + "");
        TextView credit_health_brance = view.findViewById(R.id.credit_health_brance_tv);
        // Concatenating with an empty string makes a null value display as the text null instead
        // of throwing.
        credit_health_brance.setText(list.get(position).getMemberCredit() + "");
        TextView name = view.findViewById(R.id.yihuzhu_name);
        name.setText(list.get(position).getRealName() + "");

        TextView upgrade = view.findViewById(R.id.yihuzhu_num);
        TextView details = view.findViewById(R.id.yihuzhu_details);
        MemberAccountsBean.DataBean dataBean = list.get(position);
        // isVip299 is true when isUpgrade is false, and then the second account row (zhongji_ll)
        // and its divider are shown.
        isVip299 = !dataBean.isUpgrade();
        isMemberDisabled = dataBean.isMemberDisabled();

        // Must run before the branches below, which index the account list with the positions it
        // computes.
        setMessage(position);


        details.setOnClickListener(view1 -> {

        });
        // Opens the credit screen for the entry at selectPosition, which need not be this page's
        // entry.
        view.findViewById(R.id.health_credit_branch_ll).setOnClickListener((View v) -> {
            Intent intent = new Intent(context, CreditHealthBranceActivity.class);
            intent.putExtra("memberId", list.get(selectPosition).getMemberId());
            context.startActivity(intent);
        });
        //未生效到升级后文本
        TextView takeEffect_details = view.findViewById(R.id.yihuzhu_take_effect_details);
        //升级按钮
        ImageView upgradeImg = view.findViewById(R.id.security_upgrade_img);
        upgradeImg.setOnClickListener((View view1) -> {
            JoinMemberActivity.Companion.startActivity(context);
        });
        //购买互助服务
        TextView pay_for_help_coin = view.findViewById(R.id.pay_for_help_coin);
        pay_for_help_coin.setOnClickListener((View v) -> {

            // The label equals the activation text only when the disabled-member branch below set
            // it, so disabled members go to the join screen and others to the purchase screen.
            if (pay_for_help_coin.getText().toString() != null && pay_for_help_coin.getText().equals("激活")) {
                JoinMemberActivity.Companion.startActivity(context);
            } else {
                Intent intent = new Intent(context, PayForHuZhuBiActivity.class);
                // The name comes from this page's entry, while memberId comes from the entry at
                // selectPosition.
                intent.putExtra("username", "" + list.get(position).getRealName());
                intent.putExtra("memberId", list.get(selectPosition).getMemberId());
                context.startActivity(intent);
            }
        });
        TextView nation_activation = view.findViewById(R.id.nation_activation);
        nation_activation.setOnClickListener((View v) -> {
            // Only recomputes the two indices; no request is sent.
            setMessage(selectPosition);
        });
        //门诊补贴激活
        TextView outpatient_department_activation = view.findViewById(R.id.outpatient_department_activation);
        outpatient_department_activation.setOnClickListener((View v) -> {
            // Recomputed for the selected entry because the fields may still hold indices from the
            // last page instantiated, which may be a neighbouring page.
            setMessage(selectPosition);
            // Sends the account id at the found index; if no account matched the project id, the
            // account at index 0 is used.
            callBack.accountActivation(list.get(selectPosition).getAccountActiveResponse().get(menZhenHelpPosition299).getAccountId());
        });
        //重疾补贴激活
        TextView serious_illness_activation = view.findViewById(R.id.serious_illness_activation);
        serious_illness_activation.setOnClickListener((View v) -> {
            setMessage(selectPosition);
            callBack.accountActivation(list.get(selectPosition).getAccountActiveResponse().get(zhongJiHelpPosition299).getAccountId());
        });

        TextView look_details = view.findViewById(R.id.look_details);
        // type must be non-null here, or equals throws.
        if (type.equals("医互葆日记"))
            look_details.setVisibility(View.GONE);
        look_details.setOnClickListener(v -> {
            Intent intent = new Intent(context, YiHuzhuRijiNewActivity.class);
            // Wraps the whole list in a new bean with code 200, so the diary screen gets every
            // entry, plus this page's position as status.
            intent.putExtra("memberAccountsBean", new MemberAccountsBean(200, "请求成功", list));
            intent.putExtra("status", position);
            context.startActivity(intent);

        });
        View line1 = view.findViewById(R.id.line1);
        TextView huzhubi_num = view.findViewById(R.id.yihuzhu_huzhubi_num);
        TextView zhongji_num = view.findViewById(R.id.yihuzhu_zhongji_num);
        LinearLayout zhongji_ll = view.findViewById(R.id.zhongji_ll);
        // Active members get the amounts and activation layout; disabled members get the greyed
        // card.
        if (!isMemberDisabled) {
            // Any exception, such as get on an empty account list, is swallowed and leaves the
            // remaining views as inflated.
            try {
                pay_for_help_coin.setText("购买互助服务");
                takeEffect_details.setVisibility(View.GONE);
                if (isVip299) {
                    line1.setVisibility(View.VISIBLE);
                    zhongji_ll.setVisibility(View.VISIBLE);

                    // Each account row shows either its amount or its activation button, never
                    // both.
                    if (dataBean.getAccountActiveResponse().get(menZhenHelpPosition299).isNeedActive()) {
                        huzhubi_num.setVisibility(View.GONE);
                        outpatient_department_activation.setVisibility(View.VISIBLE);
                    } else {
                        huzhubi_num.setVisibility(View.VISIBLE);
                        outpatient_department_activation.setVisibility(View.GONE);
                        huzhubi_num.setText(dataBean.getAccountActiveResponse().get(menZhenHelpPosition299).getAmount() + "");
                    }

                    if (dataBean.getAccountActiveResponse().get(zhongJiHelpPosition299).isNeedActive()) {
                        zhongji_num.setVisibility(View.GONE);
                        serious_illness_activation.setVisibility(View.VISIBLE);
                    } else {
                        serious_illness_activation.setVisibility(View.GONE);
                        zhongji_num.setText(dataBean.getAccountActiveResponse().get(zhongJiHelpPosition299).getAmount() + "");
                        zhongji_num.setVisibility(View.VISIBLE);
                    }

                    TextView pay_for_help_coin_gray = view.findViewById(R.id.pay_for_help_coin_gray);
                    //等待期
                    if (dataBean.getAccountActiveResponse().get(menZhenHelpPosition299).getStatus().equals("WAITING_PERIOD")) {
                        pay_for_help_coin_gray.setText("等待期");
                        pay_for_help_coin_gray.setVisibility(View.VISIBLE);
                        pay_for_help_coin.setVisibility(View.GONE);
                    }
                    //未激活
                    if (dataBean.getAccountActiveResponse().get(menZhenHelpPosition299).getStatus().equals("NONACTIVATED")) {
                        pay_for_help_coin_gray.setText("未激活");
                        pay_for_help_coin_gray.setVisibility(View.VISIBLE);
                        pay_for_help_coin.setVisibility(View.GONE);
                    }
                    //摊销期
                    if (dataBean.getAccountActiveResponse().get(menZhenHelpPosition299).getStatus().equals("AMORTIZATION_PERIOD")) {
                        // In the amortization period, the grey label replaces the purchase button
                        // only while activation is still needed.
                        if (dataBean.getAccountActiveResponse().get(menZhenHelpPosition299).isNeedActive()) {
                            pay_for_help_coin_gray.setText("购买互助服务");
                            pay_for_help_coin_gray.setVisibility(View.VISIBLE);
                            pay_for_help_coin.setVisibility(View.GONE);
                        }
                    }


                } else {//!isVip299
                    // This layout hides the upgrade count and the nation activation and shows the
                    // upgrade image; zhongji_ll keeps its XML visibility because it is not touched
                    // here.
                    upgrade.setVisibility(View.GONE);
                    nation_activation.setVisibility(View.GONE);
                    upgradeImg.setVisibility(View.VISIBLE);
                    line1.setVisibility(View.GONE);

                    if (dataBean.getAccountActiveResponse().get(menZhenHelpPosition299).isNeedActive()) {
                        huzhubi_num.setVisibility(View.GONE);
                        outpatient_department_activation.setVisibility(View.VISIBLE);
                    } else {
                        huzhubi_num.setVisibility(View.VISIBLE);
                        outpatient_department_activation.setVisibility(View.GONE);
                        huzhubi_num.setText(dataBean.getAccountActiveResponse().get(menZhenHelpPosition299).getAmount() + "");
                    }


                    TextView pay_for_help_coin_gray = view.findViewById(R.id.pay_for_help_coin_gray);
                    //等待期
                    if (dataBean.getAccountActiveResponse().get(menZhenHelpPosition299).getStatus().equals("WAITING_PERIOD")) {
                        pay_for_help_coin_gray.setText("等待期");
                        pay_for_help_coin_gray.setVisibility(View.VISIBLE);
                        pay_for_help_coin.setVisibility(View.GONE);
                    }
                    //未激活
                    if (dataBean.getAccountActiveResponse().get(menZhenHelpPosition299).getStatus().equals("NONACTIVATED")) {
                        pay_for_help_coin_gray.setText("未激活");
                        pay_for_help_coin_gray.setVisibility(View.VISIBLE);
                        pay_for_help_coin.setVisibility(View.GONE);
                    }
                    //摊销期
                    if (dataBean.getAccountActiveResponse().get(menZhenHelpPosition299).getStatus().equals("AMORTIZATION_PERIOD")) {
                        if (dataBean.getAccountActiveResponse().get(menZhenHelpPosition299).isNeedActive()) {
                            pay_for_help_coin_gray.setText("购买互助服务");
                            pay_for_help_coin_gray.setVisibility(View.VISIBLE);
                            pay_for_help_coin.setVisibility(View.GONE);
                        }
                    }

                }
            } catch (Exception e) {

            }
        } else {
            //未生效
            pay_for_help_coin.setText("激活");
            // Both amounts are greyed with a fixed colour, and the details and look-details links
            // are hidden.
            details.setVisibility(View.GONE);
            takeEffect_details.setVisibility(View.VISIBLE);
            huzhubi_num.setTextColor(Color.parseColor("#AAAAAA"));
            zhongji_num.setTextColor(Color.parseColor("#AAAAAA"));
            look_details.setVisibility(View.GONE);
            // Only the divider and second row depend on the upgrade flag in the disabled card.
            if (isVip299) {
                line1.setVisibility(View.VISIBLE);
                zhongji_ll.setVisibility(View.VISIBLE);
            } else {
                line1.setVisibility(View.GONE);
            }
        }
        // Added to the container and returned as the key that isViewFromObject and destroyItem
        // receive.
        container.addView(view);
        return view;


    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // The cast holds because instantiateItem always returns the page view.
        container.removeView((View) object);

    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        // The tab title is the member's real name for that entry.
        return list.get(position).getRealName();
    }

    @NonNull
    public View getTabView(final int position) {
        // Builds a tab header; position 0 is drawn at 110% scale and full opacity, all other
        // positions at half opacity, and every position gets the same default avatar.
        View v = LayoutInflater.from(context).inflate(R.layout.item_yihuzhu_head, null);
        TextView tv = v.findViewById(R.id.title);
        ImageView iv = v.findViewById(R.id.iv);
        tv.setText(list.get(position).getRealName());
        if (position == 0) {
            iv.setImageResource(R.drawable.yihuzhu_default_avatar);
            v.setScaleX(1.1f);
            v.setScaleY(1.1f);
        } else {
            v.setAlpha(0.5f);
            if (position == 0) {
                iv.setImageResource(R.drawable.yihuzhu_default_avatar);
            } else {
                iv.setImageResource(R.drawable.yihuzhu_default_avatar);
            }
        }

        return v;
    }


    /**
     * Implemented by the host; accountActivation receives the account id chosen by the activation
     * buttons.
     */
    public interface CallBack {
        void upgradeInfo(String id);

        void accountActivation(String accountId);
    }


}
