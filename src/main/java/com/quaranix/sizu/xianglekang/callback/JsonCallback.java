/*
 * Converts an HTTP response body into the callback's declared result type by reading the type
 * argument of the concrete subclass, then parsing JSON through Convert. A result typed
 * LzyResponse<Void> is parsed as SimpleResponse and converted; any other LzyResponse is parsed
 * directly and returned only when its code is 0. Every other case throws IllegalStateException.
 */
package com.quaranix.sizu.xianglekang.callback;

import com.google.gson.stream.JsonReader;
import com.lzy.okgo.callback.AbsCallback;
import com.lzy.okgo.request.BaseRequest;
import com.quaranix.sizu.xianglekang.model.LzyResponse;
import com.quaranix.sizu.xianglekang.model.SimpleResponse;
import com.quaranix.sizu.xianglekang.utils.Convert;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import okhttp3.Response;

public abstract class JsonCallback<T> extends AbsCallback<T> {
    @Override
    public void onBefore(BaseRequest request) {
        super.onBefore(request);
    }

    @Override
    public T convertSuccess(Response response) throws Exception {
        // Needs a subclass such as new JsonCallback<LzyResponse<User>>() {}; a raw subclass makes
        // this cast fail, and a type variable or plain class argument is rejected on the next
        // line.
        Type type = ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
        if (!(type instanceof ParameterizedType)) throw new IllegalStateException("没有填写泛型参数");
        Type rawType = ((ParameterizedType) type).getRawType();

        JsonReader jsonReader = new JsonReader(response.body().charStream());
        // Example: LzyResponse<Void> takes this branch, LzyResponse<User> the next, List<User> the
        // last.
        if (rawType == LzyResponse.class && ((ParameterizedType) type).getActualTypeArguments()[0] == Void.class) {
            SimpleResponse simpleResponse;
            try {
                simpleResponse = (SimpleResponse) Convert.fromJson(jsonReader, SimpleResponse.class);
            } finally {
                // Closing in finally releases the body even when parsing throws.
                response.close();
            }
            return (T) simpleResponse.toLzyResponse();

        } else if (rawType == LzyResponse.class) {
            LzyResponse lzyResponse;
            try {
                lzyResponse = (LzyResponse) Convert.fromJson(jsonReader, type);
            } finally {
                response.close();
            }
            int code = lzyResponse.code;
            // The code is checked only after the body is closed, so each throw below leaves no
            // open response.
            switch (code) {
                case 0:
                    return (T) lzyResponse;
                case 104:
                    throw new IllegalStateException("用户授权信息无效");
                case 105:
                    throw new IllegalStateException("用户收取信息已过期");
                case 106:
                    throw new IllegalStateException("用户账户被禁用");
                case 300:
                    throw new IllegalStateException("其他乱七八糟的等");
                default:
                    throw new IllegalStateException("错误代码：" + code + "，错误信息：" + lzyResponse.msg);
            }

        } else {
            response.close();
            throw new IllegalStateException("基类错误无法解析!");
        }
    }
}
