/*
 * Immutable holder of five strings; only refreshtoken is nullable, defaulting to null, so
 * constructors may omit it.
 */
package com.lantalin.beato.model

data class  AuthResponseModel(val message:String,
                              val accesstoken:String,
                              val refreshtoken:String?=null,
                              val secretkey:String,
                              val expiry:String)
