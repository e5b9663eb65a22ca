/*
 * Holds five public string fields for one reading entry, each null until set.
 */
package com.lantalin.beato.model;

public class ReadingModel {
    public String title;
    public String text;
    public String tag;
    public String msg;
    public String action;
}
