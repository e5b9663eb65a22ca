/*
 * Pairs an optional id with an optional bookmarked flag; either may be null, so readers must check
 * both.
 */
package com.lantalin.beato.model

data class BookMark(val id:Long?,val bookmarked:Boolean?)
