/*
 * Holds one time slot's id, title text and a selection flag that starts false.
 */
package com.lantalin.beato.model;

public class TimeSlotModel {
    public String tittle;
    public boolean isSelected;
    public String id;

}
