package com.lantalin.beato.model;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

/**
 * A prescription file of a doctor consultation. No caller reads its members.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class MMDoctorPrescription {
}
