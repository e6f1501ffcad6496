package com.hyphenate;

/**
 * Stand-in for the Hyphenate chat SDK's callback (not served by any registry here).
 */
public interface EMCallBack {
    void onSuccess();

    void onError(int code, String message);

    void onProgress(int progress, String status);
}
