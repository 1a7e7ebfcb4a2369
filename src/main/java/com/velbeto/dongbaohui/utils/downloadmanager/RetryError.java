/*
 * Thrown by a retry policy once its allowed retries are used up.
 */
package com.velbeto.dongbaohui.utils.downloadmanager;

/**
 * 重试次数用完
 */
public class RetryError extends Exception {
    public RetryError() {
        super("Maximum retry exceeded");
    }
}
