/*
 * Mutable message and status pair; both default to null, so an empty instance is allowed.
 */
package com.lantalin.beato.model

data class StatusMessageModel(var message: String?=null, var status: String?=null)
