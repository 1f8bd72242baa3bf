package com.quaranix.sizu.xianglekang.getui;

import android.app.IntentService;
import android.content.Intent;

import com.quaranix.sizu.xianglekang.im.utils.ResidentNotificationHelper;

/**
 * Receives the Getui push messages: the text of a message (extra "payload") is shown as a
 * notification that opens the app.
 */
public class DemoIntentService extends IntentService {

    public DemoIntentService() {
        super("DemoIntentService");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        String payload = intent == null ? null : intent.getStringExtra("payload");
        if (payload != null && !payload.isEmpty()) {
            ResidentNotificationHelper.sendResidentNoticeType0(this, "享乐康", payload, getApplicationInfo().icon);
        }
    }
}
