/*
 * Covers joining the mutual-help plan. First the join web page is opened for a family member. Then
 * a person joins from the plan page or is added as family, and the identity check must enforce the
 * ID check digit. Some tests set static PublicInfo fields before starting a screen. The join
 * screen's next screen depends on PublicInfo.isAddFamily. With false it leads to the plan page,
 * and through joinFamily it leads to the family list. Each test checks the backend tables after a
 * commit and the list the next screen shows.
 */
package com.quaranix.sizu.xianglekang.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.webkit.WebView;
import android.widget.TextView;

import com.quaranix.sizu.xianglekang.R;
import com.quaranix.sizu.xianglekang.activity.MyFamilyActivity;
import com.quaranix.sizu.xianglekang.activity.YiHuZhuActivity03;
import com.quaranix.sizu.xianglekang.activity.YiHuZhuJiHuaActivity;
import com.quaranix.sizu.xianglekang.PublicInfo;
import com.quaranix.sizu.xianglekang.myactivity.JoinYiHuZhuActivityNew;

import org.junit.Test;

import backend.Backend;

/** J43: learn about and join the plan, for me or a family member. */
public class J43JoinPlanTest extends MutualJobTest {

    @Test
    public void aFamilyMemberJoinsThePlan() throws Exception {
        signIn();
        // The member id is passed as the string "2" and must appear in the page URL.
        JoinYiHuZhuActivityNew page = start(JoinYiHuZhuActivityNew.class, new Intent().putExtra("memberId", "2"));
        String url = shadowOf((WebView) page.findViewById(R.id.webview)).getLastLoadedUrl();
        // The URL is also the assertion message, so a failure prints what was loaded.
        assertTrue(url, url.startsWith("http://h5.service.example/join?APP=ANDROID&memberId=2&token="));
        assertFalse(Backend.sentInClear("/api/m/pass/member/register/address")); // the reply names the page the token goes to

        // These static fields are read by the join screen, so they are set before it starts.
        PublicInfo.isAddFamily = false; // joining for someone from the plan page
        PublicInfo.CITY = "北京市";
        PublicInfo.LATITUDE = 39.9;
        PublicInfo.LONGITUDE = 116.4;
        // The family count before the commit, so exactly one added row can be checked.
        int family = Backend.store().table("family").size();
        YiHuZhuActivity03 join = start(YiHuZhuActivity03.class, new Intent()
                .putExtra("name", "李四").putExtra("idCard", "110101199202021234").putExtra("relationship", 2));
        click(join.findViewById(R.id.Commit));
        assertEquals(family + 1, Backend.store().table("family").size());
        assertEquals("李四", last("family").get("realName").getAsString());
        Intent next = shadowOf(join).getNextStartedActivity();
        // With isAddFamily false, a commit leads to the plan page rather than the family list.
        assertEquals(YiHuZhuJiHuaActivity.class.getName(), next.getComponent().getClassName());
        YiHuZhuJiHuaActivity plan = start(YiHuZhuJiHuaActivity.class, next);
        // The plan list has one row per healthInformation row in the backend.
        assertEquals(Backend.store().table("healthInformation").size(), ((RecyclerView) plan.findViewById(R.id.Rv)).getAdapter().getItemCount());
        assertEquals(1, PublicInfo.isVip); // a member: his own record is in the plan
    }

    @Test
    public void anAddedFamilyMemberCountsItsDaysFromJoining() throws Exception {
        signIn();
        YiHuZhuActivity03 join = joinFamily("李四", "110101199202021234");
        click(join.findViewById(R.id.Commit));
        Intent next = shadowOf(join).getNextStartedActivity();
        assertEquals(MyFamilyActivity.class.getName(), next.getComponent().getClassName());
        MyFamilyActivity family = start(MyFamilyActivity.class, next);
        RecyclerView members = family.findViewById(R.id.recyclerview03);
        // joinTime is read as epoch milliseconds from the first family row.
        long joined = Backend.store().table("family").get(0).getAsJsonObject().get("joinTime").getAsLong();
        // Days are whole days by integer division: 3 days 5 hours of elapsed milliseconds over
        // 86,400,000 gives 3.
        assertEquals("已加入" + (System.currentTimeMillis() - joined) / 86400000L + "天", days(members, 0)); // 张三, since his join date
        assertEquals("已加入0天", days(members, 1)); // 李四, added now
        // A member just added shows the 犹豫期 status.
        assertEquals("犹豫期", ((TextView) row(members, 1).findViewById(R.id.item_status)).getText().toString());
    }

    private static String days(RecyclerView members, int at) {
        return ((TextView) row(members, at).findViewById(R.id.joinDays)).getText().toString();
    }

    @Test
    public void theIdNumberMustCarryItsCheckDigit() throws Exception {
        signIn();
        PublicInfo.isAddFamily = true; // a family member: the rules box and the relationship are asked for too
        com.quaranix.sizu.xianglekang.activity.YiHuZhuActivity02 who = start(com.quaranix.sizu.xianglekang.activity.YiHuZhuActivity02.class, new Intent());
        ((android.widget.CheckBox) who.findViewById(R.id.checkbox)).setChecked(true);
        click(who.findViewById(R.id.relationshiprl)); // the row reading 与本人关系
        // Confirming the relationship dialog without a choice keeps its default, 本人.
        answerDialog("确定");
        assertNotNull(find(who.findViewById(R.id.relationshiprl), "本人")); // the picked relationship shows in the row tapped
        ((android.widget.EditText) who.findViewById(R.id.Name)).setText("李雷");
        ((android.widget.EditText) who.findViewById(R.id.IdCard)).setText("110101199001011234"); // its last digit is not its check digit
        click(who.findViewById(R.id.TabNext));
        assertEquals("姓名与身份证号不匹配", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        // A refused ID starts no screen.
        assertEquals(null, shadowOf(who).getNextStartedActivity());
        ((android.widget.EditText) who.findViewById(R.id.IdCard)).setText("110101199001011237");
        click(who.findViewById(R.id.TabNext));
        assertEquals(YiHuZhuActivity03.class.getName(), shadowOf(who).getNextStartedActivity().getComponent().getClassName());
    }
}
