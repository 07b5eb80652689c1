// Stand-in for the MSA OAID SDK's id supplier (vendor AAR, not served on Maven Central). Only
// getOAID is called.
package com.bun.miitmdid.interfaces;

public interface IdSupplier {
    String getOAID();
}
