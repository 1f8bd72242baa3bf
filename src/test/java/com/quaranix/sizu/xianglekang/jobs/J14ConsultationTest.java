package com.quaranix.sizu.xianglekang.jobs;

import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.quaranix.sizu.xianglekang.R;
import com.quaranix.sizu.xianglekang.activity.HomepageXunyiwenzhengYishengliebiaogengduoAcitivity;
import com.quaranix.sizu.xianglekang.im.ui.ChatActivity;
import com.quaranix.sizu.xianglekang.myactivity.HomePageXunYiWenZhenChoosejiuzhenrenNewActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import backend.Backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** J14: an online consultation for one of my patients, from a doctor's profile to the chat. */
public class J14ConsultationTest extends AppTest {

    /** The patient chooser, opened from the profile of an online doctor at this place of the consultation list. */
    static HomePageXunYiWenZhenChoosejiuzhenrenNewActivity chooser(int doctor) throws InterruptedException {
        HomepageXunyiwenzhengYishengliebiaogengduoAcitivity profile = J13DoctorProfileTest.profile(doctor);
        click(profile.findViewById(R.id.btn_yishengliebiaoxiangxi_start));
        return J13DoctorProfileTest.open(HomePageXunYiWenZhenChoosejiuzhenrenNewActivity.class, profile);
    }

    static void choosePatient(HomePageXunYiWenZhenChoosejiuzhenrenNewActivity chooser, int position) {
        RecyclerView patients = chooser.findViewById(R.id.recyclerview03);
        RecyclerView.ViewHolder item = patients.getAdapter().createViewHolder(patients, 0);
        patients.getAdapter().bindViewHolder(item, position);
        item.itemView.findViewById(R.id.ll_consultgethealthfile).performClick();
    }

    @Test
    public void consultationForMyPatientOpensTheChat() throws Exception {
        signIn();
        HomePageXunYiWenZhenChoosejiuzhenrenNewActivity chooser = chooser(0);
        int histories = Backend.store().table("healthfileHistory").size();
        choosePatient(chooser, 0);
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
        System.out.println("DBG inq=" + Backend.store().table("d_inquires_user") + " toast=" + ShadowToast.getTextOfLatestToast() + " fin=" + chooser.isFinishing());
        assertEquals(1, Backend.store().table("d_inquires_user").size());
        Intent chat = shadowOf(chooser).getNextStartedActivity();
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals("doctor_4", chat.getStringExtra("toChatUserId"));
        assertEquals(asked.get("id").getAsInt(), chat.getIntExtra("data_ID", 0));
    }

    @Test
    public void aPatientWithIncompleteDetailsCannotBeChosen() throws Exception {
        signIn();
        HomePageXunYiWenZhenChoosejiuzhenrenNewActivity chooser = chooser(0);
        choosePatient(chooser, 2);
        assertEquals("当前就诊人信息不完整，请先完善信息！", ShadowToast.getTextOfLatestToast());
        click(chooser.findViewById(R.id.btn_xuanzejiuzhenren_start));
        assertEquals("请选择一个就诊人", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(chooser).getNextStartedActivity());
    }
}
