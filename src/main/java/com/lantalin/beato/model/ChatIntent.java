/*
 * Fixed set of three chat intents the model layer can carry.
 */
package com.lantalin.beato.model;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public enum ChatIntent implements BeatoModel {
    QNA, PURCHASE, NAVIGATION
}
