/*
 * Stores one sugar-reading reminder as a Serializable object; userid comes from
 * App.getCurrentUserId() whenever an instance is constructed.
 */
package com.lantalin.beato.model

import com.lantalin.beato.App

import java.io.Serializable
import java.util.ArrayList

class SugarReadingReminderModel : Serializable {
    var id: Int? = 0
    var userid:Long = App.getCurrentUserId()
    var readingtime: String=""
    var days: ArrayList<String> = ArrayList()
    var time: String=""
    constructor()
}
