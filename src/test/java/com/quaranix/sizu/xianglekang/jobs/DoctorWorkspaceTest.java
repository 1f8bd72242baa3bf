/*
 * Drives the doctor workspace through Robolectric as one seeded doctor account, starting from the
 * app's My tab. workspace() signs in, stores the IM password and the agreement flag, then opens
 * the workspace; most tests go on from the activity it returns. doctor() reads the first row of
 * the Backend's doctor table, so tests can change online state, fee or duration before a screen
 * opens and check what the app's requests wrote there afterwards. start() builds the activity
 * named by the last intent a screen fired, and wheel() finds the number picker inside a dialog. An
 * @After hook stops the workspace's background threads so they cannot run on into later tests.
 */
package com.quaranix.sizu.xianglekang.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;
import com.quaranix.sizu.xianglekang.R;
import com.quaranix.sizu.xianglekang.activity.MainActivity;
import com.quaranix.sizu.xianglekang.global.App;
import com.quaranix.sizu.xianglekang.im.ui.ChatActivity;
import com.quaranix.sizu.xianglekang.im.utils.PreferenceManager;
import com.quaranix.sizu.xianglekang.myactivity.DoctorBackstageActivity;
import com.quaranix.sizu.xianglekang.myactivity.DoctorProfitActivity;
import com.quaranix.sizu.xianglekang.myactivity.DoctorRuleActivity;
import com.quaranix.sizu.xianglekang.myactivity.EvaluationActivity;
import com.quaranix.sizu.xianglekang.myactivity.HomepageXunYiWenZhenNewActivity;
import com.quaranix.sizu.xianglekang.myactivity.MyInfoSettingActivity;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.zennora.utils.SPUtils;

import backend.Backend;

/** J17–J19: the doctor workspace, as the seeded doctor 13800000003 (doctor 1, 李明). */
public class DoctorWorkspaceTest extends AccountJobTest {
    /** The workspace's two-minute online-time thread outlives the screen: stopped quietly, so it can't call into the next test class. */
    @After
    @SuppressWarnings({"deprecation", "removal"})
    public void stopOnlineTimeThreads() {
        // Scans every live thread's stack for a frame whose class name starts with
        // DoctorBackstageActivity plus '$' and whose method is run; the '$' limits the match to
        // the activity's nested and anonymous classes, not the activity itself.
        for (java.util.Map.Entry<Thread, StackTraceElement[]> t : Thread.getAllStackTraces().entrySet())
            for (StackTraceElement e : t.getValue())
                if (e.getClassName().startsWith(DoctorBackstageActivity.class.getName() + "$") && e.getMethodName().equals("run")) {
                    // The empty handler swallows the ThreadDeath that stop() raises inside that
                    // thread, so it is not reported as an uncaught failure.
                    t.getKey().setUncaughtExceptionHandler((thread, death) -> { });
                    // Thread.stop is deprecated, which is what the suppressed warnings on this
                    // method cover.
                    t.getKey().stop();
                    // Leaves the frame loop once this thread is stopped, so a thread with several
                    // matching frames is stopped only once; the outer loop goes on to the other
                    // threads.
                    break;
                }
    }


    /** Signs the doctor in and opens the workspace from "I am a doctor" on the My tab (the doctor agreement accepted before). */
    static DoctorBackstageActivity workspace() throws InterruptedException {
        // Signs in with the doctor's phone and the shared PASSWORD.
        signIn("13800000003", PASSWORD);
        // The workspace is opened here without passing through the login screen, so the doctor's
        // imPassword from the Backend user record is put into the IM preference by hand.
        PreferenceManager.getInstance().putHxPassword(user("13800000003").get("imPassword").getAsString()); // as LandActivity keeps it from /api/ringLetter/get
        // Marks the doctor agreement as accepted, so tapping the doctor entry opens the workspace;
        // the agreement test leaves this unset and gets the agreement dialog instead.
        SPUtils.put(App.context, "agree", 1);
        MainActivity main = myTab();
        // myTab(main) gives the My tab's view, whose doctor entry is tapped; open returns the
        // DoctorBackstageActivity that the tap starts.
        return open(main, myTab(main).findViewById(R.id.mykangle_linear_doctor), DoctorBackstageActivity.class);
    }

    static MainActivity myTab() throws InterruptedException {
        // Opens the app with the bottom bar's My tab layout selected.
        return openApp(R.id.daohanglan_wodexianglekang_layout);
    }

    static JsonObject doctor() {
        // Returns the first row of the store's doctor table as a live JsonObject, so addProperty
        // here changes what the app's later requests see.
        return Backend.store().table("doctor").get(0).getAsJsonObject();
    }

    @Test
    public void theDoctorGoesOnlineAnswersAPatientAndGoesOfflineOnLeaving() throws Exception {
        // Starts the doctor offline, so the later online check can only pass if opening the
        // workspace set it.
        doctor().addProperty("online", false);
        // a patient (user 1) has written to doctor 1 through the IM stand-in
        J14ConsultationTest.imLogin("user_1");
        // Sent as user_1 before the doctor signs in, so the workspace's conversation list already
        // has a row when it opens.
        EMClient.getInstance().chatManager().sendMessage(EMMessage.createTxtSendMessage("医生您好，我最近头晕", "doctor_1"));
        DoctorBackstageActivity work = workspace();
        // The workspace's doctor data request must not be reported by Backend.sentInClear.
        assertFalse(Backend.sentInClear("/api/doctor/getBackDoctor"));
        assertTrue(doctor().get("online").getAsBoolean());
        assertEquals("李明", ((TextView) work.findViewById(R.id.tv_doctor_backstage_name)).getText().toString());
        assertEquals("92", ((TextView) work.findViewById(R.id.tv_doctor_backstage_answer)).getText().toString());

        // The conversation list is the ListView under fl_msg; its adapter items are plain strings
        // of the peer id, a newline, then the last message.
        ListView conversations = J14ConsultationTest.listView(work.findViewById(R.id.fl_msg));
        assertEquals("user_1\n医生您好，我最近头晕", conversations.getAdapter().getItem(0));
        // performItemClick with a null view and id 0 fires the list's click handler for position
        // 0; settle() runs before start() reads the intent the click fired.
        conversations.performItemClick(null, 0, 0);
        settle();
        // start() builds the ChatActivity from that intent, so it gets the extras the workspace
        // passed.
        ChatActivity chat = (ChatActivity) start(work);
        View screen = chat.findViewById(R.id.container);
        // the patient of user 1's last consultation with this doctor (health-file history 3, 张小宝)
        assertNotNull(MutualJobTest.find(screen, "就诊人：张小宝  男  7岁\n医院：北京协和医院"));
        ((EditText) J14ConsultationTest.editText(screen)).setText("请按时服药，注意休息");
        // Sending adds the reply after the patient's message; each row is prefixed with its
        // sender, and the doctor's own rows use a fixed label.
        click(MutualJobTest.find(screen, "发送"));
        ListView messages = J14ConsultationTest.listView(screen);
        assertEquals("user_1：医生您好，我最近头晕", messages.getAdapter().getItem(0));
        assertEquals("我：请按时服药，注意休息", messages.getAdapter().getItem(1));
        // The reply is also the last message of the IM conversation with user_1 and comes from
        // doctor_1, so it went through the IM client and not only into the list.
        assertEquals("doctor_1", EMClient.getInstance().chatManager().getConversation("user_1").getLastMessage().getFrom());
        // Closes the chat so the workspace's return button can be tapped next.
        chat.onBackPressed();

        // The return button only opens a SweetAlert confirmation; the confirm button is what takes
        // the doctor offline and finishes the screen.
        click(work.findViewById(R.id.doctor_baskstage_rl_return));
        click(ShadowDialog.getLatestDialog().findViewById(cn.pedant.SweetAlert.R.id.confirm_button));
        assertFalse(doctor().get("online").getAsBoolean());
        assertTrue(work.isFinishing());
    }

    @Test
    public void backOnTheWorkspaceAsksBeforeSigningTheDoctorOut() throws Exception {
        DoctorBackstageActivity work = workspace();
        // A back press needs both the down and up key events; afterwards the screen must still be
        // running and must show a confirmation dialog.
        work.dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.KEYCODE_BACK));
        work.dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_UP, android.view.KeyEvent.KEYCODE_BACK));
        assertFalse(work.isFinishing());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void theDoctorReadsTheAgreementAndEditsFeeAndDuration() throws Exception {
        signIn("13800000003", PASSWORD);
        MainActivity main = myTab();
        // Unlike workspace(), the agreement flag is not set here, so this tap shows the agreement
        // dialog.
        click(myTab(main).findViewById(R.id.mykangle_linear_doctor));
        Dialog agreement = ShadowDialog.getLatestDialog();
        // The dialog's message text opens the agreement page, whose WebView must have been loaded
        // with data containing the agreement's heading.
        DoctorRuleActivity rule = open(main, agreement.findViewById(R.id.dialog_message_tv), DoctorRuleActivity.class);
        assertTrue(shadowOf((WebView) rule.findViewById(R.id.webView)).getLastLoadDataWithBaseURL().data.contains("医生协议"));
        // In this dialog the negative button accepts: once it is tapped, the next activity main
        // started is the workspace.
        click(((AlertDialog) agreement).getButton(DialogInterface.BUTTON_NEGATIVE));
        DoctorBackstageActivity work = (DoctorBackstageActivity) start(main);

        MyInfoSettingActivity edit = open(work, work.findViewById(R.id.tv_doctor_backstage_edit), MyInfoSettingActivity.class);
        assertEquals("30", ((TextView) edit.findViewById(R.id.ed_money)).getText().toString());
        int last = -1; // top to bottom: 问诊时长, the duration, 问诊金额, the fee, 返回
        // Each view must sit strictly lower in the window than the one before; last starts at -1,
        // so a first view at y 0 still passes.
        for (View v : new View[]{MutualJobTest.find(edit.getWindow().getDecorView(), "问诊时长"), edit.findViewById(R.id.doctor_duration), edit.findViewById(R.id.ll_doctor_money), edit.findViewById(R.id.ed_money), edit.findViewById(R.id.rl_return)}) {
            int[] xy = new int[2];
            v.getLocationInWindow(xy);
            assertTrue(xy[1] > last);
            last = xy[1];
        }
        // The duration row opens a dialog, and wheel() digs the NumberPicker out of that dialog's
        // view tree.
        click(edit.findViewById(R.id.ll_doctor_duration));
        View picker = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        ((NumberPicker) wheel(picker)).setValue(3);
        // Index 3 is confirmed on the wheel; the saved time checked below is what that choice
        // turns into.
        click(MutualJobTest.find(picker, "确定"));
        ((TextView) edit.findViewById(R.id.ed_money)).setText("40");
        ((TextView) edit.findViewById(R.id.doctor_et_introduction)).setText("擅长高血压的诊治");
        // Commit sends all three edits and finishes the screen; the store row then holds time 60
        // and money 40.
        click(edit.findViewById(R.id.doctor_commit));
        assertTrue(edit.isFinishing());
        assertEquals(60, doctor().get("time").getAsInt());
        assertEquals(40.0, doctor().get("money").getAsDouble(), 0.001);

        // a patient's doctor finder shows them, and a tap on 李明 there charges the new fee
        signIn();
        // Back as the patient, the finder is opened with from=consult; the edited doctor is at
        // adapter position 2 of its list.
        HomepageXunYiWenZhenNewActivity finder = Robolectric.buildActivity(HomepageXunYiWenZhenNewActivity.class,
                new Intent(App.context, HomepageXunYiWenZhenNewActivity.class).putExtra("from", "consult")).setup().get();
        settle();
        RecyclerView doctors = finder.findViewById(R.id.doctor_rv);
        // The price text is the fee as a double, a slash, then the minutes: fee 40 and time 60
        // give the expected string.
        assertEquals("40.0/60分钟", J12FindDoctorTest.text(doctors, 2, R.id.item_docotor_price));
        assertEquals("个人简介:   擅长高血压的诊治", J12FindDoctorTest.text(doctors, 2, R.id.item_docotor_content));
        J12FindDoctorTest.item(doctors, 2).findViewById(R.id.root).performClick();
        // Tapping the doctor passes the new fee as the yinlebi extra of the next intent; the
        // default of 0 would fail the check.
        assertEquals(40.0, shadowOf(finder).getNextStartedActivity().getDoubleExtra("yinlebi", 0), 0.001);
    }

    @Test
    public void theDoctorSeesIncomeAndReviews() throws Exception {
        DoctorBackstageActivity work = workspace();
        DoctorProfitActivity profit = open(work, work.findViewById(R.id.ll_doctor_backstage_profit), DoctorProfitActivity.class);
        assertEquals("90.00", ((TextView) profit.findViewById(R.id.profit_silver_coin)).getText().toString());
        RecyclerView incomes = profit.findViewById(R.id.profit_recyclerview);
        assertEquals(3, incomes.getAdapter().getItemCount());
        assertEquals("+\t30.0", J12FindDoctorTest.text(incomes, 0, R.id.tv_expenditure)); // a 30-coin consultation, in the balance's unit
        // The money request must not be reported by Backend.sentInClear.
        assertFalse(Backend.sentInClear("/api/doctor/doctorApiMyMoney"));
        EvaluationActivity reviews = open(work, work.findViewById(R.id.tv_doctor_backstage_look_evaluate), EvaluationActivity.class);
        RecyclerView list = reviews.findViewById(R.id.rv_evaluation);
        assertEquals(2, list.getAdapter().getItemCount()); // doctor 1's ratings (table doctorScore)
        assertEquals("很满意", ((TextView) MutualJobTest.row(list, 0).findViewById(R.id.tv_doctorgetbyid_commentsatisfaction)).getText().toString());
    }

    /** The screen the app started last from this one, opened as Android would. */
    static Activity start(Activity from) throws InterruptedException {
        // Robolectric's getNextStartedActivity removes the intent from the queue; if from started
        // nothing it returns null, and the next line fails with a NullPointerException.
        Intent next = shadowOf(from).getNextStartedActivity();
        try {
            // Loads the component's class and narrows it with asSubclass, which throws
            // ClassCastException for a non-Activity class; setup() then runs create, start and
            // resume.
            Activity to = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
            settle();
            return to;
        } catch (ClassNotFoundException e) {
            // A class that cannot be loaded becomes a test failure instead of a checked exception.
            throw new AssertionError(e);
        }
    }

    /**
     * Depth-first search returning the first NumberPicker in child order, or null when the tree
     * has none; a NumberPicker is itself a ViewGroup, so it is matched before its own children are
     * searched.
     */
    static View wheel(View root) {
        if (root instanceof NumberPicker) return root;
        if (root instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View v = wheel(((ViewGroup) root).getChildAt(i));
                if (v != null) return v;
            }
        return null;
    }
}
