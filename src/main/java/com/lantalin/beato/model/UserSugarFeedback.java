package com.lantalin.beato.model;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

/**
 * Feedback on a sugar reading (older REST API). No caller reads its members.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class UserSugarFeedback {
}
