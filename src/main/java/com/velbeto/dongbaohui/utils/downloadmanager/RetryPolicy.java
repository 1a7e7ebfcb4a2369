package com.velbeto.dongbaohui.utils.downloadmanager;

/**
 * Interface for interaction between Request and Retry Mechanism
 */
public interface RetryPolicy {
    /**
     * get current timeout
     *
     * @return int
     */
    int getCurrentTimeout();

    /**
     * get current retry count
     *
     * @return int
     */
    int getCurrentRetryCount();

    /**
     * get The backoff multiplier for the policy.
     *
     * @return float
     */
    float getBackOffMultiplier();

    /**
     * Performs a retry; throws RetryError when no further retry is possible.
     */
    void retry() throws RetryError;
}
