/*
 * Drives the personal-information form the way a user does, through sign-in, the My tab and the
 * settings screen, which openProfile does for every case. Each case types into fields, taps save,
 * and then checks the toast, the screen's state and the account record that user() reads back.
 * Cases cover a full edit with a new avatar, a weight with a decimal, an ID number that is too
 * short, and an address picked from the address list. The first two cases change the same account,
 * so each one types every field it relies on rather than assuming what the record holds.
 */
package com.quaranix.sizu.xianglekang.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.quaranix.sizu.xianglekang.R;
import com.quaranix.sizu.xianglekang.activity.HealthstoreGouwucheJiesuanShouhuodizhiguanliActivity;
import com.quaranix.sizu.xianglekang.activity.InformationActivity;
import com.quaranix.sizu.xianglekang.activity.MainActivity;
import com.quaranix.sizu.xianglekang.activity.MyInfoSettingActivity;
import com.quaranix.sizu.xianglekang.activity.SettingActivity;
import com.quaranix.sizu.xianglekang.global.App;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.zennora.utils.SPUtils;

/** J6: edit my profile (name, ID, body data, contact) from the settings. */
public class J06ProfileTest extends AccountJobTest {
    /**
     * Second account's phone, signed in with the shared PASSWORD; its record supplies the nickname
     * and name that the form must load.
     */
    private static final String PHONE2 = "13800000002";

    @Test
    public void editMyProfileAndTheServerKeepsIt() throws Exception {
        Activity profile = openProfile(PHONE2);
        assertEquals("小乐", text(profile, R.id.ed_nickname));
        assertEquals("李四", text(profile, R.id.ed_name));
        assertTrue(profile.findViewById(R.id.textView_name).getBottom() <= profile.findViewById(R.id.vgID).getTop()); // the title heads the form
        // values[i] is checked against words[i], so both arrays must keep the same length and
        // order.
        int[] values = {R.id.ed_height, R.id.ed_weight, R.id.ed_name, R.id.ed_nickname, R.id.ed_Phone, R.id.group_allergic_history, R.id.group_medical_history};
        String[] words = {"身高", "体重", "姓名", "昵称", "手机号", "过敏史", "病史"}; // each loaded value and each 无/有 group has its word beside it
        for (int i = 0; i < values.length; i++) assertEquals(words[i], wordBeside(profile.findViewById(values[i])));
        type(profile, R.id.ed_nickname, "乐乐");
        type(profile, R.id.ed_myid, "110101199001011234");
        type(profile, R.id.ed_Phone, "13900000002");
        type(profile, R.id.ed_profession, "教师");
        type(profile, R.id.ed_weight, "65");
        // Writes a real 4×4 PNG into the cache directory so that the gallery result can point at a
        // file the screen can read and upload.
        java.io.File photo = new java.io.File(App.context.getCacheDir(), "face.png"); // a new avatar from the gallery
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(photo)) {
            android.graphics.Bitmap.createBitmap(4, 4, android.graphics.Bitmap.Config.ARGB_8888).compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        }
        click(profile.findViewById(R.id.img_imageUrl));
        // The avatar tap opens a dialog, and its bendi button starts an activity for a result; no
        // gallery runs, so the test hands back RESULT_OK with the photo's file URI itself.
        click(org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.bendi));
        org.robolectric.Shadows.shadowOf(profile).receiveResult(org.robolectric.Shadows.shadowOf(profile).getNextStartedActivityForResult().intent,
                Activity.RESULT_OK, new android.content.Intent().setData(android.net.Uri.fromFile(photo)));
        click(profile.findViewById(R.id.shezhi_button));

        assertEquals("成功", ShadowToast.getTextOfLatestToast());
        assertTrue(profile.isFinishing());
        // isPerfect defaults to false when unset, so this only passes if the save wrote it.
        assertTrue((boolean) SPUtils.get(App.context, "isPerfect", false));
        JsonObject me = user(PHONE2);
        assertEquals("乐乐", me.get("nickname").getAsString());
        assertEquals("110101199001011234", me.get("id_number").getAsString());
        assertEquals(65, me.get("weight").getAsInt());
        // Only the prefix is fixed: the upload is stored under a path starting with upload/.
        assertTrue(me.get("imageUrl").getAsString().startsWith("upload/"));
        // the other profile screen (started from its manifest entry) reads the same record
        Activity info = Robolectric.buildActivity(MyInfoSettingActivity.class).setup().get();
        settle();
        assertEquals("乐乐", ((TextView) info.findViewById(R.id.my_nickname)).getText().toString());
        // Digits 7 to 14 of the ID typed above are 19900101, so the birth date must read 1990/01
        // with a day from 01 to 09.
        assertTrue(((TextView) info.findViewById(R.id.tv_age)).getText().toString().startsWith("1990/01/0")); // birthDay in ms
    }

    @Test
    public void aWeightWithADecimalIsSaved() throws Exception {
        Activity profile = openProfile(PHONE2);
        type(profile, R.id.ed_myid, "110101199001011234");
        type(profile, R.id.ed_Phone, "13900000002");
        type(profile, R.id.ed_profession, "教师");
        // The form takes 65.5, and the record then holds the whole number 66.
        type(profile, R.id.ed_weight, "65.5");
        click(profile.findViewById(R.id.shezhi_button));
        assertEquals("成功", ShadowToast.getTextOfLatestToast());
        assertEquals(66, user(PHONE2).get("weight").getAsInt());
    }

    @Test
    public void aProfileWithoutAnIdNumberOnRecordIsOnlySentWithAnEighteenDigitOne() throws Exception {
        // The seeded PHONE account is the one without an ID number on record, so the screen checks
        // the typed one.
        Activity profile = openProfile(PHONE);
        // Read before anything is typed, so the later check proves that the refused save changed
        // nothing on the server.
        String before = user(PHONE).get("nickname").getAsString();
        // Fourteen digits instead of eighteen, so the save is refused with a format toast.
        type(profile, R.id.ed_myid, "11010119900101");
        type(profile, R.id.ed_nickname, "不该保存");
        click(profile.findViewById(R.id.shezhi_button));
        assertEquals("身份证格式错误", ShadowToast.getTextOfLatestToast());
        assertEquals(before, user(PHONE).get("nickname").getAsString());
    }

    @Test
    public void anAddressChosenFromTheListFillsTheCityRow() throws Exception {
        Activity profile = openProfile(PHONE);
        Activity list = open(profile, R.id.linear_setting_city, HealthstoreGouwucheJiesuanShouhuodizhiguanliActivity.class);
        // The first row of the address list; its detailed-address text is what the city row must
        // end with.
        View row = J12FindDoctorTest.item(list.findViewById(R.id.recyclerview03), 0);
        String address = ((TextView) row.findViewById(R.id.tv_getAddressbytoken_detailedAddress)).getText().toString();
        click(row.findViewById(R.id.ll_finish));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.confirm_button));
        // Robolectric does not pass a result from one activity to another, so the list's result
        // code and intent are handed to the profile by hand.
        shadowOf(profile).receiveResult(shadowOf(profile).getNextStartedActivityForResult().intent, shadowOf(list).getResultCode(), shadowOf(list).getResultIntent());
        assertTrue(text(profile, R.id.tv_city).endsWith(address));
    }

    /**
     * Signs in with the given phone and the shared PASSWORD, then walks from the My tab to
     * settings and on to the information screen.
     */
    private static Activity openProfile(String phone) throws InterruptedException {
        signIn(phone, PASSWORD);
        MainActivity main = openApp(R.id.daohanglan_wodexianglekang_layout);
        Activity settings = open(main, myTab(main).findViewById(R.id.tv_setting_01), SettingActivity.class);
        return open(settings, R.id.setting_myinfo, InformationActivity.class);
    }

    /**
     * Reads a field's current text, as loaded or as typed.
     */
    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }
}
