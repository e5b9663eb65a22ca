/*
 * Groups diet, bp, weight, exercise and meds data with their biomarker info.
 */
package com.lantalin.beato.model

data class Biomarkers(val diet: Diet,val bp:Bp,val weight:Weight,val exercise:Exercise,val meds: Meds,val biomarkers_info:BiomarkerInfo)
