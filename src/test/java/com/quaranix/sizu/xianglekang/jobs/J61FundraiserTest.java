/*
 * Walks a fundraiser from the project list, through the form and the proof screen, to its
 * submission. The form and the proof screen are each built from the intent the previous screen
 * started. Each screen first refuses a submit with its fields or photos missing, shown by a toast,
 * before the full submit goes through. The submitted row is then found in eachHelp_release by the
 * table's size before the commit.
 */
package com.quaranix.sizu.xianglekang.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.quaranix.sizu.xianglekang.R;
import com.quaranix.sizu.xianglekang.activity.FaqiYihuzhuActivity;
import com.quaranix.sizu.xianglekang.activity.FaqiYihuzhuEiditActivity;
import com.quaranix.sizu.xianglekang.activity.XiangGuanZhengMingActivity;
import com.quaranix.sizu.xianglekang.global.App;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

import backend.Backend;

/** J61: the fundraiser screen lists projects; a new one is filled in (incomplete forms refused), proved with photos and sent for review. */
public class J61FundraiserTest extends AppTest {
    @Test
    public void fundraiserIsStarted() throws Exception {
        signIn();
        // The table is padded to 11 rows with deep copies of its first row, so later edits to one
        // record don't show in the others. The first load then shows a page of 10, and onLoadMore
        // brings in the 11th.
        JsonArray projects = Backend.store().table("eachHelp");
        while (projects.size() < 11) projects.add(projects.get(0).deepCopy()); // more than a page of 10
        FaqiYihuzhuActivity home = Robolectric.buildActivity(FaqiYihuzhuActivity.class).setup().get();
        settle();
        assertEquals(10, ((RecyclerView) home.findViewById(R.id.Rv)).getAdapter().getItemCount());
        org.junit.Assert.assertFalse(ShopTest.find(home.getWindow().getDecorView(), R.id.delete_photo).isEmpty()); // the projects' photos
        assertEquals("[]", J32BrowseGoodsTest.texts(home, R.id.delete_photo).toString()); // show no 删除
        home.onLoadMore((SmartRefreshLayout) home.findViewById(R.id.SmartRefresh)); // as pulling the list up does
        settle();
        assertEquals(11, ((RecyclerView) home.findViewById(R.id.Rv)).getAdapter().getItemCount());
        click(home.findViewById(R.id.Btn_FaqiYiHuzhu));
        FaqiYihuzhuEiditActivity form = Robolectric.buildActivity(FaqiYihuzhuEiditActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        click(form.findViewById(R.id.Next));
        assertEquals("请完善互助信息", ShadowToast.getTextOfLatestToast());
        text(form, R.id.my_name, "张三");
        text(form, R.id.my_id_card, "110101199001011234");
        text(form, R.id.Phone, "13800000001");
        text(form, R.id.GuanXiTv, "家人");
        text(form, R.id.HelperName, "李四");
        text(form, R.id.HelperIdCard, "110101196001011234");
        text(form, R.id.HelperSexTv, "男");
        text(form, R.id.HelperPhone, "13800000002");
        text(form, R.id.IllnessName, "肺炎");
        text(form, R.id.TypeTv, "大病筹款");
        text(form, R.id.PriceTv, "10万");
        click(form.findViewById(R.id.Next));

        XiangGuanZhengMingActivity proofs = Robolectric.buildActivity(XiangGuanZhengMingActivity.class, shadowOf(form).getNextStartedActivity()).setup().get();
        click(proofs.findViewById(R.id.BtnCommit));
        assertEquals("请上传图片证明", ShadowToast.getTextOfLatestToast());
        File photo = new File(App.context.getCacheDir(), "proof.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Each of the three add buttons starts a pick request for result, and each is answered
        // with the same PNG. settle runs after each answer so it is handled before the next button
        // is clicked.
        for (int add : new int[]{R.id.Add, R.id.Add2, R.id.Add3}) {
            click(proofs.findViewById(add));
            shadowOf(proofs).receiveResult(shadowOf(proofs).getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
            settle();
        }
        assertEquals("病案首页", wordBeside(proofs.findViewById(R.id.Add))); // the group Add fills (type 1) names its proof
        View tile = ((RecyclerView) proofs.findViewById(R.id.BingQingRv)).getChildAt(0);
        assertTrue(tile.getBottom() <= ((View) tile.getParent()).getHeight()); // its photo shows whole, 照片 under it
        JsonArray sent = Backend.store().table("eachHelp_release");
        int before = sent.size();
        // before is both the old count and the index of the new row. That row's recipientName must
        // match the helper name typed into the form.
        click(proofs.findViewById(R.id.BtnCommit));
        assertEquals(before + 1, sent.size());
        assertEquals("李四", sent.get(before).getAsJsonObject().get("recipientName").getAsString());
        assertEquals("提交成功，等待审核", ShadowToast.getTextOfLatestToast());
    }

    /**
     * Sets text on the view with this id. Casting to TextView lets both editable fields and plain
     * text pickers take a value the same way.
     */
    private static void text(Activity screen, int id, String value) {
        ((TextView) screen.findViewById(id)).setText(value);
    }
}
