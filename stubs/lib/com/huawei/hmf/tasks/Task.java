// Stand-in for Huawei HMS push (com.huawei.hms / com.huawei.agconnect), which is not served. HMS Core does
// not exist on this host: a token request fails with ApiException, turnOnPush completes unsuccessfully, and
// no message arrives unless a test calls the app's HmsMessageService itself.
// A task that has already completed.
package com.huawei.hmf.tasks;

public class Task<T> {
    private final Exception exception;

    public Task(Exception exception) {
        this.exception = exception;
    }

    public boolean isSuccessful() {
        return exception == null;
    }

    public Exception getException() {
        return exception;
    }

    public Task<T> addOnCompleteListener(OnCompleteListener<T> listener) {
        listener.onComplete(this);
        return this;
    }
}
