/*
 * Pairs a Booking with a flag saying whether its slot was booked.
 */
package com.lantalin.beato.model

data class SaveScheduleData(val booking:Booking, val slot_booked:Boolean)
