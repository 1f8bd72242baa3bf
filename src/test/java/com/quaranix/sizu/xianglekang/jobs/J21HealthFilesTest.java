/*
 * Checks a user's health files against the in-process Backend's tables. One test compares the list
 * with the healthfile table, deletes the last file through a confirm dialog, and then puts the
 * deleted row back into the table. Others open a file's consultation history, its medical history
 * and the allergy page (found among the screen's fragments by allergies), and check that a second
 * user sees none of the first user's allergies. The last two cover the add and edit form: a saved
 * file is listed and reloads into the form, and tapping the name row keeps the name.
 */
package com.quaranix.sizu.xianglekang.jobs;

import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;

import com.quaranix.sizu.xianglekang.R;
import com.quaranix.sizu.xianglekang.activity.HealthRecordsActivity;
import com.quaranix.sizu.xianglekang.activity.HealthfileActivity;
import com.quaranix.sizu.xianglekang.activity.MedicalHistoryActivity;
import com.quaranix.sizu.xianglekang.activity.PatientInformationActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import backend.Backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** J21 and J22: my family's health files; a file's consultation history and its medical and allergy history. */
public class J21HealthFilesTest extends AppTest {

    @Test
    public void filesListedThenOneDeleted() throws Exception {
        signIn();
        HealthRecordsActivity files = Robolectric.buildActivity(HealthRecordsActivity.class).setup().get();
        settle();
        RecyclerView list = files.findViewById(R.id.recyclerview03);
        JsonArray stored = Backend.store().table("healthfile");
        // The list must hold one row per stored file.
        int count = stored.size();
        assertEquals(count, list.getAdapter().getItemCount());
        // Whole years from the stored birth date to today, so the expected label follows the day
        // the test runs; before this year's birthday it is one less.
        int age = java.time.Period.between(java.time.LocalDate.of(2019, 1, 1), java.time.LocalDate.now()).getYears(); // his birth date
        // Name, then a tab-padded bracket holding sex and age, e.g. age 7 gives the name followed
        // by a tab, "(", a tab, "男,7岁", a tab and ")".
        assertEquals("张小宝\t(\t男," + age + "岁\t)", J12FindDoctorTest.text(list, 1, R.id.tv_heathlists_name));

        // Kept before the delete so it can be added back once the checks are done.
        JsonElement last = stored.get(count - 1);
        Lists.tap(list, count - 1, R.id.btn_delete);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.confirm_button));
        assertEquals(count - 1, list.getAdapter().getItemCount());
        // The row leaves both the adapter and the table it reads from.
        assertEquals(count - 1, stored.size());
        stored.add(last); // the stand-in is shared by the tests of this run
    }

    @Test
    public void aFilesHistoryAndMedicalHistory() throws Exception {
        signIn();
        HealthRecordsActivity files = Robolectric.buildActivity(HealthRecordsActivity.class).setup().get();
        settle();
        // The history below is counted for health file 1, so row 0 must be that file.
        Lists.tap(files.findViewById(R.id.recyclerview03), 0, 0);
        HealthfileActivity file = J13DoctorProfileTest.open(HealthfileActivity.class, files);
        RecyclerView history = file.findViewById(R.id.recyclerview03);
        // Counts history rows for file 1; rows without a healthFileId are skipped so getAsInt is
        // never called on a missing field.
        int records = 0;
        for (JsonElement e : Backend.store().table("healthfileHistory"))
            if (e.getAsJsonObject().has("healthFileId") && e.getAsJsonObject().get("healthFileId").getAsInt() == 1) records++;
        assertEquals(records, history.getAdapter().getItemCount());

        // Opens the file's medical history.
        click(file.findViewById(R.id.tv_string));
        MedicalHistoryActivity medical = J13DoctorProfileTest.open(MedicalHistoryActivity.class, file);
        RecyclerView illnesses = medical.findViewById(R.id.recyclerview03);
        assertEquals(1, illnesses.getAdapter().getItemCount());
        // Built directly with file 2, so its list follows the id in its intent rather than the
        // file opened above.
        MedicalHistoryActivity other = Robolectric.buildActivity(MedicalHistoryActivity.class, // another file's history is its own
                new android.content.Intent().putExtra("healthFileId", 2)).setup().get();
        settle();
        RecyclerView its = other.findViewById(R.id.recyclerview03);
        assertEquals("既往体健", J12FindDoctorTest.text(its, 0, R.id.tv_list_content));

        RecyclerView allergies = allergies(medical); // the allergy page (it asks for file 0) lists the user's own
        assertEquals(1, allergies.getAdapter().getItemCount());
        assertEquals("青霉素过敏", J12FindDoctorTest.text(allergies, 0, R.id.tv_list_content));
        assertFalse(Backend.sentInClear("/api/healthfileHistory/getByHealthFile")); // the file's history, its illnesses and allergies
        // A second account signs in and asks for the same file 1.
        signIn("13800000002", "123456");
        MedicalHistoryActivity another = Robolectric.buildActivity(MedicalHistoryActivity.class,
                new android.content.Intent().putExtra("healthFileId", 1)).setup().get();
        settle();
        assertEquals(0, allergies(another).getAdapter().getItemCount()); // another user sees none of them
    }

    /** The list of the allergy page (the second tab) of a medical history screen. */
    static RecyclerView allergies(MedicalHistoryActivity screen) {
        // Searches the fragments now attached for the allergy page type and fails the test if none
        // is there.
        for (android.support.v4.app.Fragment f : screen.getSupportFragmentManager().getFragments())
            if (f instanceof com.quaranix.sizu.xianglekang.fragment.GuominshiFragment) return f.getView().findViewById(R.id.recyclerview03);
        throw new AssertionError("no allergy page");
    }

    @Test
    public void aNewFileIsListedAndItsFormFillsFromTheServer() throws Exception {
        signIn();
        // Built with no extras, so the form opens empty for a new file.
        PatientInformationActivity form = Robolectric.buildActivity(PatientInformationActivity.class).setup().get(); // as 添加 opens it
        settle();
        ((EditText) form.findViewById(R.id.ed_healthfileAddOrUpdate_name)).setText("王小红");
        ((EditText) form.findViewById(R.id.ed_healthfileAddOrUpdate_idcard)).setText("110101199001011237");
        ((RadioButton) form.findViewById(R.id.rb_healthfileAddOrUpdate_sex_woman)).setChecked(true);
        ((TextView) form.findViewById(R.id.btn_healthfileAddOrUpdate_birthdate)).setText("1990-01-01"); // as the date picker sets it
        ((EditText) form.findViewById(R.id.ed_healthfileAddOrUpdate_weight)).setText("50");
        ((EditText) form.findViewById(R.id.ed_healthfileAddOrUpdate_height)).setText("160");
        ((EditText) form.findViewById(R.id.ed_healthfileAddOrUpdate_medicalhistory)).setText("无");
        ((EditText) form.findViewById(R.id.ed_healthfileAddOrUpdate_allergichistory)).setText("无");
        // Saving must close the form.
        click(form.findViewById(R.id.btn_healthfileAddOrUpdate_start));
        assertTrue(form.isFinishing());

        HealthRecordsActivity files = Robolectric.buildActivity(HealthRecordsActivity.class).setup().get();
        settle();
        JsonArray stored = Backend.store().table("healthfile");
        // The new file is the table's last row and must show in a freshly opened list.
        assertEquals(stored.size(), ((RecyclerView) files.findViewById(R.id.recyclerview03)).getAdapter().getItemCount());
        // The id of that last row goes into an edit intent with the flag extra set, so the form
        // loads the saved file.
        PatientInformationActivity edit = Robolectric.buildActivity(PatientInformationActivity.class, new android.content.Intent()
                .putExtra("flag", 1).putExtra("healthFileId", stored.get(stored.size() - 1).getAsJsonObject().get("id").getAsInt())).setup().get();
        settle();
        assertEquals("王小红", ((EditText) edit.findViewById(R.id.ed_healthfileAddOrUpdate_name)).getText().toString());
        assertEquals("1990-01-01", ((TextView) edit.findViewById(R.id.btn_healthfileAddOrUpdate_birthdate)).getText().toString());
        // The sex chosen when adding must come back checked.
        assertTrue(((RadioButton) edit.findViewById(R.id.rb_healthfileAddOrUpdate_sex_woman)).isChecked());
    }

    @Test
    public void tappingTheNameRowOfAFileKeepsItsName() throws Exception {
        signIn();
        PatientInformationActivity edit = Robolectric.buildActivity(PatientInformationActivity.class,
                new android.content.Intent().putExtra("flag", 1).putExtra("healthFileId", 1)).setup().get();
        settle();
        // Clicking the row around the name field must leave the loaded name as it was.
        click(edit.findViewById(R.id.vgName));
        assertEquals("张三", ((EditText) edit.findViewById(R.id.ed_healthfileAddOrUpdate_name)).getText().toString());
    }
}
