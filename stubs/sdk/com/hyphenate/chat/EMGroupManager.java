package com.hyphenate.chat;

/**
 * Stand-in for the Hyphenate chat SDK's group manager (not served by any registry here): there
 * are no groups to load.
 */
public class EMGroupManager {
    public void loadAllGroups() {
    }
}
