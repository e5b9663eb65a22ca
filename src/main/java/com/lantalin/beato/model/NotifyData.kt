package com.lantalin.beato.model

/**
 * Immutable record of four display strings plus the isnotified flag.
 */
data class NotifyData(val icon:String,val message:String,val shortdesc:String,val title:String,val isnotified:Boolean){

}
