/*
 * Holds a flat, mutable record that is mostly free-text Strings, plus integer height parts, float
 * weight, bmi and hba1c, a created date, and three long ids. Every member is a plain getter or
 * setter with no validation, conversion or cross-field logic, so values stay exactly as set.
 * Unlike InsuMedical, it carries no Jackson annotation and implements no model interface. Several
 * values that are boolean, int or float there, among them smoking, diabetic, hdl, ldl and
 * creatinine, are Strings here.
 */
package com.lantalin.beato.model;

import java.util.Date;

/**
 * With no ignoreUnknown annotation, a JSON key with no matching setter is handled by the mapper's
 * configuration; Jackson's default fails the read.
 */
public class InsuMedicalInfo {
	/**
	 * Primitive longs default to 0. The getters give the bean property names insuleadid and
	 * insureddataid, lowercase after the first letter, so a name-based copy from InsuMedical's
	 * insuLeadId would not pair with them.
	 */
	private long id;
	private long insureddataid;
	private long insuleadid;
	/**
	 * The smoking, alocohol and narcotics answers are all Strings, so quantities and years stay
	 * unparsed text. Property names keep the field spelling, so any name-based binding must use
	 * alocohol as written.
	 */
	private String smoking;
	private String smokingConsumedAs;
	private String quantitySmoking;
	private String smokingYears;
	private String alocohol;
	private String alocoholConsumedAs;
	private String quantityalocohol;
	private String alocoholYears;
	private String narcotics;
	/**
	 * Text, not a Date, so no format is checked.
	 */
	private String dob;
	/**
	 * Whole numbers only: a height with a half inch has no place here, unlike InsuMedical's float
	 * heightFt and heightIn. Nothing keeps heightinch below 12.
	 */
	private int heightfeet;
	private int heightinch;
	private float weight;
	/**
	 * Stored as set; changing weight or the height fields does not recompute it.
	 */
	private float bmi;

	/**
	 * Condition and history answers are all Strings that stay null until set.
	 */
	private String typeDiabetes;
	private String eyeProblem;
	private String heartProblem;
	private String highBpProblem;
	private String kidneyProblem;
	private String sensoryProblem;
	private String hospitalization;
	private String stroke;
	private String circularyDisorder;
	private String tuberculosis;
	private String bonesProblem;
	private String accident;
	private String cancer;
	private String gynecologicalDisorder;
	private String stomachDisease;
	private String diseaseProstrate;
	private String sensesProblem;
	private String hormonalDisease;
	private String hiv;
	private String disability;
	private String pastIllness;
	/**
	 * A String, unlike created below, so it carries whatever text the caller supplied.
	 */
	private String dateOfDiagnosis;
	private String treatment;
	private String surgeryDetail;
	private String fullyCured;
	/**
	 * The same Date instance is stored and returned, so changing a returned Date changes this
	 * record.
	 */
	private Date created;
	/**
	 * These five are Strings here, where InsuMedical uses boolean, int or float. A
	 * diabeticduration of "5" needs Integer.parseInt to become 5 for setDiabeticDuration, and
	 * parseInt throws NumberFormatException on null or non-numeric text.
	 */
	private String diabetic;
	private String diabeticduration;
	private String durationhypertension;
	private String creatinine;
	private String microalbuminuria;
	private String gender;
	/**
	 * A float, while the neighbouring hdl and ldl are Strings.
	 */
	private float hba1c;
	private String hdl;
	private String ldl;
    /**
     * Named raag rather than InsuMedical's rag, so name-based copying would not pair the two
     * properties.
     */
    private String raag;
	 

	public String getLdl() {
		return ldl;
	}

	public void setLdl(String ldl) {
		this.ldl = ldl;
	}

	public String getHdl() {
		return hdl;
	}

	public void setHdl(String hdl) {
		this.hdl = hdl;
	}

	public long getId() {
		return id;
	}

	public void setId(long id) {
		this.id = id;
	}

	public long getInsuleadid() {
		return insuleadid;
	}

	public void setInsuleadid(long insuleadid) {
		this.insuleadid = insuleadid;
	}

	public long getInsureddataid() {
		return insureddataid;
	}

	public void setInsureddataid(long insureddataid) {
		this.insureddataid = insureddataid;
	}

	public String getRaag() {
		return raag;
	}

	public void setRaag(String raag) {
		this.raag = raag;
	}

	public float getWeight() {
		return weight;
	}

	public void setWeight(float weight) {
		this.weight = weight;
	}

	public String getSmoking() {
		return smoking;
	}

	public void setSmoking(String smoking) {
		this.smoking = smoking;
	}

	public String getSmokingConsumedAs() {
		return smokingConsumedAs;
	}

	public void setSmokingConsumedAs(String smokingConsumedAs) {
		this.smokingConsumedAs = smokingConsumedAs;
	}

	public String getQuantitySmoking() {
		return quantitySmoking;
	}

	public void setQuantitySmoking(String quantitySmoking) {
		this.quantitySmoking = quantitySmoking;
	}

	public String getSmokingYears() {
		return smokingYears;
	}

	public void setSmokingYears(String smokingYears) {
		this.smokingYears = smokingYears;
	}

	public String getAlocohol() {
		return alocohol;
	}

	public void setAlocohol(String alocohol) {
		this.alocohol = alocohol;
	}

	public String getAlocoholConsumedAs() {
		return alocoholConsumedAs;
	}

	public void setAlocoholConsumedAs(String alocoholConsumedAs) {
		this.alocoholConsumedAs = alocoholConsumedAs;
	}

	public String getQuantityalocohol() {
		return quantityalocohol;
	}

	public void setQuantityalocohol(String quantityalocohol) {
		this.quantityalocohol = quantityalocohol;
	}

	public String getAlocoholYears() {
		return alocoholYears;
	}

	public void setAlocoholYears(String alocoholYears) {
		this.alocoholYears = alocoholYears;
	}

	public String getNarcotics() {
		return narcotics;
	}

	public void setNarcotics(String narcotics) {
		this.narcotics = narcotics;
	}

	public String getTypeDiabetes() {
		return typeDiabetes;
	}

	public void setTypeDiabetes(String typeDiabetes) {
		this.typeDiabetes = typeDiabetes;
	}

	public String getEyeProblem() {
		return eyeProblem;
	}

	public void setEyeProblem(String eyeProblem) {
		this.eyeProblem = eyeProblem;
	}

	public String getHeartProblem() {
		return heartProblem;
	}

	public void setHeartProblem(String heartProblem) {
		this.heartProblem = heartProblem;
	}

	public String getHighBpProblem() {
		return highBpProblem;
	}

	public void setHighBpProblem(String highBpProblem) {
		this.highBpProblem = highBpProblem;
	}

	public String getKidneyProblem() {
		return kidneyProblem;
	}

	public void setKidneyProblem(String kidneyProblem) {
		this.kidneyProblem = kidneyProblem;
	}

	public String getSensoryProblem() {
		return sensoryProblem;
	}

	public void setSensoryProblem(String sensoryProblem) {
		this.sensoryProblem = sensoryProblem;
	}

	public String getHospitalization() {
		return hospitalization;
	}

	public void setHospitalization(String hospitalization) {
		this.hospitalization = hospitalization;
	}

	public String getStroke() {
		return stroke;
	}

	public void setStroke(String stroke) {
		this.stroke = stroke;
	}

	public String getCircularyDisorder() {
		return circularyDisorder;
	}

	public void setCircularyDisorder(String circularyDisorder) {
		this.circularyDisorder = circularyDisorder;
	}

	public String getTuberculosis() {
		return tuberculosis;
	}

	public void setTuberculosis(String tuberculosis) {
		this.tuberculosis = tuberculosis;
	}

	public String getBonesProblem() {
		return bonesProblem;
	}

	public void setBonesProblem(String bonesProblem) {
		this.bonesProblem = bonesProblem;
	}

	public String getAccident() {
		return accident;
	}

	public void setAccident(String accident) {
		this.accident = accident;
	}

	public String getCancer() {
		return cancer;
	}

	public void setCancer(String cancer) {
		this.cancer = cancer;
	}

	public String getGynecologicalDisorder() {
		return gynecologicalDisorder;
	}

	public void setGynecologicalDisorder(String gynecologicalDisorder) {
		this.gynecologicalDisorder = gynecologicalDisorder;
	}

	public String getStomachDisease() {
		return stomachDisease;
	}

	public void setStomachDisease(String stomachDisease) {
		this.stomachDisease = stomachDisease;
	}

	public String getDiseaseProstrate() {
		return diseaseProstrate;
	}

	public void setDiseaseProstrate(String diseaseProstrate) {
		this.diseaseProstrate = diseaseProstrate;
	}

	public String getSensesProblem() {
		return sensesProblem;
	}

	public void setSensesProblem(String sensesProblem) {
		this.sensesProblem = sensesProblem;
	}

	public String getHormonalDisease() {
		return hormonalDisease;
	}

	public void setHormonalDisease(String hormonalDisease) {
		this.hormonalDisease = hormonalDisease;
	}

	public String getHiv() {
		return hiv;
	}

	public void setHiv(String hiv) {
		this.hiv = hiv;
	}

	public String getDisability() {
		return disability;
	}

	public void setDisability(String disability) {
		this.disability = disability;
	}

	public String getPastIllness() {
		return pastIllness;
	}

	public void setPastIllness(String pastIllness) {
		this.pastIllness = pastIllness;
	}

	public String getDateOfDiagnosis() {
		return dateOfDiagnosis;
	}

	public void setDateOfDiagnosis(String dateOfDiagnosis) {
		this.dateOfDiagnosis = dateOfDiagnosis;
	}

	public String getTreatment() {
		return treatment;
	}

	public void setTreatment(String treatment) {
		this.treatment = treatment;
	}

	public String getSurgeryDetail() {
		return surgeryDetail;
	}

	public void setSurgeryDetail(String surgeryDetail) {
		this.surgeryDetail = surgeryDetail;
	}

	public String getFullyCured() {
		return fullyCured;
	}

	public void setFullyCured(String fullyCured) {
		this.fullyCured = fullyCured;
	}

	public Date getCreated() {
		return created;
	}

	public void setCreated(Date created) {
		this.created = created;
	}

	public String getDob() {
		return dob;
	}

	public void setDob(String dob) {
		this.dob = dob;
	}

	public String getDiabetic() {
		return diabetic;
	}

	public void setDiabetic(String diabetic) {
		this.diabetic = diabetic;
	}

	public String getDiabeticduration() {
		return diabeticduration;
	}

	public void setDiabeticduration(String diabeticduration) {
		this.diabeticduration = diabeticduration;
	}

	public String getDurationhypertension() {
		return durationhypertension;
	}

	public void setDurationhypertension(String durationhypertension) {
		this.durationhypertension = durationhypertension;
	}

	public String getCreatinine() {
		return creatinine;
	}

	public void setCreatinine(String creatinine) {
		this.creatinine = creatinine;
	}

	public String getMicroalbuminuria() {
		return microalbuminuria;
	}

	public void setMicroalbuminuria(String microalbuminuria) {
		this.microalbuminuria = microalbuminuria;
	}

	public String getGender() {
		return gender;
	}

	public void setGender(String gender) {
		this.gender = gender;
	}

	/**
	 * Bean property names here are heightfeet and heightinch, all lowercase after the first
	 * letter, so JSON keys must match that casing.
	 */
	public int getHeightfeet() {
		return heightfeet;
	}

	public void setHeightfeet(int heightfeet) {
		this.heightfeet = heightfeet;
	}

	public int getHeightinch() {
		return heightinch;
	}

	public void setHeightinch(int heightinch) {
		this.heightinch = heightinch;
	}

	public float getHba1c() {
		return hba1c;
	}

	public void setHba1c(float hba1c) {
		this.hba1c = hba1c;
	}

	public float getBmi() {
		return bmi;
	}

	public void setBmi(float bmi) {
		this.bmi = bmi;
	}
}
