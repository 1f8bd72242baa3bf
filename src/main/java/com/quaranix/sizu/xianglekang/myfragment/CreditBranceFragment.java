/*
 * Fills one category page of the credit breakdown. The type string chosen by the parent selects
 * which labels and numbers go into the two rows. Activity and health read visit and
 * medicine-purchase counts from the old bean. Age, mutual aid and reimbursement read from the
 * response. Each number gets a unit suffix appended.
 */
package com.quaranix.sizu.xianglekang.myfragment;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.InjectView;

import com.quaranix.sizu.xianglekang.R;
import com.quaranix.sizu.xianglekang.base.BaseFragment;
import com.quaranix.sizu.xianglekang.mybean.MemberCreditDetailsOldBean;
import com.quaranix.sizu.xianglekang.mybean.MembercreditDetailsResponse;

@SuppressLint("ValidFragment")
public class CreditBranceFragment extends BaseFragment {
    @InjectView(R.id.title_tv_1)
    TextView title1;
    @InjectView(R.id.title_tv_2)
    TextView title2;
    @InjectView(R.id.num_tv_1)
    TextView num1;
    @InjectView(R.id.num_tv_2)
    TextView num2;
    @InjectView(R.id.fragment_credit_branch_tv)
    TextView textView;
    @InjectView(R.id.line_rl_2)
    RelativeLayout relativeLayout2;
    /**
     * Must equal one of the five category labels exactly; any other value leaves every view as
     * inflated.
     */
    private String type;
    private MembercreditDetailsResponse membercreditDetailsResponse;
    private MemberCreditDetailsOldBean memberCreditDetailsOldBean;

    @SuppressLint("ValidFragment")
    public CreditBranceFragment(String type, MembercreditDetailsResponse membercreditDetailsResponse,
                                MemberCreditDetailsOldBean memberCreditDetailsOldBean) {
        this.type = type;
        this.membercreditDetailsResponse = membercreditDetailsResponse;
        this.memberCreditDetailsOldBean = memberCreditDetailsOldBean;
    }

    @Override
    public View setCountLayout(LayoutInflater inflater) {
        return inflater.inflate(R.layout.fragment_credit_branch, null);
    }

    @Override
    public void initView() {
        // A null type would throw here, since equals is called on it.
        if (type.equals("活跃度")) {
            title1.setText("本期问诊次数");
            title2.setText("本期购药次数");
            relativeLayout2.setVisibility(View.VISIBLE);
            // The count is concatenated with a unit suffix, so a count of 3 shows as 3次.
            num1.setText(memberCreditDetailsOldBean.getData().getHisCount() + "次");
            num2.setText(memberCreditDetailsOldBean.getData().getBuyingMedicineCount() + "次");
        } else if (type.equals("健康状况")) {
            title1.setText("问诊次数");
            title2.setText("购药次数");
            relativeLayout2.setVisibility(View.VISIBLE);
            num1.setText(memberCreditDetailsOldBean.getData().getHisCount() + "次");
            num2.setText(memberCreditDetailsOldBean.getData().getBuyingMedicineCount() + "次");
        } else if (type.equals("年龄")) {
            // Only the first row is set for age; the second row is hidden, and title2 and num2
            // keep their inflated text.
            title1.setText("盛世年龄");
            num1.setText(membercreditDetailsResponse.getData().getAge() + "岁");
            relativeLayout2.setVisibility(View.GONE);
        } else if (type.equals("互助")) {
            title1.setText("互助次数");
            title2.setText("互助金额");
            relativeLayout2.setVisibility(View.VISIBLE);
            num1.setText(membercreditDetailsResponse.getData().getMutualcount() + "次");
            // The amount is cut to an int and then divided as a double by 100, so a stored 12345
            // shows as 123.45 followed by the suffix.
            num2.setText((double) membercreditDetailsResponse.getData().getMutualmoney().intValue() / 100 + "互助金");
        } else if (type.equals("报销")) {
            title1.setText("报销次数");
            title2.setText("报销金额");
            relativeLayout2.setVisibility(View.VISIBLE);
            num1.setText(membercreditDetailsResponse.getData().getSubmitcount() + "次");
            // The same division by 100 applies to the reimbursement amount, for example 5000 gives
            // 50.0元.
            num2.setText((double) membercreditDetailsResponse.getData().getSummoney().intValue() / 100 + "元");
        }
    }

    /**
     * Empty; the page draws only from constructor data in initView.
     */
    @Override
    public void loadData() {

    }
}
