/*
 * Describes a combo product strip. A new instance starts locked and unclaimed, and its lock, claim
 * and locked-state text stay mutable.
 */
package com.lantalin.beato.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable code, so instances can travel in a Bundle or Intent.
 */
@Parcelize
data class StripsComboProducts(
    val header_unclaimed: String? = null,
    val header_claimed: String? = null,
    val products: ProductsModel? = null,
    var is_locked:Boolean=true,
    var is_claimed:Boolean=false,
    var header_locked:String?=null,
    var description_locked:String?=null
): Parcelable
