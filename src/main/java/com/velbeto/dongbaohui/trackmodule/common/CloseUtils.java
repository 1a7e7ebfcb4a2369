/*
 * Closes any number of Closeables in turn, skipping a null array and null entries, and prints but
 * swallows each close failure so the rest still get closed.
 */
package com.velbeto.dongbaohui.trackmodule.common;

import java.io.Closeable;

/**
 * 关闭流
 */
public class CloseUtils {

    private CloseUtils() {
        throw new UnsupportedOperationException("u can't instantiate me...");
    }

    /**
     * 关闭IO，忽略null与关闭时的异常
     */
    public static void closeIO(Closeable... closeables) {
        if (closeables == null) {
            return;
        }
        for (Closeable closeable : closeables) {
            if (closeable != null) {
                try {
                    closeable.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
