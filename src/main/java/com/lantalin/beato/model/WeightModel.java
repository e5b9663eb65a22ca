/*
 * Holds one weight reading as text: the weight is fixed at construction, and the date is set
 * afterwards and stays null until then.
 */
package com.lantalin.beato.model;

/**
 * One weight reading of the journal.
 */
public class WeightModel {
    private String weight;
    private String date;

    public WeightModel(String weight) {
        this.weight = weight;
    }

    public String getWeight() { return weight; }
    public String getDate() { return date; }
    public void setDate(String date) { this.date = date; }
}
