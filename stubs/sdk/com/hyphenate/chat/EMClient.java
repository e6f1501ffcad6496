package com.hyphenate.chat;

import com.hyphenate.EMCallBack;

/**
 * Stand-in for the Hyphenate chat SDK's client (not served by any registry here): login always
 * succeeds and connects to nothing.
 */
public class EMClient {
    private static final EMClient instance = new EMClient();
    private final EMGroupManager groupManager = new EMGroupManager();
    private final EMChatManager chatManager = new EMChatManager();
    private boolean connected;

    public static EMClient getInstance() {
        return instance;
    }

    public boolean isConnected() {
        return connected;
    }

    public void login(String userName, String password, EMCallBack callBack) {
        connected = true;
        callBack.onSuccess();
    }

    public EMGroupManager groupManager() {
        return groupManager;
    }

    public EMChatManager chatManager() {
        return chatManager;
    }
}
