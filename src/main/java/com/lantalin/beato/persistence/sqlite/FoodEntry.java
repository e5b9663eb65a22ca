/*
 * Holds one logged food as plain fields, each with one setter and one getter and no checks or
 * derived values. calorie, carb and protein are stored as given and are not scaled by numserving.
 * glycemicindex and entrydate are kept as text, so callers must parse them when they need numbers
 * or dates.
 */
package com.lantalin.beato.persistence.sqlite;

/**
 * A food the user logged, as stored in the recent-food table.
 */
public class FoodEntry {
    /**
     * Stays 0 until setId is called.
     */
    private int id;
    private int fooduniverseid;
    private String name;
    private String description;
    private String category;
    private String subcategory;
    private String glycemicindex;
    /**
     * The double fields default to 0.0, so a food built without setCalorie reports 0 calories.
     */
    private double calorie;
    private double carb;
    private double protein;
    /**
     * Stored as given, with no rule against 0 or negative servings.
     */
    private double numserving;
    /**
     * Null until set, as is every String field here.
     */
    private String entrydate;

    public void setId(int id) { this.id = id; }
    public void setFooduniverseid(int fooduniverseid) { this.fooduniverseid = fooduniverseid; }
    public void setName(String name) { this.name = name; }
    public void setDescription(String description) { this.description = description; }
    public void setCategory(String category) { this.category = category; }
    public void setSubcategory(String subcategory) { this.subcategory = subcategory; }
    public void setGlycemicindex(String glycemicindex) { this.glycemicindex = glycemicindex; }
    public void setCalorie(double calorie) { this.calorie = calorie; }
    public void setCarb(double carb) { this.carb = carb; }
    public void setProtein(double protein) { this.protein = protein; }
    public void setNumserving(double numserving) { this.numserving = numserving; }
    public void setEntrydate(String entrydate) { this.entrydate = entrydate; }
    public int getId() { return id; }
    public int getFooduniverseid() { return fooduniverseid; }
    public String getName() { return name; }
    public String getDescription() { return description; }
    public String getCategory() { return category; }
    public String getSubcategory() { return subcategory; }
    public String getGlycemicindex() { return glycemicindex; }
    public double getCalorie() { return calorie; }
    public double getCarb() { return carb; }
    public double getProtein() { return protein; }
    public double getNumserving() { return numserving; }
    public String getEntrydate() { return entrydate; }
}
