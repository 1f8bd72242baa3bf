// Stand-in for the Hyphenate (Easemob) IM SDK (its AAR needs native code that cannot load here; the backend stand-in plays its server, see EMChatManager): a chat message, from one user name to another.
package com.hyphenate.chat;

public class EMMessage {
    private final EMMessageBody body;
    private String from;
    private String to;

    public EMMessage(EMMessageBody body) {
        this.body = body;
    }

    /** A text message to this user name (the sender is set when it is sent). */
    public static EMMessage createTxtSendMessage(String content, String username) {
        EMMessage message = new EMMessage(new EMTextMessageBody(content));
        message.to = username;
        return message;
    }

    public EMMessageBody getBody() {
        return body;
    }

    public String getFrom() {
        return from;
    }

    public String getTo() {
        return to;
    }

    void setFrom(String from) {
        this.from = from;
    }
}
