/*
 * Drives account activation, upgrade and service-package purchase against a backend reset before
 * every test. The tests check balances, order rows and ledger rows. The shared helpers run a fixed
 * sequence. A screen opens a dialog for the pay password, and enterPayPassword reads whichever
 * dialog is latest, so it must follow the action that opened it. Silver coin payments move the
 * first user row's balance down from the seeded 20 by 10 each. Repeat activations, wrong passwords
 * and an unset password must leave the balance unchanged.
 */
package com.quaranix.sizu.xianglekang.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.quaranix.sizu.xianglekang.R;
import com.quaranix.sizu.xianglekang.activity.MyFamilyActivity;
import com.quaranix.sizu.xianglekang.activity.SettingPayPasswordActivity;
import com.quaranix.sizu.xianglekang.activity.YiHuZhuActivity03;
import com.quaranix.sizu.xianglekang.myactivity.AccountActivationActivity;
import com.quaranix.sizu.xianglekang.myactivity.PayForHuZhuBiActivity;
import com.quaranix.sizu.xianglekang.myactivity.WoDeZhangHuNewActivity;
import com.quaranix.sizu.xianglekang.myactivity.YiHuzhuRijiNewActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import backend.Backend;

/**
 * J45: activate or upgrade a member account, buy a service package. WeChat Pay has no service here
 * so its order stays unpaid; silver coins (pay type 3) are taken from the user's account.
 */
public class J45ActivationTest extends MutualJobTest {

    /** Each test pays from the seeded 20 silver coins. */
    @Before
    public void seed() {
        // Each test spends coins and adds orders, so a reset before each keeps the starting
        // balance and counts independent of run order.
        Backend.reset();
    }

    @Test
    public void activationByWeChatStaysUnpaidAndSilverCoinsPayIt() throws Exception {
        signIn();
        AccountActivationActivity pay = start(AccountActivationActivity.class, new Intent() // as the diary's activation builds it
                .putExtra("combosId", "1").putExtra("money", "10.00").putExtra("accountId", "12"));
        RecyclerView types = pay.findViewById(R.id.account_activation_rv);
        // The pay type list has one row per m_pay_type row.
        assertEquals(Backend.store().table("m_pay_type").size(), types.getAdapter().getItemCount());
        int orders = Backend.store().table("m_account_order").size();
        // This commit uses the preselected pay type. It must still add an order row, carrying the
        // passed accountId, before the payment fails.
        click(pay.findViewById(R.id.account_activation_commit));
        assertEquals(orders + 1, Backend.store().table("m_account_order").size());
        assertEquals("12", last("m_account_order").get("accountId").getAsString());
        assertEquals("当前微信版本不支持支付功能", ShadowToast.getTextOfLatestToast());
        // The failed payment keeps the screen open, so a second pay type can be tried on it.
        assertFalse(pay.isFinishing());

        click(row(types, 2)); // 银乐币支付
        click(pay.findViewById(R.id.account_activation_commit));
        // Silver coin payment asks for the pay password in a dialog before anything is taken.
        enterPayPassword(PASSWORD);
        assertEquals("支付成功！", ShadowToast.getTextOfLatestToast());
        assertTrue(pay.isFinishing());
        // The last order row is marked PAID by the silver coin payment.
        assertEquals("PAID", last("m_account_order").get("status").getAsString());
        // Paying clears needActive on the first account of the second member row.
        assertFalse(Backend.store().table("m_member").get(1).getAsJsonObject().getAsJsonArray("accountActiveResponse").get(0).getAsJsonObject().get("needActive").getAsBoolean());
        // 20 seeded coins less the 10.00 activation leaves 10.
        assertEquals(10.0, silver(), 0.001);
    }

    @Test
    public void anUpgradeIsPaidWithSilverCoins() throws Exception {
        signIn();
        AccountActivationActivity pay = start(AccountActivationActivity.class, new Intent() // as upgradeInfo1 builds it
                .putExtra("money", "10.00").putExtra("memberId", "1"));
        click(row(pay.findViewById(R.id.account_activation_rv), 2));
        click(pay.findViewById(R.id.account_activation_commit));
        enterPayPassword(PASSWORD);
        assertEquals("支付成功！", ShadowToast.getTextOfLatestToast());
        assertTrue(Backend.store().table("m_member").get(0).getAsJsonObject().get("upgrade").getAsBoolean());
        assertEquals(10.0, silver(), 0.001);
    }

    @Test
    public void aPackageIsBoughtWithSilverCoinsAfterThePayPassword() throws Exception {
        signIn();
        WoDeZhangHuNewActivity account = start(WoDeZhangHuNewActivity.class, new Intent());
        PayForHuZhuBiActivity buy = open(account, card(account).findViewById(R.id.pay_for_help_coin), PayForHuZhuBiActivity.class);
        // The first label names the package and its 10-yuan price, which is the 10.00 charged
        // below.
        assertEquals("门诊互助 10元", ((TextView) ((android.view.ViewGroup) buy.findViewById(R.id.labels)).getChildAt(0)).getText().toString());
        int ledger = Backend.store().table("property_detail").size();
        JsonObject me = Backend.store().table("user").get(0).getAsJsonObject();
        me.remove("payPassword"); // no pay password yet: the app asks for one to be set first
        click(buy.findViewById(R.id.payfor_button));
        answerDialog("银乐币支付");
        // With no pay password, choosing silver coins opens the password setting screen instead of
        // taking payment.
        assertEquals(SettingPayPasswordActivity.class.getName(), shadowOf(buy).getNextStartedActivity().getComponent().getClassName());
        // A password is restored on the same user row, which the next payments check against.
        me.addProperty("payPassword", PASSWORD);
        payWithSilver(buy, "654321");
        assertEquals("支付密码错误", ShadowToast.getTextOfLatestToast());
        // A wrong password is refused and leaves the 20 coins untouched.
        assertEquals(20.0, silver(), 0.001);
        payWithSilver(buy, PASSWORD);
        assertEquals("支付成功！", ShadowToast.getTextOfLatestToast());
        assertTrue(buy.isFinishing());
        assertEquals(10.0, silver(), 0.001); // 20 - the first package's 10.00
        // A successful package payment adds exactly one ledger row.
        assertEquals(ledger + 1, Backend.store().table("property_detail").size());
    }

    @Test
    public void aFamilyMembersAccountIsActivatedAndItsPackagePaidByItsOwner() throws Exception {
        signIn();
        WoDeZhangHuNewActivity account = start(WoDeZhangHuNewActivity.class, new Intent());
        View li = card(account, "李四"); // member 2, in user 1's family
        YiHuzhuRijiNewActivity diary = open(account, li.findViewById(R.id.look_details), YiHuzhuRijiNewActivity.class);
        activate(diary, "李四");
        assertEquals("支付成功！", ShadowToast.getTextOfLatestToast());
        // Activation is paid from the signed-in owner's coins, not from the member's.
        assertEquals(10.0, silver(), 0.001); // 20 less the activation's 10.00
        activate(diary, "李四"); // the diary behind still offers it: a second activation
        assertEquals("该账户已激活", ShadowToast.getTextOfLatestToast());
        // A repeated activation is refused and charges nothing.
        assertEquals(10.0, silver(), 0.001);

        // A new account screen is started so the cards show the activated state.
        account = start(WoDeZhangHuNewActivity.class, new Intent());
        li = card(account, "李四");
        assertEquals(View.GONE, li.findViewById(R.id.outpatient_department_activation).getVisibility()); // no second activation to pay
        // isShown() also fails when an ancestor is hidden, so this passes whether the button or
        // its container is hidden.
        assertFalse(li.findViewById(R.id.serious_illness_activation).isShown()); // nor a 重疾 one (upgraded)
        assertEquals(View.VISIBLE, li.findViewById(R.id.yihuzhu_huzhubi_num).getVisibility());

        ((ViewPager) account.findViewById(R.id.wodezhanghu_viewpager)).setCurrentItem(1);
        PayForHuZhuBiActivity buy = open(account, li.findViewById(R.id.pay_for_help_coin), PayForHuZhuBiActivity.class);
        payWithSilver(buy, PASSWORD);
        assertEquals("支付成功！", ShadowToast.getTextOfLatestToast());
        // The package is charged to the member's owner: 10 left after activation, less 10.00, is
        // 0.
        assertEquals(0.0, silver(), 0.001); // the package's 10.00 from the member's owner
        assertEquals("10", Backend.store().table("user").get(1).getAsJsonObject().get("silver").getAsString()); // 13800000002 keeps his
        assertEquals(1, last("m_account_order").get("userId").getAsInt());
        // Both the order and the ledger row name user 1, the owner, as payer.
        assertEquals(1, last("property_detail").get("userId").getAsInt());
    }

    @Test
    public void aMemberWhoHasJustJoinedIsActivatedFromHisCard() throws Exception {
        signIn();
        YiHuZhuActivity03 join = joinFamily("王芳", "110101198807070020");
        // Committing the join leads to the family list, after which the account screen is started
        // afresh.
        open(join, join.findViewById(R.id.Commit), MyFamilyActivity.class);
        WoDeZhangHuNewActivity account = start(WoDeZhangHuNewActivity.class, new Intent());
        ((ViewPager) account.findViewById(R.id.wodezhanghu_viewpager)).setCurrentItem(2); // her card, after 张三's and 李四's
        YiHuzhuRijiNewActivity diary = open(account, card(account, "王芳").findViewById(R.id.look_details), YiHuzhuRijiNewActivity.class);
        // A member who has just joined still needs activation, so her card offers 激活门诊互助.
        assertEquals("激活门诊互助", ((TextView) card(diary, "王芳").findViewById(R.id.outpatient_department_activation)).getText().toString());
        activate(diary, "王芳");
        assertEquals("支付成功！", ShadowToast.getTextOfLatestToast());
        assertEquals(10.0, silver(), 0.001); // 20 less the activation's 10.00
        account = start(WoDeZhangHuNewActivity.class, new Intent());
        ((ViewPager) account.findViewById(R.id.wodezhanghu_viewpager)).setCurrentItem(2);
        // After activation her card no longer shows the activation button.
        assertEquals(View.GONE, card(account, "王芳").findViewById(R.id.outpatient_department_activation).getVisibility());
    }

    /**
     * The pay button opens a choice dialog, 银乐币支付 is picked, and then the password dialog is
     * answered.
     */
    private static void payWithSilver(Activity buy, String password) throws InterruptedException {
        click(buy.findViewById(R.id.payfor_button));
        answerDialog("银乐币支付");
        enterPayPassword(password);
    }

    /** 激活门诊互助 on this member's card in the diary, paid with 银乐币 (the third way) and the pay password. */
    private static void activate(YiHuzhuRijiNewActivity diary, String name) throws InterruptedException {
        AccountActivationActivity activate = open(diary, card(diary, name).findViewById(R.id.outpatient_department_activation), AccountActivationActivity.class);
        // Row 2 is the third pay type in the list, the silver coin one.
        click(row(activate.findViewById(R.id.account_activation_rv), 2));
        click(activate.findViewById(R.id.account_activation_commit));
        enterPayPassword(PASSWORD);
    }

    /** The pay password into the dialog on top, then its confirm button. */
    private static void enterPayPassword(String password) throws InterruptedException {
        // The latest dialog must be the password dialog, so this is called right after the step
        // that opens it.
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.edit_user_password)).setText(password);
        click(dialog.findViewById(R.id.bt_Determine));
    }

    private static double silver() {
        // The first user row is the balance these tests track, read as a double so the 0.001
        // deltas apply.
        return Backend.store().table("user").get(0).getAsJsonObject().get("silver").getAsDouble();
    }
}
