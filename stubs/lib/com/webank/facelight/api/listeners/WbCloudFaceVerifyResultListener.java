// Stand-in for WeBank face verification (com.webank.facelight), a vendor SDK that is not served. Face
// verification is not rebuilt: the stand-in signs in with the given input, and a verification fails (no
// camera on this host) unless the system property "webank.face" = "liveRate,similarity" (e.g. 99.1,92.5)
// gives the scores of a face that a camera took: then it passes with them, as on a device with a camera.
package com.webank.facelight.api.listeners;

import com.webank.facelight.api.result.WbFaceVerifyResult;

public interface WbCloudFaceVerifyResultListener {
    void onFinish(WbFaceVerifyResult result);
}
