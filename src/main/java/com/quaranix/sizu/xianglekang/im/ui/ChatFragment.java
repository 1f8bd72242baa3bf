/*
 * Adds a header to the EaseUI chat view: a title, and for a doctor session a patient summary and a
 * prescribe button. onCreateView takes the LinearLayout returned by EaseChatFragment and inserts
 * these views at indexes 0 to 2 above the message list. setUserId must be called before the view
 * is created for the doctor part to appear.
 */
package com.quaranix.sizu.xianglekang.im.ui;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.hyphenate.easeui.ui.EaseChatFragment;
import com.quaranix.sizu.xianglekang.im.bean.HealthBean;
import com.quaranix.sizu.xianglekang.myactivity.DiagnosisCertificateNewActivity;

/**
 * 聊天内容页：会话对象（参数 "userId"）、医生端看到的问诊人信息和开处方，其下是 EaseUI 的消息列表和输入栏。
 */
public class ChatFragment extends EaseChatFragment {

    /**
     * Null when built with the no-argument constructor; the patient rows then never show.
     */
    private final HealthBean healthBean;
    /**
     * 0 means no doctor session; only a nonzero value, together with health data, adds the patient
     * rows.
     */
    private int userId;

    public ChatFragment() {
        this(null);
    }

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
        // Relies on the parent view being a LinearLayout; the added views are placed by index
        // within it.
        LinearLayout root = (LinearLayout) super.onCreateView(inflater, container, savedInstanceState);
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, getResources().getDisplayMetrics());
        root.setBackgroundColor(Color.WHITE);
        root.setPadding(padding, padding, padding, padding);
        TextView title = new TextView(getContext());
        title.setGravity(Gravity.CENTER);
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        String nickname = getArguments() == null ? null : getArguments().getString("nickname"); // the person's name, where the caller gives it
        // Nickname argument first, then the inherited toChatUsername, then the fixed 聊天; e.g. no
        // nickname and toChatUsername "u1" give the title "u1".
        title.setText(nickname != null ? nickname : toChatUsername == null ? "聊天" : toChatUsername);
        root.addView(title, 0);
        if (userId != 0 && healthBean != null && healthBean.getData() != null) {
            TextView patient = new TextView(getContext());
            patient.setPadding(0, padding, 0, padding);
            // E.g. name N, sex true, age "30" and moName M give 就诊人：N  男  30岁, then 医院：M on a
            // second line.
            patient.setText("就诊人：" + healthBean.getData().getName()
                    + "  " + (healthBean.getData().isSex() ? "男" : "女")
                    + "  " + healthBean.getData().getAge() + "岁"
                    + "\n医院：" + healthBean.getData().getMoName()); // moName: the medical organization
            root.addView(patient, 1);
            // 医生端：为该问诊人开电子病历和处方
            TextView prescribe = new TextView(getContext());
            prescribe.setGravity(Gravity.CENTER);
            prescribe.setMinHeight(padding * 4);
            prescribe.setTextColor(Color.WHITE);
            prescribe.setBackgroundColor(Color.parseColor("#FF8C00"));
            prescribe.setText("开处方");
            // Passes the whole Serializable HealthBean under the key "illnessId".
            prescribe.setOnClickListener(v -> startActivity(new Intent(getContext(), DiagnosisCertificateNewActivity.class)
                    .putExtra("illnessId", healthBean)));
            root.addView(prescribe, 2);
        }
        return root;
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
