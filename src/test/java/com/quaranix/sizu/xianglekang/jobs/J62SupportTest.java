package com.quaranix.sizu.xianglekang.jobs;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.quaranix.sizu.xianglekang.R;
import com.quaranix.sizu.xianglekang.activity.BangTaZhengMingActivity;
import com.quaranix.sizu.xianglekang.activity.ChouZhuXiangMuDetiaActivity;
import com.quaranix.sizu.xianglekang.global.App;

import org.junit.Test;
import org.robolectric.Robolectric;

/** J62: a fundraiser's page shows the project from the stand-in and opens the vouching form. */
public class J62SupportTest extends AppTest {
    @Test
    public void projectIsShownAndVouchedFor() throws Exception {
        signIn();
        ChouZhuXiangMuDetiaActivity project = Robolectric.buildActivity(ChouZhuXiangMuDetiaActivity.class,
                new Intent(App.context, ChouZhuXiangMuDetiaActivity.class).putExtra("item_JinQiXiangMuId", 1)).setup().get();
        // until the project has come (the page makes three calls at once)
        for (int i = 0; i < 10 && ((TextView) project.findViewById(R.id.Name)).getText().length() == 0; i++) settle();
        assertEquals("示例publisherName1 发起", ((TextView) project.findViewById(R.id.Name)).getText().toString());
        assertEquals("筹集目标：100000元", ((TextView) project.findViewById(R.id.Amount)).getText().toString());

        click(project.findViewById(R.id.BtnZhengMing));
        assertEquals(BangTaZhengMingActivity.class.getName(), shadowOf(project).getNextStartedActivity().getComponent().getClassName());
    }
}
