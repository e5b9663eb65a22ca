package com.lantalin.beato.model;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

/**
 * One message of a doctor consultation chat log. No caller reads its members.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class MMDoctorChatLog {
}
