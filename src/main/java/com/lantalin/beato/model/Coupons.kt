/*
 * Carries four string fields describing coupons; implements Serializable so Java object
 * serialization can write and read it.
 */
package com.lantalin.beato.model

import java.io.Serializable

data class Coupons(val activityName: String,
                   val controller:String,
                   val totalCoupons:String,
                   val url: String)
    : Serializable
