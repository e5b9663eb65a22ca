/*
 * Container pairing the collection of food entries with the collection of measuring units, so both
 * lists can be delivered or read in one object.
 */
package com.lantalin.beato.model;

import java.util.Collection;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class FoodMaster implements BeatoModel {
    /**
     * Both collections are null until set and are stored by reference.
     */
    private Collection<FoodUniverse> foodUniverse;
    private Collection<FoodMeasuringUnit> foodMeasuringUnit;

    public Collection<FoodUniverse> getFoodUniverse() {
        return foodUniverse;
    }

    public void setFoodUniverse(Collection<FoodUniverse> foodUniverse) {
        this.foodUniverse = foodUniverse;
    }

    public Collection<FoodMeasuringUnit> getFoodMeasuringUnit() {
        return foodMeasuringUnit;
    }

    public void setFoodMeasuringUnit(Collection<FoodMeasuringUnit> foodMeasuringUnit) {
        this.foodMeasuringUnit = foodMeasuringUnit;
    }
}
