// Stand-in for WeBank face verification (com.webank.facelight), a vendor SDK that is not served. Face
// verification is not rebuilt: the stand-in signs in with the given input, and a verification fails (no
// camera on this host) unless the system property "webank.face" = "liveRate,similarity" (e.g. 99.1,92.5)
// gives the scores of a face that a camera took: then it passes with them, as on a device with a camera.
package com.webank.facelight.api;

import android.content.Context;
import android.os.Bundle;

import com.webank.facelight.api.listeners.WbCloudFaceVerifyLoginListener;
import com.webank.facelight.api.listeners.WbCloudFaceVerifyResultListener;
import com.webank.facelight.api.result.WbFaceError;
import com.webank.facelight.api.result.WbFaceVerifyResult;
import com.webank.facelight.process.FaceVerifyStatus;

import java.io.Serializable;

public class WbCloudFaceVerifySdk {
    public static final String FACE_PROPERTY = "webank.face";
    private static final WbCloudFaceVerifySdk INSTANCE = new WbCloudFaceVerifySdk();
    private InputData inputData;

    public static WbCloudFaceVerifySdk getInstance() {
        return INSTANCE;
    }

    /** Signs in when the bundle carries the input data under "inputData", else reports the bad parameters. */
    public void initAdvSdk(Context context, Bundle data, WbCloudFaceVerifyLoginListener listener) {
        Object input = data == null ? null : data.getSerializable("inputData");
        if (!(input instanceof InputData)) {
            listener.onLoginFailed(new WbFaceError(WbFaceError.WBFaceErrorDomainParams, "11000", "传入参数为空", "inputData is missing"));
            return;
        }
        inputData = (InputData) input;
        listener.onLoginSuccess();
    }

    public void startWbFaceVerifySdk(Context context, WbCloudFaceVerifyResultListener listener) {
        String orderNo = inputData == null ? null : inputData.agreementNo;
        String[] face = System.getProperty(FACE_PROPERTY, "").split(",");
        if (face.length == 2) {
            listener.onFinish(new WbFaceVerifyResult(true, orderNo, null, face[0], face[1]));
            return;
        }
        WbFaceError error = new WbFaceError(WbFaceError.WBFaceErrorDomainNativeProcess, "41002", "无法使用相机", "no camera on this host");
        listener.onFinish(new WbFaceVerifyResult(false, orderNo, error, null, null));
    }

    public static class InputData implements Serializable {
        public final String faceId, agreementNo, openApiAppId, openApiAppVersion, openApiNonce, openApiUserId, openApiSign, keyLicence;
        public final FaceVerifyStatus.Mode verifyMode;

        public InputData(String faceId, String agreementNo, String openApiAppId, String openApiAppVersion, String openApiNonce,
                         String openApiUserId, String openApiSign, FaceVerifyStatus.Mode verifyMode, String keyLicence) {
            this.faceId = faceId;
            this.agreementNo = agreementNo;
            this.openApiAppId = openApiAppId;
            this.openApiAppVersion = openApiAppVersion;
            this.openApiNonce = openApiNonce;
            this.openApiUserId = openApiUserId;
            this.openApiSign = openApiSign;
            this.verifyMode = verifyMode;
            this.keyLicence = keyLicence;
        }
    }
}
