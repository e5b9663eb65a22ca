/*
 * A plain data holder for one foot examination record that implements BeatoModel and is read and
 * written through its getter and setter pairs, for example by Jackson. It groups patient summary
 * and cover-page values, per-foot findings, sensory and vascular results, result text and colours,
 * link strings, a status and three numeric ids. No method computes, validates or cross-checks
 * anything, and no method depends on another, so fields may be set in any order. Measured values
 * are kept as text, while yes/no findings are primitive booleans that read false until set.
 */
package com.lantalin.beato.model;

import java.util.Date;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

/**
 * With ignoreUnknown set, JSON keys that match no property here are skipped during deserialization
 * instead of raising an error, so a payload with extra keys still loads and those keys are
 * dropped.
 */
@JsonIgnoreProperties(ignoreUnknown = true)

public class FootExam implements BeatoModel {
	/**
	 * Primitive long, so a new or partly filled exam reads 0 rather than null, and 0 cannot be
	 * told apart from an id that was never assigned.
	 */
	private long id;

	// Summary details
	private String name;
	private String email;
	private String phone;
	/**
	 * Held as a java.util.Date; nothing in this class fills it, so it stays null until a caller
	 * sets it.
	 */
	private Date created;

	// cover page details
	private int age;
	private String gender;
	/**
	 * Kept as free text, not as a number, so no parsing, unit or range check happens here, and any
	 * string, including an empty one, is accepted.
	 */
	private String bmi;
	private String timebeingdiabetic;

	/**
	 * Also a String, stored exactly as given, with no format or range check.
	 */
	private String hba1clevel;

	// left foot exam details
	private boolean pedaledemaleft;
	/**
	 * Each left-foot finding is a primitive boolean, so a finding that was never sent and one
	 * explicitly sent as false both read false.
	 */
	private boolean shapeleft;
	private boolean callusleft;
	private boolean fungalleft;
	private boolean ulcerleft;
	private boolean amputationleft;

	/**
	 * These six comment strings have no left or right suffix, so one comment serves a finding on
	 * both feet, even though the flags above and below are kept per side.
	 */
	private String pedaledemacomment;
	private String shapecomment;
	private String calluscomment;
	private String fungalcomment;
	private String ulcercomment;
	private String amputationcomment;

	// right foot exam details
	private boolean pedaledemaright;
	/**
	 * These right-side flags mirror the left set one for one, so adding a finding means adding a
	 * field and an accessor pair on each side.
	 */
	private boolean shaperight;
	private boolean callusright;
	private boolean fungalright;
	private boolean ulcerright;
	private boolean amputationright;

	/**
	 * These two flags sit apart from the per-finding flags and have their own is/set pairs further
	 * down.
	 */
	private boolean rightfootcal;
	private boolean leftfootcal;

	// Sensory observations
	private boolean vibrationleft;
	/**
	 * Vibration and pulse each have one left flag, one right flag and a single shared observation
	 * string, while reflex below keeps a separate observation string for each side.
	 */
	private boolean vibrationright;
	private String vibrationobser;
	private boolean pulseleft;
	private boolean pulseright;
	private String pulseobser;
	private boolean reflexleft;
	private boolean reflexright;
	private String reflexleftobser;
	private String reflexrightobser;

	/**
	 * One free-text field for sensory remarks, separate from the per-test observation strings
	 * above.
	 */
	private String sensoryobser;

	// left foot details
	private String leftfootankle;
	/**
	 * Text value for each left-foot site; each one has a boolean partner among the lf* flags
	 * below, except leftfootvpt, which has no flag.
	 */
	private String leftfootdorsum;
	private String leftfootheel;
	private String leftfootmedialarch;
	private String leftfoot5mth;
	private String leftfoot3mth;
	private String leftfoot1mth;
	private String leftfootgreattoe;
	private String leftfootvpt;

	/**
	 * One flag per left-foot site, in the same order as the text fields above, so leftfootankle
	 * pairs with lfankle and leftfootgreattoe pairs with lfgreattoe.
	 */
	private boolean lfankle;
	private boolean lfdorsum;
	private boolean lfheel;
	private boolean lfmedialarch;
	private boolean lf5mth;
	private boolean lf3mth;
	private boolean lf1mth;
	private boolean lfgreattoe;

	// Vibration left
	private boolean lfvibrationankle;
	/**
	 * Three left-side vibration flags; they are separate from the single vibrationleft flag above,
	 * and nothing keeps the two in step.
	 */
	private boolean lfvibrationcalf;
	private boolean lfvibrationdorsum;

	// right foot details
	private String rightfootankle;
	/**
	 * Right-foot site text values, laid out exactly like the left-foot block, with rightfootvpt
	 * again having no boolean partner.
	 */
	private String rightfootdorsum;
	private String rightfootheel;
	private String rightfootmedialarch;
	private String rightfoot5mth;
	private String rightfoot3mth;
	private String rightfoot1mth;
	private String rightfootgreattoe;
	private String rightfootvpt;

	/**
	 * Right-foot site flags; each pairs with the rightfoot* text field of the same site.
	 */
	private boolean rfankle;
	private boolean rfdorsum;
	private boolean rfheel;
	private boolean rfmedialarch;
	private boolean rf5mth;
	private boolean rf3mth;
	private boolean rf1mth;
	private boolean rfgreattoe;

	// Vibration right
	private boolean rfvibrationankle;
	/**
	 * Right-side vibration flags, matching the three left-side ones and, like them, independent of
	 * vibrationright.
	 */
	private boolean rfvibrationcalf;
	private boolean rfvibrationdorsum;

	// Vascular tests
	private String leftabi;
	/**
	 * Stored as text per side, so values arrive and leave exactly as entered, with no numeric
	 * handling.
	 */
	private String rightabi;

	// comments
	private String footcomment;

	/**
	 * Result text per side; these fields and the colour strings below are set only through their
	 * setters, and no code here derives them from the findings.
	 */
	private String resultleft;

	private String resultright;
	
	/**
	 * Colour per side as a plain string, with no format check, so any text is kept as given.
	 */
	private String resultleftcolor;
	private String resultrightcolor;

	/**
	 * Bean accessors like this one expose the field under the name left after the get/set prefix,
	 * which is the key a bean-based mapper such as Jackson reads and writes.
	 */
	public String getResultleftcolor() {
		return resultleftcolor;
	}

	public void setResultleftcolor(String resultleftcolor) {
		this.resultleftcolor = resultleftcolor;
	}

	public String getResultrightcolor() {
		return resultrightcolor;
	}

	public void setResultrightcolor(String resultrightcolor) {
		this.resultrightcolor = resultrightcolor;
	}
	/**
	 * Boolean fields use an is-prefixed getter, which bean introspection and Jackson accept for
	 * primitive booleans, so the property name stays rightfootcal.
	 */
	public boolean isRightfootcal() {
		return rightfootcal;
	}

	public void setRightfootcal(boolean rightfootcal) {
		this.rightfootcal = rightfootcal;
	}

	public boolean isLeftfootcal() {
		return leftfootcal;
	}

	public void setLeftfootcal(boolean leftfootcal) {
		this.leftfootcal = leftfootcal;
	}

	public String getResultleft() {
		return resultleft;
	}

	public void setResultleft(String resultleft) {
		this.resultleft = resultleft;
	}

	public String getResultright() {
		return resultright;
	}

	public void setResultright(String resultright) {
		this.resultright = resultright;
	}

	/**
	 * Three link strings, stored as given, with no URL parsing or checks.
	 */
	private String url1;
	private String url2;
	private String finalurl;

	/**
	 * Stays null until setStatus is called, because an enum reference has no built-in default.
	 */
	private FootExamStatus status;

	/**
	 * Plain numeric references to other records; they default to 0, and nothing here checks that
	 * the referenced records exist.
	 */
	private long userid;
	private long concernid;
	private long testorderid;

	// left
	public boolean isLfvibrationdorsum() {
		return lfvibrationdorsum;
	}

	public void setLfvibrationdorsum(boolean lfvibrationdorsum) {
		this.lfvibrationdorsum = lfvibrationdorsum;
	}

	public boolean isLfvibrationankle() {
		return lfvibrationankle;
	}

	public void setLfvibrationankle(boolean lfvibrationankle) {
		this.lfvibrationankle = lfvibrationankle;
	}

	public boolean isLfvibrationcalf() {
		return lfvibrationcalf;
	}

	public void setLfvibrationcalf(boolean lfvibrationcalf) {
		this.lfvibrationcalf = lfvibrationcalf;
	}

	// right
	public boolean isRfvibrationdorsum() {
		return rfvibrationdorsum;
	}

	public void setRfvibrationdorsum(boolean rfvibrationdorsum) {
		this.rfvibrationdorsum = rfvibrationdorsum;
	}

	public boolean isRfvibrationankle() {
		return rfvibrationankle;
	}

	public void setRfvibrationankle(boolean rfvibrationankle) {
		this.rfvibrationankle = rfvibrationankle;
	}

	public boolean isRfvibrationcalf() {
		return rfvibrationcalf;
	}

	public void setRfvibrationcalf(boolean rfvibrationcalf) {
		this.rfvibrationcalf = rfvibrationcalf;
	}

	/**
	 * Right-foot site accessors run in pairs from here on: the text getter and setter, then the
	 * matching is/set flag pair for the same site.
	 */
	public String getRightfootgreattoe() {
		return rightfootgreattoe;
	}

	public void setRightfootgreattoe(String rightfootgreattoe) {
		this.rightfootgreattoe = rightfootgreattoe;
	}

	public boolean isRfgreattoe() {
		return rfgreattoe;
	}

	public void setRfgreattoe(boolean rfgreattoe) {
		this.rfgreattoe = rfgreattoe;
	}

	public String getRightfoot1mth() {
		return rightfoot1mth;
	}

	public void setRightfoot1mth(String rightfoot1mth) {
		this.rightfoot1mth = rightfoot1mth;
	}

	public boolean isRf1mth() {
		return rf1mth;
	}

	public void setRf1mth(boolean rf1mth) {
		this.rf1mth = rf1mth;
	}

	public String getRightfoot3mth() {
		return rightfoot3mth;
	}

	public void setRightfoot3mth(String rightfoot3mth) {
		this.rightfoot3mth = rightfoot3mth;
	}

	public boolean isRf3mth() {
		return rf3mth;
	}

	public void setRf3mth(boolean rf3mth) {
		this.rf3mth = rf3mth;
	}

	public String getRightfoot5mth() {
		return rightfoot5mth;
	}

	public void setRightfoot5mth(String rightfoot5mth) {
		this.rightfoot5mth = rightfoot5mth;
	}

	public boolean isRf5mth() {
		return rf5mth;
	}

	public void setRf5mth(boolean rf5mth) {
		this.rf5mth = rf5mth;
	}

	public String getRightfootmedialarch() {
		return rightfootmedialarch;
	}

	public void setRightfootmedialarch(String rightfootmedialarch) {
		this.rightfootmedialarch = rightfootmedialarch;
	}

	public boolean isRfmedialarch() {
		return rfmedialarch;
	}

	public void setRfmedialarch(boolean rfmedialarch) {
		this.rfmedialarch = rfmedialarch;
	}

	public String getRightfootheel() {
		return rightfootheel;
	}

	public void setRightfootheel(String rightfootheel) {
		this.rightfootheel = rightfootheel;
	}

	public boolean isRfheel() {
		return rfheel;
	}

	public void setRfheel(boolean rfheel) {
		this.rfheel = rfheel;
	}

	public String getRightfootdorsum() {
		return rightfootdorsum;
	}

	public void setRightfootdorsum(String rightfootdorsum) {
		this.rightfootdorsum = rightfootdorsum;
	}

	public boolean isRfdorsum() {
		return rfdorsum;
	}

	public void setRfdorsum(boolean rfdorsum) {
		this.rfdorsum = rfdorsum;
	}

	public String getRightfootankle() {
		return rightfootankle;
	}

	public void setRightfootankle(String rightfootankle) {
		this.rightfootankle = rightfootankle;
	}

	public boolean isRfankle() {
		return rfankle;
	}

	public void setRfankle(boolean rfankle) {
		this.rfankle = rfankle;
	}

	/**
	 * The vpt value has only text accessors because it has no boolean twin.
	 */
	public String getRightfootvpt() {
		return rightfootvpt;
	}

	public void setRightfootvpt(String rightfootvpt) {
		this.rightfootvpt = rightfootvpt;
	}

	/**
	 * The ABI values pass through unchanged as strings, in and out.
	 */
	public String getRightabi() {
		return rightabi;
	}

	public void setRightabi(String rightabi) {
		this.rightabi = rightabi;
	}

	/**
	 * BMI is returned exactly as stored text; callers that need a number must parse it themselves.
	 */
	public String getBmi() {
		return bmi;
	}

	public void setBmi(String bmi) {
		this.bmi = bmi;
	}

	public String getFootcomment() {
		return footcomment;
	}

	public void setFootcomment(String footcomment) {
		this.footcomment = footcomment;
	}

	/**
	 * The left-foot accessors repeat the right-foot pattern, a text pair followed by the flag pair
	 * for the same site.
	 */
	public String getLeftfootgreattoe() {
		return leftfootgreattoe;
	}

	public void setLeftfootgreattoe(String leftfootgreattoe) {
		this.leftfootgreattoe = leftfootgreattoe;
	}

	public boolean isLfgreattoe() {
		return lfgreattoe;
	}

	public void setLfgreattoe(boolean lfgreattoe) {
		this.lfgreattoe = lfgreattoe;
	}

	public String getLeftfoot1mth() {
		return leftfoot1mth;
	}

	public void setLeftfoot1mth(String leftfoot1mth) {
		this.leftfoot1mth = leftfoot1mth;
	}

	public boolean isLf1mth() {
		return lf1mth;
	}

	public void setLf1mth(boolean lf1mth) {
		this.lf1mth = lf1mth;
	}

	public String getLeftfoot3mth() {
		return leftfoot3mth;
	}

	public void setLeftfoot3mth(String leftfoot3mth) {
		this.leftfoot3mth = leftfoot3mth;
	}

	public boolean isLf3mth() {
		return lf3mth;
	}

	public void setLf3mth(boolean lf3mth) {
		this.lf3mth = lf3mth;
	}

	public String getLeftfoot5mth() {
		return leftfoot5mth;
	}

	public void setLeftfoot5mth(String leftfoot5mth) {
		this.leftfoot5mth = leftfoot5mth;
	}

	public boolean isLf5mth() {
		return lf5mth;
	}

	public void setLf5mth(boolean lf5mth) {
		this.lf5mth = lf5mth;
	}

	public String getLeftfootmedialarch() {
		return leftfootmedialarch;
	}

	public void setLeftfootmedialarch(String leftfootmedialarch) {
		this.leftfootmedialarch = leftfootmedialarch;
	}

	public boolean isLfmedialarch() {
		return lfmedialarch;
	}

	public void setLfmedialarch(boolean lfmedialarch) {
		this.lfmedialarch = lfmedialarch;
	}

	public String getLeftfootheel() {
		return leftfootheel;
	}

	public void setLeftfootheel(String leftfootheel) {
		this.leftfootheel = leftfootheel;
	}

	public boolean isLfheel() {
		return lfheel;
	}

	public void setLfheel(boolean lfheel) {
		this.lfheel = lfheel;
	}

	public String getLeftfootdorsum() {
		return leftfootdorsum;
	}

	public void setLeftfootdorsum(String leftfootdorsum) {
		this.leftfootdorsum = leftfootdorsum;
	}

	public boolean isLfdorsum() {
		return lfdorsum;
	}

	public void setLfdorsum(boolean lfdorsum) {
		this.lfdorsum = lfdorsum;
	}

	public String getLeftfootankle() {
		return leftfootankle;
	}

	public void setLeftfootankle(String leftfootankle) {
		this.leftfootankle = leftfootankle;
	}

	public boolean isLfankle() {
		return lfankle;
	}

	public void setLfankle(boolean lfankle) {
		this.lfankle = lfankle;
	}

	public String getLeftfootvpt() {
		return leftfootvpt;
	}

	public void setLeftfootvpt(String leftfootvpt) {
		this.leftfootvpt = leftfootvpt;
	}

	public String getLeftabi() {
		return leftabi;
	}

	public void setLeftabi(String leftabi) {
		this.leftabi = leftabi;
	}

	/**
	 * Returns 0 for an exam whose id was never set.
	 */
	public long getId() {
		return id;
	}

	public void setId(long id) {
		this.id = id;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getEmail() {
		return email;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	/**
	 * Returns the stored Date reference directly, or null if none was set.
	 */
	public Date getCreated() {
		return created;
	}

	public void setCreated(Date created) {
		this.created = created;
	}

	public int getAge() {
		return age;
	}

	/**
	 * Any int is accepted, including 0 and negative values; 0 is also what an exam reads when age
	 * was never set.
	 */
	public void setAge(int age) {
		this.age = age;
	}

	public String getGender() {
		return gender;
	}

	public void setGender(String gender) {
		this.gender = gender;
	}

	public String getTimebeingdiabetic() {
		return timebeingdiabetic;
	}

	public void setTimebeingdiabetic(String timebeingdiabetic) {
		this.timebeingdiabetic = timebeingdiabetic;
	}

	public String getHba1clevel() {
		return hba1clevel;
	}

	public void setHba1clevel(String hba1clevel) {
		this.hba1clevel = hba1clevel;
	}

	/**
	 * The is/set pairs below carry the per-side findings; each getter simply reports the last
	 * value set, or false.
	 */
	public boolean isPedaledemaleft() {
		return pedaledemaleft;
	}

	public void setPedaledemaleft(boolean pedaledemaleft) {
		this.pedaledemaleft = pedaledemaleft;
	}

	public boolean isShapeleft() {
		return shapeleft;
	}

	public void setShapeleft(boolean shapeleft) {
		this.shapeleft = shapeleft;
	}

	public boolean isCallusleft() {
		return callusleft;
	}

	public void setCallusleft(boolean callusleft) {
		this.callusleft = callusleft;
	}

	public boolean isFungalleft() {
		return fungalleft;
	}

	public void setFungalleft(boolean fungalleft) {
		this.fungalleft = fungalleft;
	}

	public boolean isUlcerleft() {
		return ulcerleft;
	}

	public void setUlcerleft(boolean ulcerleft) {
		this.ulcerleft = ulcerleft;
	}

	public boolean isAmputationleft() {
		return amputationleft;
	}

	public void setAmputationleft(boolean amputationleft) {
		this.amputationleft = amputationleft;
	}

	public boolean isPedaledemaright() {
		return pedaledemaright;
	}

	public void setPedaledemaright(boolean pedaledemaright) {
		this.pedaledemaright = pedaledemaright;
	}

	public boolean isShaperight() {
		return shaperight;
	}

	public void setShaperight(boolean shaperight) {
		this.shaperight = shaperight;
	}

	public boolean isCallusright() {
		return callusright;
	}

	public void setCallusright(boolean callusright) {
		this.callusright = callusright;
	}

	public boolean isFungalright() {
		return fungalright;
	}

	public void setFungalright(boolean fungalright) {
		this.fungalright = fungalright;
	}

	public boolean isUlcerright() {
		return ulcerright;
	}

	public void setUlcerright(boolean ulcerright) {
		this.ulcerright = ulcerright;
	}

	public boolean isAmputationright() {
		return amputationright;
	}

	public void setAmputationright(boolean amputationright) {
		this.amputationright = amputationright;
	}

	/**
	 * The comment getters return null when no comment was set, because String fields have no other
	 * default.
	 */
	public String getPedaledemacomment() {
		return pedaledemacomment;
	}

	public void setPedaledemacomment(String pedaledemacomment) {
		this.pedaledemacomment = pedaledemacomment;
	}

	public String getShapecomment() {
		return shapecomment;
	}

	public void setShapecomment(String shapecomment) {
		this.shapecomment = shapecomment;
	}

	public String getCalluscomment() {
		return calluscomment;
	}

	public void setCalluscomment(String calluscomment) {
		this.calluscomment = calluscomment;
	}

	public String getFungalcomment() {
		return fungalcomment;
	}

	public void setFungalcomment(String fungalcomment) {
		this.fungalcomment = fungalcomment;
	}

	public String getUlcercomment() {
		return ulcercomment;
	}

	public void setUlcercomment(String ulcercomment) {
		this.ulcercomment = ulcercomment;
	}

	public String getAmputationcomment() {
		return amputationcomment;
	}

	public void setAmputationcomment(String amputationcomment) {
		this.amputationcomment = amputationcomment;
	}

	public String getSensoryobser() {
		return sensoryobser;
	}

	public void setSensoryobser(String sensoryobser) {
		this.sensoryobser = sensoryobser;
	}

	/**
	 * The vibration, pulse and reflex flags follow; each side is set on its own, and nothing
	 * enforces consistency with the shared observation strings.
	 */
	public boolean isVibrationleft() {
		return vibrationleft;
	}

	public void setVibrationleft(boolean vibrationleft) {
		this.vibrationleft = vibrationleft;
	}

	public boolean isVibrationright() {
		return vibrationright;
	}

	public void setVibrationright(boolean vibrationright) {
		this.vibrationright = vibrationright;
	}

	public String getVibrationobser() {
		return vibrationobser;
	}

	public void setVibrationobser(String vibrationobser) {
		this.vibrationobser = vibrationobser;
	}

	public boolean isPulseleft() {
		return pulseleft;
	}

	public void setPulseleft(boolean pulseleft) {
		this.pulseleft = pulseleft;
	}

	public boolean isPulseright() {
		return pulseright;
	}

	public void setPulseright(boolean pulseright) {
		this.pulseright = pulseright;
	}

	public String getPulseobser() {
		return pulseobser;
	}

	public void setPulseobser(String pulseobser) {
		this.pulseobser = pulseobser;
	}

	public boolean isReflexleft() {
		return reflexleft;
	}

	public void setReflexleft(boolean reflexleft) {
		this.reflexleft = reflexleft;
	}

	public boolean isReflexright() {
		return reflexright;
	}

	public void setReflexright(boolean reflexright) {
		this.reflexright = reflexright;
	}

	/**
	 * Unlike pulse and vibration, reflex keeps separate observation text for the left and the
	 * right side.
	 */
	public String getReflexleftobser() {
		return reflexleftobser;
	}

	public void setReflexleftobser(String reflexleftobser) {
		this.reflexleftobser = reflexleftobser;
	}

	public String getReflexrightobser() {
		return reflexrightobser;
	}

	public void setReflexrightobser(String reflexrightobser) {
		this.reflexrightobser = reflexrightobser;
	}

	public String getPhone() {
		return phone;
	}

	public void setPhone(String phone) {
		this.phone = phone;
	}

	/**
	 * The link accessors store and return strings unchanged.
	 */
	public String getUrl1() {
		return url1;
	}

	public void setUrl1(String url1) {
		this.url1 = url1;
	}

	public String getUrl2() {
		return url2;
	}

	public void setUrl2(String url2) {
		this.url2 = url2;
	}

	public String getFinalurl() {
		return finalurl;
	}

	public void setFinalurl(String finalurl) {
		this.finalurl = finalurl;
	}

	/**
	 * The id accessors hold plain longs with 0 as the unset value.
	 */
	public long getUserid() {
		return userid;
	}

	public void setUserid(long userid) {
		this.userid = userid;
	}

	public long getConcernid() {
		return concernid;
	}

	public void setConcernid(long concernid) {
		this.concernid = concernid;
	}

	public long getTestorderid() {
		return testorderid;
	}

	public void setTestorderid(long testorderid) {
		this.testorderid = testorderid;
	}

	/**
	 * Nested public enum; Jackson writes and reads enum values by constant name by default, so
	 * renaming a constant changes the JSON form.
	 */
	public enum FootExamStatus {

		REVIEW_OPEN, REVIEW_CLOSE, IN_PROCESS, COMPLETED
	}

	public FootExamStatus getStatus() {
		return status;
	}

	/**
	 * Any constant or null is accepted, and no order between the states is enforced here.
	 */
	public void setStatus(FootExamStatus status) {
		this.status = status;
	}

}
