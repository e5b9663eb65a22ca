/*
 * Jackson 1.x fills one food through its setters, and ignoreUnknown lets JSON keys with no
 * matching property be skipped rather than fail the read. Every getter returns its field
 * unchanged. Nothing here scales the nutrition values to another quantity or sorts foods, so
 * callers do that with stdqty and sortorder.
 */
package com.lantalin.beato.model;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

/**
 * One food of the food universe, with its nutrition values per standard quantity.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class FoodUniverse {
    private int id;
    private String name;
    private String description;
    private String category;
    private String subcategory;
    private String continent;
    private String image;
    /**
     * unit is free text and foodmeasureunitid a separate number; nothing here keeps the two
     * consistent.
     */
    private String unit;
    /**
     * glycemicindex is held as a String, so any text from the server is kept and a caller needing
     * a number must parse it.
     */
    private String glycemicindex;
    /**
     * stdqty is an int, so a fractional standard quantity cannot be held, and a missing key leaves
     * it 0.
     */
    private int stdqty;
    private int foodmeasureunitid;
    /**
     * The five nutrition values are doubles tied to this food's stdqty; a key absent from the JSON
     * leaves its value 0.0, indistinguishable from a real zero.
     */
    private double calorievalue;
    private double carbvalue;
    private double proteinvalue;
    private double fatvalue;
    private double fibrevalue;
    /**
     * sortorder and suggestedfood are plain ints defaulting to 0; no ordering or filtering by them
     * happens here.
     */
    private int sortorder;
    private int suggestedfood;

    public int getId() { return id; }
    public void setId(int id) { this.id = id; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public String getDescription() { return description; }
    public void setDescription(String description) { this.description = description; }
    public String getCategory() { return category; }
    public void setCategory(String category) { this.category = category; }
    public String getSubcategory() { return subcategory; }
    public void setSubcategory(String subcategory) { this.subcategory = subcategory; }
    public String getContinent() { return continent; }
    public void setContinent(String continent) { this.continent = continent; }
    public String getImage() { return image; }
    public void setImage(String image) { this.image = image; }
    public String getUnit() { return unit; }
    public void setUnit(String unit) { this.unit = unit; }
    public String getGlycemicindex() { return glycemicindex; }
    public void setGlycemicindex(String glycemicindex) { this.glycemicindex = glycemicindex; }
    public int getStdqty() { return stdqty; }
    public void setStdqty(int stdqty) { this.stdqty = stdqty; }
    public int getFoodmeasureunitid() { return foodmeasureunitid; }
    public void setFoodmeasureunitid(int foodmeasureunitid) { this.foodmeasureunitid = foodmeasureunitid; }
    public double getCalorievalue() { return calorievalue; }
    public void setCalorievalue(double calorievalue) { this.calorievalue = calorievalue; }
    public double getCarbvalue() { return carbvalue; }
    public void setCarbvalue(double carbvalue) { this.carbvalue = carbvalue; }
    public double getProteinvalue() { return proteinvalue; }
    public void setProteinvalue(double proteinvalue) { this.proteinvalue = proteinvalue; }
    public double getFatvalue() { return fatvalue; }
    public void setFatvalue(double fatvalue) { this.fatvalue = fatvalue; }
    public double getFibrevalue() { return fibrevalue; }
    public void setFibrevalue(double fibrevalue) { this.fibrevalue = fibrevalue; }
    public int getSortorder() { return sortorder; }
    public void setSortorder(int sortorder) { this.sortorder = sortorder; }
    public int getSuggestedfood() { return suggestedfood; }
    public void setSuggestedfood(int suggestedfood) { this.suggestedfood = suggestedfood; }
}
