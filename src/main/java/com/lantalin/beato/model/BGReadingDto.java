package com.lantalin.beato.model;

/**
 * A blood glucose value with its unit and reading time (name).
 */
public class BGReadingDto {
    private String name;
    private int reading;
    private String unit;

    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public void setReading(int reading) { this.reading = reading; }
    public void setUnit(String unit) { this.unit = unit; }
}
