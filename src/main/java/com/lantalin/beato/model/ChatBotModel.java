/*
 * Holds one chat message's text, date and sent marker as plain strings; nothing here parses
 * chatDate or chatSent, so their format is whatever the caller stores.
 */
package com.lantalin.beato.model;

/**
 * One chat-bot message as stored in the chat table.
 */
public class ChatBotModel {
    private String chatText;
    private String chatDate;
    private String chatSent;

    public String getChatText() { return chatText; }
    public String getChatDate() { return chatDate; }
    public String getChatSent() { return chatSent; }
    public void setChatText(String chatText) { this.chatText = chatText; }
    public void setChatDate(String chatDate) { this.chatDate = chatDate; }
    public void setChatSent(String chatSent) { this.chatSent = chatSent; }
}
