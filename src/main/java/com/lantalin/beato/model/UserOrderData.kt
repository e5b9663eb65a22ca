/*
 * Serializable order record; every field is nullable and defaults to null, so it can be built with
 * none supplied.
 */
package com.lantalin.beato.model

import java.io.Serializable

data class UserOrderData(
    var cancelorder: Boolean?=null,
    var orderid: Int?=null,
    var products: ArrayList<UserOrderProduct>?=null,
    var requesttocancel: Boolean?= null,
    var trackorder: Boolean?=null,
):Serializable
