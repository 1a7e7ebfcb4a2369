// Stand-in for WeBank face verification (com.webank.facelight), a vendor SDK that is not served. Face
// verification is not rebuilt: the stand-in signs in with the given input, and a verification fails (no
// camera on this host) unless the system property "webank.face" = "liveRate,similarity" (e.g. 99.1,92.5)
// gives the scores of a face that a camera took: then it passes with them, as on a device with a camera.
package com.webank.facelight.api.result;

public class WbFaceVerifyResult {
    private final boolean success;
    private final String orderNo;
    private final WbFaceError error;
    private final String liveRate, similarity;

    public WbFaceVerifyResult(boolean success, String orderNo, WbFaceError error, String liveRate, String similarity) {
        this.success = success;
        this.orderNo = orderNo;
        this.error = error;
        this.liveRate = liveRate;
        this.similarity = similarity;
    }

    public boolean isSuccess() {
        return success;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public WbFaceError getError() {
        return error;
    }

    /** The scores of the face taken; null when none was. */
    public String getLiveRate() {
        return liveRate;
    }

    public String getSimilarity() {
        return similarity;
    }

    @Override
    public String toString() {
        return "WbFaceVerifyResult{success=" + success + ", orderNo=" + orderNo + ", error=" + error + "}";
    }
}
