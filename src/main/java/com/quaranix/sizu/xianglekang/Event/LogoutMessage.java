/*
 * Carries no data at all, so an instance conveys meaning only through its type.
 */
package com.quaranix.sizu.xianglekang.Event;

public class LogoutMessage {

    public LogoutMessage(){
    }

}
