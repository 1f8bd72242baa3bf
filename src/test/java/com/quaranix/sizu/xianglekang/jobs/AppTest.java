package com.quaranix.sizu.xianglekang.jobs;

import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import backend.Backend;

/**
 * Base of the job tests: the backend stand-in answers every call (through the JVM proxy settings,
 * set before the application starts), and the app starts from the manifest for each test.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    @BeforeClass
    public static void backend() throws Exception {
        Backend.useProxy();
    }

    /** Runs the main looper until the calls in flight have answered (or two seconds have passed quietly). */
    protected static void settle() throws InterruptedException {
        for (int quiet = 0; quiet < 20; ) {
            boolean ran = !ShadowLooper.getShadowMainLooper().isIdle();
            ShadowLooper.idleMainLooper();
            quiet = ran ? 0 : quiet + 1;
            Thread.sleep(100);
        }
    }
}
