package com.quaranix.sizu.xianglekang.jobs;

import android.content.Intent;

import com.quaranix.sizu.xianglekang.R;
import com.quaranix.sizu.xianglekang.activity.NearpharmacyShangjiadianpuHome;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import backend.Backend;

import static org.junit.Assert.assertEquals;

/** J29: a pharmacy's storefront (opened as the nearby list opens a pharmacy, type 5) and an in-store order. */
public class J29StorefrontTest extends AppTest {

    @Test
    public void storefrontAndInStoreOrder() throws Exception {
        signIn();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NearpharmacyShangjiadianpuHome.class)
                .putExtra("pharmacyId", 2).putExtra("type", 5);
        ActivityController<NearpharmacyShangjiadianpuHome> screen = Robolectric.buildActivity(NearpharmacyShangjiadianpuHome.class, intent).setup();
        NearpharmacyShangjiadianpuHome shop = screen.get();
        Lists.run(3000);
        assertEquals("同仁堂药店(前门店)", J13DoctorProfileTest.text(shop, R.id.tv_pharmacygetMain_name));
        assertEquals("北京市东城区前门大街24号", J13DoctorProfileTest.text(shop, R.id.tv_pharmacygetMain_position));

        int orders = Backend.store().table("v_vendor_venofflineorders").size();
        Lists.click(shop.findViewById(R.id.apply_deduction));
        Lists.click(ShadowDialog.getLatestDialog().findViewById(R.id.determine));
        assertEquals("申请成功！", ShadowToast.getTextOfLatestToast());
        assertEquals(orders + 1, Backend.store().table("v_vendor_venofflineorders").size());
        screen.pause().stop().destroy();
    }
}
