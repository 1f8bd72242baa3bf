/*
 * Base RxJava observer for BaseResponse streams. onNext passes each response to the subclass's
 * onSuccess, unless its message equals the not-logged-in text; such a response is turned into a
 * BaseException and handed to onError. onError shows the exception message as a toast and, for
 * that same text, opens LandActivity. Anything thrown inside onNext, including by onSuccess, is
 * caught there and shown as a generic server-data toast.
 */
package com.quaranix.sizu.xianglekang.ext;

import android.content.Intent;
import android.util.Log;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.quaranix.sizu.xianglekang.activity.LandActivity;
import com.quaranix.sizu.xianglekang.global.App;
import com.quaranix.sizu.xianglekang.utils.ToastUtil;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public abstract class BaseObserver<T> implements Observer<BaseResponse<T>> {

    public abstract void onSuccess(BaseResponse<T> response);

    @Override
    public void onSubscribe(Disposable d) {
        //检测网络，结果未使用
        NetworkUtils.isAvailableByPing();
    }

    @Override
    public void onNext(BaseResponse<T> value) {
        try {
            // This is an exact text match. A null message throws here and ends in the catch below.
            if (value.getMessage().equals("用户未登录!")){
                // This is a direct call, so a server reply flagged as not logged in gets the same
                // toast and LandActivity redirect as a thrown BaseException.
                onError(new BaseException(value.getStatus(), value.getMessage()));
                return;
            }
            onSuccess(value);
        }catch (Exception e){
           Log.e("BaseObserver", "onNext failed", e);
           ToastUtil.showToast("服务器数据异常");
        }

    }

    @Override
    public void onError(Throwable e) {
        if(e==null){
            return;
        }
        LogUtils.e(e.getMessage());
        if (e instanceof BaseException) {
            BaseException exc = (BaseException) e;
            ToastUtil.showToast(exc.getMessage());
            Log.e("BaseExcption:", exc.getStatus()+ "\t" + exc.getMessage());
            if (exc.getMessage().equals("用户未登录!")){
                Intent intent=new Intent(App.getInstance().getApplicationContext(),LandActivity.class);
                // NEW_TASK is needed because the activity is started from the application context
                // rather than from an Activity.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                App.getInstance().getApplicationContext().startActivity(intent);
            }
        } else {
            ToastUtil.showToast("数据异常");
        }
    }

    @Override
    public void onComplete() {

    }

}
