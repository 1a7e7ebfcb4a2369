// Stand-in for MobSDK (com.mob): see MobSDK.java.
package com.mob;

public abstract class OperationCallback<T> {
    public void onComplete(T data) {
    }

    public void onFailure(Throwable t) {
    }
}
