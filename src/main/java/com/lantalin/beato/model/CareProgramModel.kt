/*
 * Top-level model wrapping one optional CareprogramNew value.
 */
package com.lantalin.beato.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class CareProgramModel(

    @SerializedName("careprogram")
    var careprogram: CareprogramNew? = null

)
