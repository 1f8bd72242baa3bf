// Stand-in for the Hyphenate (Easemob) IM SDK (its AAR needs native code that cannot load here; no IM server behind it): a chat message.
package com.hyphenate.chat;

public class EMMessage {
    private final EMMessageBody body;

    public EMMessage(EMMessageBody body) {
        this.body = body;
    }

    public EMMessageBody getBody() {
        return body;
    }
}
