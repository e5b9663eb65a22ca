/*
 * Holds one card row for a user, with a card name, a track string, a visibility value and a
 * modification date, as a Jackson 1 bean that ignores unknown JSON properties on read.
 */
package com.lantalin.beato.model;

import java.util.Date;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class UserCards {
	private long   id;
	private long   userid;
	private String track;
	private String cardname;
	/**
	 * visible is an int rather than a boolean, so any int can be stored; this class gives no
	 * meaning to particular values.
	 */
	private int visible;
	private Date modified;
	
	public long getId() {
		return id;
	}
	public void setId(long id) {
		this.id = id;
	}
	public long getUserid() {
		return userid;
	}
	public void setUserid(long userid) {
		this.userid = userid;
	}
	public String getTrack() {
		return track;
	}
	public void setTrack(String track) {
		this.track = track;
	}
	public String getCardname() {
		return cardname;
	}
	public void setCardname(String cardname) {
		this.cardname = cardname;
	}
	public int getVisible() {
		return visible;
	}
	public void setVisible(int visible) {
		this.visible = visible;
	}
	public Date getModified() {
		return modified;
	}

	public void setModified(Date modified) {
		this.modified = modified;
	}
	
}
