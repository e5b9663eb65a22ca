/*
 * Mutable reading record whose no-argument constructor leaves every field at its Java default.
 */
package com.lantalin.beato.model;

public class BloodGlucoseModel {

    public int readingID;
    public String readingtime, reading, time, notes;
    public Long apptime;

    public BloodGlucoseModel() {

    }


}
