/*
 * Plain holder of steps, calories, a date and a nested list of its own type.
 */
package com.lantalin.beato.model;

import java.util.ArrayList;

public class GoogleFitModel {
    public double[] cal;
    public int steps;
    public String date;
    public ArrayList<GoogleFitModel> AllList;
    public double calories;
}
