package com.quaranix.sizu.xianglekang.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.google.gson.JsonObject;
import com.quaranix.sizu.xianglekang.R;
import com.quaranix.sizu.xianglekang.activity.MainActivity;
import com.quaranix.sizu.xianglekang.global.App;
import com.quaranix.sizu.xianglekang.myactivity.DoctorBackstageActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.zennora.utils.SPUtils;

import backend.Backend;

/** J17–J19: the doctor workspace, as the seeded doctor 13800000003 (doctor 1, 李明). */
public class DoctorWorkspaceTest extends AccountJobTest {

    /** Signs the doctor in and opens the workspace from "I am a doctor" on the My tab (the doctor agreement accepted before). */
    static DoctorBackstageActivity workspace() throws InterruptedException {
        signIn("13800000003", PASSWORD);
        SPUtils.put(App.context, "agree", 1);
        MainActivity main = openApp(R.id.daohanglan_wodexianglekang_layout);
        return open(main, myTab(main).findViewById(R.id.mykangle_linear_doctor), DoctorBackstageActivity.class);
    }

    static JsonObject doctor() {
        return Backend.store().table("doctor").get(0).getAsJsonObject();
    }

    @Test
    public void theDoctorGoesOnlineInTheWorkspaceAndOfflineOnLeaving() throws Exception {
        doctor().addProperty("online", false);
        DoctorBackstageActivity work = workspace();
        assertTrue(doctor().get("online").getAsBoolean());
        assertEquals("李明", ((TextView) work.findViewById(R.id.tv_doctor_backstage_name)).getText().toString());
        assertEquals("92", ((TextView) work.findViewById(R.id.tv_doctor_backstage_answer)).getText().toString());

        click(work.findViewById(R.id.doctor_baskstage_rl_return));
        click(ShadowDialog.getLatestDialog().findViewById(cn.pedant.SweetAlert.R.id.confirm_button));
        assertFalse(doctor().get("online").getAsBoolean());
        assertTrue(work.isFinishing());
    }
}
