// Stand-in for WeBank face verification (com.webank.facelight), a vendor SDK that is not served. Face
// verification is not rebuilt: the stand-in signs in with the given input and then answers every
// verification with a failure (no camera on this host), never with a pass.
package com.webank.facelight.api.listeners;

import com.webank.facelight.api.result.WbFaceVerifyResult;

public interface WbCloudFaceVerifyResultListener {
    void onFinish(WbFaceVerifyResult result);
}
