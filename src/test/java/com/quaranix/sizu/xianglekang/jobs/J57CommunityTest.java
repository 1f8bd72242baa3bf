/*
 * Opens the app on the community tab and checks the toast for the entry that is not yet open. It
 * then enters the circle screen and likes the second post in its feed. The like is sent as a touch
 * sequence through the list rather than a click on the view, and the list is laid out first so the
 * row has a real position. The test expects three posts, a like count of 3 afterwards and one more
 * dynamicHealth_like record.
 */
package com.quaranix.sizu.xianglekang.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Rect;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.quaranix.sizu.xianglekang.R;
import com.quaranix.sizu.xianglekang.activity.KanglecircleActivity;
import com.quaranix.sizu.xianglekang.activity.MainActivity;
import com.quaranix.sizu.xianglekang.fragment.AlldynamicFragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import backend.Backend;

/** J57: from the 社区 tab, the community feed lists the posts of the stand-in and a like is sent and counted. */
public class J57CommunityTest extends AccountJobTest {
    @Test
    public void feedListsPostsAndLikeIsCounted() throws Exception {
        signIn();
        MainActivity main = openApp(R.id.daohanglan_kangleshequ_layout);
        View community = tab(main, "Four").getView();
        // The tab's label in the navigation bar must be in the selected state.
        assertTrue(main.findViewById(R.id.tv_daohanglan_kangleshequ).isSelected());
        click(community.findViewById(R.id.kangle_TV));
        assertEquals("暂未开通,敬请期待!", ShadowToast.getTextOfLatestToast());
        KanglecircleActivity circle = open(main, community.findViewById(R.id.Kangle_circle), KanglecircleActivity.class);
        // list stays null if no AlldynamicFragment is attached, and the count check then throws.
        RecyclerView list = null;
        for (Fragment f : circle.getSupportFragmentManager().getFragments())
            if (f instanceof AlldynamicFragment) list = f.getView().findViewById(R.id.recyclerview03);
        assertEquals(3, list.getAdapter().getItemCount());
        // Without a measure and layout pass the list has no laid-out rows, so
        // findViewHolderForAdapterPosition would return null; the width is fixed at 720, and 4000
        // only caps the height.
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 720, list.getMeasuredHeight());
        // Position 1 is the second post in the feed.
        View row = list.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("小乐", ((TextView) row.findViewById(R.id.itme_tv_name)).getText().toString());
        // The like count is read before tapping, so only the tap's added record is checked.
        int likes = Backend.store().table("dynamicHealth_like").size();
        tap(list, row.findViewById(R.id.item_linear_dianzan));
        assertEquals("3", ((TextView) row.findViewById(R.id.item_tv_dianzang)).getText().toString());
        assertEquals(likes + 1, Backend.store().table("dynamicHealth_like").size());
    }

    /** Taps a view of a row as a finger does: the list's touch listener finds the view under it. */
    private static void tap(RecyclerView list, View view) throws InterruptedException {
        Rect r = new Rect();
        // The view's bounds are moved into the list's own coordinates, because the list's listener
        // finds the child under the event's point in that space.
        view.getDrawingRect(r);
        list.offsetDescendantRectToMyCoords(view, r);
        long t = SystemClock.uptimeMillis();
        // Down and up are sent at the same point, 50 ms apart, so the gesture has no movement.
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, r.centerX(), r.centerY(), 0));
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, r.centerX(), r.centerY(), 0));
        // Pending work runs before the caller checks the count and the stored like.
        settle();
    }
}
