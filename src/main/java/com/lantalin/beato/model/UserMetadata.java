/*
 * Stores one key, value and unit triple on top of what UserDataEntry provides. The key is
 * restricted to the MetaKey constants.
 */
package com.lantalin.beato.model;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class UserMetadata extends UserDataEntry {

    private MetaKey metakey;
    private String metavalue;
    private String metaunit;

    /**
     * Jackson matches metakey by constant name. ignoreUnknown covers only unknown property names,
     * so a key string outside this list fails to map.
     */
    public enum MetaKey {

        YOB , GENDER, HEIGHT, WEIGHT, BMR, BMI, HBAIC,
        CITY, HOSPITAL, DOCTOR, GUARDIAN_PHONE, GUARDIAN_EMAIL,
        TEST_ROUTINE, NUM_DOC_CONSULT
    }

    public MetaKey getMetakey() {
        return metakey;
    }

    public void setMetakey(MetaKey  metakey) {
        this.metakey = metakey;
    }

    public String getMetavalue() {
        return metavalue;
    }

    public void setMetavalue(String metavalue) {
        this.metavalue = metavalue;
    }

    public String getMetaunit() {
        return metaunit;
    }

    public void setMetaunit(String metaunit) {
        this.metaunit = metaunit;
    }


}
