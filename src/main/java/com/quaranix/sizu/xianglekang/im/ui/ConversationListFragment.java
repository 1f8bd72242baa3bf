/*
 * Lists the local chat conversations held by the Hyphenate SDK, leaving out ids that start with
 * "admin", and opens a chat when a row is tapped. refresh fills ids and rows together, so a list
 * position indexes both. openChat starts ChatActivity directly unless the signed-in account
 * contains "doctor" and the partner id starts with "user_". In that case it first posts for the
 * patient's health record and starts the chat only if the answer has code 200. Requests are tagged
 * with the fragment and cancelled when its view is destroyed.
 */
package com.quaranix.sizu.xianglekang.im.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.request.PostRequest;
import com.quaranix.sizu.xianglekang.im.bean.HealthBean;
import com.quaranix.sizu.xianglekang.utils.JsonUtil;
import com.quaranix.sizu.xianglekang.utils.ToastUtil;

import org.zennora.utils.SPUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 聊天会话列表（系统消息 admin* 除外）：每行是会话对象和最新一条消息，点击进入聊天。
 * 医生账号（环信用户名含 "doctor"）打开会话前先取该患者的问诊记录，以医生身份进入聊天。
 */
public class ConversationListFragment extends Fragment {

    /**
     * Conversation ids in display order. Index i matches rows[i] and list row i, which the click
     * listener relies on.
     */
    private final List<String> ids = new ArrayList<>();
    /**
     * This is the adapter's own backing list. Clearing it, refilling it in place and then
     * notifying the adapter is how the screen updates.
     */
    private final List<String> rows = new ArrayList<>();
    private ArrayAdapter<String> adapter;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        ListView listView = new ListView(getContext());
        adapter = new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_1, rows);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener((parent, view, position, id) -> openChat(ids.get(position)));
        // Fills the lists before the view is returned. The adapter already exists here, so the
        // change is announced.
        refresh();
        return listView;
    }

    /**
     * 重新读取会话列表
     */
    public void refresh() {
        ids.clear();
        rows.clear();
        // Rows follow the map's iteration order; nothing here sorts them.
        Map<String, EMConversation> conversations = EMClient.getInstance().chatManager().getAllConversations();
        if (conversations != null) {
            for (Map.Entry<String, EMConversation> entry : conversations.entrySet()) {
                if (entry.getKey().startsWith("admin")) {
                    continue;
                }
                ids.add(entry.getKey());
                rows.add(entry.getKey() + "\n" + lastMessageText(entry.getValue()));
            }
        }
        // refresh can run before onCreateView has built the adapter. The lists are still filled,
        // so the first view shows them.
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Returns the newest message's text, or an empty string when there is no message or its body
     * is not a text body.
     */
    private static String lastMessageText(EMConversation conversation) {
        EMMessage message = conversation == null ? null : conversation.getLastMessage();
        if (message != null && message.getBody() instanceof EMTextMessageBody) {
            return ((EMTextMessageBody) message.getBody()).getMessage();
        }
        return "";
    }

    private void openChat(final String username) {
        String current = EMClient.getInstance().getCurrentUser();
        // Example: current user "doctor_12" with partner "user_345" takes the server path with
        // illnessUserId "345". Any other pairing, or no signed-in user, opens the plain chat.
        if (current == null || !current.contains("doctor") || !username.startsWith("user_")) {
            Intent intent = new Intent(getContext(), ChatActivity.class);
            intent.putExtra("userId", username);
            startActivity(intent);
            return;
        }
        // Stored doctor id, or 0 when the preference was never written.
        int doctorId = (int) SPUtils.get(getContext(), "doctor_im_user", 0);
        ((PostRequest) OkGo.post("http://app.example/api/test/getFromHealthFileHistory")
                .params("illnessUserId", username.substring(5))
                .params("doctorId", doctorId)
                .tag(this))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        HealthBean bean = JsonUtil.parseJsonToBean(s, HealthBean.class);
                        // A failed parse, a code other than 200, or a fragment no longer attached
                        // (getContext null) all end with the toast and no chat.
                        if (bean == null || bean.getCode() != 200 || getContext() == null) {
                            ToastUtil.showToast("问询记录不存在！");
                            return;
                        }
                        Intent intent = new Intent(getContext(), ChatActivity.class);
                        intent.putExtra("userId", username);
                        intent.putExtra("type", "医生");
                        intent.putExtra("nickname", bean.getData() == null ? null : bean.getData().getName()); // the patient's name, the chat's title
                        // The cast selects the Serializable overload of putExtra.
                        intent.putExtra("healthBean", (Serializable) bean);
                        startActivity(intent);
                    }
                });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops record requests tagged in openChat, so their callbacks cannot start a chat after
        // the view is gone.
        OkGo.getInstance().cancelTag(this);
    }
}
