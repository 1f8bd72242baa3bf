package com.quaranix.sizu.xianglekang.jobs;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.webkit.WebView;

import com.quaranix.sizu.xianglekang.R;
import com.quaranix.sizu.xianglekang.activity.AgreementActivity;
import com.quaranix.sizu.xianglekang.activity.LandActivity;
import com.quaranix.sizu.xianglekang.activity.MyPleasureActivity;
import com.quaranix.sizu.xianglekang.activity.SettingActivity;
import com.quaranix.sizu.xianglekang.activity.UserUseRuleActivity;
import com.quaranix.sizu.xianglekang.activity.UserUseYInsiRuleActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

/** J5: the user agreement, the terms of use and privacy terms, and the "about" page show the texts the server holds. */
public class J05TermsTest extends AccountJobTest {

    @Test
    public void theAgreementTermsAndAboutPagesShowTheServersTexts() throws Exception {
        Activity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        shows(open(settings, R.id.tv_yonghuxieyi, AgreementActivity.class), R.id.register_agreement, "用户协议");
        shows(open(settings, R.id.setting_introduce, MyPleasureActivity.class), R.id.about_mypleasure, "关于我们");
        Activity land = Robolectric.buildActivity(LandActivity.class).setup().get();
        shows(open(land, R.id.TabGuiZe1, UserUseRuleActivity.class), R.id.wv_rule, "使用规则");
        // nothing in the app opens the privacy terms screen: it starts from its manifest entry
        Activity privacy = Robolectric.buildActivity(UserUseYInsiRuleActivity.class).setup().get();
        settle();
        shows(privacy, R.id.wv_rule, "隐私政策");
    }

    /** The page shows its own text (each page asks for the text of its id). */
    private static void shows(Activity page, int webView, String text) {
        String html = shadowOf((WebView) page.findViewById(webView)).getLastLoadDataWithBaseURL().data;
        assertTrue(html, html.contains(text));
    }
}
