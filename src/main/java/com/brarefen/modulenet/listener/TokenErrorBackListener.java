package com.brarefen.modulenet.listener;

/**
 * Answer of a signed-in request: start, result, an invalid token, or a failure.
 */
public interface TokenErrorBackListener<T> {

    void onHandlerStart();

    void onSuccess(T data);

    void tokenError(int code, String msg);

    void onFailed(String desc);
}
