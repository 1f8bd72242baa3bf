package com.quaranix.sizu.xianglekang.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.quaranix.sizu.xianglekang.R;
import com.quaranix.sizu.xianglekang.activity.MyFansActivity;
import com.quaranix.sizu.xianglekang.activity.share.ShareBannerActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/** J68: the invitation is shared to WeChat with the server's invitation title; my fans are listed by level. */
public class J68InviteTest extends AppTest {
    @Test
    public void inviteShareAndFans() throws Exception {
        signIn();
        J70ProductShareTest.installWechat();
        ShareBannerActivity banner = Robolectric.buildActivity(ShareBannerActivity.class).setup().get();
        click(banner.findViewById(R.id.tvShare2));
        assertEquals("分享成功", ShadowToast.getTextOfLatestToast());
        assertEquals(backend.Backend.store().table("shareAwards").get(0).getAsJsonObject().get("title").getAsString(), cn.sharesdk.framework.Platform.shared(cn.sharesdk.wechat.friends.Wechat.NAME).getTitle());

        MyFansActivity fans = Robolectric.buildActivity(MyFansActivity.class).setup().get();
        settle();
        assertFalse(backend.Backend.sentInClear("/api/user/getMyFans"));
        assertEquals("2", ((TextView) fans.findViewById(R.id.tv_red_number)).getText().toString());
        assertEquals(fans.findViewById(R.id.linear_red_01), fans.findViewById(R.id.tv_red_number).getParent()); // the count stands in its 红钻 tab
        assertEquals(2, ((RecyclerView) fans.findViewById(R.id.rv_recyclerview)).getAdapter().getItemCount());
        assertEquals(R.drawable.myfans_red01, org.robolectric.Shadows.shadowOf(J12FindDoctorTest.item(fans.findViewById(R.id.rv_recyclerview), 0)
                .findViewById(R.id.item_imge_diamonds).getBackground()).getCreatedFromResId()); // a level-1 fan wears the badge of the 红钻 tab that counts it
        click(J12FindDoctorTest.item(fans.findViewById(R.id.rv_recyclerview), 0));
        com.quaranix.sizu.xianglekang.activity.FenShiDetailsActivity fan = Robolectric.buildActivity(com.quaranix.sizu.xianglekang.activity.FenShiDetailsActivity.class,
                org.robolectric.Shadows.shadowOf(fans).getNextStartedActivity()).setup().get();
        settle();
        assertEquals(R.drawable.myfans_red01, org.robolectric.Shadows.shadowOf(fan.findViewById(R.id.img_level).getBackground()).getCreatedFromResId()); // and so does his page

        com.quaranix.sizu.xianglekang.db.SearchActivity_02 search = Robolectric.buildActivity(com.quaranix.sizu.xianglekang.db.SearchActivity_02.class).setup().get();
        android.widget.EditText box = search.findViewById(R.id.et_search);
        org.robolectric.Shadows.shadowOf(search).setCurrentFocus(box); // typing in it
        box.setText("小乐");
        click(search.findViewById(R.id.myfans_imge_shousuo));
        RecyclerView found = search.findViewById(R.id.rv_recyclerview);
        assertEquals(1, found.getAdapter().getItemCount()); // the one fan of that name, since the day he became one
        assertEquals("2024-01-02 10:00:00", J12FindDoctorTest.text(found, 0, R.id.tv_fensi_time));

        MyFansActivity again;
        synchronized (backend.Backend.store()) { // the stand-in holds its answers till the tab is switched
            again = Robolectric.buildActivity(MyFansActivity.class).setup().get();
            org.robolectric.shadows.ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
            again.findViewById(R.id.linear_Pink_02).performClick(); // 紫钻 while all levels' fans are on their way
        }
        settle();
        assertEquals(0, ((RecyclerView) again.findViewById(R.id.rv_recyclerview)).getAdapter().getItemCount()); // none of mine is 紫钻
        assertEquals("2", ((TextView) again.findViewById(R.id.tv_red_number)).getText().toString());
    }
}
