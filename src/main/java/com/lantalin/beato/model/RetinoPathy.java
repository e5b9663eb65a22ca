/*
 * Holds one RetinoPathy record as a plain bean that Jackson 1 maps to and from JSON. Because of
 * the class annotation, unknown JSON properties are skipped on read rather than failing. The
 * record links a user, address, test order and concern by numeric id. It also carries age, gender,
 * free-text observations, image and report URLs, a status, and two groups of five string
 * annotations, one group per image. Each method only reads or writes one field, so any rule about
 * which fields must be set together is kept by the callers.
 */
package com.lantalin.beato.model;

import java.util.Date;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class RetinoPathy implements BeatoModel{
	
	/**
	 * Workflow states for the record. The status field has no initializer, so getStatus returns
	 * null until setStatus is called or JSON supplies a value.
	 */
	public enum RetinoStatus {
		REVIEW_OPEN,
		REVIEW_CLOSE,
		IN_PROCESS,
		COMPLETED
	}
	
	/**
	 * Primitive ids default to 0 rather than null. A record whose id, userid, addressid,
	 * testorderid or concernid was never set reads back as 0, so 0 cannot tell "unset" apart from
	 * a real id of 0.
	 */
	private long 		id;
	private long 		userid;
	private String 		name;
	private long 		addressid;
	private long 		testorderid;
	/**
	 * created is a mutable Date stored and returned by reference, so changing the object returned
	 * by getCreated changes this record too.
	 */
	private Date 		created;
	private RetinoStatus status;
	private String 		observation1;
	private String 		observation2;
	private String		comment;
	private String      eyecondition;
	private String		imageurl;
	/**
	 * timebeingdiabetic and snellentest are free-text Strings, so no unit, scale or format is
	 * parsed or checked here.
	 */
	private String		timebeingdiabetic;
	private String		snellentest;
	private String 		gender;
	/**
	 * age is an int and reads as 0 when the JSON omits it.
	 */
	private int  		age;
	private long		concernid;
	private String 		reportUrl;
	/**
	 * First Image annotations
	 * 
	 *
	 */
	private String		center1;
	/**
	 * Stored as Strings, so nothing here checks that left1, top1, right1 and bottom1 are numeric
	 * or ordered relative to one another.
	 */
	private String		left1;
	private String		top1;
	private String		right1;
	private String		bottom1;
	
	/**
	 * Second image annotations
	 *
	 */
	private String		center2;
	/**
	 * left2 through bottom2 follow the same unchecked String layout as the first group.
	 */
	private String		left2;
	private String		top2;
	private String		right2;
	private String		bottom2;
	
	
	public String getComment() {
		return comment;
	}
	public void setComment(String comment) {
		this.comment = comment;
	}
	
	public String getCenter1() {
		return center1;
	}
	public void setCenter1(String center1) {
		this.center1 = center1;
	}
	public String getLeft1() {
		return left1;
	}
	public void setLeft1(String left1) {
		this.left1 = left1;
	}
	public String getTop1() {
		return top1;
	}
	public void setTop1(String top1) {
		this.top1 = top1;
	}
	public String getRight1() {
		return right1;
	}
	public void setRight1(String right1) {
		this.right1 = right1;
	}
	public String getBottom1() {
		return bottom1;
	}
	public void setBottom1(String bottom1) {
		this.bottom1 = bottom1;
	}
	public String getCenter2() {
		return center2;
	}
	public void setCenter2(String center2) {
		this.center2 = center2;
	}
	public String getLeft2() {
		return left2;
	}
	public void setLeft2(String left2) {
		this.left2 = left2;
	}
	public String getTop2() {
		return top2;
	}
	public void setTop2(String top2) {
		this.top2 = top2;
	}
	public String getRight2() {
		return right2;
	}
	public void setRight2(String right2) {
		this.right2 = right2;
	}
	public String getBottom2() {
		return bottom2;
	}
	public void setBottom2(String bottom2) {
		this.bottom2 = bottom2;
	}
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
	public String getName() {
		return name;
	}
	public void setName(String name) {
		this.name = name;
	}
	public long getAddressid() {
		return addressid;
	}
	public void setAddressid(long addressid) {
		this.addressid = addressid;
	}
	public long getTestorderid() {
		return testorderid;
	}
	public void setTestorderid(long testorderid) {
		this.testorderid = testorderid;
	}
	public Date getCreated() {
		return created;
	}
	public void setCreated(Date created) {
		this.created = created;
	}
	public RetinoStatus getStatus() {
		return status;
	}
	public void setStatus(RetinoStatus status) {
		this.status = status;
	}
	public String getImageurl() {
		return imageurl;
	}
	public void setImageurl(String imageurl) {
		this.imageurl = imageurl;
	}
	public String getEyecondition() {
		return eyecondition;
	}
	public void setEyecondition(String eyecondition) {
		this.eyecondition = eyecondition;
	}
	public String getTimebeingdiabetic() {
		return timebeingdiabetic;
	}
	public void setTimebeingdiabetic(String timebeingdiabetic) {
		this.timebeingdiabetic = timebeingdiabetic;
	}
	public String getSnellentest() {
		return snellentest;
	}
	public void setSnellentest(String snellentest) {
		this.snellentest = snellentest;
	}
	public String getObservation1() {
		return observation1;
	}
	public void setObservation1(String observation1) {
		this.observation1 = observation1;
	}
	public String getObservation2() {
		return observation2;
	}
	public void setObservation2(String observation2) {
		this.observation2 = observation2;
	}
	public long getConcernid() {
		return concernid;
	}
	public void setConcernid(long concernid) {
		this.concernid = concernid;
	}
	public String getGender() {
		return gender;
	}
	public void setGender(String gender) {
		this.gender = gender;
	}
	public int getAge() {
		return age;
	}
	public void setAge(int age) {
		this.age = age;
	}
	public String getReportUrl() {
		return reportUrl;
	}
	public void setReportUrl(String reportUrl) {
		this.reportUrl = reportUrl;
	}
	
	

}
