/*
 * Plain holder of eight public strings with no defaults, so each starts null.
 */
package com.lantalin.beato.model;

public class EssentialModel {
    public String line1;
    public String line2;
    public String bg;
    public String icon;
    public String event;
    public String activityName;
    public String product_Id;
    public String url;
}
