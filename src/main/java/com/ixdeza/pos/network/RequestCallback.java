package com.ixdeza.pos.network;

/**
 * Result of one server call, delivered on the main thread: onSuccess or onFailure, then onFinish.
 */
public interface RequestCallback<T> {
    void onFailure(String message);

    void onSuccess(T data);

    void onFinish();
}
