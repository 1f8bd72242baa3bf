/*
 * Drives the detail screen of post 2, built with Robolectric, through one user's actions. Each
 * action is checked against the in-memory Backend store, the latest toast, or the views. The first
 * test reads the author's name, then sends a comment, follows the author and shares. The second
 * test opens the gift dialog, sends one gift, and checks the user's copper balance and the post's
 * gift count. Both tests build the screen afresh and call settle before reading anything the
 * screen loads after setup.
 */
package com.quaranix.sizu.xianglekang.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.quaranix.sizu.xianglekang.R;
import com.quaranix.sizu.xianglekang.activity.DetailsActivity;
import com.quaranix.sizu.xianglekang.global.App;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import backend.Backend;

/** J58: a post opens with its author, takes a comment (not an empty one), a follow, a gift it counts and a share the share service refuses. */
public class J58PostTest extends AppTest {
    @Test
    public void postTakesCommentFollowAndShare() throws Exception {
        signIn();
        DetailsActivity post = Robolectric.buildActivity(DetailsActivity.class,
                new Intent(App.context, DetailsActivity.class).putExtra("dynamicHealthId", 2)).setup().get();
        settle();
        assertEquals("小乐", ((TextView) post.findViewById(R.id.itme_tv_name)).getText().toString());
        assertFalse(Backend.sentInClear("/api/dynamicHealth/getDynamicDetail"));

        // The table size is read before any click so the check counts exactly one new row,
        // whatever is seeded. The first click with an empty box must add nothing and only toast;
        // the second click adds the row.
        int comments = Backend.store().table("dynamicHealth_comment").size();
        click(post.findViewById(R.id.topics_detail_button));
        assertEquals("请输入你要发表的内容", ShadowToast.getTextOfLatestToast());
        EditText text = post.findViewById(R.id.topics_detail_editText);
        text.setText("说得好");
        click(post.findViewById(R.id.topics_detail_button));
        assertEquals(comments + 1, Backend.store().table("dynamicHealth_comment").size());
        assertEquals("", text.getText().toString());
        assertFalse(Backend.sentInClear("/api/dynamicHealth/addComment"));

        click(post.findViewById(R.id.itme_bt_follow));
        assertEquals("已关注", ((Button) post.findViewById(R.id.itme_bt_follow)).getText().toString());
        assertFalse(Backend.sentInClear("/api/user/addFocus"));

        click(post.findViewById(R.id.im_info));
        assertEquals("分享失败", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aGiftToThePostCostsWhatTheAppSays() throws Exception {
        signIn();
        DetailsActivity post = Robolectric.buildActivity(DetailsActivity.class,
                new Intent(App.context, DetailsActivity.class).putExtra("dynamicHealthId", 2)).setup().get();
        settle();
        TextView gifts = post.findViewById(R.id.tv_gift);
        assertEquals("2", gifts.getText().toString()); // the seeded record: 2 掌声 to this post
        click(post.findViewById(R.id.linear_gift));
        assertFalse(Backend.sentInClear("/api/gift/getGifts"));
        // Lists.tap picks position 1 in the dialog's gift list. At the price in the inline note,
        // the balance goes from 10 to 10 - 5 = 5 copper, and the post's count goes from 2 to 3.
        Lists.tap((android.support.v7.widget.RecyclerView) org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.pop_recycler), 1, 0); // 掌声: 5 消费金
        click(org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.btn_gift_confirm));
        assertEquals(5.0, Backend.store().table("user").get(0).getAsJsonObject().get("copper").getAsDouble(), 0.001); // of 10
        assertEquals("3", gifts.getText().toString()); // the post counts it
        assertFalse(Backend.sentInClear("/api/gift/sendGift"));
    }
}
