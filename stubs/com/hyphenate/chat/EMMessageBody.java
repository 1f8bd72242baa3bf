// Stand-in for the Hyphenate (Easemob) IM SDK (its AAR needs native code that cannot load here; the backend stand-in plays its server, see EMChatManager): the body of a message.
package com.hyphenate.chat;

public abstract class EMMessageBody {
}
