/*
 * Holds trend data as string and Integer arrays, single date and value strings, and lists of
 * nested TrendModel entries split by reading category, so one class can serve as a whole series or
 * as a single point.
 */
package com.lantalin.beato.model;

import java.util.ArrayList;

public class TrendModel {

    public String[] entrydate;
    /**
     * Boxed Integer arrays may hold null elements, unlike int arrays.
     */
    public Integer[] steps;
    public Integer[] routinecalories;
    public String[] strings;
    public String[] reading;
    public String date;
    public String value;
    public ArrayList<TrendModel> systolicList;
    public ArrayList<TrendModel> diastolicList;
    public ArrayList<TrendModel> fastingList;
    public ArrayList<TrendModel> postmealList;
    public ArrayList<TrendModel> premealList;
    public ArrayList<TrendModel> trendsList;
    public ArrayList<TrendModel> AllList;
    public ArrayList<TrendModel> journalsList;
    public String reading_blood;
    public String reading_type_blood;

	public String[] J_Date;

    public String type;
    public String[] readingType;
    public String inrange;
    public String outrange;
    public String hba1c;
    public String bmi;
    /**
     * checkPin is the only field that starts at a non-default value, true.
     */
    public boolean checkPin = true;

}
