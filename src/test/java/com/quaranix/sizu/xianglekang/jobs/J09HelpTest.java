/*
 * Checks two help screens against the server's tables. The help centre, opened from the My tab,
 * must list one group for each row of the feedback table, with the title above the list and each
 * answer under its question. The complaint screen, started directly, refuses an empty form, offers
 * only the signed-in user's orders in a pop-up, and files a complaint row holding the chosen
 * order, the type and the text.
 */
package com.quaranix.sizu.xianglekang.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.quaranix.sizu.xianglekang.R;
import com.quaranix.sizu.xianglekang.activity.ComplaintActivity;
import com.quaranix.sizu.xianglekang.activity.MainActivity;
import com.quaranix.sizu.xianglekang.activity.ProblemActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import backend.Backend;

/** J9: the help centre's questions, and a complaint about an order. */
public class J09HelpTest extends AccountJobTest {

    @Test
    public void theHelpCentreListsTheServersQuestions() throws Exception {
        signIn();
        MainActivity main = openApp(R.id.daohanglan_wodexianglekang_layout);
        Activity help = open(main, myTab(main).findViewById(R.id.changjianwemti), ProblemActivity.class);
        assertEquals("帮助中心", ((TextView) help.findViewById(R.id.tv_title)).getText().toString());
        // Layout order is checked by edges: the title's bottom may not pass the list's top.
        assertTrue(help.findViewById(R.id.tv_title).getBottom() <= help.findViewById(R.id.rv_questionMenu_1).getTop()); // the title heads the list
        assertEquals(Backend.store().table("feedback").size(),
                ((RecyclerView) help.findViewById(R.id.rv_questionMenu_1)).getAdapter().getItemCount());
        // Opens the first question of the first group: the outer list holds groups and each group
        // holds its own inner list.
        android.view.View qa = J12FindDoctorTest.item(J12FindDoctorTest.item(help.findViewById(R.id.rv_questionMenu_1), 0).findViewById(R.id.rv_questionMenu_2), 0);
        assertTrue(qa.findViewById(R.id.tv_questionMenu_question).getBottom() <= qa.findViewById(R.id.tv_questionMenu_answer).getTop()); // the answer stands under its question
    }

    @Test
    public void fileAComplaintAboutAnOrder() throws Exception {
        signIn();
        // nothing in the app opens the complaint screen: it starts from its manifest entry
        Activity complaint = Robolectric.buildActivity(ComplaintActivity.class).setup().get();
        // Submitting with no order chosen is refused first.
        click(complaint.findViewById(R.id.btn_dingdantousu_commit));
        assertEquals("请选择订单编号", ShadowToast.getTextOfLatestToast());

        click(complaint.findViewById(R.id.et_submitComplaint_ordersId)); // the user's order numbers, in a pop-up list
        android.widget.PopupWindow ids = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(ids.isShowing());
        int mine = 0; // my orders only
        // Counts the orders whose userId is 1, the signed-in user, which is how many rows the
        // pop-up list must show.
        for (com.google.gson.JsonElement o : Backend.store().table("orders")) mine += o.getAsJsonObject().get("userId").getAsInt() == 1 ? 1 : 0;
        assertEquals(mine, ((RecyclerView) ids.getContentView().findViewById(R.id.pop_recycler)).getAdapter().getItemCount());
        type(complaint, R.id.et_submitComplaint_ordersId, "2"); // as a tap on the second one does
        // This button is what the record later stores as type 3.
        click(complaint.findViewById(R.id.btn_select_03));
        type(complaint, R.id.et_submitComplaint_phone, PHONE);
        type(complaint, R.id.et_submitComplaint_content, "药品破损");
        click(complaint.findViewById(R.id.btn_dingdantousu_commit));
        assertEquals("投诉成功", ShadowToast.getTextOfLatestToast());
        assertTrue(complaint.isFinishing());
        // Reads the first complaint row, which works only while this is the only complaint in the
        // table.
        JsonObject filed = Backend.store().table("complaint").get(0).getAsJsonObject();
        assertEquals("药品破损", filed.get("content").getAsString());
        assertEquals(2, filed.get("ordersId").getAsInt());
        assertEquals(3, filed.get("type").getAsInt());
    }
}
