package com.lantalin.beato.model.helper;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

/**
 * The category of a chat message. No caller reads its members.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class MessageCategory {
}
