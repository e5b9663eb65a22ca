/*
 * Names user measures, each paired with a readable label.
 */
package com.lantalin.beato.model;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public enum UserParameter implements BeatoModel {
    BMI("BMI"), BMR("BMR"), BG_FASTING("BG Fasting"), LAST_RECORDED_BG("Last recorded BG"),HBA1C("HbA1c"),INACTIVE("Inactive"),ONBOARD("Onboard");
    UserParameter(String name) {
        this.name = name;
    }
    private String name;
    /**
     * Returns the label, not the constant name. For example, BG_FASTING gives "BG Fasting" while
     * name() gives "BG_FASTING".
     */
    public String getName() {
        return name;
    }
}
