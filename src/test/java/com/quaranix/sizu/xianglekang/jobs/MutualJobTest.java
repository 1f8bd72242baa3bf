package com.quaranix.sizu.xianglekang.jobs;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.robolectric.Robolectric;

import backend.Backend;

/** The way into the mutual-aid and wallet jobs: a signed-in user, the screens and what they start. */
abstract class MutualJobTest extends AppTest {

    /** Opens a screen as its caller does (signed in beforehand) and lets its calls answer. */
    static <T extends Activity> T start(Class<T> screen, Intent intent) throws InterruptedException {
        T to = Robolectric.buildActivity(screen, intent).setup().get();
        settle();
        return to;
    }

    /** Clicks a view and opens the screen that click starts, as Android would; fails if it starts another one. */
    static <T extends Activity> T open(Activity from, View view, Class<T> screen) throws InterruptedException {
        click(view);
        Intent next = null;
        for (Intent i; (i = shadowOf(from).getNextStartedActivity()) != null; ) if (i.getComponent() != null) next = i;
        assertEquals(screen.getName(), next == null ? null : next.getComponent().getClassName());
        return start(screen, next);
    }

    /** The stand-in's last record of a table. */
    static JsonObject last(String table) {
        JsonElement e = Backend.store().table(table).get(Backend.store().table(table).size() - 1);
        return e.getAsJsonObject();
    }
}
