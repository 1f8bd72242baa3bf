package org.zennora;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The numeric resource ids written in the code resolve to the app's resources. */
@RunWith(RobolectricTestRunner.class)
public class ResourceIdsTest {
    @Test
    public void handWrittenIdsMatchTheLinkedResources() {
        Context context = RuntimeEnvironment.getApplication();
        assertEquals("享乐康", context.getString(R.string.app_name));
        assertEquals(2131365419, com.quaranix.sizu.xianglekang.R.id.tv_return);
    }
}
