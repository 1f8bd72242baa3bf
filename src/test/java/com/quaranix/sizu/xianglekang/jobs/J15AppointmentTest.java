/*
 * Walks the appointment-booking flow as a signed-in user across three screens: the hospital list,
 * then the departments of a tapped hospital, then the doctors of a tapped department. Each later
 * screen comes from the intent the previous one started, opened through helpers shared with other
 * job tests, and each list's rows are checked.
 */
package com.quaranix.sizu.xianglekang.jobs;

import android.support.v7.widget.RecyclerView;

import com.quaranix.sizu.xianglekang.R;
import com.quaranix.sizu.xianglekang.activity.HomepageYuyueguahaoKeshiActivity;
import com.quaranix.sizu.xianglekang.activity.HomepageYuyueguahaoYishengActivity;
import com.quaranix.sizu.xianglekang.activity.HomepageYuyueguahaoYiyuanActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;

/** J15: booking a hospital appointment, hospital then department then its doctors. */
public class J15AppointmentTest extends AppTest {

    @Test
    public void hospitalDepartmentDoctors() throws Exception {
        signIn();
        HomepageYuyueguahaoYiyuanActivity hospitals = Robolectric.buildActivity(HomepageYuyueguahaoYiyuanActivity.class).setup().get();
        settle();
        RecyclerView list = hospitals.findViewById(R.id.rv_yuyueguahao_yiyuan);
        // The list must show three hospitals; row 1 is tapped so the departments below belong to
        // it.
        assertEquals(3, list.getAdapter().getItemCount());
        assertEquals("北京大学第三医院", J12FindDoctorTest.text(list, 1, R.id.tv_yiyuan_name));
        J12FindDoctorTest.item(list, 1).findViewById(R.id.ll_yiyuan).performClick();

        // Builds the departments screen from what the hospitals screen started after the tap
        // above.
        HomepageYuyueguahaoKeshiActivity departments = J13DoctorProfileTest.open(HomepageYuyueguahaoKeshiActivity.class, hospitals);
        RecyclerView menus = departments.findViewById(R.id.rv_yuyueguahao_keshi);
        assertEquals(3, menus.getAdapter().getItemCount());
        assertEquals("外科", J12FindDoctorTest.text(menus, 1, R.id.tv_keshi));
        // The tap goes to the department name itself rather than the whole row.
        J12FindDoctorTest.item(menus, 1).findViewById(R.id.tv_keshi).performClick();

        HomepageYuyueguahaoYishengActivity doctors = J13DoctorProfileTest.open(HomepageYuyueguahaoYishengActivity.class, departments);
        RecyclerView listed = doctors.findViewById(R.id.rv_yuyueguahao_yisheng);
        // Row 0's menu name repeats the department tapped earlier, so the choice reaches this
        // screen.
        assertEquals(2, listed.getAdapter().getItemCount());
        assertEquals("外科", J12FindDoctorTest.text(listed, 0, R.id.tv_yuyueguahao_yisheng_menuName));
    }
}
