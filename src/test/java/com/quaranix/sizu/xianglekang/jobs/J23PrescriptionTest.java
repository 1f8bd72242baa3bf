/*
 * Checks how prescriptions reach the patient against the in-process Backend. Two tests follow a
 * history row's prescription button in file 1 to the prescription sheet or the medication-advice
 * screen and check name, diagnosis and drug rows. Another reads the checkout's prescription list,
 * built by checkoutList, and one prescription's info page. The last signs in as a doctor account
 * and posts a diagnosis record through OkGo, then a prescription through the order model. It then
 * signs back in as the patient to find that prescription at checkout, on its info page and at the
 * end of file 2's history.
 */
package com.quaranix.sizu.xianglekang.jobs;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.quaranix.sizu.xianglekang.R;
import com.quaranix.sizu.xianglekang.activity.HealthfileActivity;
import com.quaranix.sizu.xianglekang.activity.KaiJuChuFangDanActivity;
import com.quaranix.sizu.xianglekang.activity.PrescriptionActivity;
import com.quaranix.sizu.xianglekang.activity.PrescriptionInfoActivity;
import com.quaranix.sizu.xianglekang.bean.DoctorOrderBean;
import com.quaranix.sizu.xianglekang.ext.BaseResponse;
import com.quaranix.sizu.xianglekang.model.DoctorOrderModel;
import com.quaranix.sizu.xianglekang.myactivity.MyPrescriptionSheetNewActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;
import java.util.Map;

import backend.Backend;

import okhttp3.Call;
import okhttp3.Response;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;

/** J23: the prescription of a consultation in a health file's history. */
public class J23PrescriptionTest extends AppTest {

    @Test
    public void prescriptionFromTheFilesHistory() throws Exception {
        signIn();
        // History row 0 of file 1 is the consultation whose prescription sheet is checked.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HealthfileActivity.class).putExtra("healthFileId", 1);
        HealthfileActivity file = Robolectric.buildActivity(HealthfileActivity.class, intent).setup().get();
        settle();
        RecyclerView history = file.findViewById(R.id.recyclerview03);
        J12FindDoctorTest.item(history, 0).findViewById(R.id.bt_Prescription).performClick();

        // Opens the sheet that the history row's button started from the file screen.
        MyPrescriptionSheetNewActivity sheet = J13DoctorProfileTest.open(MyPrescriptionSheetNewActivity.class, file);
        assertEquals("张三", J13DoctorProfileTest.text(sheet, R.id.cfd_name));
        assertEquals("临床诊断:原发性高血压", J13DoctorProfileTest.text(sheet, R.id.cfd_content));
        RecyclerView drugs = sheet.findViewById(R.id.my_prescription_sheet_western_medicine_rv);
        assertEquals(1, drugs.getAdapter().getItemCount());
        assertEquals("硝苯地平缓释片(可报销)", J12FindDoctorTest.text(drugs, 0, R.id.item_cfd_name)); // as its order (J24) and the drug list tell
        // Row 0 of the inspection-report list shows its count text.
        assertEquals("X1次", J12FindDoctorTest.text(sheet.findViewById(R.id.my_prescription_sheet_inspection_report_rv), 0, R.id.item_inspect_report_num));
        assertEquals("结算", J13DoctorProfileTest.text(sheet, R.id.cfd_submit));
        assertFalse(Backend.sentInClear("/api/d/pass/rxs/info/user")); // the sheet's diagnosis and drugs, and whether it is paid (with the token)
        assertFalse(Backend.sentInClear("/api/d/pass/rxs/items/info/user"));
        assertFalse(Backend.sentInClear("/api/inquiryOrder/isPayOver"));
    }

    @Test
    public void theCheckoutsPrescriptionsAreTheirConsultations() throws Exception {
        signIn();
        // Only used as the base of the info screen's intent below, which keeps its empty
        // PrescriptionId list.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PrescriptionActivity.class).putIntegerArrayListExtra("PrescriptionId", new java.util.ArrayList<>());
        RecyclerView list = checkoutList();
        // The first ten characters cover a yyyy-MM-dd date and drop anything after it; date,
        // doctor and patient are joined by spaces.
        assertEquals("2026-12-02 李明 张三", J12FindDoctorTest.text(list, 0, R.id.item_date).substring(0, 10) + " " // consultation 1's date, doctor and patient
                + J12FindDoctorTest.text(list, 0, R.id.item_doctorName) + " " + J12FindDoctorTest.text(list, 0, R.id.item_fileName));
        // new Intent(intent) copies the extras, setClass points it at the info screen, and id 1
        // selects the prescription.
        PrescriptionInfoActivity info = Robolectric.buildActivity(PrescriptionInfoActivity.class, new Intent(intent).setClass(RuntimeEnvironment.getApplication(), PrescriptionInfoActivity.class).putExtra("id", 1)).setup().get();
        settle();
        // Name, age and sex are joined by tabs.
        assertEquals("张三\t36岁\t男", J13DoctorProfileTest.text(info, R.id.Patient_doctorName)); // his age from his ID number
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
        // A single drug row on the advice screen.
        assertEquals(1, ((RecyclerView) advice.findViewById(R.id.cfd_medicineRv)).getAdapter().getItemCount());
    }

    @Test
    public void aPrescriptionTheDoctorWroteOpensForThePatientWithItsDrugClasses() throws Exception {
        signIn("13800000003", "123456"); // the doctor sends the record (电子病历) as DiagnosisCertificateNewActivity does, then the prescription into its row as ElectronicsPrescriptionActivity does
        // The token stored at sign-in is read back, with an empty string as the fallback.
        String token = (String) org.zennora.utils.SPUtils.get(RuntimeEnvironment.getApplication(), "token", "");
        // A one-element array lets the anonymous callback hand the response body out, since the
        // local itself must be effectively final.
        String[] record = new String[1];
        // hfhId 3 names the consultation the new record is attached to.
        OkGo.post("https://app.example/api/test/addNewHfhAndSaveDiagnoseCertification").params("token", token).params("hfhId", 3) // 张小宝's consultation
                .params("illselfdesc", "胃痛三天").params("mixcontent", "无").params("primarydiagnose", "慢性胃炎(不可报销 )").params("proposal", "多饮温水，清淡饮食")
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        record[0] = s;
                    }
                });
        // Lets the asynchronous post complete and its callback run; until then record[0] is still
        // null.
        settle();
        Map<String, Object> map = new HashMap<>();
        map.put("doctorId", 1);
        // The data field of the record's response is the id the prescription is written against.
        map.put("hfhId", new org.json.JSONObject(record[0]).getInt("data"));
        map.put("primaryDiagnosis", "慢性胃炎(不可报销 )");
        map.put("token", token);
        // The per-drug lists each hold two comma-separated entries in the same order, one for each
        // drug.
        map.put("cdbSelect", "1,2");
        map.put("cdbCount", "2,1");
        map.put("type", "1");
        map.put("remark", "饭后服用");
        map.put("speIds", "1,2");
        map.put("healthfileId", 2);
        map.put("createOrder", "1");
        map.put("onceDay", "每日三次,每日一次");
        map.put("onceCountCount", "1,1");
        map.put("onceCountUnit", "粒,片");
        map.put("courseDay", "5,30");
        // blockingFirst waits for the first emitted response, so the call finishes before the
        // assertion.
        BaseResponse<DoctorOrderBean> written = new DoctorOrderModel().getDoctorOrder(map).blockingFirst();
        assertEquals(203, written.getStatus());

        signIn(); // the patient is offered it at checkout, then opens the file's history
        RecyclerView offered = checkoutList();
        // The newest prescription is the checkout list's last row.
        int rx = offered.getAdapter().getItemCount() - 1;
        // Today's date in yyyy-MM-dd is ten characters, matching the ten-character prefix
        // compared, so the prescription must have been written today.
        assertEquals(new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date()) + " 李明 张小宝", J12FindDoctorTest.text(offered, rx, R.id.item_date).substring(0, 10)
                + " " + J12FindDoctorTest.text(offered, rx, R.id.item_doctorName) + " " + J12FindDoctorTest.text(offered, rx, R.id.item_fileName));
        Lists.tap(offered, rx, 0); // its page: the category and what the doctor wrote
        // The list's context is the checkout screen, which is the screen the tap above started
        // from.
        PrescriptionInfoActivity info = J13DoctorProfileTest.open(PrescriptionInfoActivity.class, (android.app.Activity) offered.getContext());
        assertEquals("咨询分类:\t内科 多饮温水，清淡饮食 饭后服用", J13DoctorProfileTest.text(info, R.id.Patient_fileName) + " "
                + J13DoctorProfileTest.text(info, R.id.tv_proposal) + " " + J13DoctorProfileTest.text(info, R.id.tv_content));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HealthfileActivity.class).putExtra("healthFileId", 2);
        HealthfileActivity file = Robolectric.buildActivity(HealthfileActivity.class, intent).setup().get();
        settle();
        RecyclerView history = file.findViewById(R.id.recyclerview03);
        // The file's newest history row is the last one.
        int last = history.getAdapter().getItemCount() - 1;
        // The drug classes of both drugs are joined with '、'.
        assertEquals("药品分类:心脑血管、抗菌消炎", J12FindDoctorTest.text(history, last, R.id.tv_hospital));
        J12FindDoctorTest.item(history, last).findViewById(R.id.bt_Prescription).performClick();

        KaiJuChuFangDanActivity advice = J13DoctorProfileTest.open(KaiJuChuFangDanActivity.class, file);
        // The latest toast must not be that message when the advice screen opens.
        assertNotEquals("该处方单已失效！", ShadowToast.getTextOfLatestToast());
        assertEquals("张小宝", J13DoctorProfileTest.text(advice, R.id.cfd_name));
        assertEquals("慢性胃炎(不可报销 )", J13DoctorProfileTest.text(advice, R.id.cfd_content));
        assertEquals("医师：李明", J13DoctorProfileTest.text(advice, R.id.cfd_doctor));
        // Two drug rows, one for each drug in the order.
        assertEquals(2, ((RecyclerView) advice.findViewById(R.id.cfd_medicineRv)).getAdapter().getItemCount());
    }

    /** The checkout's list of the user's prescriptions (none used yet). */
    private static RecyclerView checkoutList() throws InterruptedException {
        // Starts with an empty PrescriptionId list.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PrescriptionActivity.class).putIntegerArrayListExtra("PrescriptionId", new java.util.ArrayList<>());
        RecyclerView list = Robolectric.buildActivity(PrescriptionActivity.class, intent).setup().get().findViewById(R.id.recyclerview03);
        // Settles after building so the rows have loaded before callers read them.
        settle();
        return list;
    }
}
