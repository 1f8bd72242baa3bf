package com.quaranix.sizu.xianglekang;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;

import com.lzy.okgo.OkGo;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.quaranix.sizu.xianglekang.application.SampleApplication;
import com.quaranix.sizu.xianglekang.global.App;
import com.quaranix.sizu.xianglekang.global.SP_Cache;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.zennora.utils.SPUtils;

/** The manifest's application starts the app, and the login state it keeps is the same for every screen. */
@RunWith(RobolectricTestRunner.class)
public class StartUpTest {

    @Test
    public void manifestApplicationRunsTheStartUp() {
        Application application = RuntimeEnvironment.getApplication();
        assertTrue(application instanceof SampleApplication);
        assertSame(application, App.getInstance());
        assertSame(application, App.context);
        assertSame(application, OkGo.getInstance().getContext());
        assertTrue(ImageLoader.getInstance().isInited());
    }

    @Test
    public void loginStateWrittenOnceIsReadByLaterScreensAndClearedOnLogout() {
        // login stores the legacy token and the user id through the application context
        SPUtils.put(App.context, SP_Cache.token, "t-100");
        SPUtils.put(App.context, SP_Cache.myid, 100);
        Activity screen = Robolectric.buildActivity(Activity.class).get();
        assertEquals("t-100", (String) SPUtils.get(screen, "token", ""));
        assertEquals(100, (int) SPUtils.get(screen, "myid", 0));
        // logout clears it all: screens then see the not-logged-in defaults
        SPUtils.clear(screen);
        assertEquals("", SPUtils.get(App.context, SP_Cache.token, ""));
        assertEquals(0, SPUtils.get(App.context, SP_Cache.myid, 0));
    }
}
