// Stand-in for the MSA OAID SDK (com.bun.miitmdid), a vendor library that is not served. No device
// identifier service exists on this host: the certificate check refuses, InitSdk answers 1008612
// (device not supported) and the supplier holds no OAID.
package com.bun.miitmdid.interfaces;

public interface IIdentifierListener {
    void onSupport(IdSupplier supplier);
}
