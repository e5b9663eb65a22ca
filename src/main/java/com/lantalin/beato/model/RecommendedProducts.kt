/*
 * Titled list of shop items with a view-all action; Java serialization also needs ViewAllClick and
 * ShopModel to be Serializable.
 */
package com.lantalin.beato.model

import java.io.Serializable
import java.util.ArrayList

data class RecommendedProducts(
        val title:String,
        val viewAllClick:ViewAllClick,
        val data:ArrayList<ShopModel>
) : Serializable
