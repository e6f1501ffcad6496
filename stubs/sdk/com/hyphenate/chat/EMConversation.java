package com.hyphenate.chat;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the Hyphenate chat SDK's conversation (not served by any registry here): the
 * messages with one user, in the order they were sent.
 */
public class EMConversation {
    private final List<EMMessage> messages = new ArrayList<EMMessage>();

    void add(EMMessage message) {
        messages.add(message);
    }

    public List<EMMessage> getAllMessages() {
        return messages;
    }
}
