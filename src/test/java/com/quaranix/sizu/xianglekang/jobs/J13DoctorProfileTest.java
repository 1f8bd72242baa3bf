/*
 * Opens a doctor's profile from the consultation finder, then follows the profile to the licence
 * screen and the full review list, checks favouriting against the backend's doctor table, and
 * pages the review list. open() and profile() are static helpers that J14ConsultationTest reuses.
 * profile() binds a finder item off screen, clicks its online marker and passes the started intent
 * to open(). open() asserts the target class before building the screen. The paging test adds
 * review rows to the shared store and removes them in a finally block.
 */
package com.quaranix.sizu.xianglekang.jobs;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.quaranix.sizu.xianglekang.R;
import com.quaranix.sizu.xianglekang.activity.EvaluationListAactivity;
import com.quaranix.sizu.xianglekang.activity.HomepageXunyiwenzhengYishengliebiaogengduoAcitivity;
import com.quaranix.sizu.xianglekang.myactivity.DoctorZiZhiNewActivity;
import com.quaranix.sizu.xianglekang.myactivity.HomepageXunYiWenZhenNewActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import backend.Backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J13: a doctor's profile from the doctor list, the licence, all reviews, and favouriting the doctor. */
public class J13DoctorProfileTest extends AppTest {

    /**
     * Each call uses up the next intent started by from, so calls must follow clicks one for one;
     * if nothing was started, getComponent fails with a NullPointerException.
     */
    static <T extends Activity> T open(Class<T> type, Activity from) throws InterruptedException {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), next.getComponent().getClassName());
        T screen = Robolectric.buildActivity(type, next).setup().get();
        settle();
        return screen;
    }

    /**
     * Fails with a NullPointerException if the screen has no such view, and a ClassCastException
     * if the view is not a TextView.
     */
    static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** Opens the profile of the doctor at this place of the consultation list (from "consult"). */
    static HomepageXunyiwenzhengYishengliebiaogengduoAcitivity profile(int position) throws InterruptedException {
        // Each call builds a new finder and waits for its lists, so position counts within the
        // finder's doctor list as loaded.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HomepageXunYiWenZhenNewActivity.class).putExtra("from", "consult");
        HomepageXunYiWenZhenNewActivity finder = Robolectric.buildActivity(HomepageXunYiWenZhenNewActivity.class, intent).setup().get();
        settle();
        RecyclerView doctors = finder.findViewById(R.id.doctor_rv);
        // View type 0 is used whatever the row; binding position to it and clicking
        // item_docotor_online starts the profile screen.
        RecyclerView.ViewHolder item = doctors.getAdapter().createViewHolder(doctors, 0);
        doctors.getAdapter().bindViewHolder(item, position);
        item.itemView.findViewById(R.id.item_docotor_online).performClick();
        return open(HomepageXunyiwenzhengYishengliebiaogengduoAcitivity.class, finder);
    }

    @Test
    public void profileLicenceReviewsAndFavourite() throws Exception {
        signIn();
        // Position 2 in the finder is 李明, whose profile lists two entries in rv_phone.
        HomepageXunyiwenzhengYishengliebiaogengduoAcitivity profile = profile(2);
        assertEquals("李明", text(profile, R.id.tv_doctorgetbyid_doctorname));
        assertEquals("在线", text(profile, R.id.tv_status));
        assertEquals(2, ((RecyclerView) profile.findViewById(R.id.rv_phone)).getAdapter().getItemCount());

        click(profile.findViewById(R.id.btn_doctorgetbyid_jiankangquan));
        assertEquals("收藏成功", ShadowToast.getTextOfLatestToast());
        assertEquals("已收藏", text(profile, R.id.btn_doctorgetbyid_jiankangquan));
        // The favourite must be stored on the first row of the doctor table, with collected set to
        // true.
        JsonElement collected = Backend.store().table("doctor").get(0).getAsJsonObject().get("collected");
        assertTrue(collected.getAsBoolean());

        click(profile.findViewById(R.id.btn_doctorgetbyid_zizhi));
        DoctorZiZhiNewActivity licence = open(DoctorZiZhiNewActivity.class, profile);
        assertEquals("李明", text(licence, R.id.zizhi_name));
        assertEquals("主任医师", text(licence, R.id.zizhi_leibie));
        assertEquals("北京市", text(licence, R.id.zizhi_adress));

        // Both links are clicked on the same profile, and each open() takes the intent the click
        // just before it started.
        click(profile.findViewById(R.id.linaer_more));
        EvaluationListAactivity reviews = open(EvaluationListAactivity.class, profile);
        assertEquals(2, ((RecyclerView) reviews.findViewById(R.id.recyclerview03)).getAdapter().getItemCount());
    }

    @Test
    public void theReviewsListLoadsItsNextPage() throws Exception {
        // This test opens the review screen directly with commentId 1 and does not sign in.
        com.google.gson.JsonArray scores = Backend.store().table("doctorScore");
        java.util.List<com.google.gson.JsonObject> added = addCopiesOfTheFirstRow(scores, 10); // ten more reviews of doctor 1: twelve in all, a second page
        try {
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), com.quaranix.sizu.xianglekang.activity.HomepageXunyiwenzhengyishengliebiaoPinjiaAcitivity.class).putExtra("commentId", 1);
            Activity reviews = Robolectric.buildActivity(com.quaranix.sizu.xianglekang.activity.HomepageXunyiwenzhengyishengliebiaoPinjiaAcitivity.class, intent).setup().get();
            settle();
            RecyclerView list = reviews.findViewById(R.id.recyclerview03);
            // The first page holds 10 of the 12 reviews, and loading more brings the other 2.
            assertEquals(10, list.getAdapter().getItemCount());
            ((com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout) reviews.findViewById(R.id.refreshLayout)).startLoadMore();
            settle();
            assertEquals(12, list.getAdapter().getItemCount()); // page 2 after page 1
        } finally {
            // The added reviews are removed even if an assertion fails, so the shared table keeps
            // its earlier size for later tests.
            for (com.google.gson.JsonObject score : added) scores.remove(score);
        }
    }
}
