// Small replacement for Blankj RxBus: tagged events over an RxJava PublishSubject; a subscriber gets the events
// posted with its tag whose type matches its Callback's type argument, on the main thread, until unregistered.
package com.blankj.rxbus;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Predicate;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

public final class RxBus {
    public abstract static class Callback<T> {
        public abstract void onEvent(T t);
    }

    private static final RxBus DEFAULT = new RxBus();

    private final Subject<Object[]> mBus = PublishSubject.<Object[]>create().toSerialized();
    private final Map<Object, CompositeDisposable> mSubscriptions = new HashMap<>();

    private RxBus() {
    }

    public static RxBus getDefault() {
        return DEFAULT;
    }

    public void post(Object event, String tag) {
        mBus.onNext(new Object[]{event, tag});
    }

    public <T> void subscribe(Object subscriber, final String tag, final Callback<T> callback) {
        final Class<?> type = eventType(callback);
        CompositeDisposable disposables;
        synchronized (mSubscriptions) {
            disposables = mSubscriptions.get(subscriber);
            if (disposables == null) {
                disposables = new CompositeDisposable();
                mSubscriptions.put(subscriber, disposables);
            }
        }
        disposables.add(mBus.filter(new Predicate<Object[]>() {
            @Override
            public boolean test(Object[] message) {
                Object event = message[0];
                return tag.equals(message[1]) && (type == null || type.isInstance(event));
            }
        }).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Object[]>() {
            @SuppressWarnings("unchecked")
            @Override
            public void accept(Object[] message) {
                callback.onEvent((T) message[0]);
            }
        }));
    }

    public void unregister(Object subscriber) {
        CompositeDisposable disposables;
        synchronized (mSubscriptions) {
            disposables = mSubscriptions.remove(subscriber);
        }
        if (disposables != null) {
            disposables.dispose();
        }
    }

    /** The class T of a `new Callback<T>() {...}`, or null when it cannot be read. */
    private static Class<?> eventType(Callback<?> callback) {
        Type type = callback.getClass().getGenericSuperclass();
        if (type instanceof ParameterizedType) {
            Type arg = ((ParameterizedType) type).getActualTypeArguments()[0];
            if (arg instanceof ParameterizedType) {
                arg = ((ParameterizedType) arg).getRawType();
            }
            if (arg instanceof Class) {
                return (Class<?>) arg;
            }
        }
        return null;
    }
}
