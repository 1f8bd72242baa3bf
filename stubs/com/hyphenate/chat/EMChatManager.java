// Stand-in for the Hyphenate (Easemob) IM SDK (its AAR needs native code that cannot load here): conversations and
// message listeners. loadAllConversations takes the signed-in user's messages from the IM server, played by the
// backend stand-in (route im/messages, table im_message, reached through the JVM proxy settings like every server
// here); each message is delivered once and joins the conversation with its sender. No unread counts are kept.
package com.hyphenate.chat;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.hyphenate.EMMessageListener;

import java.io.InputStreamReader;
import java.io.Reader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class EMChatManager {
    private final Map<String, EMConversation> conversations = new HashMap<>();
    private final List<EMMessageListener> listeners = new ArrayList<>();
    private final Set<String> delivered = new HashSet<>();
    private String loadedFor;

    EMChatManager() {
    }

    public synchronized void loadAllConversations() {
        String me = EMClient.getInstance().getCurrentUser();
        if (me == null) return;
        if (!me.equals(loadedFor)) { // another user's local conversations are not shown
            conversations.clear();
            delivered.clear();
            loadedFor = me;
        }
        for (JsonElement e : messagesTo(me)) {
            JsonObject m = e.getAsJsonObject();
            if (!delivered.add(m.get("id").getAsString())) continue;
            String from = m.get("from").getAsString();
            if (!conversations.containsKey(from)) conversations.put(from, new EMConversation());
            conversations.get(from).append(new EMMessage(new EMTextMessageBody(m.get("text").getAsString())));
        }
    }

    private static JsonArray messagesTo(String user) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL("http://im.example/api/im/messages?to=" + URLEncoder.encode(user, "UTF-8")).openConnection();
            c.setConnectTimeout(3000);
            c.setReadTimeout(3000);
            try (Reader r = new InputStreamReader(c.getInputStream(), StandardCharsets.UTF_8)) {
                JsonElement data = new JsonParser().parse(r).getAsJsonObject().get("data");
                return data != null && data.isJsonObject() ? data.getAsJsonObject().getAsJsonArray("list") : new JsonArray();
            }
        } catch (Exception e) { // no IM server: nothing arrives
            return new JsonArray();
        }
    }

    public synchronized Map<String, EMConversation> getAllConversations() {
        return new HashMap<>(conversations);
    }

    public int getUnreadMessageCount() {
        return 0;
    }

    public synchronized boolean deleteConversation(String username, boolean deleteMessages) {
        return conversations.remove(username) != null;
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
