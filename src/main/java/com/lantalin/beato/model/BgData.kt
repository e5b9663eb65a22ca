/*
 * Bundles optional reminders and reward display values, and every field defaults to null.
 */
package com.lantalin.beato.model

data class BgData(val reminders:List<Reminder>?=null, val rewardvalue: String? = null, val rewardshow: Boolean? = null)
