// Stand-in for Huawei HMS push (com.huawei.hms / com.huawei.agconnect), which is not served. HMS Core does
// not exist on this host: a token request fails with ApiException, turnOnPush completes unsuccessfully, and
// no message arrives unless a test calls the app's HmsMessageService itself.
package com.huawei.hms.push;

public class RemoteMessage {
}
