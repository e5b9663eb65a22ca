/*
 * Stores one sugar reading as a Realm object keyed by id. Every field is nullable with a null
 * default, giving Realm the no-argument constructor it needs.
 */
package com.lantalin.beato.model

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class SaveSugarModel(@PrimaryKey var id: Long?=null, var userid: Long?=null, var entryDate:String?=null, var readingTime:String?=null, var readingType:String?=null, var reading:Int?=null, var units:String?=null, var readingDevice:String?=null, var deviceNumber:String?=null, var readingId:Int?=null, var onlineSynced:Boolean?=null, var notes:String?=null, var appTime:Long?=null) : RealmObject()
