package com.quaranix.sizu.xianglekang.jobs;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.quaranix.sizu.xianglekang.R;
import com.quaranix.sizu.xianglekang.activity.HuZhuBaoxiaoGongshiTestActivity;
import com.quaranix.sizu.xianglekang.myactivity.HuzhuBaoxiaoGongshiDetialsNewActivity;

import org.junit.Test;

import backend.Backend;

/** J51: browse public reimbursement cases and one case's details. */
public class J51PublicCasesTest extends MutualJobTest {

    @Test
    public void publicCasesListAndOneCaseShowsItsShare() throws Exception {
        signIn();
        HuZhuBaoxiaoGongshiTestActivity cases = start(HuZhuBaoxiaoGongshiTestActivity.class, new Intent());
        click(cases.findViewById(R.id.buy_medical_record));
        RecyclerView list = cases.findViewById(R.id.Rv_buy_medical);
        assertEquals(Backend.store().table("m_publicity").size(), list.getAdapter().getItemCount());
        assertEquals("申请互助会员：李*", ((TextView) row(list, 0).findViewById(R.id.Name)).getText().toString());

        HuzhuBaoxiaoGongshiDetialsNewActivity detail = open(cases, row(list, 0), HuzhuBaoxiaoGongshiDetialsNewActivity.class);
        assertEquals("20.00元", ((TextView) detail.findViewById(R.id.apply_detail_all_money)).getText().toString());
        assertEquals("1268人次", ((TextView) detail.findViewById(R.id.join_num_tv)).getText().toString());

        com.quaranix.sizu.xianglekang.activity.BuYuHuZhuAnLiGongShiActivity refused = start(com.quaranix.sizu.xianglekang.activity.BuYuHuZhuAnLiGongShiActivity.class, new Intent());
        assertEquals("2024-01-01", ((TextView) row(refused.findViewById(R.id.mRv), 0).findViewById(R.id.Time)).getText().toString()); // the refused cases, with their dates
    }
}
