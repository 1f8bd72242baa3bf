// Stand-in for the Hyphenate (Easemob) IM SDK (its AAR needs native code that cannot load here; the backend stand-in plays its server, see EMChatManager): a chat message.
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
