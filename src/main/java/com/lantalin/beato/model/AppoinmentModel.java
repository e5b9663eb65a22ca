/*
 * Plain data holder for an appointment summary; unlike the list model, its flags are strings and
 * it is not Parcelable.
 */
package com.lantalin.beato.model;

public class AppoinmentModel {
    public int total_appoint;
    public String id;
    public String time;
    public String appt_date;
    public String appt_type;
    public String doctor_image;
    public String doctor_name;
    public String show_prescription;
    public String start_consultation;


}
