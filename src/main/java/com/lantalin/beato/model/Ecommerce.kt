/*
 * Holds a title, a description and a list of ShopModel products, and is Serializable, so writing
 * it also needs every ShopModel to be serializable.
 */
package com.lantalin.beato.model

import java.io.Serializable
import java.util.ArrayList

data class Ecommerce(
	val description: String,
	val products: ArrayList<ShopModel>,
	val title: String
): Serializable
