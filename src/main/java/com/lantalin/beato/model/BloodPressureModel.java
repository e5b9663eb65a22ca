/*
 * Plain record that pairs integer systolic and diastolic values with id, user and string time
 * fields.
 */
package com.lantalin.beato.model;

public class BloodPressureModel {
    public int id;
    public int userid;
    public String entrydate;
    public String time;
    public String created;

    public int systolic;
    public int diastolic;

}
