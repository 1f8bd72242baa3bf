/*
 * Tests the doctor-finding screens under Robolectric against the backend's data. It covers the
 * finder's department and doctor lists, one department's list, a search limited to one clinic, the
 * prompt about a running consultation kept in shared preferences, and paging of a department's
 * doctor list. Two static helpers read list items in different ways: text() binds a detached view
 * holder, while item() measures and lays out the RecyclerView so a holder for an adapter position
 * exists and can be clicked. J14ConsultationTest reuses item(). Each test follows started screens
 * through shadowOf(...).getNextStartedActivity(), so each step depends on the click before it
 * having started the expected activity.
 */
package com.quaranix.sizu.xianglekang.jobs;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.quaranix.sizu.xianglekang.R;
import com.quaranix.sizu.xianglekang.activity.DoctorListActivity;
import com.quaranix.sizu.xianglekang.activity.YishengSearchActivity;
import com.quaranix.sizu.xianglekang.myactivity.HomepageXunYiWenZhenDepartmentActivity;
import com.quaranix.sizu.xianglekang.myactivity.HomepageXunYiWenZhenNewActivity;
import com.quaranix.sizu.xianglekang.myactivity.MoreDepartmentActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.zennora.utils.SPUtils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J12: find a doctor by department from the consultation entry (from "consult", as the goods page opens it). */
public class J12FindDoctorTest extends AppTest {

    /** The text a list item shows in one of its views. */
    static String text(RecyclerView list, int position, int id) {
        // A holder of the item's own view type is created and bound to position, so any position
        // can be read whether or not it is on screen; the holder is never attached to the list.
        RecyclerView.Adapter adapter = list.getAdapter();
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        // A NullPointerException results if the item has no view with this id, and a
        // ClassCastException if that view is not a TextView.
        return ((TextView) holder.itemView.findViewById(id)).getText().toString();
    }

    /** The view of a list's item as laid out on screen (so its adapter position is known). */
    static android.view.View item(RecyclerView list, int position) {
        // The list gets a fixed size, exactly 1080 wide and at most 4000 high, so a layout pass
        // runs without a window; items past what fits get no holder, and itemView then throws.
        list.measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY), android.view.View.MeasureSpec.makeMeasureSpec(4000, android.view.View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        // position is an adapter position, so this still works after scrollToPosition has shifted
        // which items are laid out.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void departmentsAndDoctorsOnlineFirstThenOneDepartment() throws Exception {
        signIn();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HomepageXunYiWenZhenNewActivity.class).putExtra("from", "consult");
        HomepageXunYiWenZhenNewActivity finder = Robolectric.buildActivity(HomepageXunYiWenZhenNewActivity.class, intent).setup().get();
        settle();
        RecyclerView departments = finder.findViewById(R.id.department_rv), doctors = finder.findViewById(R.id.doctor_rv);
        // Opened with "consult", the finder lists 6 departments and 4 doctors, with 陈静 first and
        // 张伟 second.
        assertEquals(6, departments.getAdapter().getItemCount());
        assertEquals(4, doctors.getAdapter().getItemCount());
        assertEquals("陈静", text(doctors, 0, R.id.item_doctor_name));
        assertEquals("张伟", text(doctors, 1, R.id.item_doctor_name));

        // One holder of view type 0 is bound to position 2, and clicking its root starts that
        // department's screen with the intent read next.
        RecyclerView.ViewHolder child = departments.getAdapter().createViewHolder(departments, 0);
        departments.getAdapter().bindViewHolder(child, 2);
        child.itemView.findViewById(R.id.root).performClick();
        Intent next = shadowOf(finder).getNextStartedActivity();
        HomepageXunYiWenZhenDepartmentActivity department = Robolectric.buildActivity(HomepageXunYiWenZhenDepartmentActivity.class, next).setup().get();
        settle();
        RecyclerView listed = department.findViewById(R.id.doctor_rv);
        // That department has a single doctor, 王芳.
        assertEquals(1, listed.getAdapter().getItemCount());
        assertEquals("王芳", text(listed, 0, R.id.item_doctor_name));

        // a clinic's doctors (as the clinic's page opens them), searched: only that clinic's
        Intent clinic = new Intent(RuntimeEnvironment.getApplication(), HomepageXunYiWenZhenNewActivity.class).putExtra("from", "line").putExtra("orgId", 2);
        HomepageXunYiWenZhenNewActivity itsDoctors = Robolectric.buildActivity(HomepageXunYiWenZhenNewActivity.class, clinic).setup().get();
        settle();
        click(itsDoctors.findViewById(R.id.title_search));
        YishengSearchActivity search = Robolectric.buildActivity(YishengSearchActivity.class, shadowOf(itsDoctors).getNextStartedActivity()).setup().get();
        settle();
        RecyclerView found = search.findViewById(R.id.Rv);
        assertEquals(1, found.getAdapter().getItemCount());
        assertEquals("王芳", text(found, 0, R.id.item_doctor_name));
        assertEquals("东城社区卫生服务中心", text(found, 0, R.id.item_doctor_hospital));
        EditText keyword = search.findViewById(R.id.edit_tv_search);
        keyword.setText("李");
        // onEditorAction with IME_ACTION_SEARCH fires the field's editor-action listener as the
        // keyboard's search key would.
        keyword.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        settle();
        // The adapter is cast to BaseQuickAdapter so its data list can be checked directly.
        assertEquals(0, ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) found.getAdapter()).getData().size()); // 李明 works at another clinic

        // 更多科室 and the finder each close on their 返回
        click(finder.findViewById(R.id.more_department_tv));
        MoreDepartmentActivity more = Robolectric.buildActivity(MoreDepartmentActivity.class, shadowOf(finder).getNextStartedActivity()).setup().get();
        click(more.findViewById(R.id.tv_return));
        assertTrue(more.isFinishing());
        click(finder.findViewById(R.id.tv_return));
        assertTrue(finder.isFinishing());
    }

    @Test
    public void aRunningConsultationLastsAsLongAsItsOwnDoctorSays() throws Exception {
        signIn();
        android.content.Context app = com.quaranix.sizu.xianglekang.global.App.context;
        // this_doctor, startTime (milliseconds, twelve minutes ago) and time (minutes) describe a
        // running consultation that the finder checks when another doctor is chosen.
        SPUtils.put(app, "this_doctor", "doctor_1"); // 12 minutes into 15 with 李明, as the chooser leaves it
        SPUtils.put(app, "startTime", String.valueOf(System.currentTimeMillis() - 12 * 60 * 1000));
        SPUtils.put(app, "time", 15);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HomepageXunYiWenZhenNewActivity.class).putExtra("from", "consult");
        HomepageXunYiWenZhenNewActivity finder = Robolectric.buildActivity(HomepageXunYiWenZhenNewActivity.class, intent).setup().get();
        settle();
        RecyclerView doctors = finder.findViewById(R.id.doctor_rv);
        RecyclerView.ViewHolder row = doctors.getAdapter().createViewHolder(doctors, 0);
        doctors.getAdapter().bindViewHolder(row, 0);
        // With 12 of 15 minutes used, choosing another doctor raises a prompt.
        row.itemView.findViewById(R.id.root).performClick(); // 陈静, whose consultations last 10 minutes
        MutualJobTest.answerDialog("是"); // go on with 李明
        // After answering 是, time is rewritten to the remainder, 15 − 12 = 3, and the next screen
        // gets doctorId 1.
        assertEquals(3, SPUtils.get(app, "time", 0)); // his 3 minutes left
        assertEquals(1, shadowOf(finder).getNextStartedActivity().getIntExtra("doctorId", 0));

        // startTime is left at twelve minutes ago while time drops to 10, so the elapsed time
        // exceeds the length and the session counts as over.
        SPUtils.put(app, "this_doctor", "doctor_4"); // 12 minutes into 10 with 陈静: over
        SPUtils.put(app, "time", 10);
        RecyclerView departments = finder.findViewById(R.id.department_rv);
        RecyclerView.ViewHolder first = departments.getAdapter().createViewHolder(departments, 0);
        departments.getAdapter().bindViewHolder(first, 0);
        first.itemView.findViewById(R.id.root).performClick(); // 内科
        HomepageXunYiWenZhenDepartmentActivity department = Robolectric.buildActivity(HomepageXunYiWenZhenDepartmentActivity.class, shadowOf(finder).getNextStartedActivity()).setup().get();
        settle();
        RecyclerView listed = department.findViewById(R.id.doctor_rv);
        RecyclerView.ViewHolder his = listed.getAdapter().createViewHolder(listed, 0);
        listed.getAdapter().bindViewHolder(his, 0);
        his.itemView.findViewById(R.id.root).performClick(); // 李明, 15 minutes
        // Choosing a doctor after an expired session must leave this_doctor reading back as empty.
        assertEquals("", SPUtils.get(app, "this_doctor", "")); // her session is cleared and one with him is booked
    }

    @Test
    public void aDepartmentsDoctorListLoadsItsNextPageOnPullUp() throws Exception {
        signIn();
        // The store's table is changed in place; the finally block removes the added rows so later
        // tests sharing the store see the earlier row count even if an assertion fails.
        JsonArray all = backend.Backend.store().table("consult");
        java.util.List<JsonObject> added = addCopiesOfTheFirstRow(all, 10); // ten more doctors in 内科 (menu 1): a second page
        try {
            // The department list is opened directly with menuId 1, type 2 and the title.
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), DoctorListActivity.class).putExtra("menuId", 1).putExtra("type", 2).putExtra("title", "内科");
            DoctorListActivity list = Robolectric.buildActivity(DoctorListActivity.class, intent).setup().get();
            settle();
            RecyclerView doctors = list.findViewById(R.id.recyclerview);
            // The first load shows 10 doctors, so the eleventh doctor is left for page two.
            assertEquals(10, doctors.getAdapter().getItemCount());
            assertEquals(android.view.View.VISIBLE, item(doctors, 0).findViewById(R.id.tv_yishi).getVisibility()); // 李明 is a doctor (医师)
            assertEquals(android.view.View.GONE, item(doctors, 0).findViewById(R.id.tv_yaoshi).getVisibility()); // and no pharmacist (药师)
            ((TwinklingRefreshLayout) list.findViewById(R.id.swipyrefreshlayout)).startLoadMore();
            settle();
            assertEquals(11, doctors.getAdapter().getItemCount()); // page 2 after page 1
            // Scrolling first brings position 10 into the 4000-pixel layout, so item() finds a
            // holder for it.
            doctors.scrollToPosition(10);
            click(item(doctors, 10).findViewById(R.id.btn_consultgetdoctors_check_1)); // 资质 on page 2's doctor
            // The qualification button of the page-two row must start the next screen with
            // doctorId 110.
            assertEquals(110, shadowOf(list).getNextStartedActivity().getIntExtra("doctorId", 0));
        } finally {
            for (JsonObject doctor : added) all.remove(doctor);
        }
    }
}
