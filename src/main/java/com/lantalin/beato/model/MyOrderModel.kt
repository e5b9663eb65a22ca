/*
 * Ties an orderId string to a mutable ArrayList of OrderDetailsModel entries.
 */
package com.lantalin.beato.model

import java.util.ArrayList

data class MyOrderModel(
    val orderId: String,
    val orderDetails:ArrayList<OrderDetailsModel>
)
