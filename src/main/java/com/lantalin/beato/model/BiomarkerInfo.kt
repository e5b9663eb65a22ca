/*
 * Pairs a title with a description for biomarker information.
 */
package com.lantalin.beato.model

data class BiomarkerInfo(val title:String, val description:String)
