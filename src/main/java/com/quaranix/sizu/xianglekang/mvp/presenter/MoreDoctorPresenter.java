/*
 * Presenter contract with one parameterless method that starts a network request.
 */
package com.quaranix.sizu.xianglekang.mvp.presenter;

public interface MoreDoctorPresenter {


    void RequestNetwork();

}
