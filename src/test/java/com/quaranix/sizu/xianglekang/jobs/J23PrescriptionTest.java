package com.quaranix.sizu.xianglekang.jobs;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.quaranix.sizu.xianglekang.R;
import com.quaranix.sizu.xianglekang.activity.HealthfileActivity;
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
        assertEquals("结算", J13DoctorProfileTest.text(sheet, R.id.cfd_submit));
    }
}
