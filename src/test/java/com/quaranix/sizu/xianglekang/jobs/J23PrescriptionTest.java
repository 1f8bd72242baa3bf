package com.quaranix.sizu.xianglekang.jobs;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.quaranix.sizu.xianglekang.R;
import com.quaranix.sizu.xianglekang.activity.HealthfileActivity;
import com.quaranix.sizu.xianglekang.activity.KaiJuChuFangDanActivity;
import com.quaranix.sizu.xianglekang.myactivity.MyPrescriptionSheetNewActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;

/** J23: the prescription of a consultation in a health file's history. */
public class J23PrescriptionTest extends AppTest {

    @Test
    public void prescriptionFromTheFilesHistory() throws Exception {
        signIn();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HealthfileActivity.class).putExtra("healthFileId", 1);
        HealthfileActivity file = Robolectric.buildActivity(HealthfileActivity.class, intent).setup().get();
        settle();
        RecyclerView history = file.findViewById(R.id.recyclerview03);
        J12FindDoctorTest.item(history, 0).findViewById(R.id.bt_Prescription).performClick();

        MyPrescriptionSheetNewActivity sheet = J13DoctorProfileTest.open(MyPrescriptionSheetNewActivity.class, file);
        assertEquals("张三", J13DoctorProfileTest.text(sheet, R.id.cfd_name));
        assertEquals("临床诊断:原发性高血压", J13DoctorProfileTest.text(sheet, R.id.cfd_content));
        RecyclerView drugs = sheet.findViewById(R.id.my_prescription_sheet_western_medicine_rv);
        assertEquals(1, drugs.getAdapter().getItemCount());
        assertEquals("X1次", J12FindDoctorTest.text(sheet.findViewById(R.id.my_prescription_sheet_inspection_report_rv), 0, R.id.item_inspect_report_num));
        assertEquals("结算", J13DoctorProfileTest.text(sheet, R.id.cfd_submit));
    }

    @Test
    public void medicationAdviceFromTheFilesHistory() throws Exception {
        signIn();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HealthfileActivity.class).putExtra("healthFileId", 1);
        HealthfileActivity file = Robolectric.buildActivity(HealthfileActivity.class, intent).setup().get();
        settle();
        J12FindDoctorTest.item(file.findViewById(R.id.recyclerview03), 1).findViewById(R.id.bt_Prescription).performClick(); // a 用药咨询

        KaiJuChuFangDanActivity advice = J13DoctorProfileTest.open(KaiJuChuFangDanActivity.class, file);
        assertEquals("张三", J13DoctorProfileTest.text(advice, R.id.cfd_name));
        assertEquals("急性支气管炎(可报销 )", J13DoctorProfileTest.text(advice, R.id.cfd_content));
        assertEquals("医师：李明", J13DoctorProfileTest.text(advice, R.id.cfd_doctor));
        assertEquals(1, ((RecyclerView) advice.findViewById(R.id.cfd_medicineRv)).getAdapter().getItemCount());
    }
}
