/*
 * Push-source labels for chat, distinct from ChatMessage's nested ChatType enum.
 */
package com.lantalin.beato.model;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public enum ChatType implements BeatoModel {

    NEURA_PUSH, BEATO_PUSH, EDUCATOR_PUSH, BOT_PUSH, USER_PUSH
}
