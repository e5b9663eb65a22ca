/*
 * Serializable media entry with order, thumbnail, type and url, all of them mutable.
 */
package com.lantalin.beato.model

import java.io.Serializable

data class Content(

    var order: Int,

    var thumbnail : String,

    var type : String,

    var url : String

) : Serializable
