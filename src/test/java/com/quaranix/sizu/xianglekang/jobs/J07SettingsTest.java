/*
 * Exercises the account and security rows of the settings screen, each reached by openSettings
 * after signing in and opening the My tab. The main case runs its steps in a fixed order: the
 * login password is changed first, because the later phone change must be refused with the old
 * password and accepted with the new one. Every change is checked three ways: by the toast, by the
 * account record that user() reads, and by Backend.sentInClear returning false for the endpoint
 * used. Other cases cover a doctor account's own password endpoint, logging out, a wrong old
 * password, and the version row.
 */
package com.quaranix.sizu.xianglekang.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import com.quaranix.sizu.xianglekang.R;
import com.quaranix.sizu.xianglekang.activity.MainActivity;
import com.quaranix.sizu.xianglekang.activity.ModifyActivity;
import com.quaranix.sizu.xianglekang.activity.ModifyPhoneActivity;
import com.quaranix.sizu.xianglekang.activity.SettingActivity;
import com.quaranix.sizu.xianglekang.activity.SettingPayPasswordActivity;
import com.quaranix.sizu.xianglekang.global.App;
import com.tencent.bugly.beta.Beta;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;
import org.zennora.utils.SPUtils;

import backend.Backend;

/** J7: settings and security: password, pay password, phone, cache, log out. */
public class J07SettingsTest extends AccountJobTest {

    @Test
    public void changeThePasswordPayPasswordAndPhoneAndClearTheCache() throws Exception {
        String phone = "13800000002", newPhone = "13900000002";
        Activity settings = openSettings(phone);

        // Old password, then the new one twice; the record must afterwards hold abc12345.
        Activity password = open(settings, R.id.setting_security, ModifyActivity.class);
        type(password, R.id.editText, PASSWORD);
        type(password, R.id.eidt_new, "abc12345");
        type(password, R.id.edit_confirm, "abc12345");
        click(password.findViewById(R.id.button));
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        assertEquals("abc12345", user(phone).get("password").getAsString());
        assertFalse(Backend.sentInClear("/api/m/pass/member/update/password"));

        Activity pay = open(settings, R.id.setting_pay_password, SettingPayPasswordActivity.class);
        // The code is sent first, so Backend.lastSms has a code for this phone to return.
        click(pay.findViewById(R.id.bt_Code));
        type(pay, R.id.et_modify_code, Backend.lastSms(phone));
        type(pay, R.id.et_pay_password, "654321");
        type(pay, R.id.et_confirm_pay_password, "654321");
        click(pay.findViewById(R.id.bt_modify_pay_pasword));
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        assertEquals("654321", user(phone).get("payPassword").getAsString());
        assertFalse(Backend.sentInClear("/api/user/setPayPsw"));

        // Clearing the cache only shows a toast; nothing on the server is checked.
        click(settings.findViewById(R.id.setting_delete));
        assertEquals("清除成功", ShadowToast.getTextOfLatestToast());

        Activity phoneScreen = open(settings, R.id.modify, ModifyPhoneActivity.class);
        type(phoneScreen, R.id.et_modify_phone_number, newPhone);
        // The code goes to the new number, so lastSms is read for newPhone.
        click(phoneScreen.findViewById(R.id.bt_Code));
        type(phoneScreen, R.id.et_modify_code, Backend.lastSms(newPhone));
        type(phoneScreen, R.id.et_modify_password, PASSWORD); // no longer the login password
        click(phoneScreen.findViewById(R.id.bt_modify));
        assertEquals("密码错误", ShadowToast.getTextOfLatestToast());
        // After the refused attempt the account is still found under the old phone and keeps it.
        assertEquals(phone, user(phone).get("phone").getAsString());
        type(phoneScreen, R.id.et_modify_password, "abc12345");
        click(phoneScreen.findViewById(R.id.bt_modify));
        // The account now answers to the new phone and is still id 2, so the number moved and no
        // new account was made.
        assertEquals(2, user(newPhone).get("id").getAsInt());
        assertFalse(Backend.sentInClear("/api/login"));
        assertFalse(Backend.sentInClear("/api/user/changePhone"));
    }

    @Test
    public void aDoctorChangesThePassword() throws Exception {
        Activity password = open(openSettings("13800000003"), R.id.setting_security, ModifyActivity.class);
        type(password, R.id.editText, PASSWORD);
        type(password, R.id.eidt_new, "abc12345");
        type(password, R.id.edit_confirm, "abc12345");
        click(password.findViewById(R.id.button));
        assertEquals("修改成功！", ShadowToast.getTextOfLatestToast());
        assertFalse(Backend.sentInClear("/api/d/pass/doctor/pwd/edit"));
    }

    @Test
    public void logOutEndsTheSessionHereAndAtTheServer() throws Exception {
        Activity settings = openSettings(PHONE);
        click(settings.findViewById(R.id.bt_keeps));
        assertEquals("用户退出登录成功", ShadowToast.getTextOfLatestToast());
        assertTrue(settings.isFinishing());
        // The local token is stored as an empty string, and the server record loses its token
        // field as well.
        assertEquals("", SPUtils.get(App.context, "token", ""));
        assertFalse(user(PHONE).has("token"));
    }

    @Test
    public void aWrongOldPasswordIsRefused() throws Exception {
        Activity password = open(openSettings(PHONE), R.id.setting_security, ModifyActivity.class);
        type(password, R.id.editText, "wrong12345");
        type(password, R.id.eidt_new, "abc12345");
        type(password, R.id.edit_confirm, "abc12345");
        click(password.findViewById(R.id.button));
        assertEquals("原密码错误", ShadowToast.getTextOfLatestToast());
        // After a refusal the screen stays open and the stored password is still PASSWORD.
        assertFalse(password.isFinishing());
        assertEquals(PASSWORD, user(PHONE).get("password").getAsString());
    }

    @Test
    public void theVersionRowShowsTheVersionAndFindsNoNewerOne() throws Exception {
        Activity settings = openSettings(PHONE);
        assertEquals("1.5", ((TextView) settings.findViewById(R.id.tv_VersionName)).getText().toString());
        click(settings.findViewById(R.id.linear_Version));
        // The expected toast is Bugly Beta's own latest-version string, so the check does not
        // depend on its wording.
        assertEquals(Beta.strToastYourAreTheLatestVersion, ShadowToast.getTextOfLatestToast());
    }

    /**
     * Signs in with the given phone and the shared PASSWORD, then opens settings from the My tab.
     */
    private static Activity openSettings(String phone) throws InterruptedException {
        signIn(phone, PASSWORD);
        MainActivity main = openApp(R.id.daohanglan_wodexianglekang_layout);
        return open(main, myTab(main).findViewById(R.id.tv_setting_01), SettingActivity.class);
    }
}
