/*
 * Opens a user's page for user 2 in the first test and user 3 in the second, and checks what the
 * page shows and where its entries lead. The first test follows the user, counting the
 * user_addFocus table before and after the click. It then builds the followed-users screen from
 * the intent the title started and reads its one row. The second test only checks that the
 * followers entry starts the same follow screen, with be set to 1.
 */
package com.quaranix.sizu.xianglekang.jobs;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.quaranix.sizu.xianglekang.R;
import com.quaranix.sizu.xianglekang.activity.MyUserInfoActivity;
import com.quaranix.sizu.xianglekang.activity.UserFollowActivity;
import com.quaranix.sizu.xianglekang.global.App;

import org.junit.Test;
import org.robolectric.Robolectric;

import backend.Backend;

/** J60: a user's page shows the user, takes a follow and opens the list of whom they follow or who follow them. */
public class J60UserPageTest extends AppTest {
    @Test
    public void userPageFollowsAndListsFollowed() throws Exception {
        signIn();
        MyUserInfoActivity page = Robolectric.buildActivity(MyUserInfoActivity.class,
                new Intent(App.context, MyUserInfoActivity.class).putExtra("userId", 2)).setup().get();
        settle();
        assertEquals("小乐", ((TextView) page.findViewById(R.id.itme_tv_name_01)).getText().toString());
        assertEquals(View.GONE, J12FindDoctorTest.item(page.findViewById(R.id.recyclerview03), 0).findViewById(R.id.ll_dynamic_delete).getVisibility()); // his post: no 删除
        int follows = Backend.store().table("user_addFocus").size();
        click(page.findViewById(R.id.itme_bt_follow_01));
        assertEquals("已关注", ((TextView) page.findViewById(R.id.itme_bt_follow_01)).getText().toString());
        assertEquals(follows + 1, Backend.store().table("user_addFocus").size());

        click(page.findViewById(R.id.line_myuserinfo_title));
        Intent next = shadowOf(page).getNextStartedActivity();
        assertEquals(UserFollowActivity.class.getName(), next.getComponent().getClassName());
        UserFollowActivity followed = Robolectric.buildActivity(UserFollowActivity.class, next).setup().get();
        settle();
        RecyclerView list = followed.findViewById(R.id.recyclerview03);
        // The list is measured at 720 wide and up to 4000 high and then laid out by hand, so view
        // holders exist for its rows. findViewHolderForAdapterPosition returns null for a row that
        // was never laid out.
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 720, list.getMeasuredHeight());
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("小安", ((TextView) list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.itme_tv_name)).getText().toString());
    }

    @Test
    public void aUserWhoFollowsNobodyListsTheirFollowers() throws Exception {
        signIn();
        MyUserInfoActivity page = Robolectric.buildActivity(MyUserInfoActivity.class,
                new Intent(App.context, MyUserInfoActivity.class).putExtra("userId", 3)).setup().get();
        settle();
        click(page.findViewById(R.id.ll_guanzhuwode));
        Intent next = shadowOf(page).getNextStartedActivity();
        assertEquals(UserFollowActivity.class.getName(), next.getComponent().getClassName());
        // The default passed to getIntExtra is 0, so reading 1 shows the extra was really set.
        assertEquals(1, next.getIntExtra("be", 0));
    }
}
