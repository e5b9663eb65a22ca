/*
 * Holds a titled list of shop banners plus a view-all action, serializable as one object.
 */
package com.lantalin.beato.model

import java.io.Serializable

data class Shopbanner1(val title:String,val viewAllClick:ViewAllClick,val data: ArrayList<ShopBanner>): Serializable
