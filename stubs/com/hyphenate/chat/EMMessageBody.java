// Stand-in for the Hyphenate (Easemob) IM SDK (its AAR needs native code that cannot load here; no IM server behind it): the body of a message.
package com.hyphenate.chat;

public abstract class EMMessageBody {
}
