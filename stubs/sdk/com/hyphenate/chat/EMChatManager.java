package com.hyphenate.chat;

/**
 * Stand-in for the Hyphenate chat SDK's chat manager (not served by any registry here): the
 * conversations live in memory only.
 */
public class EMChatManager {
    public void loadAllConversations() {
    }
}
