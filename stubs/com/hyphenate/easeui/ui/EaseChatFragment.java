// Stand-in for EaseUI (old API; not served here): the chat screen fragment: the signed-in user's
// conversation with the user named by the EaseConstant.EXTRA_USER_ID argument, as a list of its
// messages ("我" for the signed-in user's own), over an input bar whose send button sends a text
// message through EMClient's chat manager. The list follows sent and received messages.
package com.hyphenate.easeui.ui;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.hyphenate.EMMessageListener;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
import com.hyphenate.easeui.EaseConstant;
import com.hyphenate.easeui.widget.EaseChatInputMenu;

import java.util.ArrayList;
import java.util.List;

public class EaseChatFragment extends Fragment {
    protected String toChatUsername;
    protected ListView listView;
    protected EaseChatInputMenu inputMenu;
    private final List<String> rows = new ArrayList<>();
    private ArrayAdapter<String> adapter;

    private final EMMessageListener messageListener = new EMMessageListener() {
        @Override
        public void onMessageReceived(List<EMMessage> messages) {
            if (getActivity() != null) getActivity().runOnUiThread(EaseChatFragment.this::refresh);
        }

        @Override
        public void onCmdMessageReceived(List<EMMessage> messages) {
        }

        @Override
        public void onMessageRead(List<EMMessage> messages) {
        }

        @Override
        public void onMessageDelivered(List<EMMessage> messages) {
        }

        @Override
        public void onMessageRecalled(List<EMMessage> messages) {
        }

        @Override
        public void onMessageChanged(EMMessage message, Object change) {
        }
    };

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        toChatUsername = getArguments() == null ? null : getArguments().getString(EaseConstant.EXTRA_USER_ID);
        // Built in code as a plain text list here; EaseUI inflates its own chat layout with a
        // title bar, message list and input menu.
        LinearLayout root = new LinearLayout(getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        listView = new ListView(getContext());
        adapter = new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_1, rows);
        listView.setAdapter(adapter);
        root.addView(listView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        inputMenu = new EaseChatInputMenu(getContext());
        inputMenu.setChatInputMenuListener(this::sendTextMessage);
        root.addView(inputMenu);
        refresh();
        return root;
    }

    protected void sendTextMessage(String content) {
        EMClient.getInstance().chatManager().sendMessage(EMMessage.createTxtSendMessage(content, toChatUsername));
        refresh();
    }

    /** Shows the conversation's messages again. */
    public void refresh() {
        rows.clear();
        EMConversation conversation = toChatUsername == null ? null : EMClient.getInstance().chatManager().getConversation(toChatUsername);
        String me = EMClient.getInstance().getCurrentUser();
        // Only text bodies are listed in this stub, while EaseUI's message list also shows images,
        // voice and other message kinds.
        if (conversation != null)
            for (EMMessage message : conversation.getAllMessages())
                if (message.getBody() instanceof EMTextMessageBody)
                    rows.add((me != null && me.equals(message.getFrom()) ? "我" : message.getFrom()) + "：" + ((EMTextMessageBody) message.getBody()).getMessage());
        if (adapter != null) adapter.notifyDataSetChanged();
    }

    @Override
    public void onResume() {
        super.onResume();
        EMClient.getInstance().chatManager().addMessageListener(messageListener);
    }

    @Override
    public void onPause() {
        super.onPause();
        EMClient.getInstance().chatManager().removeMessageListener(messageListener);
    }
}
