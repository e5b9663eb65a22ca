/*
 * Holds one logged food entry as plain bean properties. The nutrition numbers are stored exactly
 * as given: nothing here multiplies calories, carbs or proteins by numserving, so a sender has to
 * supply totals that already match the serving count.
 */
package com.lantalin.beato.model;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

/**
 * What the user ate of one food: servings, the nutrition they add up to, and when.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class UserFoodEntry {
    /**
     * A double, so fractional servings such as 1.5 are kept as set.
     */
    private double numserving;
    private double calories;
    private double carbs;
    private double proteins;
    /**
     * Plain text; no date parsing or checking happens in this class.
     */
    private String entrydate;

    public double getNumserving() { return numserving; }
    public void setNumserving(double numserving) { this.numserving = numserving; }
    public double getCalories() { return calories; }
    public void setCalories(double calories) { this.calories = calories; }
    public double getCarbs() { return carbs; }
    public void setCarbs(double carbs) { this.carbs = carbs; }
    public double getProteins() { return proteins; }
    public void setProteins(double proteins) { this.proteins = proteins; }
    public String getEntrydate() { return entrydate; }
    public void setEntrydate(String entrydate) { this.entrydate = entrydate; }
}
