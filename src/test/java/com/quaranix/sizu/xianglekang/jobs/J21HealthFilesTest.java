package com.quaranix.sizu.xianglekang.jobs;

import android.support.v7.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;

import com.quaranix.sizu.xianglekang.R;
import com.quaranix.sizu.xianglekang.activity.HealthRecordsActivity;
import com.quaranix.sizu.xianglekang.activity.HealthfileActivity;
import com.quaranix.sizu.xianglekang.activity.MedicalHistoryActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import backend.Backend;

import static org.junit.Assert.assertEquals;

/** J21 and J22: my family's health files; a file's consultation history and its medical and allergy history. */
public class J21HealthFilesTest extends AppTest {

    @Test
    public void filesListedThenOneDeleted() throws Exception {
        signIn();
        HealthRecordsActivity files = Robolectric.buildActivity(HealthRecordsActivity.class).setup().get();
        settle();
        RecyclerView list = files.findViewById(R.id.recyclerview03);
        JsonArray stored = Backend.store().table("healthfile");
        int count = stored.size();
        assertEquals(count, list.getAdapter().getItemCount());

        JsonElement last = stored.get(count - 1);
        Lists.tap(list, count - 1, R.id.btn_delete);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.confirm_button));
        assertEquals(count - 1, list.getAdapter().getItemCount());
        assertEquals(count - 1, stored.size());
        stored.add(last); // the stand-in is shared by the tests of this run
    }

    @Test
    public void aFilesHistoryAndMedicalHistory() throws Exception {
        signIn();
        HealthRecordsActivity files = Robolectric.buildActivity(HealthRecordsActivity.class).setup().get();
        settle();
        Lists.tap(files.findViewById(R.id.recyclerview03), 0, 0);
        HealthfileActivity file = J13DoctorProfileTest.open(HealthfileActivity.class, files);
        RecyclerView history = file.findViewById(R.id.recyclerview03);
        int records = 0;
        for (JsonElement e : Backend.store().table("healthfileHistory"))
            if (e.getAsJsonObject().has("healthFileId") && e.getAsJsonObject().get("healthFileId").getAsInt() == 1) records++;
        assertEquals(records, history.getAdapter().getItemCount());

        click(file.findViewById(R.id.tv_string));
        MedicalHistoryActivity medical = J13DoctorProfileTest.open(MedicalHistoryActivity.class, file);
        RecyclerView illnesses = medical.findViewById(R.id.recyclerview03);
        assertEquals(1, illnesses.getAdapter().getItemCount());
    }
}
