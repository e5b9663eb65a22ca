/*
 * Groups the top, trending, unbeatable, recipe, webinar and yoga sections with two nullable flags,
 * while Gson's SerializedName reads the keys is_success and top_section into the camelCase
 * properties.
 */
package com.lantalin.beato.model

import com.google.gson.annotations.SerializedName

data class LearnHomeModal(
    var show_animation:Boolean?=null,
	@SerializedName("is_success") var isSuccess:Boolean?=null,
	@SerializedName("top_section") val topSection : TopSection,
	val trending : Trending,
	val unbeatable : Unbeatable,
	val recipes : Recipe,
	val webinar : Webinar,
	val yoga : YogaCard
)
