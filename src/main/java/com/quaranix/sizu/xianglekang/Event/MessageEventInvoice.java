/*
 * Holds one InvoiceBean.ElectronicReceipt in a single mutable field, set through the constructor
 * and replaceable with setData; no checks are made, so null passes through unchanged.
 */
package com.quaranix.sizu.xianglekang.Event;

import com.quaranix.sizu.xianglekang.mybean.InvoiceBean;

public class MessageEventInvoice {
    private InvoiceBean.ElectronicReceipt data;
    public MessageEventInvoice( InvoiceBean.ElectronicReceipt data){

        this .data=data;
    }

    public InvoiceBean.ElectronicReceipt getData() {
        return data;
    }

    public void setData(InvoiceBean.ElectronicReceipt data) {
        this.data = data;
    }
}
