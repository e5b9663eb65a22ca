/*
 * Realm-persisted record of one logged activity, keyed by a string id. The full constructor fills
 * every field at once, and the setters change one field at a time. Apart from the one long
 * timestamp, every value is kept as text exactly as given, with no parsing or checks.
 */
package com.lantalin.beato.cgm.cgmUtils;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * Realm stores subclasses of RealmObject as tables, so each instance maps to one row of
 * activities.
 */
public class ActivitiesModel extends RealmObject {

    /**
     * Each id names at most one stored row, so saving a second object with an existing id collides
     * with or replaces the stored one.
     */
    @PrimaryKey
    private String id;

    /**
     * The text time and the numeric timestamp below are set separately, and nothing here keeps
     * them in step.
     */
    private String app_time;
    private long app_time_ts;
    private String description;
    private String duration;
    private String intake;
    /**
     * This is a String, not a boolean, so callers compare text rather than test a flag.
     */
    private String isAllDay;
    private String mealType;
    private String mood;
    private String type;




    /**
     * Realm needs a public no-argument constructor to build objects when it reads rows back.
     */
    public ActivitiesModel() {
    }

    /**
     * The parameters are assigned in order with no null or format checks, so a null id reaches the
     * primary key unchanged.
     */
    public ActivitiesModel(String id, String app_time, long app_time_ts, String description, String duration, String intake, String isAllDay, String mealType, String mood, String type) {
        this.id = id;
        this.app_time = app_time;
        this.app_time_ts = app_time_ts;
        this.description = description;
        this.duration = duration;
        this.intake = intake;
        this.isAllDay = isAllDay;
        this.mealType = mealType;
        this.mood = mood;
        this.type = type;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getApp_time() {
        return app_time;
    }

    public void setApp_time(String app_time) {
        this.app_time = app_time;
    }

    public long getApp_time_ts() {
        return app_time_ts;
    }

    public void setApp_time_ts(long app_time_ts) {
        this.app_time_ts = app_time_ts;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public String getIntake() {
        return intake;
    }

    public void setIntake(String intake) {
        this.intake = intake;
    }

    public String getIsAllDay() {
        return isAllDay;
    }

    public void setIsAllDay(String isAllDay) {
        this.isAllDay = isAllDay;
    }

    public String getMealType() {
        return mealType;
    }

    public void setMealType(String mealType) {
        this.mealType = mealType;
    }

    public String getMood() {
        return mood;
    }

    public void setMood(String mood) {
        this.mood = mood;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
