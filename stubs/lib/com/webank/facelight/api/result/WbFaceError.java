// Stand-in for WeBank face verification (com.webank.facelight), a vendor SDK that is not served. Face
// verification is not rebuilt: the stand-in signs in with the given input, and a verification fails (no
// camera on this host) unless the system property "webank.face" = "liveRate,similarity" (e.g. 99.1,92.5)
// gives the scores of a face that a camera took: then it passes with them, as on a device with a camera.
package com.webank.facelight.api.result;

public class WbFaceError {
    public static final String WBFaceErrorDomainParams = "WBFaceErrorDomainParams";
    public static final String WBFaceErrorDomainNativeProcess = "WBFaceErrorDomainNativeProcess";

    private final String domain, code, desc, reason;

    public WbFaceError(String domain, String code, String desc, String reason) {
        this.domain = domain;
        this.code = code;
        this.desc = desc;
        this.reason = reason;
    }

    public String getDomain() {
        return domain;
    }

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    public String getReason() {
        return reason;
    }

    @Override
    public String toString() {
        return "WbFaceError{domain=" + domain + ", code=" + code + ", desc=" + desc + ", reason=" + reason + "}";
    }
}
