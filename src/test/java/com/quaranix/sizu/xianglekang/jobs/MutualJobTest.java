package com.quaranix.sizu.xianglekang.jobs;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.quaranix.sizu.xianglekang.PublicInfo;
import com.quaranix.sizu.xianglekang.R;
import com.quaranix.sizu.xianglekang.activity.YiHuZhuActivity03;
import com.quaranix.sizu.xianglekang.myactivity.WoDeZhangHuNewActivity;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import backend.Backend;

/** The way into the mutual-aid and wallet jobs: a signed-in user, the screens and what they start. */
abstract class MutualJobTest extends AppTest {

    /** Opens a screen as its caller does (signed in beforehand) and lets its calls answer. */
    static <T extends Activity> T start(Class<T> screen, Intent intent) throws InterruptedException {
        T to = Robolectric.buildActivity(screen, intent).setup().get();
        settle();
        return to;
    }

    /** The form joining a family member (a spouse) to the plan, in Beijing, filled in with his name and ID number. */
    static YiHuZhuActivity03 joinFamily(String name, String idCard) throws InterruptedException {
        PublicInfo.isAddFamily = true;
        PublicInfo.CITY = "北京市";
        PublicInfo.LATITUDE = 39.9;
        PublicInfo.LONGITUDE = 116.4;
        return start(YiHuZhuActivity03.class, new Intent()
                .putExtra("name", name).putExtra("idCard", idCard).putExtra("relationship", 2));
    }

    /** Answers the camera the screen started for a result with a photo, as the camera app would (the picture at the path it asked for). */
    static void cameraAnswers(Activity screen) throws Exception {
        Intent camera = shadowOf(screen).getNextStartedActivityForResult().intent;
        android.net.Uri out = camera.getParcelableExtra(android.provider.MediaStore.EXTRA_OUTPUT);
        try (java.io.FileOutputStream file = new java.io.FileOutputStream(out.getPath())) {
            android.graphics.Bitmap.createBitmap(40, 30, android.graphics.Bitmap.Config.ARGB_8888).compress(android.graphics.Bitmap.CompressFormat.JPEG, 90, file);
        }
        shadowOf(screen).receiveResult(camera, Activity.RESULT_OK, new Intent());
        settle();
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

    /** The view of a list's row, laid out as the screen shows it. */
    static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 720, list.getMeasuredHeight());
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Presses the button of the dialog on top that shows this text. */
    static void answerDialog(String button) throws InterruptedException {
        View v = find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), button);
        if (v == null) throw new AssertionError("no " + button + " on the dialog");
        click(v);
    }

    static View find(View root, String text) {
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString()) && root.isShown()) return root;
        if (root instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View v = find(((ViewGroup) root).getChildAt(i), text);
                if (v != null) return v;
            }
        return null;
    }

    /** The member card of this member on a screen's card pager. */
    static View card(Activity screen, String name) {
        ViewPager pager = screen.findViewById(R.id.wodezhanghu_viewpager);
        pager.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.AT_MOST));
        pager.layout(0, 0, 720, pager.getMeasuredHeight());
        for (int i = 0; ; i++)
            if (name.contentEquals(((TextView) pager.getChildAt(i).findViewById(R.id.yihuzhu_name)).getText())) return pager.getChildAt(i);
    }

    /** The member card on show (the first member's page). */
    static View card(WoDeZhangHuNewActivity account) {
        ViewPager pager = account.findViewById(R.id.wodezhanghu_viewpager);
        pager.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.AT_MOST));
        pager.layout(0, 0, 720, pager.getMeasuredHeight());
        return pager.getChildAt(0);
    }
}
