package com.quaranix.sizu.xianglekang.ext;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Runs an HttpClient.api request on the io threads and delivers its reply on the main thread.
 * The type argument is the data type T of BaseResponse&lt;T&gt;.
 */
public class RxJavaHelper {

    public static <T> ObservableTransformer<BaseResponse<T>, BaseResponse<T>> observableTransformer() {
        return new ObservableTransformer<BaseResponse<T>, BaseResponse<T>>() {
            @Override
            public ObservableSource<BaseResponse<T>> apply(Observable<BaseResponse<T>> upstream) {
                return upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
            }
        };
    }
}
