/*
 * Immutable carrier of one String message; the constructor stores whatever it is given, null
 * included.
 */
package com.quaranix.sizu.xianglekang.Event;

public class HomepageYongyaozixunChooseEvent {
    private final String message;

    public HomepageYongyaozixunChooseEvent(String message){
        this.message = message;
    }

    public String getMessage(){
        return message;
    }
}
