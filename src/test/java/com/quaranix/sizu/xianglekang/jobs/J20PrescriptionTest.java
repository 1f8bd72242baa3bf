package com.quaranix.sizu.xianglekang.jobs;

import static org.junit.Assert.assertEquals;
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
import com.quaranix.sizu.xianglekang.R;
import com.quaranix.sizu.xianglekang.activity.SearchActivity;
import com.quaranix.sizu.xianglekang.im.bean.HealthBean;
import com.quaranix.sizu.xianglekang.myactivity.AddDiagnosisActivity;
import com.quaranix.sizu.xianglekang.myactivity.DiagnosisCertificateNewActivity;
import com.quaranix.sizu.xianglekang.myactivity.ElectronicsPrescriptionActivity;
import com.quaranix.sizu.xianglekang.utils.JsonUtil;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import backend.Backend;

/** J20: the doctor writes a diagnosis record and an e-prescription for a patient of a consultation. */
public class J20PrescriptionTest extends MutualJobTest {

    @Test
    public void theDoctorWritesADiagnosisAndAPrescription() throws Exception {
        signIn("13800000003", PASSWORD);
        HealthBean patient = JsonUtil.parseJsonToBean("{\"code\":200,\"data\":{\"id\":1,\"doctorId\":1,\"type\":\"1\",\"illnessUserId\":\"1\","
                + "\"name\":\"张三\",\"sex\":true,\"age\":\"36\",\"moName\":\"头晕\",\"healthFileHistoryId\":1}}", HealthBean.class);
        // the chat screen that opened the record screen for the doctor is missing: it starts from its manifest entry with the patient
        DiagnosisCertificateNewActivity record = start(DiagnosisCertificateNewActivity.class, new Intent().putExtra("illnessId", patient));
        ((EditText) record.findViewById(R.id.certificate_et1)).setText("头晕一周");
        ((EditText) record.findViewById(R.id.certificate_et2)).setText("高血压病史三年");
        forResult(record, record.findViewById(R.id.electronic_prescription_diagnosis_add), AddDiagnosisActivity.class, add -> {
            ((EditText) add.findViewById(R.id.add_dianosis_btn)).setText("高血压");
            settle();
            row(add.findViewById(R.id.add_diagnosis_recyclerview), 0).performClick();
        });
        int histories = Backend.store().table("healthfileHistory").size();
        ElectronicsPrescriptionActivity rx = open(record, record.findViewById(R.id.certificate_commit_btn), ElectronicsPrescriptionActivity.class);
        assertEquals(histories + 1, Backend.store().table("healthfileHistory").size());
        assertEquals("头晕一周", last("healthfileHistory").get("illselfdesc").getAsString());
        assertEquals("张三", ((TextView) rx.findViewById(R.id.prescrition_name)).getText().toString());

        RecyclerView drugs = rx.findViewById(R.id.electronics_recycler_add);
        forResult(rx, row(drugs, 0).findViewById(R.id.ed_name_rl), SearchActivity.class, search -> {
            ((EditText) search.findViewById(R.id.et_context)).setText("阿莫西林");
            click(search.findViewById(R.id.myfans_imge_shousuo));
            row(search.findViewById(R.id.rv_recyclerview), 0).performClick();
        });
        View drug = row(drugs, 0);
        assertEquals("阿莫西林胶囊", ((TextView) drug.findViewById(R.id.ed_name)).getText().toString());
        click(drug.findViewById(R.id.tv_item_use_way_rl));
        View picker = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        ((NumberPicker) DoctorWorkspaceTest.wheel(picker)).setValue(2);
        click(find(picker, "确定"));
        ((EditText) drug.findViewById(R.id.et_item_use_num)).setText("2");
        ((EditText) drug.findViewById(R.id.et_item_use_day)).setText("7");
        click(rx.findViewById(R.id.electronics_save_btn));
        assertEquals(1, ((RecyclerView) rx.findViewById(R.id.electronics_recycler_result)).getAdapter().getItemCount());

        click(rx.findViewById(R.id.electronics_commit_btn));
        assertEquals(histories + 2, Backend.store().table("healthfileHistory").size());
        JsonObject prescription = last("healthfileHistory");
        assertEquals("原发性高血压(不可报销 )", prescription.get("primaryDiagnosis").getAsString());
        assertEquals("1", prescription.get("cdbSelect").getAsString());
        assertEquals("每日三次", prescription.get("onceDay").getAsString());
        assertEquals("7", prescription.get("courseDay").getAsString());
        assertTrue(rx.isFinishing());
        assertEquals(12, shadowOf(rx).getResultCode());
    }

    interface Step<T> {
        void on(T screen) throws Exception;
    }

    /** Clicks a view that opens a screen for a result, works that screen, and hands its result back as Android would. */
    static <T extends Activity> void forResult(Activity from, View view, Class<T> screen, Step<T> step) throws Exception {
        click(view);
        ShadowActivity.IntentForResult asked = shadowOf(from).getNextStartedActivityForResult();
        shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), asked.intent.getComponent().getClassName());
        T to = start(screen, asked.intent);
        step.on(to);
        settle();
        assertTrue(to.isFinishing());
        shadowOf(from).callOnActivityResult(asked.requestCode, shadowOf(to).getResultCode(), shadowOf(to).getResultIntent());
        settle();
    }
}
