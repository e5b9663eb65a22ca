/*
 * Holds the signed-in user or a linked family profile as one flat bean. Property names with
 * underscores, such as daily_activity, keep that spelling through the getter names. The fields up
 * to authcode have getters and setters. Occupation, relationship and the health fields after it
 * have only getters, so no method of this class changes them once the object is built.
 */
package com.lantalin.beato.model;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

import java.util.List;

/**
 * The current user (or a linked family profile) as the v2 login APIs return it; kept in
 * preferences as JSON.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class UserModel {
    /**
     * Kept as text here, unlike the long user ids of the other models, so code that needs it as a
     * number has to convert it.
     */
    private String userid;
    private String fname;
    private String lname;
    private String phone;
    private String isdcode;
    private String email;
    private String image;
    private String gender;
    private String diabetestype;
    /**
     * Height, weight and year of birth are ints, so a value that was never set reads as 0 and
     * cannot be told apart from a real 0.
     */
    private int height;
    private int weight;
    private int yob;
    private String locale;
    private String segment;
    private String authcode;
    private String occupation;
    private String relationship;
    private String beendiabeticfor;
    private String bloodgroup;
    private String daily_activity;
    /**
     * Stays null until filled, so iterating it needs a null check; the same holds for
     * prescription.
     */
    private List<String> medical_condition;
    private String taking_medicine;
    private List<String> prescription;

    public String getUserid() { return userid; }
    public void setUserid(String userid) { this.userid = userid; }
    public String getFname() { return fname; }
    public void setFname(String fname) { this.fname = fname; }
    public String getLname() { return lname; }
    public void setLname(String lname) { this.lname = lname; }
    public String getPhone() { return phone; }
    public void setPhone(String phone) { this.phone = phone; }
    public String getIsdcode() { return isdcode; }
    public void setIsdcode(String isdcode) { this.isdcode = isdcode; }
    public String getEmail() { return email; }
    public void setEmail(String email) { this.email = email; }
    public String getImage() { return image; }
    public void setImage(String image) { this.image = image; }
    public String getGender() { return gender; }
    public void setGender(String gender) { this.gender = gender; }
    public String getDiabetestype() { return diabetestype; }
    public void setDiabetestype(String diabetestype) { this.diabetestype = diabetestype; }
    public int getHeight() { return height; }
    public void setHeight(int height) { this.height = height; }
    public int getWeight() { return weight; }
    public void setWeight(int weight) { this.weight = weight; }
    public int getYob() { return yob; }
    public void setYob(int yob) { this.yob = yob; }
    public String getLocale() { return locale; }
    public void setLocale(String locale) { this.locale = locale; }
    public String getSegment() { return segment; }
    public void setSegment(String segment) { this.segment = segment; }
    public String getAuthcode() { return authcode; }
    public void setAuthcode(String authcode) { this.authcode = authcode; }
    public String getOccupation() { return occupation; }
    public String getRelationship() { return relationship; }
    public String getBeendiabeticfor() { return beendiabeticfor; }
    public String getBloodgroup() { return bloodgroup; }
    public String getDaily_activity() { return daily_activity; }
    /**
     * Returns the list object itself, so a caller that changes it changes this model's list.
     */
    public List<String> getMedical_condition() { return medical_condition; }
    public String getTaking_medicine() { return taking_medicine; }
    public List<String> getPrescription() { return prescription; }
}
