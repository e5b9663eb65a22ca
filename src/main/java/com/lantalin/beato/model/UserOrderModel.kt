/*
 * Serializable container for UserOrderData records, two OrderFiltersModel lists and a search term
 * string.
 */
package com.lantalin.beato.model

import java.io.Serializable

data class UserOrderModel(
    val data: List<UserOrderData>,
    val order_status_filter: ArrayList<OrderFiltersModel>,
    val time_filter: ArrayList<OrderFiltersModel>,
    val searchterm: String,
):Serializable
