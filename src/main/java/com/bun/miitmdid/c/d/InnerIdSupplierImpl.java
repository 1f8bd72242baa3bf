/*
 * Implements InnerIdSupplier with every method declared native, so the Java code here only holds a
 * context, a listener, an initialized flag and three id strings. The constructor is the only
 * Java-side behaviour.
 */
package com.bun.miitmdid.c.d;

import android.content.Context;
import android.support.annotation.Keep;

import com.bun.supplier.InnerIdSupplier;
import com.bun.supplier.SupplierListener;

// All behaviour lives in native code; the Java side only holds state.
@Keep
public class InnerIdSupplierImpl implements  InnerIdSupplier{
    /**
     * Starts false, and no Java code here changes it.
     */
    @Keep
    private boolean initialized = false;
    @Keep
    private SupplierListener listener;
    @Keep
    private Context context;
    /**
     * The id fields start as empty strings, not null.
     */
    @Keep
    private String oaid = "";
    @Keep
    private String vaid = "";
    @Keep
    private String aaid = "";
    @Keep
    public InnerIdSupplierImpl(Context ctx) {
        this.context = ctx;
    }
    /**
     * These static natives take the instance as an explicit first argument instead of using this.
     */
    @Keep
    static native Context access$8900(InnerIdSupplierImpl supplier);
    @Keep
    static native String access$9000(InnerIdSupplierImpl supplier, String value);
    @Keep
    private native void b();
    @Keep
    static native void access$9100(InnerIdSupplierImpl supplier);
    @Override
    @Keep
    public native boolean a();
    @Override
    @Keep
    public native void a(SupplierListener listener);
    @Override
    @Keep
    public native String getOAID();
    @Override
    @Keep
    public native String getAAID();
    @Override
    @Keep
    public native String getVAID();
    @Override
    @Keep
    public native String getUDID();
    @Override
    @Keep
    public native void shutDown();
    @Override
    @Keep
    public native boolean isSupported();

}
