/*
 * Adds calorie, carb and protein counts, a food type and a collection of UserFoodEntry items to
 * what UserDataEntry provides, for JSON exchange.
 */
package com.lantalin.beato.model;

import java.util.Collection;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class UserFood extends UserDataEntry {

    /**
     * calories, carbs and proteins are plain ints set on their own. Setting foodentries does not
     * recompute them, and they are not checked against those entries.
     */
    private int calories;

    private String foodtype;
    private int carbs;
    private int proteins;
    private Collection<UserFoodEntry> foodentries;

    public int getCalories() {
        return calories;
    }

    public void setCalories(int calories) {
        this.calories = calories;
    }

    public String getFoodtype() {
        return foodtype;
    }

    public void setFoodtype(String foodtype) {
        this.foodtype = foodtype;
    }

    public int getCarbs() {
        return carbs;
    }

    public void setCarbs(int carbs) {
        this.carbs = carbs;
    }

    public int getProteins() {
        return proteins;
    }

    public void setProteins(int proteins) {
        this.proteins = proteins;
    }

    public Collection<UserFoodEntry> getFoodentries() {
        return foodentries;
    }

    public void setFoodentries(Collection<UserFoodEntry> foodentries) {
        this.foodentries = foodentries;
    }
}
