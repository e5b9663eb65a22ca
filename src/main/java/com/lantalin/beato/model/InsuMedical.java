/*
 * Holds one flat, mutable record: name, gender and dob text, height, weight and habit flags, many
 * float readings, a link to a lead, and audit fields. It is read and written only through plain
 * getters and setters, with no checks or derived logic. Jackson 1.x (the codehaus package) binds
 * JSON to it through those accessors, and the class annotation makes it skip JSON keys that match
 * no property. No method reads another field, so every value, bmi and the height flag included, is
 * only what a caller last set.
 */
package com.lantalin.beato.model;

import java.util.Date;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

/**
 * With ignoreUnknown set, a JSON key that has no matching setter is dropped instead of failing the
 * whole read with an unrecognized-property error.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class InsuMedical implements BeatoModel {

	/**
	 * Free-text fields that stay null until set; no length or format rule is applied.
	 */
	private String name;
	private String medicalTag;
	/**
	 * Nothing in the class ties this flag to heightCm, heightFt or heightIn or converts between
	 * them, so all four are stored as given. Its getter is isHeightCms, so bean introspection
	 * names the property heightCms, distinct from heightCm.
	 */
	private boolean heightCms;
	private float heightCm;
	private float heightFt;
	private float heightIn;
	/**
	 * Stored with no unit attached, and setting it does not touch bmi.
	 */
	private float weight;
	/**
	 * Primitive booleans default to false, so a JSON body that omits smoking or diabetic reads
	 * back as false rather than as unknown.
	 */
	private boolean smoking;
	private boolean diabetic;
	/**
	 * Both durations are ints defaulting to 0, so an omitted value looks the same as a duration of
	 * zero; negatives are accepted.
	 */
	private int diabeticDuration;
	private int durationHypertension;

	/**
	 * Audit fields are set by callers and never stamped by the class. The Date setters and getters
	 * store and return the same instance, so mutating a returned Date changes this record.
	 */
	private long lastModifiedBy;
	private Date lastModifiedDate;
	private Date created;
	/**
	 * Primitive long, so a record whose id was never set reads 0 rather than null.
	 */
	private long id;

	/**
	 * The readings from here on are primitive floats defaulting to 0.0f. A JSON body that omits
	 * one leaves 0.0f, which cannot be told apart from a stored zero, and any float, negatives and
	 * NaN included, is accepted.
	 */
	private float hdl;
	private float tg;
	private float tchol;
	private float vldl;
	private float ldl;
	private float chol;
	private float ggt;
	private float sgpt;
	private float sgot;
	private float amylase;
	private float lipase;
	private float alp;
	private float uricacid;
	private float cbchaemoglobin;
	private float cbcwbc;
	private float cbcneutrophils;
	private float cbclymphocytes;
	private float cbceosiniphils;
	private float cbcrbccount;
	private float cbcesr;
	private float cbcplateletcount;
	private float cbcpcv;
	private float cbcmcv;
	private float cbcmch;
	private float cbcmchc;
	private float fbs;
	private float hba1c;
	private float psa;
	private float ecg;
	private float tmt;
	private float twodecho;
	/**
	 * Unlike the float readings around it, this is text and stays null when absent.
	 */
	private String ruacolor;
	private float ruaph;
	private float ruaspecificgravity;
	private float ruaglucose;
	private float ruaketones;
	private float ruaprotein;
	private float rualeucocytes;
	private float ruaocultblood;
	private float ruaepithelialcells;
	private String usg;
	private String rag;
	private String criteria;
	/**
	 * Floats here, while InsuMedicalInfo keeps creatinine and microalbuminuria as Strings, so
	 * moving values between the two types needs a parse or format step.
	 */
	private float creatinine ; 
	private float microAlbuminuria ;
	/**
	 * Kept as a String with no parsing, so no date format is enforced.
	 */
	private String dob;
	
	
	/**
	 * Both the lead object and its id are kept, and neither setter updates the other. After
	 * setInsuLead, insuLeadId still holds whatever was last set, so the two can name different
	 * leads.
	 */
	private InsuLead insuLead;
	private long insuLeadId;
	private String gender;
	/**
	 * Stored, not derived. With weight 70 and heightCm 175, bmi stays at whatever setBmi last
	 * received, or 0.0f if it was never called.
	 */
	private float bmi;
	private String relationShip;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	/**
	 * The is prefix is accepted by bean introspection only for primitive boolean, which is what
	 * lets isSmoking and isDiabetic work the same way.
	 */
	public boolean isHeightCms() {
		return heightCms;
	}

	public void setHeightCms(boolean heightCms) {
		this.heightCms = heightCms;
	}

	public float getHdl() {
		return hdl;
	}

	public void setHdl(float hdl) {
		this.hdl = hdl;
	}

	public float getTg() {
		return tg;
	}

	public void setTg(float tg) {
		this.tg = tg;
	}

	public float getTchol() {
		return tchol;
	}

	public void setTchol(float tchol) {
		this.tchol = tchol;
	}

	public float getVldl() {
		return vldl;
	}

	public void setVldl(float vldl) {
		this.vldl = vldl;
	}

	public float getChol() {
		return chol;
	}

	public void setChol(float chol) {
		this.chol = chol;
	}

	public float getGgt() {
		return ggt;
	}

	public void setGgt(float ggt) {
		this.ggt = ggt;
	}

	public float getSgpt() {
		return sgpt;
	}

	public void setSgpt(float sgpt) {
		this.sgpt = sgpt;
	}

	public float getSgot() {
		return sgot;
	}

	public void setSgot(float sgot) {
		this.sgot = sgot;
	}

	public float getAmylase() {
		return amylase;
	}

	public void setAmylase(float amylase) {
		this.amylase = amylase;
	}

	public float getLipase() {
		return lipase;
	}

	public void setLipase(float lipase) {
		this.lipase = lipase;
	}

	public float getAlp() {
		return alp;
	}

	public void setAlp(float alp) {
		this.alp = alp;
	}

	public float getUricacid() {
		return uricacid;
	}

	public void setUricacid(float uricacid) {
		this.uricacid = uricacid;
	}

	public float getCbchaemoglobin() {
		return cbchaemoglobin;
	}

	public void setCbchaemoglobin(float cbchaemoglobin) {
		this.cbchaemoglobin = cbchaemoglobin;
	}

	public float getCbcwbc() {
		return cbcwbc;
	}

	public void setCbcwbc(float cbcwbc) {
		this.cbcwbc = cbcwbc;
	}

	public float getCbcneutrophils() {
		return cbcneutrophils;
	}

	public void setCbcneutrophils(float cbcneutrophils) {
		this.cbcneutrophils = cbcneutrophils;
	}

	public float getCbclymphocytes() {
		return cbclymphocytes;
	}

	public void setCbclymphocytes(float cbclymphocytes) {
		this.cbclymphocytes = cbclymphocytes;
	}

	public float getCbceosiniphils() {
		return cbceosiniphils;
	}

	public void setCbceosiniphils(float cbceosiniphils) {
		this.cbceosiniphils = cbceosiniphils;
	}

	public float getCbcrbccount() {
		return cbcrbccount;
	}

	public void setCbcrbccount(float cbcrbccount) {
		this.cbcrbccount = cbcrbccount;
	}

	public float getCbcesr() {
		return cbcesr;
	}

	public void setCbcesr(float cbcesr) {
		this.cbcesr = cbcesr;
	}

	public float getCbcplateletcount() {
		return cbcplateletcount;
	}

	public void setCbcplateletcount(float cbcplateletcount) {
		this.cbcplateletcount = cbcplateletcount;
	}

	public float getCbcpcv() {
		return cbcpcv;
	}

	public void setCbcpcv(float cbcpcv) {
		this.cbcpcv = cbcpcv;
	}

	public float getCbcmcv() {
		return cbcmcv;
	}

	public void setCbcmcv(float cbcmcv) {
		this.cbcmcv = cbcmcv;
	}

	public float getCbcmch() {
		return cbcmch;
	}

	public void setCbcmch(float cbcmch) {
		this.cbcmch = cbcmch;
	}

	public float getCbcmchc() {
		return cbcmchc;
	}

	public void setCbcmchc(float cbcmchc) {
		this.cbcmchc = cbcmchc;
	}

	public float getFbs() {
		return fbs;
	}

	public void setFbs(float fbs) {
		this.fbs = fbs;
	}

	public float getPsa() {
		return psa;
	}

	public void setPsa(float psa) {
		this.psa = psa;
	}

	public float getEcg() {
		return ecg;
	}

	public void setEcg(float ecg) {
		this.ecg = ecg;
	}

	public float getTmt() {
		return tmt;
	}

	public void setTmt(float tmt) {
		this.tmt = tmt;
	}

	public float getTwodecho() {
		return twodecho;
	}

	public void setTwodecho(float twodecho) {
		this.twodecho = twodecho;
	}

	public String getRuacolor() {
		return ruacolor;
	}

	public void setRuacolor(String ruacolor) {
		this.ruacolor = ruacolor;
	}

	public float getRuaph() {
		return ruaph;
	}

	public void setRuaph(float ruaph) {
		this.ruaph = ruaph;
	}

	public float getRuaspecificgravity() {
		return ruaspecificgravity;
	}

	public void setRuaspecificgravity(float ruaspecificgravity) {
		this.ruaspecificgravity = ruaspecificgravity;
	}

	public float getRuaglucose() {
		return ruaglucose;
	}

	public void setRuaglucose(float ruaglucose) {
		this.ruaglucose = ruaglucose;
	}

	public float getRuaketones() {
		return ruaketones;
	}

	public void setRuaketones(float ruaketones) {
		this.ruaketones = ruaketones;
	}

	public float getRuaprotein() {
		return ruaprotein;
	}

	public void setRuaprotein(float ruaprotein) {
		this.ruaprotein = ruaprotein;
	}

	public float getRualeucocytes() {
		return rualeucocytes;
	}

	public void setRualeucocytes(float rualeucocytes) {
		this.rualeucocytes = rualeucocytes;
	}

	public float getRuaocultblood() {
		return ruaocultblood;
	}

	public void setRuaocultblood(float ruaocultblood) {
		this.ruaocultblood = ruaocultblood;
	}

	public float getRuaepithelialcells() {
		return ruaepithelialcells;
	}

	public void setRuaepithelialcells(float ruaepithelialcells) {
		this.ruaepithelialcells = ruaepithelialcells;
	}

	public String getUsg() {
		return usg;
	}

	public void setUsg(String usg) {
		this.usg = usg;
	}

	public String getRag() {
		return rag;
	}

	public void setRag(String rag) {
		this.rag = rag;
	}

	public String getCriteria() {
		return criteria;
	}

	public void setCriteria(String criteria) {
		this.criteria = criteria;
	}
	public float getLdl() {
		return ldl;
	}

	public void setLdl(float ldl) {
		this.ldl = ldl;
	}
	
	public boolean isDiabetic() {
		return diabetic;
	}

	public void setDiabetic(boolean diabetic) {
		this.diabetic = diabetic;
	}

	public int getDiabeticDuration() {
		return diabeticDuration;
	}

	public void setDiabeticDuration(int diabeticDuration) {
		this.diabeticDuration = diabeticDuration;
	}

	public int getDurationHypertension() {
		return durationHypertension;
	}

	public void setDurationHypertension(int durationHypertension) {
		this.durationHypertension = durationHypertension;
	}
	public float getCreatinine() {
		return creatinine;
	}

	public void setCreatinine(float creatinine) {
		this.creatinine = creatinine;
	}
	
	public String getGender() {
		return gender;
	}

	public void setGender(String gender) {
		this.gender = gender;
	}
	public float getMicroAlbuminuria() {
		return microAlbuminuria;
	}

	public void setMicroAlbuminuria(float microAlbuminuria) {
		this.microAlbuminuria = microAlbuminuria;
	}
	public long getLastModifiedBy() {
		return lastModifiedBy;
	}

	public void setLastModifiedBy(long lastModifiedBy) {
		this.lastModifiedBy = lastModifiedBy;
	}

	/**
	 * Returns the stored Date itself, not a copy.
	 */
	public Date getLastModifiedDate() {
		return lastModifiedDate;
	}

	public void setLastModifiedDate(Date lastModifiedDate) {
		this.lastModifiedDate = lastModifiedDate;
	}

	public Date getCreated() {
		return created;
	}

	public void setCreated(Date created) {
		this.created = created;
	}

	public long getId() {
		return id;
	}

	public void setId(long id) {
		this.id = id;
	}

	public long getInsuLeadId() {
		return insuLeadId;
	}

	public void setInsuLeadId(long insuLeadId) {
		this.insuLeadId = insuLeadId;
	}

	public String getMedicalTag() {
		return medicalTag;
	}

	public void setMedicalTag(String medicalTag) {
		this.medicalTag = medicalTag;
	}

	public float getHeightCm() {
		return heightCm;
	}

	public void setHeightCm(float heightCm) {
		this.heightCm = heightCm;
	}

	public float getHeightFt() {
		return heightFt;
	}

	public void setHeightFt(float heightFt) {
		this.heightFt = heightFt;
	}

	public float getHeightIn() {
		return heightIn;
	}

	public void setHeightIn(float heightIn) {
		this.heightIn = heightIn;
	}

	public float getWeight() {
		return weight;
	}

	public void setWeight(float weight) {
		this.weight = weight;
	}

	public float getBmi() {
		return bmi;
	}

	public void setBmi(float bmi) {
		this.bmi = bmi;
	}

	public float getHba1c() {
		return hba1c;
	}

	public void setHba1c(float hba1c) {
		this.hba1c = hba1c;
	}

	public boolean isSmoking() {
		return smoking;
	}

	public void setSmoking(boolean smoking) {
		this.smoking = smoking;
	}

	/**
	 * Null until setInsuLead is called, whatever insuLeadId holds.
	 */
	public InsuLead getInsuLead() {
		return insuLead;
	}

	public void setInsuLead(InsuLead insuLead) {
		this.insuLead = insuLead;
	}

	public String getDob() {
		return dob;
	}

	public void setDob(String dob) {
		this.dob = dob;
	}

	/**
	 * The property name keeps the capital S, and Jackson matches keys case-sensitively by default,
	 * so a JSON key must be relationShip.
	 */
	public String getRelationShip() {
		return relationShip;
	}

	public void setRelationShip(String relationShip) {
		this.relationShip = relationShip;
	}
}
