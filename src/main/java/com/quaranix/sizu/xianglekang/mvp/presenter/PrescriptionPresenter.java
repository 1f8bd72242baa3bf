/*
 * Presenter contract for fetching prescriptions by type and patient sign ids, and for updating one
 * prescription's content by its id.
 */
package com.quaranix.sizu.xianglekang.mvp.presenter;

import android.content.Context;

import java.util.ArrayList;

public interface PrescriptionPresenter {


    void getPrescription(Context context, String id, int type, ArrayList<Integer> patientSignIds);

    void UpDataPrescription(String Content,int prescriptionId);

}
