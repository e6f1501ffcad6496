package com.hyphenate.chat;

/**
 * Stand-in for the Hyphenate chat SDK's message (not served by any registry here): a text message
 * to one user.
 */
public class EMMessage {
    private final String text;
    private final String to;

    private EMMessage(String text, String to) {
        this.text = text;
        this.to = to;
    }

    public static EMMessage createTxtSendMessage(String content, String username) {
        return new EMMessage(content, username);
    }

    public String getText() {
        return text;
    }

    public String getTo() {
        return to;
    }
}
