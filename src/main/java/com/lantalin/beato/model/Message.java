/*
 * Describes an outgoing message by id, channel (SMS or EMAIL), category and recipient, and
 * declares the status values such messages can take.
 */
package com.lantalin.beato.model;

import com.lantalin.beato.model.helper.MessageCategory;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown=true)
public class Message implements BeatoModel {
	private long id;
	
	private MessageType messageType;
	
	/**
	 * toUserId and toAddr are set independently; nothing here ties either one to the chosen
	 * messageType.
	 */
	private long toUserId;
	
	private String toAddr;
	
	private MessageCategory messageCategory;

	public String getToAddr() {
		return toAddr;
	}

	public void setToAddr(String toAddr) {
		this.toAddr = toAddr;
	}

	public long getId() {
		return id;
	}

	public void setId(long id) {
		this.id = id;
	}

	public MessageCategory getMessageCategory() {
		return messageCategory;
	}

	public void setMessageCategory(MessageCategory messageCategory) {
		this.messageCategory = messageCategory;
	}

	public MessageType getMessageType() {
		return messageType;
	}

	public void setMessageType(MessageType messageType) {
		this.messageType = messageType;
	}

	public long getToUserId() {
		return toUserId;
	}

	public void setToUserId(long toUserId) {
		this.toUserId = toUserId;
	}

	public enum MessageType {
		SMS, EMAIL;
	}

	/**
	 * No field of Message holds a MessageStatus; this enum only names the three states.
	 */
	public enum MessageStatus {
		IN_PROGRESS, COMPLETED, ERROR;
	}


}
