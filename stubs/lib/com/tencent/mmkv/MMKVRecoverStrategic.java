// Stand-in for MMKV's MMKVRecoverStrategic (com.tencent.mmkv), part of the MMKV stand-in: see MMKV.java.
package com.tencent.mmkv;

public enum MMKVRecoverStrategic {
    OnErrorDiscard,
    OnErrorRecover
}
