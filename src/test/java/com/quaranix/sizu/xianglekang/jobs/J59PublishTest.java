/*
 * Publishes a post with a photo through the publish screen, then reads the post back from the
 * circle feed and from its own detail screen. The photo is a 4x4 PNG written to the cache dir. It
 * is handed back through receiveResult as the answer to the screen's pick request, so no picker
 * runs. The store's size before publishing serves twice: as the new post's index in the
 * dynamicHealth table and as its row in the feed.
 */
package com.quaranix.sizu.xianglekang.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.quaranix.sizu.xianglekang.R;
import com.quaranix.sizu.xianglekang.activity.DetailsActivity;
import com.quaranix.sizu.xianglekang.activity.KanglecircleActivity;
import com.quaranix.sizu.xianglekang.activity.PublishActivity;
import com.quaranix.sizu.xianglekang.fragment.AlldynamicFragment;
import com.quaranix.sizu.xianglekang.global.App;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

import backend.Backend;

/** J59: a post with a photo from the gallery is published (an empty text is refused first) and shows its photo, views and gifts. */
public class J59PublishTest extends AppTest {
    @Test
    public void postWithPhotoIsPublished() throws Exception {
        signIn();
        PublishActivity publish = Robolectric.buildActivity(PublishActivity.class).setup().get();
        click(publish.findViewById(R.id.bt_Publish));
        assertEquals("文本内容不能为空", ShadowToast.getTextOfLatestToast());

        File photo = new File(App.context.getCacheDir(), "photo.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The add button opens a dialog, and its bendi item starts an activity for result. The
        // test answers that same intent with RESULT_OK and the file's URI, then settles so the
        // answer is handled before the text is typed.
        click(publish.findViewById(R.id.imag_bt_Add));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.bendi));
        ShadowActivity.IntentForResult pick = shadowOf(publish).getNextStartedActivityForResult();
        shadowOf(publish).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        settle();

        // posts is the array the store returns, and the check after the click reads its size again
        // without fetching the table anew. The test therefore relies on the click growing this
        // same array.
        JsonArray posts = Backend.store().table("dynamicHealth");
        int before = posts.size();
        ((EditText) publish.findViewById(R.id.ed_dynamic)).setText("今天走了一万步");
        click(publish.findViewById(R.id.bt_Publish));
        assertEquals(before + 1, posts.size());
        JsonObject post = posts.get(before).getAsJsonObject();
        assertEquals("今天走了一万步", post.get("content").getAsString());
        assertEquals(71, shadowOf(publish).getResultCode());
        assertTrue(publish.isFinishing());

        // the feed shows the new post with its photo, no views and no gifts yet; so does its page
        KanglecircleActivity circle = Robolectric.buildActivity(KanglecircleActivity.class).setup().get();
        settle();
        // The feed list belongs to whichever AlldynamicFragment the circle screen holds. If no
        // such fragment is found, feed stays null and the row lookup below fails.
        RecyclerView feed = null;
        for (Fragment f : circle.getSupportFragmentManager().getFragments())
            if (f instanceof AlldynamicFragment) feed = f.getView().findViewById(R.id.recyclerview03);
        View row = MutualJobTest.row(feed, before);
        assertEquals("今天走了一万步", text(row, R.id.tv_user_content));
        assertEquals(1, ((RecyclerView) row.findViewById(R.id.item_recylview_images)).getAdapter().getItemCount());
        assertEquals("浏览(0) 0", text(row, R.id.itme_tv_browse_number) + " " + text(row, R.id.tv_gift));
        DetailsActivity page = Robolectric.buildActivity(DetailsActivity.class,
                new Intent(App.context, DetailsActivity.class).putExtra("dynamicHealthId", post.get("id").getAsInt())).setup().get();
        settle();
        assertEquals(1, ((RecyclerView) page.findViewById(R.id.recyclerview_imagers)).getAdapter().getItemCount());
        assertEquals("浏览数量(0) 0", text(page.getWindow().getDecorView(), R.id.itme_tv_browse_number) + " " + text(page.getWindow().getDecorView(), R.id.tv_gift));
    }

    /**
     * Reads the text of the TextView with this id under root. It throws ClassCastException if the
     * id names another kind of view, and NullPointerException if root has no such view.
     */
    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }
}
