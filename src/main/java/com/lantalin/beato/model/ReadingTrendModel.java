/*
 * Pairs two public string arrays for a reading trend; both stay null until assigned.
 */
package com.lantalin.beato.model;

public class ReadingTrendModel{
    public String[] reading;
    public String[] strings;
}
