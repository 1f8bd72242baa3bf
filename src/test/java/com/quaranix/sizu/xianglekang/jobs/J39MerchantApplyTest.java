/*
 * Walks one account through the merchant application screen and checks the row it adds to the
 * backend's pharmacy table. The test fills in the shop fields and ticks the protocol box. It picks
 * a region through three chained picker screens, each built from the intent the screen before it
 * started. A commit with no licence photos must be refused with a toast. The three photo slots are
 * then filled by answering each gallery request with one small PNG file. A second commit must
 * finish the screen and append a row holding the name, plain phone digits, area, owner and three
 * image fields.
 */
package com.quaranix.sizu.xianglekang.jobs;

import static com.quaranix.sizu.xianglekang.jobs.ShopTest.find;
import static com.quaranix.sizu.xianglekang.jobs.ShopTest.next;
import static com.quaranix.sizu.xianglekang.jobs.ShopTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.quaranix.sizu.xianglekang.R;
import com.quaranix.sizu.xianglekang.activity.HomepageShangjiaruzhu02Activity;
import com.quaranix.sizu.xianglekang.activity.ProvinceAddressActivity;
import com.quaranix.sizu.xianglekang.global.App;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

import backend.Backend;

/** J39: a user applies to become a merchant: shop, region (three levels), licence photos from the gallery; missing photos are refused first. */
@Config(qualifiers = "w411dp-h3000dp")
public class J39MerchantApplyTest extends AppTest {
    @Test
    public void applyWithRegionAndLicencePhotos() throws Exception {
        // The final assertion expects userId 2 on the new row, so it depends on which account
        // signs in here.
        signIn("13800000002", PASSWORD);
        // setup() takes the activity through create, start and resume, so its views exist before
        // findViewById is called.
        ActivityController<HomepageShangjiaruzhu02Activity> controller = Robolectric.buildActivity(HomepageShangjiaruzhu02Activity.class,
                new Intent(App.context, HomepageShangjiaruzhu02Activity.class)).setup();
        Activity apply = controller.get();
        ((EditText) apply.findViewById(R.id.ed_pharmacyadd_name)).setText("仁和药房");
        ((EditText) apply.findViewById(R.id.ed_Shopkeeper_name)).setText("王仁和");
        ((EditText) apply.findViewById(R.id.ed_pharmacyadd_address)).setText("建国路8号");
        ((EditText) apply.findViewById(R.id.ed_pharmacyadd_phone)).setText("13812345678");
        // The field shows the digits grouped 3-4-4 with spaces, but the stored phone is checked
        // below without spaces.
        assertEquals("138 1234 5678", text(apply, R.id.ed_pharmacyadd_phone));
        click(apply.findViewById(R.id.check_protocal));

        // Each round builds the next picker from the intent that `from` last started, then moves
        // `from` to that picker. This makes the three rounds chain province, city and district.
        Activity from = apply; // province, city, district, each a new picker screen
        click(apply.findViewById(R.id.linear_Address));
        for (String place : new String[]{"北京市", "朝阳区", "建国门外街道"}) {
            Activity picker = Robolectric.buildActivity(ProvinceAddressActivity.class, next(from)).setup().get();
            settle();
            // Rows are matched by their text, and the click goes to the row's parent view, the
            // item that takes the click.
            for (View v : find(picker.getWindow().getDecorView(), R.id.tv_province_address))
                if (((android.widget.TextView) v).getText().toString().equals(place)) click((View) v.getParent());
            from = picker;
        }
        // The region line is read only after the apply screen has been paused and resumed,
        // following the three pickers.
        controller.pause().resume();
        assertEquals("北京市/朝阳区/建国门外街道", text(apply, R.id.tv_Address));

        // No photo has been attached yet, so this commit must be refused.
        click(apply.findViewById(R.id.btn_shangjiaruzhu_commit));
        assertEquals("请上传营业执照", ShadowToast.getTextOfLatestToast());
        File photo = new File(App.context.getCacheDir(), "licence.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            // A 4×4 ARGB bitmap compressed to PNG gives a real image file that each gallery pick
            // below returns.
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Each slot opens a dialog whose "bendi" button starts an activity for a result. That
        // request is then answered with RESULT_OK and the photo's file URI.
        for (int button : new int[]{R.id.btn_pharmacyadd_01, R.id.btn_pharmacyadd_02, R.id.btn_pharmacyadd_03}) {
            click(apply.findViewById(button));
            click(ShadowDialog.getLatestDialog().findViewById(R.id.bendi));
            shadowOf(apply).receiveResult(shadowOf(apply).getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
            settle();
        }
        // `before` is the table's size before the commit, so get(before) reads the row the commit
        // appends.
        JsonArray shops = Backend.store().table("pharmacy");
        int before = shops.size();
        click(apply.findViewById(R.id.btn_shangjiaruzhu_commit));
        assertTrue(apply.isFinishing());
        assertEquals("入驻申请已提交", ShadowToast.getTextOfLatestToast());
        JsonObject shop = shops.get(before).getAsJsonObject();
        assertEquals("仁和药房", shop.get("name").getAsString());
        assertEquals("13812345678", shop.get("phone").getAsString());
        assertEquals(111, shop.get("areaId").getAsInt());
        assertEquals(2, shop.get("userId").getAsInt());
        // One image field per slot: all three photos must reach the stored row.
        assertTrue(shop.has("imageName") && shop.has("imageName2") && shop.has("imageName3"));
    }
}
