/*
 * Carries consultation results with times and turnaround as raw strings, alongside chat log,
 * recording and prescription collections. Unlike MMDoctorConsult it has no ignoreUnknown
 * annotation, so the ObjectMapper's configuration decides how unexpected JSON keys are treated.
 * Its list properties are named chatLog and recording rather than chatlog and recordings, so the
 * two classes do not read the same JSON keys for them.
 */
package com.lantalin.beato.model;

import java.util.Collection;

public class MMDoctorConsultData {

	/**
	 * Times are stored exactly as given, with no parsing or format check.
	 */
	private String consultationcreationtime;
	private String consultationclosingtime;
	private Collection<MMDoctorChatLog> chatLog;
	private Collection<MMDoctorRecording> recording;
	private Collection<MMDoctorPrescription> prescriptionurls;
	/**
	 * turnaroundtime is a String here, so a non-numeric value is accepted.
	 */
	private String turnaroundtime;
	private String consultationtype;

	public String getConsultationcreationtime() {
		return consultationcreationtime;
	}

	public void setConsultationcreationtime(String consultationcreationtime) {
		this.consultationcreationtime = consultationcreationtime;
	}

	public String getConsultationclosingtime() {
		return consultationclosingtime;
	}

	public void setConsultationclosingtime(String consultationclosingtime) {
		this.consultationclosingtime = consultationclosingtime;
	}

	public Collection<MMDoctorChatLog> getChatLog() {
		return chatLog;
	}

	public void setChatLog(Collection<MMDoctorChatLog> chatLog) {
		this.chatLog = chatLog;
	}

	public Collection<MMDoctorRecording> getRecording() {
		return recording;
	}

	public void setRecording(Collection<MMDoctorRecording> recording) {
		this.recording = recording;
	}

	public Collection<MMDoctorPrescription> getPrescriptionurls() {
		return prescriptionurls;
	}

	public void setPrescriptionurls(
			Collection<MMDoctorPrescription> prescriptionurls) {
		this.prescriptionurls = prescriptionurls;
	}

	public String getTurnaroundtime() {
		return turnaroundtime;
	}

	public void setTurnaroundtime(String turnaroundtime) {
		this.turnaroundtime = turnaroundtime;
	}

	public String getConsultationtype() {
		return consultationtype;
	}

	public void setConsultationtype(String consultationtype) {
		this.consultationtype = consultationtype;
	}

}
