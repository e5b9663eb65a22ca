/*
 * Extends BaseDto with an int image, minutes, calories and a double met value, and orders
 * instances by name.
 */
package com.lantalin.beato.model;

public class SportsDto extends BaseDto {

    private int image;
    private int mins;
    private int calories;
    private double met;

    public int getImage() {
        return image;
    }

    public void setImage(int image) {
        this.image = image;
    }

    public int getMins() {
        return mins;
    }

    public void setMins(int mins) {
        this.mins = mins;
    }

    public int getCalories() {
        return calories;
    }

    public void setCalories(int calories) {
        this.calories = calories;
    }

    public double getMet() {
        return met;
    }

    public void setMet(double met) {
        this.met = met;
    }

    /**
     * Compares by getName() from BaseDto alone, so two entries with equal names compare as 0
     * whatever their minutes or calories.
     */
    @Override
    public int compareTo(BaseDto o) {
        return getName().compareTo(o.getName());
    }
}
