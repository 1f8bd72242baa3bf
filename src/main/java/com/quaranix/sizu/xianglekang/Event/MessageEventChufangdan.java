/*
 * Mutable wrapper around one ChufangdanList, set at construction and replaceable through setData;
 * the getter returns the same reference that was stored.
 */
package com.quaranix.sizu.xianglekang.Event;

import com.quaranix.sizu.xianglekang.bean.ChufangdanList;

public class MessageEventChufangdan {
    private ChufangdanList data;
    public MessageEventChufangdan( ChufangdanList data){

        this .data=data;
    }

    public ChufangdanList getData() {
        return data;

    }

    public void setData(ChufangdanList data) {
        this.data = data;
    }
}
