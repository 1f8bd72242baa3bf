/*
 * Exercises a fundraiser project's support paths, building screens with start and open. The first
 * test vouches for the project and donates 10 coins. It then rebuilds the project page and reads
 * the rankings and my-projects pages. The other tests check three things: a donation is refused
 * without enough coins or with the wrong pay password; two presets tapped in a row ask for the
 * second sum; and a refreshed total ranking with three or fewer donors empties the list below the
 * top. Rows the fourth test adds are removed before it refreshes.
 */
package com.quaranix.sizu.xianglekang.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonObject;
import com.quaranix.sizu.xianglekang.R;
import com.quaranix.sizu.xianglekang.activity.AiXinPaiHangBangActivity;
import com.quaranix.sizu.xianglekang.activity.BangTaZhengMingActivity;
import com.quaranix.sizu.xianglekang.activity.ChouZhuXiangMuDetiaActivity;
import com.quaranix.sizu.xianglekang.activity.FaqiYihuzhuActivity;
import com.quaranix.sizu.xianglekang.activity.HelperListActivity;
import com.quaranix.sizu.xianglekang.activity.JuankuanActivity;
import com.quaranix.sizu.xianglekang.activity.WoCanyuDeProjectActivity;
import com.quaranix.sizu.xianglekang.global.App;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import android.content.Intent;

import backend.Backend;

/** J62: a fundraiser is vouched for and donated to with coins; the love rankings and my projects. */
public class J62SupportTest extends MutualJobTest {
    @Test
    public void projectIsVouchedForAndDonatedTo() throws Exception {
        signIn();
        FaqiYihuzhuActivity home = start(FaqiYihuzhuActivity.class, new Intent());
        ChouZhuXiangMuDetiaActivity project = open(home, row(home.findViewById(R.id.Rv), 0), ChouZhuXiangMuDetiaActivity.class);
        assertEquals("张三 发起", text(project, R.id.Name));
        assertEquals("已获得1位朋友的信誉担保", text(project, R.id.HelperCount));

        // vouching: the voucher joins this project's helpers (the page reloads them on the refresh event)
        BangTaZhengMingActivity vouch = open(project, project.findViewById(R.id.BtnZhengMing), BangTaZhengMingActivity.class);
        ((EditText) vouch.findViewById(R.id.Content)).setText("我认识他");
        // Ticking both tag buttons is what later shows as two tags on the new helper's row in the
        // helper list.
        click(vouch.findViewById(R.id.checks_btn01));
        click(vouch.findViewById(R.id.checks_btn02));
        click(vouch.findViewById(R.id.BtnCommit));
        assertTrue(ShadowToast.showedToast("证明成功")); // a call of an earlier test class still answering may toast after it
        assertEquals("已获得2位朋友的信誉担保", text(project, R.id.HelperCount));
        HelperListActivity helpers = open(project, project.findViewById(R.id.TabToHelperList), HelperListActivity.class);
        // With two helpers after vouching, row 1 is the one checked for the two ticked tags.
        assertEquals(2, ((ViewGroup) row(helpers.findViewById(R.id.Rv), 1).findViewById(R.id.TagFlowLayout)).getChildCount()); // both ticked tags

        // donating 10 coins from the user's 20, after the pay password
        JuankuanActivity donate = open(project, project.findViewById(R.id.JuanKuan), JuankuanActivity.class);
        ((EditText) donate.findViewById(R.id.etPrice)).setText("10");
        click(donate.findViewById(R.id.btn_pay));
        Dialog password = ShadowDialog.getLatestDialog();
        ((EditText) password.findViewById(R.id.edit_user_password)).setText("123456");
        click(password.findViewById(R.id.bt_Determine));
        assertEquals("捐款成功", ShadowToast.getTextOfLatestToast());
        // silver is read as a string and parsed, and 20 - 10 leaves 10.
        assertEquals(10.0, Double.parseDouble(Backend.store().table("user").get(0).getAsJsonObject().get("silver").getAsString()), 0);
        // The project page is built anew from a copy of its intent, so the totals below are the
        // ones loaded after the donation.
        project = start(ChouZhuXiangMuDetiaActivity.class, new Intent(project.getIntent()));
        assertEquals("已筹集金额：2310.0元", text(project, R.id.HaveGot));
        assertEquals("参与捐助人数：13人", text(project, R.id.PartCount));
        assertEquals("已获得2位朋友的信誉担保", text(project, R.id.ProveCount));
        assertEquals(2, rows(project.findViewById(R.id.JiLuRv)));

        // the rankings, added up from the donations: this week's (only this one) and the total
        AiXinPaiHangBangActivity rankings = open(home, home.findViewById(R.id.TabAiXinPaiHangBang), AiXinPaiHangBangActivity.class);
        assertEquals("小康 10", top(page(rankings, 0)));
        assertEquals("小安 300", top(page(rankings, 1)));

        // my projects: the one donated to is under way, one has ended, one I started
        WoCanyuDeProjectActivity mine = open(home, home.findViewById(R.id.TabMyJoin), WoCanyuDeProjectActivity.class);
        // Types 1 to 3 match pager pages 0 to 2, and each page must hold exactly one project.
        for (int type = 1; type <= 3; type++) assertEquals(1, rows(page(mine, type - 1).getView().findViewById(R.id.Rv)));
    }

    @Test
    public void aDonationTakesNoCoinsWithoutThePayPasswordOrBeyondTheBalance() throws Exception {
        signIn();
        // The balance and the record count are taken first. After both refusals, the end can then
        // show that neither the silver value nor eachHelp_record changed.
        String coins = Backend.store().table("user").get(0).getAsJsonObject().get("silver").getAsString();
        int records = Backend.store().table("eachHelp_record").size();
        // 200 coins with the right password (the user has 20 or fewer), then the wrong password
        for (String[] t : new String[][]{{"123456", "银乐币不足！"}, {"654321", "支付密码错误"}}) {
            JuankuanActivity donate = start(JuankuanActivity.class, new Intent(App.context, JuankuanActivity.class).putExtra("item_JinQiXiangMuId", 1));
            click(donate.findViewById(R.id.rb1));
            click(donate.findViewById(R.id.btn_pay));
            ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.edit_user_password)).setText(t[0]);
            click(ShadowDialog.getLatestDialog().findViewById(R.id.bt_Determine));
            assertEquals(t[1], ShadowToast.getTextOfLatestToast());
        }
        assertEquals(coins, Backend.store().table("user").get(0).getAsJsonObject().get("silver").getAsString());
        assertEquals(records, Backend.store().table("eachHelp_record").size());
    }

    @Test
    public void aPresetTappedRightAfterAnotherIsTheSumAsked() throws Exception {
        signIn();
        JsonObject me = Backend.store().table("user").get(0).getAsJsonObject();
        String coins = me.get("silver").getAsString();
        // At 300 the outcome shows which preset is used: 200 from rb1 would pass, while 400 from
        // rb2 brings the short-of-coins toast.
        me.addProperty("silver", "300"); // enough for 200, not for 400
        JuankuanActivity donate = start(JuankuanActivity.class, new Intent(App.context, JuankuanActivity.class).putExtra("item_JinQiXiangMuId", 1));
        // Both taps use performClick with no settle between them, so the second lands before
        // anything the first started has run.
        donate.findViewById(R.id.rb1).performClick();
        donate.findViewById(R.id.rb2).performClick(); // at once: the user changes their mind
        settle();
        click(donate.findViewById(R.id.btn_pay));
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.edit_user_password)).setText("123456");
        click(ShadowDialog.getLatestDialog().findViewById(R.id.bt_Determine));
        assertEquals("银乐币不足！", ShadowToast.getTextOfLatestToast());
        // The seeded balance is put back so later tests see the value read at the start.
        me.addProperty("silver", coins);
    }

    @Test
    public void aRefreshedRankingOfThreeOrFewerListsNoOneBelowThem() throws Exception {
        signIn();
        com.google.gson.JsonArray records = Backend.store().table("eachHelp_record");
        java.util.List<JsonObject> added = new java.util.ArrayList<>();
        // Users 11 to 14 each get a copy of the first record, with ids 111 to 114. This gives the
        // total ranking more than three donors, so the list below the top is not empty.
        for (int user = 11; user <= 14; user++) { // four more donors: some rank fourth and below
            JsonObject record = records.get(0).getAsJsonObject().deepCopy();
            record.addProperty("id", 100 + user);
            record.addProperty("userId", user);
            records.add(record);
            added.add(record);
        }
        FaqiYihuzhuActivity home = start(FaqiYihuzhuActivity.class, new Intent());
        Fragment total = page(open(home, home.findViewById(R.id.TabAiXinPaiHangBang), AiXinPaiHangBangActivity.class), 1);
        RecyclerView below = total.getView().findViewById(R.id.Rv);
        assertTrue(rows(below) > 0);
        // JsonArray.remove drops the first element equal to each added object; the copies differ
        // in id and userId, so only they go. onRefresh is then called on the fragment directly, as
        // a pull-down would, and must clear the rows left in below.
        for (JsonObject record : added) records.remove(record); // three or fewer donors again
        ((com.quaranix.sizu.xianglekang.fragment.AixinPaiHangBangFragment) total).onRefresh((com.scwang.smartrefresh.layout.SmartRefreshLayout) total.getView().findViewById(R.id.SmartRefresh));
        settle();
        assertEquals(0, rows(below));
    }

    private static String text(android.app.Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /**
     * Joins the first-place name and amount with one space, as in "小康 10".
     */
    private static String top(Fragment page) {
        return ((TextView) page.getView().findViewById(R.id.Name01)).getText() + " " + ((TextView) page.getView().findViewById(R.id.Amount01)).getText();
    }

    /**
     * Counts the entries in the BaseQuickAdapter's data list, not laid-out children, so the list
     * needs no measure or layout. A list with another adapter type throws ClassCastException.
     */
    private static int rows(RecyclerView list) {
        return ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size();
    }

    /** The screen's pager page at this position (its fragments are made in page order). */
    private static Fragment page(FragmentActivity screen, int position) {
        return screen.getSupportFragmentManager().getFragments().get(position);
    }
}
