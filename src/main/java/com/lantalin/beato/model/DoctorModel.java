/*
 * Holds the doctor and doctorphone strings behind plain getters and setters that store and return
 * values unchanged, with no checks.
 */
package com.lantalin.beato.model;

public class DoctorModel {
    private String doctor;
    private String doctorphone;

    public String getDoctor() {
        return doctor;
    }

    public void setDoctor(String doctor) {
        this.doctor = doctor;
    }

    public String getDoctorphone() {
        return doctorphone;
    }

    public void setDoctorphone(String doctorphone) {
        this.doctorphone = doctorphone;
    }
}
