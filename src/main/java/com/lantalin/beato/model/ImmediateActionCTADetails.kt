/*
 * Mutable holder whose fields all default to false or empty strings until assigned.
 */
package com.lantalin.beato.model

class ImmediateActionCTADetails {
    var requestcallback :Boolean = false
    var tel :String = ""
    var requestcallbackordertype :String = ""
    var requestcallbacksource :String = ""
    var activityName :String = ""
    var url :String = ""
}
