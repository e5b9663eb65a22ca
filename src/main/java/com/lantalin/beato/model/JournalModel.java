/*
 * Groups one date's steps and calories with its blood pressure, weight and glucose lists, all
 * starting null.
 */
package com.lantalin.beato.model;

import java.util.ArrayList;

public class JournalModel {

    public String date;
    public Integer step;
    public Integer cal;
    public ArrayList<BloodPressureModel> bloodPressureModels;
    public ArrayList<WeightModel> weightModels;
    public ArrayList<BloodGlucoseModel> blood_gluose;


}
