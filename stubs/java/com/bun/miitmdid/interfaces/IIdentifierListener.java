// Stand-in for the MSA OAID SDK's callback interface (vendor AAR, not served on Maven Central).
package com.bun.miitmdid.interfaces;

public interface IIdentifierListener {
    void OnSupport(boolean isSupport, IdSupplier supplier);
}
