// Stand-in for the Hyphenate (Easemob) IM SDK (its AAR needs native code that cannot load here): conversations and
// message listeners. The IM server is played by the backend stand-in (routes im/send and im/messages, table
// im_message, reached through the JVM proxy settings like every server here): a sent message is posted to it,
// loadAllConversations takes the signed-in user's messages from it, each once. A user's conversations are the
// messages that user sent or was sent, one per other user name; a message to the user signed in here reaches the
// message listeners as received. No unread counts are kept.
package com.hyphenate.chat;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.hyphenate.EMMessageListener;

import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class EMChatManager {
    private final EMClient client;
    private final List<EMMessage> messages = new ArrayList<>();
    private final List<EMMessageListener> listeners = new ArrayList<>();
    private final Set<String> delivered = new HashSet<>();

    EMChatManager(EMClient client) {
        this.client = client;
    }

    public synchronized void loadAllConversations() {
        String me = client.getCurrentUser();
        if (me == null) return;
        JsonElement data = server("messages", "to=" + encode(me));
        if (data == null || !data.isJsonObject()) return;
        for (JsonElement e : data.getAsJsonObject().getAsJsonArray("list")) {
            JsonObject m = e.getAsJsonObject();
            if (!delivered.add(m.get("id").getAsString())) continue;
            EMMessage message = EMMessage.createTxtSendMessage(m.get("text").getAsString(), me);
            message.setFrom(m.get("from").getAsString());
            messages.add(message);
        }
    }

    /** Sends a message from the signed-in user. */
    public void sendMessage(EMMessage message) {
        String me = client.getCurrentUser();
        message.setFrom(me);
        JsonElement row = server("send", "from=" + encode(me) + "&to=" + encode(message.getTo())
                + "&text=" + encode(((EMTextMessageBody) message.getBody()).getMessage()));
        synchronized (this) {
            messages.add(message);
            if (row != null && row.isJsonObject()) delivered.add(row.getAsJsonObject().get("id").getAsString());
        }
        if (me != null && me.equals(message.getTo()))
            for (EMMessageListener listener : new ArrayList<>(listeners)) listener.onMessageReceived(Collections.singletonList(message));
    }

    /** The signed-in user's conversation with this user name, or null when they have none. */
    public EMConversation getConversation(String username) {
        return getAllConversations().get(username);
    }

    public synchronized Map<String, EMConversation> getAllConversations() {
        String me = client.getCurrentUser();
        Map<String, EMConversation> conversations = new LinkedHashMap<>();
        if (me == null) return conversations;
        for (EMMessage message : messages) {
            String other = me.equals(message.getFrom()) ? message.getTo() : me.equals(message.getTo()) ? message.getFrom() : null;
            if (other == null) continue;
            EMConversation conversation = conversations.get(other);
            if (conversation == null) conversations.put(other, conversation = new EMConversation());
            conversation.add(message);
        }
        return conversations;
    }

    public int getUnreadMessageCount() {
        return 0;
    }

    /** Removes the signed-in user's messages with this user name. */
    public synchronized boolean deleteConversation(String username, boolean deleteMessages) {
        String me = client.getCurrentUser();
        return messages.removeIf(m -> me != null && (me.equals(m.getFrom()) && username.equals(m.getTo()) || me.equals(m.getTo()) && username.equals(m.getFrom())));
    }

    public void addMessageListener(EMMessageListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeMessageListener(EMMessageListener listener) {
        listeners.remove(listener);
    }

    // A call to the IM server: the "data" of its answer, or null when there is no server.
    private static JsonElement server(String action, String form) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL("http://im.example/api/im/" + action).openConnection();
            c.setConnectTimeout(3000);
            c.setReadTimeout(3000);
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            try (OutputStream out = c.getOutputStream()) {
                out.write(form.getBytes(StandardCharsets.UTF_8));
            }
            try (Reader r = new InputStreamReader(c.getInputStream(), StandardCharsets.UTF_8)) {
                return new JsonParser().parse(r).getAsJsonObject().get("data");
            }
        } catch (Exception e) {
            return null;
        }
    }

    private static String encode(String s) {
        try {
            return URLEncoder.encode(s == null ? "" : s, "UTF-8");
        } catch (java.io.UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }
}
