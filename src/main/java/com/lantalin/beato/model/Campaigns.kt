/*
 * Holds a click id and five UTM fields, all strings; implementing Serializable lets it be stored
 * in Bundle extras or written with Java serialization.
 */
package com.lantalin.beato.model

import java.io.Serializable

data class Campaigns(
    val clickid: String,
    val utmcampaign: String,
    val utmcontent: String,
    val utmmedium: String,
    val utmsource: String,
    val utmterm: String
): Serializable
