package com.quaranix.sizu.xianglekang.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.EditText;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.quaranix.sizu.xianglekang.R;
import com.quaranix.sizu.xianglekang.activity.PublishActivity;
import com.quaranix.sizu.xianglekang.global.App;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

import backend.Backend;

/** J59: a post with a photo from the gallery is published (an empty text is refused first). */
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
        click(publish.findViewById(R.id.imag_bt_Add));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.bendi));
        ShadowActivity.IntentForResult pick = shadowOf(publish).getNextStartedActivityForResult();
        shadowOf(publish).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        settle();

        JsonArray posts = Backend.store().table("dynamicHealth");
        int before = posts.size();
        ((EditText) publish.findViewById(R.id.ed_dynamic)).setText("今天走了一万步");
        click(publish.findViewById(R.id.bt_Publish));
        assertEquals(before + 1, posts.size());
        JsonObject post = posts.get(before).getAsJsonObject();
        assertEquals("今天走了一万步", post.get("content").getAsString());
        assertTrue(post.has("images"));
        assertEquals(71, shadowOf(publish).getResultCode());
        assertTrue(publish.isFinishing());
    }
}
