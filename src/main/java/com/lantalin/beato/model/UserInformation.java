/*
 * Holds a user's health profile: height and weight with their units, hba1c, bmi and bmr, heart and
 * kidney flags, target readings, city, hospital and doctor with their ids, care plan, gender, yob
 * and timestamps. Each field is private and exposed through a getter and setter pair that Jackson
 * uses to map JSON properties by bean name, and the class-level annotation makes it skip JSON
 * properties with no matching setter instead of failing. Two nested enums give fixed choices for
 * how long the user has been diabetic and when hba1c was last done.
 */
package com.lantalin.beato.model;

import java.util.Date;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class UserInformation implements BeatoModel {

  /**
   * Height and weight are whole ints with separate unit strings, so a value like 172 only has
   * meaning together with its unit.
   */
  private int height;
  private String heightunit;
  private int weight;
  private String weightunit;
  private float hba1c;

  /**
   * Both flags start false, so JSON without them deserializes with both false.
   */
  private boolean heartProblem = false;
  private boolean kidneyProblem = false;

  /**
   * Targets are kept as strings while the measured hba1c and weight are numeric, so comparing them
   * needs parsing first.
   */
  private String targetsystolic;
  private String targetdiastolic;
  private String targetweight;
  private String targetHba1c;

  /**
   * Nested objects and enums stay null until set; Jackson fills them from nested JSON objects and
   * enum names.
   */
  private User user;
  private BeenDiabeticFor beenDiabeticFor;
  private LastHBA1CDone lastHba1cDone;

  private String city;
  private String hospital;
  private String doctor;
  /**
   * Ids are longs defaulting to 0, which is what a missing JSON id leaves behind.
   */
  private long id;
  private long userid;
  private long routineid;
  private long cityid;
  private long hospitalid;
  private long doctorid;
  /**
   * bmi and bmr are stored floats, not computed here from height and weight.
   */
  private float bmi;
  private float bmr;
  private String careplanid;
  private String entrydate;

  private CarePlan routine;

  /**
   * Dates are stored and returned by reference, so changing a returned Date changes this object's
   * value.
   */
  private Date created;
  private Date modified;
  private int yob;
  private User.Gender gender;

  public String getTargetsystolic() {
    return targetsystolic;
  }

  public void setTargetsystolic(String targetsystolic) {
    this.targetsystolic = targetsystolic;
  }

  public String getTargetdiastolic() {
    return targetdiastolic;
  }

  public void setTargetdiastolic(String targetdiastolic) {
    this.targetdiastolic = targetdiastolic;
  }

  public String getTargetweight() {
    return targetweight;
  }

  public void setTargetweight(String targetweight) {
    this.targetweight = targetweight;
  }

  public String getTargetHba1c() {
    return targetHba1c;
  }

  public void setTargetHba1c(String targetHba1c) {
    this.targetHba1c = targetHba1c;
  }

  public User getUser() {
    return user;
  }

  public void setUser(User user) {
    this.user = user;
  }

  public BeenDiabeticFor getBeenDiabeticFor() {
    return beenDiabeticFor;
  }

  public void setBeenDiabeticFor(BeenDiabeticFor beenDiabeticFor) {
    this.beenDiabeticFor = beenDiabeticFor;
  }

  public LastHBA1CDone getLastHba1cDone() {
    return lastHba1cDone;
  }

  public void setLastHba1cDone(LastHBA1CDone lastHba1cDone) {
    this.lastHba1cDone = lastHba1cDone;
  }

  public long getId() {
    return id;
  }

  public void setId(long id) {
    this.id = id;
  }

  public long getUserid() {
    return userid;
  }

  public void setUserid(long userid) {
    this.userid = userid;
  }

  public User.Gender getGender() {
    return gender;
  }

  public void setGender(User.Gender gender) {
    this.gender = gender;
  }

  public Date getCreated() {
    return created;
  }

  public void setCreated(Date created) {
    this.created = created;
  }

  public Date getModified() {
    return modified;
  }

  public void setModified(Date modified) {
    this.modified = modified;
  }

  public int getHeight() {
    return height;
  }

  public void setHeight(int height) {
    this.height = height;
  }

  public String getHeightunit() {
    return heightunit;
  }

  public void setHeightunit(String heightunit) {
    this.heightunit = heightunit;
  }

  public int getWeight() {
    return weight;
  }

  public void setWeight(int weight) {
    this.weight = weight;
  }

  public String getWeightunit() {
    return weightunit;
  }

  public void setWeightunit(String weightunit) {
    this.weightunit = weightunit;
  }

  public float getHba1c() {
    return hba1c;
  }

  public void setHba1c(float hba1c) {
    this.hba1c = hba1c;
  }

  public String getCity() {
    return city;
  }

  public void setCity(String city) {
    this.city = city;
  }

  public String getHospital() {
    return hospital;
  }

  public void setHospital(String hospital) {
    this.hospital = hospital;
  }

  public String getDoctor() {
    return doctor;
  }

  public void setDoctor(String doctor) {
    this.doctor = doctor;
  }

  public int getYob() {
    return yob;
  }

  public void setYob(int yob) {
    this.yob = yob;
  }

  public CarePlan getRoutine() {
    return routine;
  }

  public void setRoutine(CarePlan routine) {
    this.routine = routine;
  }

  /**
   * Named isHeartProblem, so under bean naming the property is heartProblem.
   */
  public boolean isHeartProblem() {
    return heartProblem;
  }

  public void setHeartProblem(boolean heartProblem) {
    this.heartProblem = heartProblem;
  }

  public boolean isKidneyProblem() {
    return kidneyProblem;
  }

  public void setKidneyProblem(boolean kidneyProblem) {
    this.kidneyProblem = kidneyProblem;  }

  public long getRoutineid() {
    return routineid;
  }

  public void setRoutineid(long routineid) {
    this.routineid = routineid;
  }

  public long getCityid() {
    return cityid;
  }

  public void setCityid(long cityid) {
    this.cityid = cityid;
  }

  public long getHospitalid() {
    return hospitalid;
  }

  public void setHospitalid(long hospitalid) {
    this.hospitalid = hospitalid;
  }

  public long getDoctorid() {
    return doctorid;
  }

  public void setDoctorid(long doctorid) {
    this.doctorid = doctorid;
  }

  public float getBmi() {
    return bmi;
  }

  public void setBmi(float bmi) {
    this.bmi = bmi;
  }

  public float getBmr() {
    return bmr;
  }

  public void setBmr(float bmr) {
    this.bmr = bmr;
  }

  public String getCareplanid() {
    return careplanid;
  }

  public void setCareplanid(String careplanid) {
    this.careplanid = careplanid;
  }

    public String getEntrydate() {
        return entrydate;
    }

    public void setEntrydate(String entrydate) {
        this.entrydate = entrydate;
    }

    /**
     * Jackson maps these constants by their exact names, e.g. "FIVE_TO_15"; renaming one breaks
     * JSON that uses the old name.
     */
    public static enum BeenDiabeticFor {
    ZERO_TO_FIVE, FIVE_TO_15, MORE_THAN_15
  }

  /**
   * Fixed choices for the last hba1c test, read and written by name like BeenDiabeticFor.
   */
  public static enum LastHBA1CDone {
    ONE_MONTH, TWO_MONTHS, THREE_MONTHS, NOT_DONE_RECENTLY
  }
}
