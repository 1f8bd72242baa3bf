/*
 * Checks the My tab against the Backend's seeded user: profile text and counts, the QR code
 * dialog, the doctor entry, which the server refuses for this account, and the settings link. A
 * second test stores a token the server does not know and expects the tab to show the signed-out
 * name and clear that token. text() reads a TextView's text by id under a given root.
 */
package com.quaranix.sizu.xianglekang.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import com.quaranix.sizu.xianglekang.R;
import com.quaranix.sizu.xianglekang.activity.MainActivity;
import com.quaranix.sizu.xianglekang.activity.SettingActivity;
import com.quaranix.sizu.xianglekang.global.App;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.zennora.utils.SPUtils;

/** J3: the "My" tab: profile card, QR code, shortcuts, "I am a doctor". */
public class J03MyTabTest extends AccountJobTest {

    @Test
    public void myTabShowsTheProfileFromTheServerAndItsShortcutsWork() throws Exception {
        signIn();
        MainActivity main = openApp(R.id.daohanglan_wodexianglekang_layout);
        View my = myTab(main);
        assertEquals("小康", text(my, R.id.tv_nickname));
        assertEquals("1", text(my, R.id.tv_state_1)); // counts.state_0 of the seeded user
        // This user's fourth state counter is hidden.
        assertEquals(View.GONE, my.findViewById(R.id.tv_state_3).getVisibility());

        click(my.findViewById(R.id.iv_mykangle_qrcode));
        Dialog qr = ShadowDialog.getLatestDialog();
        assertTrue(qr.isShowing() && qr.findViewById(R.id.img_code) != null);
        qr.dismiss();
        // the seeded user is no doctor: the server says the doctor account is not reviewed yet
        assertEquals(View.VISIBLE, my.findViewById(R.id.mykangle_linear_doctor).getVisibility());
        // The agreement flag is set so the tap goes straight to the server's check, which answers
        // with the refusal toast.
        SPUtils.put(App.context, "agree", 1);
        click(my.findViewById(R.id.mykangle_linear_doctor));
        assertEquals("医生尚未审核", ShadowToast.getTextOfLatestToast());

        open(main, my.findViewById(R.id.tv_setting_01), SettingActivity.class);
    }

    @Test
    public void aTokenTheServerNoLongerKnowsSignsTheUserOut() throws Exception {
        // Stored before the app opens, so the tab's profile request carries this token and is
        // refused.
        SPUtils.put(App.context, "token", "expired-token");
        MainActivity main = openApp(R.id.daohanglan_wodexianglekang_layout);
        View my = myTab(main);
        assertEquals("未登录", text(my, R.id.tv_nickname));
        assertEquals("", SPUtils.get(App.context, "token", ""));
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }
}
