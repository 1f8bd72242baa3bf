/*
 * Drives the login, registration and password reset screens as a user would, reading each SMS code
 * back from the Backend with lastSms. Each flow fills the fields, asks for a code (through
 * slideForCode where the screen has a slider), submits, then checks the toast, the stored session
 * values, the Backend user table or the IM user. Requests to the account endpoints must not be
 * reported by Backend.sentInClear. The reset flow chains screens by building each next activity
 * from the intent the previous one started.
 */
package com.quaranix.sizu.xianglekang.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.SeekBar;

import com.quaranix.sizu.xianglekang.R;
import com.quaranix.sizu.xianglekang.activity.LandActivity;
import com.quaranix.sizu.xianglekang.activity.RegisterActivity;
import com.quaranix.sizu.xianglekang.activity.SettingActivity;
import com.quaranix.sizu.xianglekang.activity.UserForgetPasswordActivity;
import com.quaranix.sizu.xianglekang.global.App;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.zennora.utils.SPUtils;

import backend.Backend;

/** J4: log in by SMS code or password, register, reset a forgotten password. */
public class J04SignInTest extends AccountJobTest {

    @Test
    public void logInWithTheSmsCodeTheServerSent() throws Exception {
        LandActivity land = Robolectric.buildActivity(LandActivity.class).setup().get();
        // login_fast switches to code login; the ed_password field then takes the SMS code.
        click(land.findViewById(R.id.login_fast));
        ((EditText) land.findViewById(R.id.ed_phones)).setText(PHONE);
        slideForCode(land, R.id.bt_Code);
        assertFalse(Backend.sentInClear("/api/m/pass/member/login/send/code"));
        ((EditText) land.findViewById(R.id.ed_password)).setText(Backend.lastSms(PHONE));
        click(land.findViewById(R.id.bt_lands));

        assertEquals("登录成功", ShadowToast.getTextOfLatestToast());
        assertFalse(Backend.sentInClear("/api/m/pass/member/login/code"));
        assertFalse(Backend.sentInClear("/api/ringLetter/get"));
        assertTrue(land.isFinishing());
        // After a code login, token and access are non-empty, and the user id is stored both as
        // the int myid and the string uId, 1 for the seeded phone.
        assertFalse(((String) SPUtils.get(App.context, "token", "")).isEmpty());
        assertEquals(1, SPUtils.get(App.context, "myid", 0));
        assertEquals("1", SPUtils.get(App.context, "uId", ""));
        assertFalse(((String) SPUtils.get(App.context, "access", "")).isEmpty());
    }

    @Test
    public void aNewPhoneIsRegisteredByItsFirstCodeLoginAndSignsInToTheIm() throws Exception {
        String phone = "13900000031";
        LandActivity land = Robolectric.buildActivity(LandActivity.class).setup().get();
        click(land.findViewById(R.id.login_fast));
        ((EditText) land.findViewById(R.id.ed_phones)).setText(phone);
        slideForCode(land, R.id.bt_Code);
        String code = Backend.lastSms(phone);
        ((EditText) land.findViewById(R.id.ed_password)).setText(code.equals("000000") ? "000001" : "000000");
        click(land.findViewById(R.id.bt_lands));
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast()); // a wrong code registers no one
        // user(phone) is null while no record exists, so the wrong code must not have created one.
        assertEquals(null, user(phone));
        ((EditText) land.findViewById(R.id.ed_password)).setText(code);
        click(land.findViewById(R.id.bt_lands));

        assertEquals("登录成功", ShadowToast.getTextOfLatestToast());
        assertEquals("0", user(phone).get("silver").getAsString()); // the record a registration gives, coins included
        // The IM user name is user_ plus the new record's id; an id of 12 would give user_12.
        assertEquals("user_" + user(phone).get("id").getAsInt(), com.hyphenate.chat.EMClient.getInstance().getCurrentUser());
    }

    @Test
    public void loginChecksItsInputAndShowsTheServersRefusal() throws Exception {
        LandActivity land = Robolectric.buildActivity(LandActivity.class).setup().get();
        ((EditText) land.findViewById(R.id.ed_phones)).setText(PHONE);
        // Only a phone is entered, so the empty-field check answers with a toast.
        click(land.findViewById(R.id.bt_lands));
        assertEquals("内容不能为空", ShadowToast.getTextOfLatestToast());

        ((EditText) land.findViewById(R.id.ed_password)).setText("wrong1");
        // A wrong password in password mode gets the server's refusal toast.
        click(land.findViewById(R.id.bt_lands));
        assertEquals("验证码或密码错误", ShadowToast.getTextOfLatestToast());
        assertFalse(Backend.sentInClear("/api/m/pass/member/login/password"));
        // an SMS code is only good for the phone it was sent to, and a code login needs one
        click(land.findViewById(R.id.login_fast));
        ((EditText) land.findViewById(R.id.ed_password)).setText("000000");
        // No code was ever sent to this phone, so code mode refuses 000000 as well; the screen
        // stays open and no token is stored.
        click(land.findViewById(R.id.bt_lands));
        assertEquals("验证码或密码错误", ShadowToast.getTextOfLatestToast());
        assertFalse(land.isFinishing());
        assertEquals("", SPUtils.get(App.context, "token", ""));
    }

    @Test
    public void registerWithAnSmsCodeThenResetTheForgottenPassword() throws Exception {
        String phone = "13900000009";
        LandActivity land = Robolectric.buildActivity(LandActivity.class).setup().get();
        // tv_string starts the registration screen, which is built from the intent the login
        // screen fired.
        click(land.findViewById(R.id.tv_string));
        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class,
                shadowOf(land).getNextStartedActivity()).setup().get();
        ((EditText) register.findViewById(R.id.ed_register_phone)).setText(phone);
        slideForCode(register, R.id.bt_confirm);
        assertFalse(Backend.sentInClear("/api/m/pass/member/register/send/code"));
        ((EditText) register.findViewById(R.id.ed_password)).setText(Backend.lastSms(phone));
        // The first submit has the agreement box unchecked and is refused; checking it and
        // submitting again registers the phone.
        click(register.findViewById(R.id.bt_lands));
        assertEquals("请同意用户协议", ShadowToast.getTextOfLatestToast());
        click(register.findViewById(R.id.checkbox));
        click(register.findViewById(R.id.bt_lands));
        assertEquals("注册成功", ShadowToast.getTextOfLatestToast());
        assertFalse(Backend.sentInClear("/api/m/pass/member/register"));
        assertTrue(register.isFinishing());
        assertNotNull(user(phone));
        // The forgot link is only checked by the class it starts; the reset itself is driven from
        // the settings screen.
        click(land.findViewById(R.id.id_Forget));
        assertEquals(UserForgetPasswordActivity.class.getName(),
                shadowOf(land).getNextStartedActivity().getComponent().getClassName());

        Activity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        click(settings.findViewById(R.id.setting_update_password));
        Activity reset = Robolectric.buildActivity(UserForgetPasswordActivity.class,
                shadowOf(settings).getNextStartedActivity()).setup().get();
        ((EditText) reset.findViewById(R.id.et_forgetpassword_inputphonenumber)).setText(phone);
        // The reset screen's code button sends the request at once, with no slider.
        click(reset.findViewById(R.id.bt_Code));
        assertFalse(Backend.sentInClear("/api/m/pass/member/password/send/code"));
        ((EditText) reset.findViewById(R.id.et_forgetpassword_inputyanzhengma)).setText(Backend.lastSms(phone));
        ((EditText) reset.findViewById(R.id.et_forgetpassword_inputpassword)).setText("abc12345");
        ((EditText) reset.findViewById(R.id.et_forgetpassword_surepassword)).setText("abc12345");
        click(reset.findViewById(R.id.bt_lands));
        assertEquals("修改成功！", ShadowToast.getTextOfLatestToast());
        assertFalse(Backend.sentInClear("/api/m/pass/member/update/password"));
        // After a successful reset the screen starts the login screen and passes the phone in the
        // phone extra.
        Intent login = shadowOf(reset).getNextStartedActivity();
        assertEquals(LandActivity.class.getName(), login.getComponent().getClassName());
        assertEquals(phone, login.getStringExtra("phone"));
        signIn(phone, "abc12345"); // refused unless the new password took
    }

    @Test
    public void theOldRegisterScreenRegistersWithAPassword() throws Exception {
        String phone = "13900000032";
        Activity register = Robolectric.buildActivity(com.quaranix.sizu.xianglekang.activity.backup.RegisterActivity.class).setup().get();
        ((EditText) register.findViewById(R.id.ed_register_phone)).setText(phone);
        slideForCode(register, R.id.bt_confirm);
        ((EditText) register.findViewById(R.id.ed_confirm)).setText(Backend.lastSms(phone));
        ((EditText) register.findViewById(R.id.ed_Land_Password)).setText("abc12345");
        ((EditText) register.findViewById(R.id.ed_Confirm_Password)).setText("abc12345");
        // Img_selete sets the agreement on this screen before the button submits the code and
        // password together.
        click(register.findViewById(R.id.Img_selete));
        click(register.findViewById(R.id.button));
        assertEquals("注册成功", ShadowToast.getTextOfLatestToast());
        assertFalse(Backend.sentInClear("/api/m/pass/member/register"));
    }

    /** Asks for an SMS code as a user does: the button opens a slider that sends the request once slid to the end. */
    private static void slideForCode(Activity screen, int button) throws InterruptedException {
        // The button opens the dialog holding the sb SeekBar; moving it to its maximum counts as
        // slid to the end, and settle() runs before the caller reads the code with lastSms.
        click(screen.findViewById(button));
        SeekBar slider = ShadowDialog.getLatestDialog().findViewById(R.id.sb);
        slider.setProgress(slider.getMax());
        settle();
    }
}
