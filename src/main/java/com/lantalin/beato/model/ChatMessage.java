/*
 * Chat message bean holding text, a user id and a nested type tag; equality, hashing and toString
 * use only the text.
 */
package com.lantalin.beato.model;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ChatMessage implements BeatoModel {
    private String message;
    private long userid;
    /**
     * A new message counts as ordinary chat until it is set otherwise.
     */
    private ChatType chatType = ChatType.CHAT;

    @Override
    public String toString() {
        return this.message;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * Messages are equal when their texts match, whatever their user id or type: the same text
     * from users 1 and 2 compares equal.
     */
    @Override
    public boolean equals(Object o) {
        if (!(o instanceof ChatMessage)){
            return false;
        }
        return message.equals(((ChatMessage)o).message);
    }

    @Override
    public int hashCode() {
        return message == null ? 0 : message.hashCode();
    }

    public long getUserid() {
        return userid;
    }

    public void setUserid(long userid) {
        this.userid = userid;
    }

    public ChatType getChatType() {
        return chatType;
    }

    public void setChatType(ChatType chatType) {
        this.chatType = chatType;
    }

    /**
     * This is separate from the top-level ChatType enum in this package, and inside this class the
     * simple name resolves to this nested one, which pairs each constant with a readable label.
     */
    public enum ChatType implements BeatoModel {
        FEEDBACK("feedback"), NAME("name"), YOB("year fo birth"), PHONE("phone"),
        OTP("otp"), EMAIL("email"), HEIGHT("height"), WEIGHT("weight"), GENDER("gender"), CHAT("chat");
        private String chatType;
        ChatType(String chatType){
            this.chatType = chatType;
        }

        public String getChatType() {
            return chatType;
        }
    }
}
