/*
 * Mutable nested holder: a list of schedules, each owning a list of reminders, and each reminder
 * owning a list of day strings.
 */
package com.lantalin.beato.model

import java.util.ArrayList

class GetBgApiModel() {
    /**
     * Starts as an empty list, not null, so callers can iterate without checks.
     */
    var schedule:ArrayList<Schedule> = ArrayList()
    class Schedule(){
        var userid: Int = 0
        var readingtime: String =""
        var reminders: ArrayList<Reminders> = ArrayList()
        class Reminders(){
            var id: Int = 0
            var time: String = ""
            var days: ArrayList<String> = ArrayList()
        }
    }
}
