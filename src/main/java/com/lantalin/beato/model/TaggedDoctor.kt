/*
 * Holds a tagged doctor's name, contact, medium and an optional isdcode.
 */
package com.lantalin.beato.model

data class TaggedDoctor(val name: String, val contact: String, val medium: String,val isdcode : String = "")
