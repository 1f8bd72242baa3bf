package com.quaranix.sizu.xianglekang.jobs;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.quaranix.sizu.xianglekang.R;
import com.quaranix.sizu.xianglekang.activity.MainActivity;
import com.quaranix.sizu.xianglekang.activity.MessagePageActivity;
import com.quaranix.sizu.xianglekang.im.ui.ConversationListActivity;
import com.quaranix.sizu.xianglekang.im.utils.PreferenceManager;

import org.junit.Test;

import backend.Backend;

/** J8: my messages: the fund, order and system notices, and the chats, as the IM server holds them for me. */
public class J08MessagesTest extends AccountJobTest {

    @Test
    public void myMessagesShowMyNoticesAndLeadToMyChats() throws Exception {
        signIn();
        // the IM account LandActivity keeps after signing in (from ringLetter/get); the screen signs in to IM with it
        PreferenceManager.getInstance().putHxid("user_1");
        PreferenceManager.getInstance().putHxPassword("123456");
        MainActivity main = openApp(R.id.daohanglan_wodexianglekang_layout);
        Activity messages = open(main, myTab(main).findViewById(R.id.tv_news_state), MessagePageActivity.class);
        assertEquals("消息", ((TextView) messages.findViewById(R.id.tv_title)).getText().toString());
        assertEquals(senders(true), ((RecyclerView) messages.findViewById(R.id.recycler_view)).getAdapter().getItemCount());
        ConversationListActivity chats = open(messages, R.id.item_4, ConversationListActivity.class);
        assertEquals(senders(false), ((ListView) chats.getSupportFragmentManager().getFragments().get(0).getView()).getCount());
    }

    /** How many notice accounts (admin…) or other people sent user_1 messages in the stand-in. */
    private static long senders(boolean notices) {
        java.util.Set<String> from = new java.util.HashSet<>();
        for (JsonElement e : Backend.store().table("im_message"))
            if (e.getAsJsonObject().get("to").getAsString().equals("user_1")) from.add(e.getAsJsonObject().get("from").getAsString());
        return from.stream().filter(f -> f.startsWith("admin") == notices).count();
    }
}
