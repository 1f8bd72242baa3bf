/*
 * Walks a health self-test from the test list through ten question screens, and checks the final
 * advice dialog and that closing it finishes the screens. Each answer click opens the next
 * HomepageJiankangpinceActivity, and the running score travels forward as the "score" int extra.
 * The second case reads that extra to show that answering again after going back starts from the
 * score the screen was opened with. The shown helper counts visible TextViews whose text exactly
 * equals a word, over a whole view tree.
 */
package com.quaranix.sizu.xianglekang.jobs;

import android.app.Activity;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.quaranix.sizu.xianglekang.R;
import com.quaranix.sizu.xianglekang.activity.HomepageJiankangpinceActivity;
import com.quaranix.sizu.xianglekang.activity.HomepageJiankangpinceLiebiaoActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** J26: a health self-test, ten questions each on its own screen; the advice follows the score the answers add up to (从不 adds, so a high score is a low risk). */
public class J26HealthTestTest extends AppTest {

    @Test
    public void answerTenQuestionsAndGetAdviceForTheScore() throws Exception {
        HomepageJiankangpinceLiebiaoActivity tests = Robolectric.buildActivity(HomepageJiankangpinceLiebiaoActivity.class).setup().get();
        settle();
        RecyclerView list = tests.findViewById(R.id.rv_recyclerview);
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("颈椎健康自测", J12FindDoctorTest.text(list, 1, R.id.tv_healthTest_title_1));
        // Row 1 is the neck self-test whose first and tenth questions are checked below.
        J12FindDoctorTest.item(list, 1).findViewById(R.id.item_healthtest_click).performClick();

        // the test starts at 50; the first answer adds 5, the second keeps, the third takes 5 away (its button or its row)
        int[] answers = {R.id.rl_healthtestgetquestion_1, R.id.btn_healthtestgetquestion_1, R.id.btn_healthtestgetquestion_3,
                R.id.btn_healthtestgetquestion_2, R.id.btn_healthtestgetquestion_1, R.id.btn_healthtestgetquestion_1,
                R.id.btn_healthtestgetquestion_1, R.id.btn_healthtestgetquestion_2, R.id.btn_healthtestgetquestion_1};
        // Score trace over the nine answers: 50 +5 (row 1) = 55, +5 = 60, −5 = 55, keep 55, +5 =
        // 60, +5 = 65, +5 = 70, keep 70, +5 = 75. The tenth answer then takes 5 away, giving the
        // 70 the dialog reports.
        Activity from = tests;
        for (int answer : answers) {
            // The screen is opened from the previous one each time, because each question screen
            // starts the next.
            HomepageJiankangpinceActivity question = J13DoctorProfileTest.open(HomepageJiankangpinceActivity.class, from);
            // Layout and text checks run only on the first question screen.
            if (from == tests) { // the question, under its number, stands above its own three choices, each shown once
                assertEquals("您每天低头看手机超过3小时吗？", J13DoctorProfileTest.text(question, R.id.tv_healthtestgetquestion_question));
                // The number label is found by its "第" text, because the asserted parent and
                // position belong to that label and not only to the num view.
                android.view.View q = question.findViewById(R.id.tv_healthtestgetquestion_question), num = MutualJobTest.find(question.getWindow().getDecorView(), "第");
                // The label must share a parent with the num view and sit above the question, and
                // the question must sit above the first choice row.
                assertTrue(num.getParent() == question.findViewById(R.id.tv_healthtestgetquestion_num).getParent() && num.getBottom() <= q.getTop() && q.getBottom() <= question.findViewById(R.id.rl_healthtestgetquestion_1).getTop());
                // Exactly one visible TextView per choice, so a choice drawn twice or hidden
                // fails.
                for (String choice : new String[]{"从不", "偶尔", "经常"}) assertEquals(1, shown(question.getWindow().getDecorView(), choice));
            }
            click(question.findViewById(answer));
            from = question;
        }
        // Nine answers have opened nine screens, so this tenth one must show number 10.
        HomepageJiankangpinceActivity last = J13DoctorProfileTest.open(HomepageJiankangpinceActivity.class, from);
        assertEquals("10", J13DoctorProfileTest.text(last, R.id.tv_healthtestgetquestion_num));
        assertEquals("您受凉后颈部会不适吗？", J13DoctorProfileTest.text(last, R.id.tv_healthtestgetquestion_question));
        click(last.findViewById(R.id.rl_healthtestgetquestion_3)); // the tenth answer counts too
        // The result dialog appears 200 ms after the reply, so the main looper is idled that far
        // before the dialog is read.
        ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS); // the screen shows the result 200 ms after the reply
        AlertDialog result = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("[您的得分为70分，存在一定风险，建议调整生活习惯并注意观察。]", ((TextView) result.findViewById(android.R.id.message)).getText().toString());
        click(result.getButton(DialogInterface.BUTTON_POSITIVE));
        // The dialog's positive button must finish both the tenth screen and the ninth screen,
        // which is the last one held by from.
        assertTrue(last.isFinishing() && from.isFinishing());
    }

    @Test
    public void anAnswerTakenAgainAfterGoingBackCountsOnce() throws Exception {
        HomepageJiankangpinceLiebiaoActivity tests = Robolectric.buildActivity(HomepageJiankangpinceLiebiaoActivity.class).setup().get();
        settle();
        J12FindDoctorTest.item(tests.findViewById(R.id.rv_recyclerview), 1).findViewById(R.id.item_healthtest_click).performClick();
        HomepageJiankangpinceActivity first = J13DoctorProfileTest.open(HomepageJiankangpinceActivity.class, tests);
        // Starts from 50, so this click passes 55 forward.
        click(first.findViewById(R.id.btn_healthtestgetquestion_1)); // 50 + 5
        J13DoctorProfileTest.open(HomepageJiankangpinceActivity.class, first).finish(); // back from the second question
        // Answering again on the same screen after the second one closed must not stack onto the
        // earlier 55.
        click(first.findViewById(R.id.btn_healthtestgetquestion_1)); // the same answer again
        // 55 and not 60, so the score is rebuilt from the value the first screen was opened with,
        // and the 0 default would expose a missing extra.
        assertEquals(55, org.robolectric.Shadows.shadowOf(first).getNextStartedActivity().getIntExtra("score", 0));
    }

    /** How many shown texts say this word. */
    private static int shown(android.view.View v, String word) {
        // Counts only a visible TextView whose whole text equals the word, so "从不" inside a longer
        // label is not counted.
        int n = v.isShown() && v instanceof TextView && word.equals(((TextView) v).getText().toString()) ? 1 : 0;
        // Recurses depth first into every child of a ViewGroup and adds the counts, while any
        // other view stops the walk.
        if (v instanceof android.view.ViewGroup) for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) n += shown(((android.view.ViewGroup) v).getChildAt(i), word);
        return n;
    }
}
