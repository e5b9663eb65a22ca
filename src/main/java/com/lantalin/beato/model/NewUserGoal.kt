/*
 * Immutable holder of six required strings, compared and copied field by field.
 */
package com.lantalin.beato.model

data class NewUserGoal(
        val title:String,
        val description:String,
        val activityName:String,
        val cta_text:String,
        val image:String,
        val controller:String){

}
