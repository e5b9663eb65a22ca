/*
 * Bundles topic strings, which default to an empty list, with the banner and curated sections.
 */
package com.lantalin.beato.model

import java.util.ArrayList

data class LearnData (

    var topics: ArrayList<String> = arrayListOf(),
	val banners : LearnBanner,
	val curated : LearnCurated
)
