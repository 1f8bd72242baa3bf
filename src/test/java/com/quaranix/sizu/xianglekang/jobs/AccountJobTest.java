package com.quaranix.sizu.xianglekang.jobs;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.blankj.utilcode.util.SPUtils;
import com.quaranix.sizu.xianglekang.R;
import com.quaranix.sizu.xianglekang.activity.MainActivity;

import org.robolectric.Robolectric;

import backend.Backend;

/** The way into the account jobs: the app's start (terms accepted on an earlier run), its tabs, and the screens they open. */
abstract class AccountJobTest extends AppTest {

    /** Starts the app as a returning user and shows the given tab (its bottom button's id). */
    static MainActivity openApp(int tab) throws InterruptedException {
        SPUtils.getInstance().put("xieyi", true);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle();
        if (tab != R.id.daohanglan_shouye_layout) click(main.findViewById(tab));
        return main;
    }

    /** The view of MainActivity's "My" tab. */
    static View myTab(MainActivity main) {
        return tab(main, "Five").getView();
    }

    static Fragment tab(MainActivity main, String tag) {
        return main.getSupportFragmentManager().findFragmentByTag(tag);
    }

    /** Clicks a view of a screen and opens the (last) screen that click starts, as Android would; fails if it starts another one. */
    static <T extends Activity> T open(Activity from, View view, Class<T> screen) throws InterruptedException {
        click(view);
        Intent next = null;
        for (Intent i; (i = shadowOf(from).getNextStartedActivity()) != null; ) if (i.getComponent() != null) next = i;
        assertEquals(screen.getName(), next == null ? null : next.getComponent().getClassName());
        T to = Robolectric.buildActivity(screen, next).setup().get();
        settle();
        return to;
    }

    static void type(Activity screen, int id, String text) {
        ((TextView) screen.findViewById(id)).setText(text);
    }

    /** The stand-in's record of the user with this phone. */
    static JsonObject user(String phone) {
        for (JsonElement u : Backend.store().table("user"))
            if (phone.equals(u.getAsJsonObject().get("phone").getAsString())) return u.getAsJsonObject();
        return null;
    }

    static <T extends Activity> T open(Activity from, int viewId, Class<T> screen) throws InterruptedException {
        return open(from, from.findViewById(viewId), screen);
    }
}
