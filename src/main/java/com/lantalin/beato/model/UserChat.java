/*
 * Carries chat identifiers for a primary user and an educator, plus an action string, as a Jackson
 * 1 bean that ignores unknown JSON properties on read. Property names keep the underscores of the
 * accessor names, such as chat_primary_user.
 */
package com.lantalin.beato.model;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class UserChat implements BeatoModel {
       private String chat_primary_user;
       private String chat_primary_nick;
       /**
        * Like every other field, the password is a plain String exposed through a getter, so it is
        * included in any JSON written from this bean.
        */
       private String chat_primary_password;
       private String chat_educator_user;
       private String chat_educator_nick;
       /**
        * action is free text; this class defines no fixed set of values for it.
        */
       private String action;

	public String getChat_primary_user() {
		return chat_primary_user;
	}
	public void setChat_primary_user(String chat_primary_user) {
		this.chat_primary_user = chat_primary_user;
	}
	public String getChat_primary_nick() {
		return chat_primary_nick;
	}
	public void setChat_primary_nick(String chat_primary_nick) {
		this.chat_primary_nick = chat_primary_nick;
	}
	public String getChat_primary_password() {
		return chat_primary_password;
	}
	public void setChat_primary_password(String chat_primary_password) {
		this.chat_primary_password = chat_primary_password;
	}
	public String getChat_educator_user() {
		return chat_educator_user;
	}
	public void setChat_educator_user(String chat_educator_user) {
		this.chat_educator_user = chat_educator_user;
	}
	public String getChat_educator_nick() {
		return chat_educator_nick;
	}
	public void setChat_educator_nick(String chat_educator_nick) {
		this.chat_educator_nick = chat_educator_nick;
	}
	public String getAction() {
		return action;
	}
	public void setAction(String action) {
		this.action = action;
	}
}
