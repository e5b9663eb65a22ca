/*
 * Holds one upcoming entry's text fields, an integer event id and a type string.
 */
package com.lantalin.beato.model

data class Upcomings(
    val agent_type : String,
    val cta_action : String,
    val cta_text : String,
    val description : String,
    val event_id : Int,
    val title : String,
    val type : String,



    )
