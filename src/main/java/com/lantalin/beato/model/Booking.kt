package com.lantalin.beato.model

/**
 * The booked care call of a save-schedule answer. No caller reads its members.
 */
class Booking
