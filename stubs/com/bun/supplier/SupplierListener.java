// Stand-in for the MSA OAID SDK (not served here): the listener type the repo's
// com.bun.miitmdid supplier names.
package com.bun.supplier;

public interface SupplierListener {
}
