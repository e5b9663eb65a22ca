/*
 * Six fixed clinic-user classifications; a plain enum with no interfaces or annotations.
 */
package com.lantalin.beato.model;

public enum ClinicUserClassification {
    NON_DIABETIC,
    PRE_DIABETIC,
    TYPE_I,
    TYPE_II,
    GDM,
    MODY
}
