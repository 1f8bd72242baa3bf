package com.quaranix.sizu.xianglekang.jobs;

import static org.junit.Assert.assertEquals;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.quaranix.sizu.xianglekang.R;
import com.quaranix.sizu.xianglekang.activity.MyFansActivity;
import com.quaranix.sizu.xianglekang.activity.share.ShareBannerActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/** J68: sharing the invitation reaches the share service (which refuses here, and the app says so); my fans are listed by level. */
public class J68InviteTest extends AppTest {
    @Test
    public void inviteShareAndFans() throws Exception {
        signIn();
        ShareBannerActivity banner = Robolectric.buildActivity(ShareBannerActivity.class).setup().get();
        click(banner.findViewById(R.id.tvShare2));
        assertEquals("分享失败", ShadowToast.getTextOfLatestToast());

        MyFansActivity fans = Robolectric.buildActivity(MyFansActivity.class).setup().get();
        settle();
        assertEquals("2", ((TextView) fans.findViewById(R.id.tv_red_number)).getText().toString());
        assertEquals(2, ((RecyclerView) fans.findViewById(R.id.rv_recyclerview)).getAdapter().getItemCount());
    }
}
