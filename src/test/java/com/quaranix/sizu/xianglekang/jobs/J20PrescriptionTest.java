/*
 * Drives a doctor's prescribing flow against the in-process Backend and chat client. The first
 * test has a patient message a doctor and has the doctor open that chat from the workspace. The
 * doctor then fills the diagnosis-record screen and the e-prescription screen, and the test checks
 * the healthfileHistory row they write and what the patient later sees in the health file. The
 * second test checks how a diagnosis that can't be claimed is labelled and coloured in the
 * diagnosis search. forResult works any screen opened for a result and feeds its result back to
 * the caller, and addDrug uses it for the drug search.
 */
package com.quaranix.sizu.xianglekang.jobs;

import static com.quaranix.sizu.xianglekang.jobs.J13DoctorProfileTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;
import com.quaranix.sizu.xianglekang.R;
import com.quaranix.sizu.xianglekang.activity.HealthfileActivity;
import com.quaranix.sizu.xianglekang.activity.SearchActivity;
import com.quaranix.sizu.xianglekang.global.App;
import com.quaranix.sizu.xianglekang.im.ui.ChatActivity;
import com.quaranix.sizu.xianglekang.myactivity.AddDiagnosisActivity;
import com.quaranix.sizu.xianglekang.myactivity.DiagnosisCertificateNewActivity;
import com.quaranix.sizu.xianglekang.myactivity.DoctorBackstageActivity;
import com.quaranix.sizu.xianglekang.myactivity.ElectronicsPrescriptionActivity;

import org.junit.After;
import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import backend.Backend;

/** J20: from a consultation chat, the doctor writes a diagnosis record and an e-prescription for its patient. */
public class J20PrescriptionTest extends MutualJobTest {

    /** The workspace's online-time thread outlives the screen (as in DoctorWorkspaceTest). */
    @After
    public void stopOnlineTimeThreads() {
        // Reuses the workspace test's own cleanup on a fresh instance of it.
        new DoctorWorkspaceTest().stopOnlineTimeThreads();
    }

    @Test
    public void theDoctorWritesADiagnosisAndAPrescriptionFromTheChat() throws Exception {
        // a patient (user 1) has written to doctor 1; the doctor opens the chat from the workspace
        J14ConsultationTest.imLogin("user_1");
        // Sent while logged in as user_1, this message is what puts a row in the doctor's message
        // list tapped below.
        EMClient.getInstance().chatManager().sendMessage(EMMessage.createTxtSendMessage("医生您好，我最近头晕", "doctor_1"));
        DoctorBackstageActivity work = DoctorWorkspaceTest.workspace();
        // Tapping row 0 of the workspace's message list starts the chat, which the next lines pick
        // up.
        J14ConsultationTest.listView(work.findViewById(R.id.fl_msg)).performItemClick(null, 0, 0);
        settle();
        ChatActivity chat = (ChatActivity) DoctorWorkspaceTest.start(work);
        assertNotNull(find(chat.findViewById(R.id.container), "张小宝")); // the title: the patient's name, not user_1
        // the patient of user 1's last consultation with this doctor (health-file history 3)
        DiagnosisCertificateNewActivity record = open(chat, find(chat.findViewById(R.id.container), "开处方"), DiagnosisCertificateNewActivity.class);
        // Four fields joined by single spaces: name, sex, age, then the prescription's title.
        assertEquals("张小宝 男 7 北京协和医院", text(record, R.id.cfd_name) + " " + text(record, R.id.cfd_sex) + " "
                + text(record, R.id.cfd_age) + " " + text(record, R.id.electronic_prescription_title));
        // The label beside the age value must read as an age label.
        assertEquals("年龄：", wordBeside(record.findViewById(R.id.cfd_age)));
        ((EditText) record.findViewById(R.id.certificate_et1)).setText("头晕一周");
        ((EditText) record.findViewById(R.id.certificate_et2)).setText("高血压病史三年");
        ((EditText) record.findViewById(R.id.prescrition_beizhu)).setText("低盐饮食");
        // Adding a diagnosis goes through a screen opened for a result: the search word is typed,
        // settled so matches load, and the first match is tapped to send it back.
        forResult(record, record.findViewById(R.id.electronic_prescription_diagnosis_add), AddDiagnosisActivity.class, add -> {
            ((EditText) add.findViewById(R.id.add_dianosis_btn)).setText("高血压");
            settle();
            row(add.findViewById(R.id.add_diagnosis_recyclerview), 0).performClick();
        });
        // Row count before the commit, which is also the index of the row the commit appends.
        int histories = Backend.store().table("healthfileHistory").size();
        ElectronicsPrescriptionActivity rx = open(record, record.findViewById(R.id.certificate_commit_btn), ElectronicsPrescriptionActivity.class);
        // Later assertions read fields from this same object after the prescription is committed,
        // so they rely on that step writing into this row.
        JsonObject prescription = Backend.store().table("healthfileHistory").get(histories).getAsJsonObject(); // a new row: the chat's last consultation (history 3) is closed
        assertEquals("头晕一周", prescription.get("ask").getAsString());
        assertEquals("张小宝", text(rx, R.id.prescrition_name));

        addDrug(rx, "阿莫西林", "阿莫西林胶囊", 2);
        click(rx.findViewById(R.id.electronics_continue_add));
        // Wheel row 0 here and row 2 for the first drug give the two different frequencies checked
        // after the commit.
        addDrug(rx, "硝苯地平", "硝苯地平缓释片", 0);
        assertEquals(2, ((RecyclerView) rx.findViewById(R.id.electronics_recycler_result)).getAdapter().getItemCount());

        click(rx.findViewById(R.id.electronics_commit_btn));
        // Still exactly one more row than before the record was committed, so the prescription
        // adds no row of its own.
        assertEquals(histories + 1, Backend.store().table("healthfileHistory").size()); // the prescription goes into the record's row
        assertEquals("原发性高血压(不可报销 )", prescription.get("primaryDiagnosis").getAsString());
        assertEquals(2, prescription.get("healthFileId").getAsInt()); // 张小宝's health file
        // Per-drug values are joined by commas in the order the drugs were added: the first drug's
        // value, then the second's.
        assertEquals("1,2", prescription.get("cdbSelect").getAsString());
        assertEquals("每日三次,每日一次", prescription.get("onceDay").getAsString());
        // Seven days for each drug, from the day field addDrug fills.
        assertEquals("7,7", prescription.get("courseDay").getAsString());
        assertTrue(rx.isFinishing());
        assertEquals(12, shadowOf(rx).getResultCode());

        // the patient sees the consultation as one row, with what the doctor wrote; the closed 12-04 one keeps what it held
        signIn();
        HealthfileActivity file = start(HealthfileActivity.class, new Intent(App.context, HealthfileActivity.class).putExtra("healthFileId", 2));
        RecyclerView history = file.findViewById(R.id.recyclerview03);
        // Two history rows: an earlier consultation and the one just written.
        assertEquals(2, history.getAdapter().getItemCount());
        assertEquals("购药咨询 发烧38.5度", J12FindDoctorTest.text(history, 0, R.id.tv_selete) + " " + J12FindDoctorTest.text(history, 0, R.id.tv_inquiry_context));
        assertEquals("头晕一周 低盐饮食", J12FindDoctorTest.text(history, 1, R.id.tv_inquiry_context) + " " + J12FindDoctorTest.text(history, 1, R.id.tv_proposal));
        assertEquals("已关闭", J12FindDoctorTest.text(history, 1, R.id.tv_state)); // no chat holds it open
    }

    @Test
    public void aDiagnosisTheClaimDoesNotCoverReadsInGreen() throws Exception {
        // Started on its own with a doctor id, with no record screen behind it.
        AddDiagnosisActivity add = start(AddDiagnosisActivity.class, new Intent().putExtra("doctorId", 1));
        ((EditText) add.findViewById(R.id.add_dianosis_btn)).setText("高血压");
        settle();
        TextView name = row(add.findViewById(R.id.add_diagnosis_recyclerview), 0).findViewById(R.id.diagnosis_first_name);
        // Here the tag comes before the diagnosis name, whereas the prescription row stores it
        // after the name.
        assertEquals("(不可报销)原发性高血压", name.getText().toString());
        // getColor returns the resolved ARGB int, which is what getCurrentTextColor reports.
        assertEquals(add.getResources().getColor(R.color.green), name.getCurrentTextColor()); // the colour, not its resource id
    }

    /** Picks a drug by a search for its name, its use (the wheel's row), 2 a time for 7 days, and saves it to the prescription. */
    private static void addDrug(ElectronicsPrescriptionActivity rx, String keyword, String name, int use) throws Exception {
        // Each call enters its drug in row 0 of this list.
        RecyclerView drugs = rx.findViewById(R.id.electronics_recycler_add);
        // Tapping the name field opens the drug search for a result, and its first hit becomes
        // this row's drug.
        forResult(rx, row(drugs, 0).findViewById(R.id.ed_name_rl), SearchActivity.class, search -> {
            ((EditText) search.findViewById(R.id.et_context)).setText(keyword);
            click(search.findViewById(R.id.myfans_imge_shousuo));
            row(search.findViewById(R.id.rv_recyclerview), 0).performClick();
        });
        // Looked up again once the search result has been delivered and settled.
        View drug = row(drugs, 0);
        assertEquals(name, ((TextView) drug.findViewById(R.id.ed_name)).getText().toString());
        click(drug.findViewById(R.id.tv_item_use_way_rl));
        // The use-way picker is the latest dialog; its decor view holds both the wheel and the
        // confirm button.
        View picker = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        ((NumberPicker) DoctorWorkspaceTest.wheel(picker)).setValue(use);
        click(find(picker, "确定"));
        // Sizes are in pixels, so 32 dp is scaled by density: at density 2.0 each button needs at
        // least 64 px in width and height.
        for (int id : new int[]{R.id.tv_item_count_add, R.id.tv_item_count_sub}) { // finger-sized (32dp), beside the count
            View v = drug.findViewById(id);
            float dp = v.getResources().getDisplayMetrics().density;
            assertTrue(v.getWidth() >= 32 * dp && v.getHeight() >= 32 * dp && v.getParent() == drug.findViewById(R.id.tv_item_number).getParent());
        }
        ((EditText) drug.findViewById(R.id.et_item_use_num)).setText("2");
        ((EditText) drug.findViewById(R.id.et_item_use_day)).setText("7");
        // Saving moves the filled row into the result list that the caller counts.
        click(rx.findViewById(R.id.electronics_save_btn));
    }


    /**
     * Given the opened screen; it may throw, so steps can call helpers that do.
     */
    interface Step<T> {
        void on(T screen) throws Exception;
    }

    /** Clicks a view that opens a screen for a result, works that screen, and hands its result back as Android would. */
    static <T extends Activity> void forResult(Activity from, View view, Class<T> screen, Step<T> step) throws Exception {
        click(view);
        // The request for a result supplies both the intent to build the screen from and the
        // request code to answer with.
        ShadowActivity.IntentForResult asked = shadowOf(from).getNextStartedActivityForResult();
        // Also takes the same start off the plain started-activity queue, so it is not picked up
        // from there later.
        shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), asked.intent.getComponent().getClassName());
        // Built from the very intent the caller sent, so its extras reach the screen.
        T to = start(screen, asked.intent);
        step.on(to);
        settle();
        // The step must have made the screen finish, or there is no result to hand back.
        assertTrue(to.isFinishing());
        // Returns the screen's result code and data under the original request code.
        shadowOf(from).callOnActivityResult(asked.requestCode, shadowOf(to).getResultCode(), shadowOf(to).getResultIntent());
        settle();
    }
}
