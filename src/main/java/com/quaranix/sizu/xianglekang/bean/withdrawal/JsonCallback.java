package com.quaranix.sizu.xianglekang.bean.withdrawal;

import com.google.gson.stream.JsonReader;
import com.quaranix.sizu.xianglekang.utils.Convert;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import okhttp3.Response;

/**
 * callback.JsonCallback for replies parsed straight into the bean T (CodeBean, OpenIdResp, ...),
 * without the LzyResponse envelope. T is read from the direct subclass's type argument.
 */
public abstract class JsonCallback<T> extends com.quaranix.sizu.xianglekang.callback.JsonCallback<T> {

    @Override
    @SuppressWarnings("unchecked")
    public T convertSuccess(Response response) throws Exception {
        Type type = ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
        T bean;
        try {
            bean = (T) Convert.fromJson(new JsonReader(response.body().charStream()), type);
        } finally {
            response.close();
        }
        return bean;
    }
}
