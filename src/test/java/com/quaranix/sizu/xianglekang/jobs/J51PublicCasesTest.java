/*
 * Drives the public reimbursement-case screens against the in-process Backend store and compares
 * what they show with the rows stored in its tables. The test walks the purchase-record list and
 * opens its first case. It then switches to the consultation cases and opens one. Last, it starts
 * the refused-case screen on its own. Expected row counts are read from the store at run time, so
 * the checks follow whatever the tables hold.
 */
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
        Gps.allow(); // the consultation cases are listed for where the phone is
        // The position is pushed through Robolectric's shadow LocationManager before the screen
        // starts, so a location request made while the cases load can receive it.
        android.location.Location here = new android.location.Location(android.location.LocationManager.GPS_PROVIDER);
        here.setLatitude(39.9087);
        here.setLongitude(116.3975);
        org.robolectric.Shadows.shadowOf((android.location.LocationManager) org.robolectric.RuntimeEnvironment.getApplication().getSystemService(android.content.Context.LOCATION_SERVICE)).simulateLocation(here);
        HuZhuBaoxiaoGongshiTestActivity cases = start(HuZhuBaoxiaoGongshiTestActivity.class, new Intent());
        click(cases.findViewById(R.id.buy_medical_record));
        RecyclerView list = cases.findViewById(R.id.Rv_buy_medical);
        // One list row is expected per m_publicity record, so adding rows to that table changes
        // the expected count without editing the test.
        assertEquals(Backend.store().table("m_publicity").size(), list.getAdapter().getItemCount());
        // The applicant's name is expected with only the surname shown and the rest masked.
        assertEquals("申请互助会员：李*", ((TextView) row(list, 0).findViewById(R.id.Name)).getText().toString());

        HuzhuBaoxiaoGongshiDetialsNewActivity detail = open(cases, row(list, 0), HuzhuBaoxiaoGongshiDetialsNewActivity.class);
        assertEquals("合计金额：￥20.00", text(detail, R.id.apply_detail_all_money));
        assertEquals("1268人次", text(detail, R.id.join_num_tv));
        // Each pair is a label id and a value id, and the label must be the first child of the
        // value's parent; moving either view out of that row fails the check.
        for (int[] p : new int[][]{{R.id.tv1, R.id.join_num_tv}, {R.id.tv2, R.id.join_money_tv}, {R.id.tv3, R.id.totalGet}, {R.id.tv4, R.id.reimburseProbability}}) assertEquals(detail.findViewById(p[0]), ((android.view.ViewGroup) detail.findViewById(p[1]).getParent()).getChildAt(0)); // each figure's row starts with its word
        assertEquals("李四", text(detail, R.id.head_user_name));
        // The ID number is expected masked, keeping only its first four and last four digits.
        assertEquals("1101****1234", text(detail, R.id.head_user_id_card));

        click(cases.findViewById(R.id.department_record)); // the consultation cases
        RecyclerView visits = cases.findViewById(R.id.Rv);
        // The consultation tab shows a different RecyclerView, Rv, whose size is checked against
        // the publicity_case table.
        assertEquals(Backend.store().table("publicity_case").size(), visits.getAdapter().getItemCount());
        assertEquals("29.2元", text(cases, R.id.BaoxiaoPrice)); // the listed case's share, and its rate
        assertEquals("80%", text(cases, R.id.BaoxiaoLv));
        assertEquals("申请互助会员：张三", ((TextView) row(visits, 0).findViewById(R.id.Name)).getText().toString());
        HuzhuBaoxiaoGongshiDetialsNewActivity visit = open(cases, row(visits, 0), HuzhuBaoxiaoGongshiDetialsNewActivity.class);
        assertEquals("张三", text(visit, R.id.head_user_name));
        // The expected time is formatted from the stored applyTime with the same pattern in the
        // JVM's default time zone, so it does not rely on a fixed zone.
        long applied = Backend.store().table("mutual-help_reimburse").get(0).getAsJsonObject().get("applyTime").getAsLong();
        assertEquals("申请时间:" + new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm").format(new java.util.Date(applied)), text(visit, R.id.apply_buy_medical_time));
        assertEquals("合计金额：￥36.50", text(visit, R.id.apply_detail_all_money));
        // The detail page's total must match the 29.2元 share shown on the list, so both screens
        // have to agree on the figure.
        assertEquals("29.2元", text(visit, R.id.totalGet));

        // The refused-case screen is started directly, with an empty intent, rather than through a
        // tab.
        com.quaranix.sizu.xianglekang.activity.BuYuHuZhuAnLiGongShiActivity refused = start(com.quaranix.sizu.xianglekang.activity.BuYuHuZhuAnLiGongShiActivity.class, new Intent());
        assertEquals("2024-01-03", ((TextView) row(refused.findViewById(R.id.mRv), 0).findViewById(R.id.Time)).getText().toString()); // the refused cases, with their dates
    }

    /**
     * Casts the found view to TextView, so an id that is missing or not a text view fails with an
     * exception rather than an assertion.
     */
    private static String text(android.app.Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }
}
