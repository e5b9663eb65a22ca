/*
 * Holds one doctor consultation as a flat bean: patient details, the query and chat log,
 * prescription and recording collections, and opening and closing times. Jackson builds and reads
 * it through the paired getters and setters, and the ignoreUnknown annotation lets extra JSON keys
 * pass without failing the read. No method checks or derives anything, so each value is exactly
 * what the last setter call stored.
 */
package com.lantalin.beato.model;

import java.util.Collection;
import java.util.Date;
import java.util.List;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

/**
 * Because unknown properties are ignored, a misspelled key in incoming JSON is dropped without an
 * error, and the matching field keeps its default.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class MMDoctorConsult {

	private String integration;
	/**
	 * Primitive fields such as this one, turnaroundtime and id read as 0 when the JSON omits them,
	 * so a stored 0 cannot be told apart from a missing value.
	 */
	private long clientuniqueid;
	private String patientname;
	private String patientgender;
	private String patientemail;
	private String consultationtype;
	private String apikey;
	private String patientquery;
	private List<MMDoctorChatLog> chatlog;
	/**
	 * This is an int here, while MMDoctorConsultData keeps the same value as a String; neither
	 * class converts between the two.
	 */
	private int turnaroundtime;
	private Collection<MMDoctorPrescription> prescriptionurls;
	private Collection<MMDoctorRecording> recordings;
	/**
	 * How the two Date fields are written to or read from JSON depends on the ObjectMapper's date
	 * settings, not on this class.
	 */
	private Date consultationcreationtime;
	private Date consultationclosingtime;
	private long id;
	private String patientmobile;
	private String patientage;
	
	public long getId() {
		return id;
	}
	
	public void setId(long id) {
		this.id = id;
	}
	
	public String getIntegration() {
		return integration;
	}
	
	public void setIntegration(String integration) {
		this.integration = integration;
	}
	
	public long getClientuniqueid() {
		return clientuniqueid;
	}

	public void setClientuniqueid(long clientuniqueid) {
		this.clientuniqueid = clientuniqueid;
	}
	
	public String getPatientname() {
		return patientname;
	}
	
	public void setPatientname(String patientname) {
		this.patientname = patientname;
	}
	
	public String getPatientgender() {
		return patientgender;
	}
	
	public void setPatientgender(String patientgender) {
		this.patientgender = patientgender;
	}
	
	public String getPatientemail() {
		return patientemail;
	}
	
	public void setPatientemail(String patientemail) {
		this.patientemail = patientemail;
	}
	public String getConsultationtype() {
		return consultationtype;
	}

	public void setConsultationtype(String consultationtype) {
		this.consultationtype = consultationtype;
	}

	public String getApikey() {
		return apikey;
	}
	
	public void setApikey(String apikey) {
		this.apikey = apikey;
	}
	
	public String getPatientquery() {
		return patientquery;
	}
	
	public void setPatientquery(String patientquery) {
		this.patientquery = patientquery;
	}
	
	/**
	 * Returns the stored list itself, so a caller that adds to it changes this consultation's chat
	 * log; the two collection getters below behave the same way.
	 */
	public List<MMDoctorChatLog> getChatlog() {
		return chatlog;
	}

	public void setChatlog(List<MMDoctorChatLog> chatlog) {
		this.chatlog = chatlog;
	}
	
	public int getTurnaroundtime() {
		return turnaroundtime;
	}
	
	public void setTurnaroundtime(int turnaroundtime) {
		this.turnaroundtime = turnaroundtime;
	}
		 
	public Collection<MMDoctorPrescription> getPrescriptionurls() {
		return prescriptionurls;
	}
	
	public void setPrescriptionurls(Collection<MMDoctorPrescription> prescriptionurls) {
		this.prescriptionurls = prescriptionurls;
	}		
	
	 public Collection<MMDoctorRecording> getRecordings() {
			return recordings;
		}

		public void setRecordings(Collection<MMDoctorRecording> recordings) {
			this.recordings = recordings;
		}
		
		public Date getConsultationcreationtime() {
			return consultationcreationtime;
		}

		public void setConsultationcreationtime(Date consultationcreationtime) {
			this.consultationcreationtime = consultationcreationtime;
		}

		public Date getConsultationclosingtime() {
			return consultationclosingtime;
		}

		public void setConsultationclosingtime(Date consultationclosingtime) {
			this.consultationclosingtime = consultationclosingtime;
		}
		
		public String getPatientmobile() {
			return patientmobile;
		}
		
		public void setPatientmobile(String patientmobile) {
			this.patientmobile = patientmobile;
		}
				
		public String getPatientage() {
			return patientage;
		}
		
		public void setPatientage(String patientage) {
			this.patientage = patientage;
		}
		
		
}
