package com.quaranix.sizu.xianglekang.im.ui;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
import com.quaranix.sizu.xianglekang.im.bean.HealthBean;

import java.util.Map;

/**
 * 聊天内容页：会话对象（参数 "userId"）、医生端看到的问诊人信息，以及会话的最新消息。
 */
public class ChatFragment extends Fragment {

    private final HealthBean healthBean;
    private int userId;

    public ChatFragment(HealthBean healthBean) {
        this.healthBean = healthBean;
    }

    /**
     * 医生端：当前医生的环信用户 id
     */
    public void setUserId(int userId) {
        this.userId = userId;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, getResources().getDisplayMetrics());
        LinearLayout root = new LinearLayout(getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        root.setPadding(padding, padding, padding, padding);
        String toChatUsername = getArguments() == null ? null : getArguments().getString("userId");
        TextView title = new TextView(getContext());
        title.setGravity(Gravity.CENTER);
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        title.setText(toChatUsername == null ? "聊天" : toChatUsername);
        root.addView(title);
        if (userId != 0 && healthBean != null && healthBean.getData() != null) {
            TextView patient = new TextView(getContext());
            patient.setPadding(0, padding, 0, 0);
            patient.setText("就诊人：" + healthBean.getData().getName()
                    + "  " + (healthBean.getData().isSex() ? "男" : "女")
                    + "  " + healthBean.getData().getAge() + "岁"
                    + "\n病情：" + healthBean.getData().getMoName());
            root.addView(patient);
        }
        TextView lastMessage = new TextView(getContext());
        lastMessage.setPadding(0, padding, 0, 0);
        lastMessage.setText(lastMessageText(toChatUsername));
        root.addView(lastMessage);
        return root;
    }

    private static String lastMessageText(String toChatUsername) {
        Map<String, EMConversation> conversations = EMClient.getInstance().chatManager().getAllConversations();
        EMConversation conversation = conversations == null || toChatUsername == null ? null : conversations.get(toChatUsername);
        EMMessage message = conversation == null ? null : conversation.getLastMessage();
        if (message != null && message.getBody() instanceof EMTextMessageBody) {
            return ((EMTextMessageBody) message.getBody()).getMessage();
        }
        return "暂无消息";
    }

    /**
     * 返回键：关闭聊天页
     */
    public void onBackPressed() {
        if (getActivity() != null) {
            getActivity().finish();
        }
    }
}
