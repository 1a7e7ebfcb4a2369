// Stand-in for MMKV's MMKVLogLevel (com.tencent.mmkv), part of the MMKV stand-in: see MMKV.java.
// The stand-in writes no log, so no level is ever handed to MMKVHandler.mmkvLog.
package com.tencent.mmkv;

public enum MMKVLogLevel {
}
