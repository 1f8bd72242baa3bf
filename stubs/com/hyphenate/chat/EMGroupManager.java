// Stand-in for the Hyphenate (Easemob) IM SDK (its AAR needs native code that cannot load here; no IM server behind it): groups (none).
package com.hyphenate.chat;

public class EMGroupManager {
    EMGroupManager() {
    }

    public void loadAllGroups() {
    }
}
