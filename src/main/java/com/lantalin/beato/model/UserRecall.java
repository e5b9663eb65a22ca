/*
 * Holds one user's answers to a long questionnaire as a flat bean: two long identifiers and many
 * free-form String fields, each exposed through a plain getter and setter pair with no validation,
 * defaults or derived values. Jackson binds JSON to it through those accessors, so each JSON key
 * is the accessor name with its get or set prefix removed and its first letter lowercased. Every
 * String field starts as null and both ids start as 0, so a record built from partial JSON keeps
 * null for each answer that was left out. It implements BeatoModel, so it can be passed wherever
 * that type is expected.
 */
package com.lantalin.beato.model;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

/**
 * With ignoreUnknown set, Jackson skips any incoming JSON property that has no matching setter
 * here instead of failing the whole read. A client that sends extra or differently named keys
 * still gets a record, but the data under an unmatched key is dropped silently and the matching
 * field stays null.
 */
@JsonIgnoreProperties(ignoreUnknown=true)
public class UserRecall implements BeatoModel {

	/**
	 * Primitive long, so a record read from JSON without an id key holds 0, and a missing id
	 * cannot be told apart from an id of 0.
	 */
	private long   id;
	/**
	 * The co-prefixed fields and the kidney, heart, eye and nerve fields below are independent
	 * strings. Nothing here ties one to another or checks their contents, so any text is kept
	 * exactly as given.
	 */
	private String colipid;
	private String coliver;
	private String coheart;
	private String cokidney;
	private String kidney;
	private String heart;
	private String eye;
	private String nerve;
	/**
	 * Food fields come in like and daily pairs, from cereal through juice. The two halves of a
	 * pair are separate properties, so one may be set while the other stays null.
	 */
	private String cereallike;
	private String cerealdaily;
	private String pulselike;
	private String pulsedaily;
	private String greenlike;
	private String greendaily;
	private String fruitlike;
	private String fruitdaily;
	private String milklike;
	private String milkdaily;
	private String dessertlike;
	private String dessertdaily;
	private String nonveglike;
	private String nonvegdaily;
	private String nutlike;
	private String nutdaily;
	private String junklike;
	private String junkdaily;
	private String juicelike;
	private String juicedaily;
	/**
	 * Second primitive long; like id it reads as 0 when absent, and no code here checks its value.
	 */
	private long   userid;
	/**
	 * Jackson's key for this field is classifaction, spelled exactly as the accessor is. A client
	 * sending any other spelling loses the value under the ignoreUnknown rule.
	 */
	private String classifaction;
	private String comorbidity;
	private String thyroid;
	private String anymedicalcondition;
	private String anymemberdiabetic;
	private String memberdiabetic;
	private String bgtrend;
	private String targetbgtrend;
	/**
	 * The time, complications and exercise answers that follow are all kept as text. Durations and
	 * day counts are not parsed or range-checked here, so any arithmetic on them must parse first.
	 */
	private String timebeingdiabetic;
	private String diabeticcomplications;
	private String doexercise;
	private String whatexercse;
	private String dayexercise;
	/**
	 * Like whatexercse above, this name as spelled is the JSON key through its accessors. Renaming
	 * only the field leaves the key unchanged, but renaming the accessors changes it.
	 */
	private String duartionexcercise;
	private String anyconcernkey;
	private String anyconcernshoulder;
	private String anyconcernother;
	private String familiarfootcare;
	private String emailfootcare;
	private String knowallergen;
	private String listallergen;
	private String areveggiterian;
	/**
	 * The six meal fields from earlymorning to bedtime each hold one free-text answer, and no
	 * ordering or completeness between them is enforced.
	 */
	private String earlymorning;
	private String breakfast;
	private String lunch;
	private String evesnacks;
	private String dinner;
	private String bedtime;
	private String oil;
	private String oilconsumption;
	private String familymember;
	private String travel;
	/**
	 * Each of artificialsweet, alcohol and smoke is followed by a separate often field. The code
	 * never links the two halves of a pair, so both are stored exactly as received, whatever the
	 * other holds.
	 */
	private String artificialsweet;
	private String artificialsweetoften;
	private String alcohol;
	private String alcoholoften;
	private String smoke;
	private String smokeoften;
	private String insulin;
	private String insulinemail;
	private String prescription;
	private String additionalqueries;
	private String feedbacks;
	private String followuprequired;
	/**
	 * Kept as a String, not a Date, so Jackson stores whatever text arrives without parsing it as
	 * a date. Comparing or scheduling on it needs the caller to parse it, and this class fixes no
	 * format.
	 */
	private String followupdate;
	
	
	
	/**
	 * The accessors are listed in a different order from the fields, starting with coliver before
	 * colipid. The order has no effect on reading JSON, since Jackson matches properties by name.
	 */
	public String getColiver() {
		return coliver;
	}
	public void setColiver(String coliver) {
		this.coliver = coliver;
	}
	public String getColipid() {
		return colipid;
	}
	public void setColipid(String colipid) {
		this.colipid = colipid;
	}
	public String getCoheart() {
		return coheart;
	}
	public void setCoheart(String coheart) {
		this.coheart = coheart;
	}
	public String getCokidney() {
		return cokidney;
	}
	public void setCokidney(String cokidney) {
		this.cokidney = cokidney;
	}
	
	public String getKidney() {
		return kidney;
	}
	public void setKidney(String kidney) {
		this.kidney = kidney;
	}
	public String getHeart() {
		return heart;
	}
	public void setHeart(String heart) {
		this.heart = heart;
	}
	public String getEye() {
		return eye;
	}
	public void setEye(String eye) {
		this.eye = eye;
	}
	public String getNerve() {
		return nerve;
	}
	public void setNerve(String nerve) {
		this.nerve = nerve;
	}
	public String getCereallike() {
		return cereallike;
	}
	public void setCereallike(String cereallike) {
		this.cereallike = cereallike;
	}
	public String getCerealdaily() {
		return cerealdaily;
	}
	public void setCerealdaily(String cerealdaily) {
		this.cerealdaily = cerealdaily;
	}
	public String getPulselike() {
		return pulselike;
	}
	public void setPulselike(String pulselike) {
		this.pulselike = pulselike;
	}
	public String getPulsedaily() {
		return pulsedaily;
	}
	public void setPulsedaily(String pulsedaily) {
		this.pulsedaily = pulsedaily;
	}
	public String getGreenlike() {
		return greenlike;
	}
	public void setGreenlike(String greenlike) {
		this.greenlike = greenlike;
	}
	public String getGreendaily() {
		return greendaily;
	}
	public void setGreendaily(String greendaily) {
		this.greendaily = greendaily;
	}
	public String getFruitlike() {
		return fruitlike;
	}
	public void setFruitlike(String fruitlike) {
		this.fruitlike = fruitlike;
	}
	public String getFruitdaily() {
		return fruitdaily;
	}
	public void setFruitdaily(String fruitdaily) {
		this.fruitdaily = fruitdaily;
	}
	public String getMilklike() {
		return milklike;
	}
	public void setMilklike(String milklike) {
		this.milklike = milklike;
	}
	public String getMilkdaily() {
		return milkdaily;
	}
	public void setMilkdaily(String milkdaily) {
		this.milkdaily = milkdaily;
	}
	public String getDessertlike() {
		return dessertlike;
	}
	public void setDessertlike(String dessertlike) {
		this.dessertlike = dessertlike;
	}
	public String getDessertdaily() {
		return dessertdaily;
	}
	public void setDessertdaily(String dessertdaily) {
		this.dessertdaily = dessertdaily;
	}
	public String getNonveglike() {
		return nonveglike;
	}
	public void setNonveglike(String nonveglike) {
		this.nonveglike = nonveglike;
	}
	public String getNonvegdaily() {
		return nonvegdaily;
	}
	public void setNonvegdaily(String nonvegdaily) {
		this.nonvegdaily = nonvegdaily;
	}
	public String getNutlike() {
		return nutlike;
	}
	public void setNutlike(String nutlike) {
		this.nutlike = nutlike;
	}
	public String getNutdaily() {
		return nutdaily;
	}
	public void setNutdaily(String nutdaily) {
		this.nutdaily = nutdaily;
	}
	public String getJunklike() {
		return junklike;
	}
	public void setJunklike(String junklike) {
		this.junklike = junklike;
	}
	public String getJunkdaily() {
		return junkdaily;
	}
	public void setJunkdaily(String junkdaily) {
		this.junkdaily = junkdaily;
	}
	public String getJuicelike() {
		return juicelike;
	}
	public void setJuicelike(String juicelike) {
		this.juicelike = juicelike;
	}
	public String getJuicedaily() {
		return juicedaily;
	}
	public void setJuicedaily(String juicedaily) {
		this.juicedaily = juicedaily;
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
	public String getClassifaction() {
		return classifaction;
	}
	public void setClassifaction(String classifaction) {
		this.classifaction = classifaction;
	}
	public String getComorbidity() {
		return comorbidity;
	}
	public void setComorbidity(String comorbidity) {
		this.comorbidity = comorbidity;
	}
	public String getThyroid() {
		return thyroid;
	}
	public void setThyroid(String thyroid) {
		this.thyroid = thyroid;
	}
	public String getAnymedicalcondition() {
		return anymedicalcondition;
	}
	public void setAnymedicalcondition(String anymedicalcondition) {
		this.anymedicalcondition = anymedicalcondition;
	}
	public String getAnymemberdiabetic() {
		return anymemberdiabetic;
	}
	public void setAnymemberdiabetic(String anymemberdiabetic) {
		this.anymemberdiabetic = anymemberdiabetic;
	}
	public String getMemberdiabetic() {
		return memberdiabetic;
	}
	public void setMemberdiabetic(String memberdiabetic) {
		this.memberdiabetic = memberdiabetic;
	}
	public String getBgtrend() {
		return bgtrend;
	}
	public void setBgtrend(String bgtrend) {
		this.bgtrend = bgtrend;
	}
	public String getTargetbgtrend() {
		return targetbgtrend;
	}
	public void setTargetbgtrend(String targetbgtrend) {
		this.targetbgtrend = targetbgtrend;
	}
	public String getTimebeingdiabetic() {
		return timebeingdiabetic;
	}
	public void setTimebeingdiabetic(String timebeingdiabetic) {
		this.timebeingdiabetic = timebeingdiabetic;
	}
	public String getDiabeticcomplications() {
		return diabeticcomplications;
	}
	public void setDiabeticcomplications(String diabeticcomplications) {
		this.diabeticcomplications = diabeticcomplications;
	}
	public String getDoexercise() {
		return doexercise;
	}
	public void setDoexercise(String doexercise) {
		this.doexercise = doexercise;
	}
	/**
	 * The property name here is whatexercse as spelled, distinct from dayexercise and
	 * duartionexcercise, so JSON must use these three spellings exactly.
	 */
	public String getWhatexercse() {
		return whatexercse;
	}
	public void setWhatexercse(String whatexercse) {
		this.whatexercse = whatexercse;
	}
	public String getDayexercise() {
		return dayexercise;
	}
	public void setDayexercise(String dayexercise) {
		this.dayexercise = dayexercise;
	}
	public String getDuartionexcercise() {
		return duartionexcercise;
	}
	public void setDuartionexcercise(String duartionexcercise) {
		this.duartionexcercise = duartionexcercise;
	}
	public String getAnyconcernkey() {
		return anyconcernkey;
	}
	public void setAnyconcernkey(String anyconcernkey) {
		this.anyconcernkey = anyconcernkey;
	}
	public String getAnyconcernshoulder() {
		return anyconcernshoulder;
	}
	public void setAnyconcernshoulder(String anyconcernshoulder) {
		this.anyconcernshoulder = anyconcernshoulder;
	}
	public String getAnyconcernother() {
		return anyconcernother;
	}
	public void setAnyconcernother(String anyconcernother) {
		this.anyconcernother = anyconcernother;
	}
	public String getFamiliarfootcare() {
		return familiarfootcare;
	}
	public void setFamiliarfootcare(String familiarfootcare) {
		this.familiarfootcare = familiarfootcare;
	}
	public String getEmailfootcare() {
		return emailfootcare;
	}
	public void setEmailfootcare(String emailfootcare) {
		this.emailfootcare = emailfootcare;
	}
	public String getKnowallergen() {
		return knowallergen;
	}
	public void setKnowallergen(String knowallergen) {
		this.knowallergen = knowallergen;
	}
	public String getListallergen() {
		return listallergen;
	}
	public void setListallergen(String listallergen) {
		this.listallergen = listallergen;
	}
	/**
	 * Stored as text, not a boolean, so whatever answer form the client sends is kept, and a check
	 * for a particular value must compare strings.
	 */
	public String getAreveggiterian() {
		return areveggiterian;
	}
	public void setAreveggiterian(String areveggiterian) {
		this.areveggiterian = areveggiterian;
	}
	public String getEarlymorning() {
		return earlymorning;
	}
	public void setEarlymorning(String earlymorning) {
		this.earlymorning = earlymorning;
	}
	public String getBreakfast() {
		return breakfast;
	}
	public void setBreakfast(String breakfast) {
		this.breakfast = breakfast;
	}
	public String getLunch() {
		return lunch;
	}
	public void setLunch(String lunch) {
		this.lunch = lunch;
	}
	public String getEvesnacks() {
		return evesnacks;
	}
	public void setEvesnacks(String evesnacks) {
		this.evesnacks = evesnacks;
	}
	public String getDinner() {
		return dinner;
	}
	public void setDinner(String dinner) {
		this.dinner = dinner;
	}
	public String getBedtime() {
		return bedtime;
	}
	public void setBedtime(String bedtime) {
		this.bedtime = bedtime;
	}
	public String getOil() {
		return oil;
	}
	public void setOil(String oil) {
		this.oil = oil;
	}
	public String getOilconsumption() {
		return oilconsumption;
	}
	public void setOilconsumption(String oilconsumption) {
		this.oilconsumption = oilconsumption;
	}
	public String getFamilymember() {
		return familymember;
	}
	public void setFamilymember(String familymember) {
		this.familymember = familymember;
	}
	public String getTravel() {
		return travel;
	}
	public void setTravel(String travel) {
		this.travel = travel;
	}
	public String getArtificialsweet() {
		return artificialsweet;
	}
	public void setArtificialsweet(String artificialsweet) {
		this.artificialsweet = artificialsweet;
	}
	public String getArtificialsweetoften() {
		return artificialsweetoften;
	}
	public void setArtificialsweetoften(String artificialsweetoften) {
		this.artificialsweetoften = artificialsweetoften;
	}
	public String getAlcohol() {
		return alcohol;
	}
	public void setAlcohol(String alcohol) {
		this.alcohol = alcohol;
	}
	public String getAlcoholoften() {
		return alcoholoften;
	}
	public void setAlcoholoften(String alcoholoften) {
		this.alcoholoften = alcoholoften;
	}
	public String getSmoke() {
		return smoke;
	}
	public void setSmoke(String smoke) {
		this.smoke = smoke;
	}
	public String getSmokeoften() {
		return smokeoften;
	}
	public void setSmokeoften(String smokeoften) {
		this.smokeoften = smokeoften;
	}
	public String getInsulin() {
		return insulin;
	}
	public void setInsulin(String insulin) {
		this.insulin = insulin;
	}
	public String getInsulinemail() {
		return insulinemail;
	}
	public void setInsulinemail(String insulinemail) {
		this.insulinemail = insulinemail;
	}
	public String getPrescription() {
		return prescription;
	}
	public void setPrescription(String prescription) {
		this.prescription = prescription;
	}
	public String getAdditionalqueries() {
		return additionalqueries;
	}
	public void setAdditionalqueries(String additionalqueries) {
		this.additionalqueries = additionalqueries;
	}
	public String getFeedbacks() {
		return feedbacks;
	}
	public void setFeedbacks(String feedbacks) {
		this.feedbacks = feedbacks;
	}
	public String getFollowuprequired() {
		return followuprequired;
	}
	public void setFollowuprequired(String followuprequired) {
		this.followuprequired = followuprequired;
	}
	public String getFollowupdate() {
		return followupdate;
	}
	/**
	 * Like every setter here, this overwrites unconditionally, so a later call or a later JSON key
	 * replaces the earlier value, including with null.
	 */
	public void setFollowupdate(String followupdate) {
		this.followupdate = followupdate;
	}
	
	
}
