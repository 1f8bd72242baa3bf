/*
 * Chains two requests: it loads the address for the token in the caller's map and shows it on the
 * view, then fetches the ChuFangDan with the same map. Each stage picks its thread explicitly,
 * with network calls on Schedulers.io() and view callbacks on the Android main thread. Loading is
 * shown at the start and hidden in both the success and error consumers. An error at either stage
 * skips the remaining steps and goes to the error consumer.
 */
package com.quaranix.sizu.xianglekang.presenter;

import com.quaranix.sizu.xianglekang.base.BasePresenter;
import com.quaranix.sizu.xianglekang.bean.AddressGetAddressbytokenBean;
import com.quaranix.sizu.xianglekang.bean.ChuFangDan;
import com.quaranix.sizu.xianglekang.contract.KaiJuChuFangDanContract;
import com.quaranix.sizu.xianglekang.ext.BaseResponse;
import com.quaranix.sizu.xianglekang.model.KaiJuChuFangDanModel;
import com.vondear.rxtool.RxDataTool;

import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

public class KaiJuChuFangDanPresenter extends BasePresenter<KaiJuChuFangDanContract.View> implements KaiJuChuFangDanContract.Presenter {

    private KaiJuChuFangDanContract.Model model = new KaiJuChuFangDanModel();
    /**
     * Holds the map from the latest call. Each call overwrites it; the flatMap step uses its own
     * call's map.
     */
    private HashMap<String, Object> map;


    @Override
    public void getChuFangDan(Map<String, Object> map) {
        // The cast needs the caller to pass a HashMap; any other Map type throws
        // ClassCastException here, before loading is shown.
        this.map = (HashMap<String, Object>) map;
        final HashMap<String, Object> requestMap = this.map;
        mView.showLoading();
        // The map must hold a non-null "token" entry. A missing key makes toString() throw a
        // NullPointerException right here, before any subscription exists, so the error consumer
        // is never reached.
        model.getAddress(this.map.get("token").toString())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(new Consumer<AddressGetAddressbytokenBean>() {
                    @Override
                    public void accept(AddressGetAddressbytokenBean addressGetAddressbytokenBean) throws Exception {
                        // Runs on the main thread because of the observeOn above, so the view
                        // shows the address before the second request starts.
                        mView.getAddress(addressGetAddressbytokenBean.getData());
                    }
                })
                .observeOn(Schedulers.io())
                .flatMap(new Function<AddressGetAddressbytokenBean, ObservableSource<BaseResponse<ChuFangDan>>>() {
                    @Override
                    public ObservableSource<BaseResponse<ChuFangDan>> apply(AddressGetAddressbytokenBean addressGetAddressbytokenBean) throws Exception {
                        // This uses the map captured for this call, so a newer call made
                        // before this step runs does not change it.
                        return model.getChuFangDan(requestMap);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<BaseResponse<ChuFangDan>>() {
                    @Override
                    public void accept(BaseResponse<ChuFangDan> chuFangDanBaseResponse) {
                        // A payload that RxDataTool.isEmpty reports as empty is not passed to the
                        // view, but loading is still hidden.
                        if (!RxDataTool.isEmpty(chuFangDanBaseResponse.getData())) {
                            mView.getChuFangDan(chuFangDanBaseResponse.getData());
                        }
                        mView.hideLoading();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        mView.onError(throwable);
                        mView.hideLoading();
                    }
                });
    }
}
