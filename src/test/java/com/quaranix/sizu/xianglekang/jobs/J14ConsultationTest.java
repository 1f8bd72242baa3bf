package com.quaranix.sizu.xianglekang.jobs;

import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
import com.quaranix.sizu.xianglekang.R;
import com.quaranix.sizu.xianglekang.activity.HomepageXunyiwenzhengYishengliebiaogengduoAcitivity;
import com.quaranix.sizu.xianglekang.im.ui.ChatActivity;
import com.quaranix.sizu.xianglekang.myactivity.HomePageXunYiWenZhenChoosejiuzhenrenNewActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import backend.Backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J14: an online consultation for one of my patients, from a doctor's profile to the chat (on a phone's screen). */
@org.robolectric.annotation.Config(qualifiers = "w360dp-h640dp-xhdpi")
public class J14ConsultationTest extends AppTest {

    /** The patient chooser, opened from the profile of an online doctor at this place of the consultation list. */
    static HomePageXunYiWenZhenChoosejiuzhenrenNewActivity chooser(int doctor) throws InterruptedException {
        HomepageXunyiwenzhengYishengliebiaogengduoAcitivity profile = J13DoctorProfileTest.profile(doctor);
        click(profile.findViewById(R.id.btn_yishengliebiaoxiangxi_start));
        return J13DoctorProfileTest.open(HomePageXunYiWenZhenChoosejiuzhenrenNewActivity.class, profile);
    }

    /** Chooses a patient as a finger does: a touch at the centre of the patient's row on the screen. */
    static View choosePatient(HomePageXunYiWenZhenChoosejiuzhenrenNewActivity chooser, int position) throws InterruptedException {
        RecyclerView patients = chooser.findViewById(R.id.recyclerview03);
        ShopTest.find(patients, R.id.ll_consultgethealthfile); // lays the screen out
        ShopTest.tap(chooser, patients.findViewHolderForAdapterPosition(position).itemView);
        ShopTest.find(patients, R.id.ll_consultgethealthfile);
        return patients.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void consultationForMyPatientOpensTheChat() throws Exception {
        signIn();
        HomePageXunYiWenZhenChoosejiuzhenrenNewActivity chooser = chooser(0);
        assertNull(MutualJobTest.find(chooser.getWindow().getDecorView(), "支付宝")); // the pay dialog asks how to pay
        int histories = Backend.store().table("healthfileHistory").size(), inquiries = Backend.store().table("d_inquires_user").size();
        assertTrue(choosePatient(chooser, 1).findViewById(R.id.iv_consultgethealthfile_choose).isSelected()); // a touch on 张小宝's row moves the check to him
        choosePatient(chooser, 0); // back to 张三, whom this consultation is for
        click(chooser.findViewById(R.id.btn_xuanzejiuzhenren_start));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.confirm_button));

        // a free consultation (陈静 charges nothing): where the prescribed drugs go, then the chat
        Dialog addresses = ShadowDialog.getLatestDialog();
        RecyclerView choices = addresses.findViewById(R.id.choose_recycler);
        J12FindDoctorTest.item(choices, 0).performClick();
        settle();
        JsonArray history = Backend.store().table("healthfileHistory");
        assertEquals(histories + 1, history.size());
        JsonObject asked = history.get(history.size() - 1).getAsJsonObject();
        assertEquals(1, asked.get("healthFileId").getAsInt());
        assertEquals(4, asked.get("doctorId").getAsInt());
        assertEquals(inquiries + 1, Backend.store().table("d_inquires_user").size());
        Intent chat = shadowOf(chooser).getNextStartedActivity();
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals("doctor_4", chat.getStringExtra("toChatUserId"));
        assertEquals(asked.get("id").getAsInt(), chat.getIntExtra("data_ID", 0));

        // the chat, on the IM stand-in (LandActivity signs the user in to the IM as user_<id>)
        imLogin("user_1");
        ChatActivity talk = Robolectric.buildActivity(ChatActivity.class, chat).setup().get();
        View screen = talk.findViewById(R.id.container);
        assertNotNull(MutualJobTest.find(screen, "陈静")); // the chat's title: the doctor's name
        ((EditText) editText(screen)).setText("医生您好，我最近头晕");
        click(MutualJobTest.find(screen, "发送"));
        ListView messages = listView(screen);
        assertEquals("我：医生您好，我最近头晕", messages.getAdapter().getItem(0));
        EMMessage sent = EMClient.getInstance().chatManager().getConversation("doctor_4").getLastMessage();
        assertEquals("user_1", sent.getFrom());
        assertEquals("医生您好，我最近头晕", ((EMTextMessageBody) sent.getBody()).getMessage());

        // ending the consultation closes it and asks for a rating of the doctor
        talk.onBackPressed();
        click(MutualJobTest.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定"));
        assertTrue(talk.isFinishing());
        shadowOf(chooser).callOnActivityResult(shadowOf(chooser).getNextStartedActivityForResult().requestCode, shadowOf(talk).getResultCode(), shadowOf(talk).getResultIntent());
        Dialog rating = ShadowDialog.getLatestDialog();
        int scores = Backend.store().table("doctorScore").size();
        click(rating.findViewById(R.id.iamge_scores05));
        ((EditText) rating.findViewById(R.id.edit_conents)).setText("耐心细致");
        click(rating.findViewById(R.id.dialog_bt_commit));
        assertEquals("评价成功", ShadowToast.getTextOfLatestToast());
        assertEquals(scores + 1, Backend.store().table("doctorScore").size());
        JsonObject score = Backend.store().table("doctorScore").get(scores).getAsJsonObject();
        assertEquals(5, score.get("commentSatisfaction").getAsInt());
        assertEquals("耐心细致", score.get("context").getAsString());
        assertEquals(asked.get("id").getAsInt(), score.get("healthFileHistoryId").getAsInt());
        assertEquals(4, score.get("doctorId").getAsInt()); // the doctor of that consultation, whose reviews it joins
    }

    @Test
    public void theChatOutlivesATurnOfThePhone() throws Exception {
        signIn();
        imLogin("user_1");
        Intent chat = new Intent(com.quaranix.sizu.xianglekang.global.App.context, ChatActivity.class).putExtra("userId", "doctor_4");
        ChatActivity talk = Robolectric.buildActivity(ChatActivity.class, chat).setup().recreate().get(); // the system makes the chat's fragment again from its class
        assertNotNull(MutualJobTest.find(talk.findViewById(R.id.container), "发送"));
    }

    @Test
    public void anIncompletePatientIsCompletedFromTheChooser() throws Exception {
        signIn();
        HomePageXunYiWenZhenChoosejiuzhenrenNewActivity chooser = chooser(0);
        RecyclerView patients = chooser.findViewById(R.id.recyclerview03);
        RecyclerView.ViewHolder third = patients.getAdapter().createViewHolder(patients, 0);
        patients.getAdapter().bindViewHolder(third, 2); // 王秀英's file lacks details: its link opens the file's form
        assertEquals(View.VISIBLE, third.itemView.findViewById(R.id.update_tv).getVisibility());
        click(third.itemView.findViewById(R.id.update_tv));
        org.robolectric.shadows.ShadowActivity.IntentForResult asked = shadowOf(chooser).getNextStartedActivityForResult();
        android.app.Activity form = Robolectric.buildActivity(com.quaranix.sizu.xianglekang.activity.PatientInformationActivity.class, asked.intent).setup().get();
        settle();
        click(form.findViewById(R.id.btn_healthfileAddOrUpdate_start));
        assertTrue(form.isFinishing());
        shadowOf(chooser).receiveResult(asked.intent, shadowOf(form).getResultCode(), shadowOf(form).getResultIntent());
        settle();
        patients.getAdapter().bindViewHolder(third, 2);
        assertEquals("女", ((android.widget.TextView) third.itemView.findViewById(R.id.tv_consultgethealthfile_sex)).getText().toString());
        assertEquals(View.VISIBLE, third.itemView.findViewById(R.id.iv_consultgethealthfile_choose).getVisibility()); // complete now: it can be chosen
        Backend.store().table("healthfile").get(2).getAsJsonObject().addProperty("allInfo", 1); // the stand-in is shared by this class's tests
    }

    @Test
    public void aPaidChatGoesOnWhenItsTimeIsUpAndIsPaidAgain() throws Exception {
        signIn();
        imLogin("user_1");
        org.zennora.utils.SPUtils.put(com.quaranix.sizu.xianglekang.global.App.context, "yinlebi", "10"); // a paid minute with 陈静, as the chooser leaves it
        org.zennora.utils.SPUtils.put(com.quaranix.sizu.xianglekang.global.App.context, "doctorId", 4);
        org.zennora.utils.SPUtils.put(com.quaranix.sizu.xianglekang.global.App.context, "time", 1);
        Intent chat = new Intent(com.quaranix.sizu.xianglekang.global.App.context, ChatActivity.class).putExtra("userId", "doctor_4");
        org.robolectric.android.controller.ActivityController<ChatActivity> talk = Robolectric.buildActivity(ChatActivity.class, chat).setup();
        org.robolectric.shadows.ShadowLooper.idleMainLooper(61, java.util.concurrent.TimeUnit.SECONDS);
        MutualJobTest.answerDialog("是"); // go on
        int paid = Backend.store().table("consultOrder").size();
        MutualJobTest.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "是").performClick(); // and pay: my coins are checked, then taken
        for (int i = 0; i < 300 && Backend.store().table("consultOrder").size() == paid; i++) {
            org.robolectric.shadows.ShadowLooper.idleMainLooper();
            Thread.sleep(100);
        }
        talk.pause().stop().destroy(); // before the payment's answer is handled
        assertEquals(paid + 1, Backend.store().table("consultOrder").size());
        org.junit.Assert.assertFalse(Backend.sentInClear("/api/property/checkUserAccount")); // my token and the sum
        org.junit.Assert.assertFalse(Backend.sentInClear("/api/doctor/confirmConsult"));
    }

    /** Signs in to the IM stand-in as the app's sign-in screens do after the account login. */
    static void imLogin(String name) {
        EMClient.getInstance().login(name, PASSWORD, new EMCallBack() {
            @Override
            public void onSuccess() {
            }

            @Override
            public void onError(int code, String error) {
                throw new AssertionError(error);
            }

            @Override
            public void onProgress(int progress, String status) {
            }
        });
    }

    static View editText(View root) {
        if (root instanceof EditText) return root;
        if (root instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View v = editText(((ViewGroup) root).getChildAt(i));
                if (v != null) return v;
            }
        return null;
    }

    static ListView listView(View root) {
        if (root instanceof ListView) return (ListView) root;
        if (root instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                ListView v = listView(((ViewGroup) root).getChildAt(i));
                if (v != null) return v;
            }
        return null;
    }

    @Test
    public void aPatientWithIncompleteDetailsCannotBeChosen() throws Exception {
        signIn();
        HomePageXunYiWenZhenChoosejiuzhenrenNewActivity chooser = chooser(0);
        choosePatient(chooser, 2); // 王秀英: her file lacks details
        assertEquals("当前就诊人信息不完整，请先完善信息！", ShadowToast.getTextOfLatestToast());
        click(chooser.findViewById(R.id.btn_xuanzejiuzhenren_start));
        assertEquals("请选择一个就诊人", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(chooser).getNextStartedActivity());
    }
}
