package com.quaranix.sizu.xianglekang.im.receiver;

/**
 * EventBus event: a chat message has arrived.
 */
public class ReceiveMessage {
}
