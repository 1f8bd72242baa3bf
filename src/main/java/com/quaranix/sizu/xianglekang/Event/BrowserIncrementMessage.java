/*
 * Immutable message carrying a single int position, fixed at construction and read back through
 * its getter.
 */
package com.quaranix.sizu.xianglekang.Event;

public class BrowserIncrementMessage {

    private final int position;


    public BrowserIncrementMessage(int position){
        this.position = position;
    }

    public int getPosition(){
        return position;
    }

}
