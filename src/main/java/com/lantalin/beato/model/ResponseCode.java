/*
 * Maps each API outcome to a numeric code and a user-facing message; getCode turns a number back
 * into a constant and falls back to SERVER_ERROR when no constant has that number.
 */
package com.lantalin.beato.model;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public enum ResponseCode implements BeatoModel {
	/**
	 * Codes are not unique: 504 is shared by USER_ALREADY_EXIST, OTP_DOES_NOT_EXIST and
	 * ALREADY_SAVED_SHARED_USER, and 509 by two constants. getCode scans in declaration order, so
	 * getCode(504) returns USER_ALREADY_EXIST.
	 */
	SUCCESS(200, "success"), UNAUTHORIZED(401, "UNAUTHORIZED"), SERVER_ERROR(
			500, "Internal Server Error"), USER_ALREADY_EXIST(504,
			"User already exist"), PROFILE_TYPE_NOT_SUPPORTED_WT_PWD(514, "profile type not supported"),USER_DOES_NOT_EXIST(509, "User Id does not exist"), ACCOUNT_ALREADY_EXISTS(
			510, "This account is already registered as a user of BeatO"), PHONE_ALREADY_LINKED(
			511,
			"Your phone number is already linked with your account. Please login using your phone number."), INVALID_PHONE_NUMBER(
			512, "The phone number, you entered is not valid."), OTP_DOES_NOT_EXIST(
			504, "Entered otp or phone does not exist"),SHARED_USER_DOES_NOT_EXIST(
			509, "Sorry. The member share code you have entered is not a valid BeatO user's share code."),ALREADY_SAVED_SHARED_USER(504,
			"Sorry. The member you want to add is already linked with your profile.");
	private int value;

	private String message;

	ResponseCode(final int value, final String message) {
		this.value = value;
		this.message = message;
	}

	/**
	 * Each enum constant is a single shared instance, so these setters change the code or message
	 * for every user of that constant in the JVM, and getCode then matches on the new value.
	 */
	public void setValue(final int value) {
		this.value = value;
	}

	public void setMessage(final String message) {
		this.message = message;
	}

	public int getValue() {
		return value;
	}

	public String getMessage() {
		return message;
	}

	public static ResponseCode getCode(final int value) {
		for (ResponseCode code : ResponseCode.values()) {
			if (code.getValue() == value) {
				return code;
			}
		}

		return ResponseCode.SERVER_ERROR;
	}
}
