/*
 * Row model for the conversation list: the last message, its conversation, an avatar image
 * address, the account name that ChatActivity receives as "userId", and a display nickname. Values
 * are set once in the constructor and have only getters.
 */
package com.quaranix.sizu.xianglekang.im.bean;

import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;

public class ConversationBean {
    /**
     * May be null; the adapter then shows an empty preview.
     */
    private EMMessage emMessage;
    private EMConversation emConversation;
    private String img;
    private String username;
    private String nickname;

    public ConversationBean(EMMessage emMessage, EMConversation emConversation, String img, String username, String nickname) {
        this.emMessage = emMessage;
        this.emConversation = emConversation;
        this.img = img;
        this.username = username;
        this.nickname = nickname;
    }

    public EMMessage getEmMessage() {
        return emMessage;
    }

    public EMConversation getEmConversation() {
        return emConversation;
    }

    public String getImg() {
        return img;
    }

    public String getUsername() {
        return username;
    }

    public String getNickname() {
        return nickname;
    }
}
