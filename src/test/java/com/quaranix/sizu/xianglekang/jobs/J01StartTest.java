/*
 * Starts MainActivity under Robolectric and checks the privacy consent gate. No home fragment
 * exists until the consent dialog is agreed to. Agreeing stores the xieyi flag and brings in the
 * notice, the news list and working tabs; refusing finishes the activity with the flag still
 * false. A third test sets the flag itself and checks that a signed-in start replaces both stored
 * gateway tokens.
 */
package com.quaranix.sizu.xianglekang.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.quaranix.sizu.xianglekang.R;
import com.quaranix.sizu.xianglekang.activity.MainActivity;
import com.quaranix.sizu.xianglekang.dialogs.YingSiDialog;
import com.quaranix.sizu.xianglekang.global.App;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import backend.Backend;

/** J1: the app starts at MainActivity, asks for consent to the privacy terms, then shows its tabs. */
public class J01StartTest extends AppTest {

    @Test
    public void acceptTheTermsThenHomeShowsTheServersDataAndEachTabOpens() throws Exception {
        signIn();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Dialog terms = ShadowDialog.getLatestDialog();
        assertTrue(terms instanceof YingSiDialog);
        // No home fragment has been added while the consent dialog is waiting.
        assertEquals(null, fragment(main, "One"));

        // settle() follows the agree click so the requests made after consent have answered before
        // the assertions.
        terms.findViewById(R.id.btn_agree).performClick();
        settle();
        assertTrue(SPUtils.getInstance().getBoolean("xieyi", false));
        assertFalse(Backend.sentInClear("/api/refresh")); // the token refresh of a signed-in start
        // the system notice the server sends is shown
        Dialog notice = ShadowDialog.getLatestDialog();
        assertEquals("欢迎使用", ((TextView) notice.findViewById(R.id.graphics_context)).getText().toString());
        // the home tab lists the server's health news
        RecyclerView news = fragment(main, "One").getView().findViewById(R.id.RecyclerView_information);
        // One row per entry in the Backend's healthInformation table.
        assertEquals(Backend.store().table("healthInformation").size(), news.getAdapter().getItemCount());

        // tags and tabs are paired by index; One comes last, so the loop also checks that going
        // back to home shows that fragment again.
        String[] tags = {"Two", "Three", "Five", "One"};
        int[] tabs = {R.id.daohanglan_healthstore_layout, R.id.daohanglan_fujinyaodian_layout,
                R.id.daohanglan_wodexianglekang_layout, R.id.daohanglan_shouye_layout};
        for (int i = 0; i < tabs.length; i++) {
            click(main.findViewById(tabs[i]));
            Fragment shown = fragment(main, tags[i]);
            // Each tapped tab's fragment must be added and not hidden; the tag is the failure
            // message.
            assertTrue(tags[i], shown.isAdded() && !shown.isHidden());
        }
    }

    @Test
    public void refusingTheTermsClosesTheAppAndAsksAgainNextTime() {
        ActivityController<MainActivity> first = Robolectric.buildActivity(MainActivity.class).setup();
        // Refusing finishes the activity without saving consent.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_exit).performClick();
        assertTrue(first.get().isFinishing());
        assertFalse(SPUtils.getInstance().getBoolean("xieyi", false));
        // A second start shows the consent dialog again and again adds no home fragment.
        MainActivity again = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertTrue(ShadowDialog.getLatestDialog() instanceof YingSiDialog);
        assertEquals(null, fragment(again, "One"));
    }

    @Test
    public void aSignedInStartRefreshesTheGatewayTokens() throws Exception {
        signIn();
        // Consent is stored directly, so the start skips the dialog and goes straight to the
        // signed-in refresh.
        SPUtils.getInstance().put("xieyi", true);
        String access = (String) org.zennora.utils.SPUtils.get(App.context, "access", "");
        String refresh = (String) org.zennora.utils.SPUtils.get(App.context, "refreshToken", "");
        // Both token values read before the start must differ after it, and the new access token
        // must not be empty.
        Robolectric.buildActivity(MainActivity.class).setup();
        settle();
        String newAccess = (String) org.zennora.utils.SPUtils.get(App.context, "access", "");
        assertNotEquals(access, newAccess);
        assertNotEquals(refresh, org.zennora.utils.SPUtils.get(App.context, "refreshToken", ""));
        assertFalse(newAccess.isEmpty());
    }

    private static Fragment fragment(MainActivity main, String tag) {
        // findFragmentByTag returns null when no fragment with that tag has been added.
        return main.getSupportFragmentManager().findFragmentByTag(tag);
    }
}
