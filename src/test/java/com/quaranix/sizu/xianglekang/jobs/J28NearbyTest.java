package com.quaranix.sizu.xianglekang.jobs;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.quaranix.sizu.xianglekang.R;
import com.quaranix.sizu.xianglekang.activity.MainActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

/** J28: the nearby tab lists the pharmacies and clinics around the phone's position. */
public class J28NearbyTest extends AccountJobTest {

    @Test
    public void nearbyTabListsThePlacesAroundTheGpsFix() throws Exception {
        Gps.allow();
        MainActivity main = openApp(R.id.daohanglan_fujinyaodian_layout);
        Gps.at(39.9087, 116.3975, 5000); // Tian'anmen, Beijing
        settle();
        View nearby = tab(main, "Three").getView();
        RecyclerView list = nearby.findViewById(R.id.recyclerview03);
        assertEquals(4, list.getAdapter().getItemCount());
        assertEquals("康乐大药房(王府井店)", J12FindDoctorTest.text(list, 0, R.id.tv_address_name));
    }
}
