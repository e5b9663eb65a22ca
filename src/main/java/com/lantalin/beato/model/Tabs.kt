/*
 * Serializable tab descriptor; defaults let it be built with no arguments.
 */
package com.lantalin.beato.model

import java.io.Serializable

 data class Tabs(
    val tag: String="",
    var iconSelected:Int=0,
    var iconNotSelected:Int=0,
    val badge:String=""
):Serializable
