/*
 * Public field bag for a doctor profile plus current and past appointment data. The Boolean fields
 * are boxed, so unset values are null rather than false, and issue_prescription also starts null.
 */
package com.lantalin.beato.model;

import java.util.List;

public class DoctorDetailsModel {
    public int totalDoctor;
    public int id, age;
    public String image, title, fname, lname, certification, experience;
    public String education, languages, speciality, available;
    public String type, c_video, c_video_asp, c_voice, c_voice_asp;
    public String name, content;
    public Boolean appt;
    public String appt_ts, appt_ts_past, appt_status, appt_status_past, appt_type, appt_type_past,apptId_past;
    public Boolean appt_flag, appt_past;
    public String appt_fees;
    public String appointmentId;
    public String doctor_disclaimer;
    public List<String> issue_prescription;
}
