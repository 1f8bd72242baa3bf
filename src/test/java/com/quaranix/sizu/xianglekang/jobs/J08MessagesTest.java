package com.quaranix.sizu.xianglekang.jobs;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.quaranix.sizu.xianglekang.R;
import com.quaranix.sizu.xianglekang.activity.MainActivity;
import com.quaranix.sizu.xianglekang.activity.MessagePageActivity;
import com.quaranix.sizu.xianglekang.im.ui.ConversationListActivity;

import org.junit.Test;

/** J8: my messages: the notice conversations and the way to the chat list. */
public class J08MessagesTest extends AccountJobTest {

    @Test
    public void myMessagesOpenFromTheMyTabAndLeadToTheChats() throws Exception {
        signIn();
        MainActivity main = openApp(R.id.daohanglan_wodexianglekang_layout);
        Activity messages = open(main, myTab(main).findViewById(R.id.tv_news_state), MessagePageActivity.class);
        assertEquals("消息", ((TextView) messages.findViewById(R.id.tv_title)).getText().toString());
        // no IM server delivers notices here, so the list of notice conversations is empty
        assertEquals(0, ((RecyclerView) messages.findViewById(R.id.recycler_view)).getAdapter().getItemCount());
        open(messages, R.id.item_4, ConversationListActivity.class);
    }
}
