package com.quaranix.sizu.xianglekang.jobs;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import com.quaranix.sizu.xianglekang.R;
import com.quaranix.sizu.xianglekang.myactivity.ShenQingHuZhuBaoXiaoNewActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** J49 (part): the claim form opens for the signed-in user and refuses a claim without a proof photo. */
public class J49ClaimFormTest extends MutualJobTest {

    @Test
    public void aClaimWithoutProofIsRefused() throws Exception {
        signIn();
        ShenQingHuZhuBaoXiaoNewActivity claim = start(ShenQingHuZhuBaoXiaoNewActivity.class, new Intent());
        assertEquals(PHONE, ((TextView) claim.findViewById(R.id.ed_register_phone)).getText().toString());
        click(claim.findViewById(R.id.BtnCommit));
        assertEquals("上传一张以上的治疗证明!", ShadowToast.getTextOfLatestToast());
    }
}
