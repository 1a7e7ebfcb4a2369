/*
 * Tracks timeout and retry count for one request; retry adds the multiplier times the current
 * timeout, so 5000 ms becomes 10000 ms.
 */
package com.velbeto.dongbaohui.utils.downloadmanager;

/**
 * 默认重试：超时 5 秒，最多重试 1 次，每次重试超时乘以退避系数
 */
public class DefaultRetryPolicy implements RetryPolicy {

    private static final int DEFAULT_TIMEOUT_MS = 5000;
    private static final int DEFAULT_MAX_RETRIES = 1;
    private static final float DEFAULT_BACKOFF_MULT = 1f;

    private int currentTimeoutMs = DEFAULT_TIMEOUT_MS;
    private int currentRetryCount;

    @Override
    public int getCurrentTimeout() {
        return currentTimeoutMs;
    }

    @Override
    public int getCurrentRetryCount() {
        return currentRetryCount;
    }

    @Override
    public float getBackOffMultiplier() {
        return DEFAULT_BACKOFF_MULT;
    }

    @Override
    public void retry() throws RetryError {
        currentRetryCount++;
        currentTimeoutMs += (int) (currentTimeoutMs * DEFAULT_BACKOFF_MULT);
        // The first retry gives count 1 and passes; the second gives 2 and throws RetryError, so a
        // download gets two attempts in all.
        if (currentRetryCount > DEFAULT_MAX_RETRIES) {
            throw new RetryError();
        }
    }
}
