// Stand-in for the MSA OAID SDK (not served here): the device-id supplier interface the repo's
// com.bun.miitmdid.c.d.InnerIdSupplierImpl implements.
package com.bun.supplier;

public interface InnerIdSupplier {
    boolean a();

    void a(SupplierListener listener);

    String getOAID();

    String getAAID();

    String getVAID();

    String getUDID();

    void shutDown();

    boolean isSupported();
}
