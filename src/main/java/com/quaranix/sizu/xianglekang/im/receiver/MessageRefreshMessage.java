package com.quaranix.sizu.xianglekang.im.receiver;

/**
 * EventBus event: the conversation list should be reloaded.
 */
public class MessageRefreshMessage {
}
