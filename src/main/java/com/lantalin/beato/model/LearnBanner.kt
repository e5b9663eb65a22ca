/*
 * Mutable banner group for the learn screen: Banner1 items plus an optional title.
 */
package com.lantalin.beato.model

data class LearnBanner (var content : ArrayList<Banner1> ,
                       var title : String? = null)
