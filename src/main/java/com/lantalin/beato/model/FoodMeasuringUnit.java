/*
 * Bean describing one measuring unit: a numeric id, a name, a standard-unit string and three
 * quantity values for small, medium and large portions.
 */
package com.lantalin.beato.model;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class FoodMeasuringUnit implements BeatoModel {
    /**
     * The id defaults to 0 until set.
     */
    private long id;
    private String name;
    private String stdunit;
    /**
     * The three sizes are independent doubles, each defaulting to 0.0 and stored exactly as given,
     * with no ordering or range check between them.
     */
    private double smallqty;
    private double mediumqty;
    private double largeqty;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getStdunit() {
        return stdunit;
    }

    public void setStdunit(String stdunit) {
        this.stdunit = stdunit;
    }

    public double getSmallqty() {
        return smallqty;
    }

    public void setSmallqty(double smallqty) {
        this.smallqty = smallqty;
    }

    public double getMediumqty() {
        return mediumqty;
    }

    public void setMediumqty(double mediumqty) {
        this.mediumqty = mediumqty;
    }

    public double getLargeqty() {
        return largeqty;
    }

    public void setLargeqty(double largeqty) {
        this.largeqty = largeqty;
    }
}
