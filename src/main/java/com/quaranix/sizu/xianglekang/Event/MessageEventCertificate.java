/*
 * Wraps one DiagnosisCertificateBean.DiagnoseMap so it can be handed around as a single object;
 * the value given to the constructor may be replaced later through setData, and null passes
 * through unchecked.
 */
package com.quaranix.sizu.xianglekang.Event;

import com.quaranix.sizu.xianglekang.mybean.DiagnosisCertificateBean;

public class MessageEventCertificate {
    private DiagnosisCertificateBean.DiagnoseMap data;
    public MessageEventCertificate( DiagnosisCertificateBean.DiagnoseMap data){
        this .data=data;
    }

    public DiagnosisCertificateBean.DiagnoseMap getData() {
        return data;
    }

    public void setData(DiagnosisCertificateBean.DiagnoseMap data) {
        this.data = data;
    }
}
