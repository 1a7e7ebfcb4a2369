// Stand-in for the MSA OAID SDK (com.bun.miitmdid), a vendor library that is not served. No device
// identifier service exists on this host: the certificate check refuses, InitSdk answers 1008612
// (device not supported) and the supplier holds no OAID.
package com.bun.miitmdid.pojo;

import com.bun.miitmdid.interfaces.IdSupplier;

public class IdSupplierImpl implements IdSupplier {
    @Override
    public boolean isSupported() {
        return false;
    }

    @Override
    public boolean isLimited() {
        return false;
    }

    @Override
    public String getOAID() {
        return "";
    }
}
