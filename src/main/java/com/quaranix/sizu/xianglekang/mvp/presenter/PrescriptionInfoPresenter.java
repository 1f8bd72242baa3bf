/*
 * Presenter contract that loads data for a string id and a prescription id.
 */
package com.quaranix.sizu.xianglekang.mvp.presenter;

public interface PrescriptionInfoPresenter {


    void NetWorkData(String id, int prescriptionId);

}
