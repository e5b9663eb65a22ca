/*
 * Plain mutable holder for one consultation's chat log entries, recording and prescription URL
 * strings, a type label and three long values. It is filled through setters and read back through
 * getters. Unlike the other models here, it neither implements BeatoModel nor carries Jackson
 * annotations.
 */
package com.lantalin.beato.model;

import java.util.Collection;

public class ChannelResponse {

    /**
     * The collection setters store the caller's reference and the getters return that same object,
     * so changes made on either side show on the other. Every collection starts null.
     */
    private Collection<MMDoctorChatLog> chatLog;
    private Collection<String> recordings;
    private Collection<String> prescriptionUrls;
    private String consultationType;
    /**
     * Each long field starts at 0 until it is set.
     */
    private long TAT;
    private long consultationClosingTime;
    private long consultationCreationTime;

    public Collection<MMDoctorChatLog> getChatLog() {
        return chatLog;
    }

    public void setChatLog(Collection<MMDoctorChatLog> chatLog) {
        this.chatLog = chatLog;
    }

    public Collection<String> getRecordings() {
        return recordings;
    }

    public void setRecordings(Collection<String> recordings) {
        this.recordings = recordings;
    }

    public Collection<String> getPrescriptionUrls() {
        return prescriptionUrls;
    }

    public void setPrescriptionUrls(Collection<String> prescriptionUrls) {
        this.prescriptionUrls = prescriptionUrls;
    }

    public String getConsultationType() {
        return consultationType;
    }

    public void setConsultationType(String consultationType) {
        this.consultationType = consultationType;
    }

    public long getTAT() {
        return TAT;
    }

    public void setTAT(long TAT) {
        this.TAT = TAT;
    }

    public long getConsultationClosingTime() {
        return consultationClosingTime;
    }

    public void setConsultationClosingTime(long consultationClosingTime) {
        this.consultationClosingTime = consultationClosingTime;
    }

    public long getConsultationCreationTime() {
        return consultationCreationTime;
    }

    public void setConsultationCreationTime(long consultationCreationTime) {
        this.consultationCreationTime = consultationCreationTime;
    }

}
