/*
 * Opens a hospital page with id 1 and type 1, and checks its header, the favourite menu, an
 * offline visit request, a doctor's profile and the full doctor list. The controller is paused and
 * stopped before other screens are opened from the page, and destroyed at the end. The second case
 * checks that a doctor row passes the signed-in user's silver balance forward in the my_yinlebi
 * extra.
 */
package com.quaranix.sizu.xianglekang.jobs;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.quaranix.sizu.xianglekang.R;
import com.quaranix.sizu.xianglekang.activity.HomepageXunyiwenzhengYishengliebiaogengduoAcitivity;
import com.quaranix.sizu.xianglekang.activity.NonShopInstitutionActivity;
import com.quaranix.sizu.xianglekang.myactivity.HomepageXunYiWenZhenNewActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import backend.Backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** J30: a hospital's page (opened as the nearby list opens it), favourite, an offline visit request, its doctors. */
public class J30ClinicTest extends AppTest {

    @Test
    public void hospitalPageFavouriteVisitAndDoctors() throws Exception {
        signIn();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NonShopInstitutionActivity.class)
                .putExtra("id", 1).putExtra("type", 1);
        ActivityController<NonShopInstitutionActivity> screen = Robolectric.buildActivity(NonShopInstitutionActivity.class, intent).setup();
        NonShopInstitutionActivity clinic = screen.get();
        // The page fields are read only after Lists.run(3000).
        Lists.run(3000);
        assertEquals("北京协和医院", J13DoctorProfileTest.text(clinic, R.id.insName));
        assertEquals("北京市东城区帅府园1号", J13DoctorProfileTest.text(clinic, R.id.tvLocal));
        assertEquals("010-69150001", J13DoctorProfileTest.text(clinic, R.id.non_shop_tel_num)); // as the nearby list gives it (J28)
        // The page lists two doctors, the same count the full doctor list shows further down.
        assertEquals(2, ((RecyclerView) clinic.findViewById(R.id.rvDoctorList)).getAdapter().getItemCount());

        Lists.click(clinic.findViewById(R.id.menuRight));
        assertEquals("收藏成功", ShadowToast.getTextOfLatestToast());
        // Only the first medicalOrganization row is checked, and it must be flagged as collected
        // after the menu click.
        assertTrue(Backend.store().table("medicalOrganization").get(0).getAsJsonObject().get("collected").getAsBoolean());

        // The size before the request lets the check below require exactly one new visit row.
        int visits = Backend.store().table("d_org_orgofflineorders").size();
        Lists.click(clinic.findViewById(R.id.apply_deduction));
        // The request is stored only through the dialog's determine button.
        Lists.click(ShadowDialog.getLatestDialog().findViewById(R.id.determine));
        assertEquals("申请成功！", ShadowToast.getTextOfLatestToast());
        assertEquals(visits + 1, Backend.store().table("d_org_orgofflineorders").size());

        Lists.click(J12FindDoctorTest.item((RecyclerView) clinic.findViewById(R.id.rvDoctorList), 0).findViewById(R.id.root)); // a doctor's row
        screen.pause().stop(); // the page's timer stops while it is hidden
        // The profile is built from the intent the hospital page started for the clicked doctor
        // row.
        HomepageXunyiwenzhengYishengliebiaogengduoAcitivity profile = J13DoctorProfileTest.open(HomepageXunyiwenzhengYishengliebiaogengduoAcitivity.class, clinic);
        assertEquals("李明", J13DoctorProfileTest.text(profile, R.id.tv_doctorgetbyid_doctorname));
        // This button is still clicked on the stopped hospital page, and the doctor list opened
        // next must come from it.
        Lists.click(clinic.findViewById(R.id.btn_consultgetdoctors_start_1));
        HomepageXunYiWenZhenNewActivity doctors = J13DoctorProfileTest.open(HomepageXunYiWenZhenNewActivity.class, clinic);
        // The full doctor list shows the same two doctors as the hospital page.
        assertEquals(2, ((RecyclerView) doctors.findViewById(R.id.doctor_rv)).getAdapter().getItemCount());
        screen.destroy();
    }

    @Test
    public void aDoctorOpenedFromTheHospitalPageGetsTheUsersCoins() throws Exception {
        signIn();
        ActivityController<NonShopInstitutionActivity> screen = Robolectric.buildActivity(NonShopInstitutionActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), NonShopInstitutionActivity.class).putExtra("id", 1).putExtra("type", 1)).setup();
        NonShopInstitutionActivity clinic = screen.get();
        Lists.run(3000);
        Lists.click(J12FindDoctorTest.item((RecyclerView) clinic.findViewById(R.id.rvDoctorList), 0).findViewById(R.id.root));
        // Compared with no tolerance, and the −1 default makes a missing extra fail instead of
        // passing as zero.
        assertEquals(AccountJobTest.user(PHONE).get("silver").getAsDouble(), // the user's 银乐币
                org.robolectric.Shadows.shadowOf(clinic).getNextStartedActivity().getDoubleExtra("my_yinlebi", -1), 0);
        screen.destroy();
    }
}
