// Stand-in for the Hyphenate (Easemob) IM SDK (its AAR needs native code that cannot load here; no IM server behind it): conversations and message listeners.
// It also stands in for the IM server: every message sent through this client is kept (as long as
// the client), and a user's conversations are the messages that user sent or was sent, one per other
// user name. A message to the user signed in here reaches the message listeners as received.
package com.hyphenate.chat;

import com.hyphenate.EMMessageListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class EMChatManager {
    private final EMClient client;
    private final List<EMMessage> sent = new ArrayList<>();
    private final List<EMMessageListener> listeners = new ArrayList<>();

    EMChatManager(EMClient client) {
        this.client = client;
    }

    public void loadAllConversations() {
    }

    /** Sends a message from the signed-in user. */
    public void sendMessage(EMMessage message) {
        String me = client.getCurrentUser();
        message.setFrom(me);
        synchronized (sent) {
            sent.add(message);
        }
        if (me != null && me.equals(message.getTo()))
            for (EMMessageListener listener : new ArrayList<>(listeners)) listener.onMessageReceived(Collections.singletonList(message));
    }

    /** The signed-in user's conversation with this user name, or null when they have none. */
    public EMConversation getConversation(String username) {
        return getAllConversations().get(username);
    }

    public Map<String, EMConversation> getAllConversations() {
        String me = client.getCurrentUser();
        Map<String, EMConversation> conversations = new LinkedHashMap<>();
        if (me == null) return conversations;
        synchronized (sent) {
            for (EMMessage message : sent) {
                String other = me.equals(message.getFrom()) ? message.getTo() : me.equals(message.getTo()) ? message.getFrom() : null;
                if (other == null) continue;
                EMConversation conversation = conversations.get(other);
                if (conversation == null) conversations.put(other, conversation = new EMConversation());
                conversation.add(message);
            }
        }
        return conversations;
    }

    public int getUnreadMessageCount() {
        return 0;
    }

    /** Removes the signed-in user's messages with this user name. */
    public boolean deleteConversation(String username, boolean deleteMessages) {
        String me = client.getCurrentUser();
        synchronized (sent) {
            return sent.removeIf(m -> me != null && (me.equals(m.getFrom()) && username.equals(m.getTo()) || me.equals(m.getTo()) && username.equals(m.getFrom())));
        }
    }

    public void addMessageListener(EMMessageListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeMessageListener(EMMessageListener listener) {
        listeners.remove(listener);
    }
}
