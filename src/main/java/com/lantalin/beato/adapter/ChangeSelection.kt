/*
 * Callback contract for reporting a newly selected index to a listener.
 */
package com.lantalin.beato.adapter

interface ChangeSelection {

    fun onChange(selectedIndex: Int)
}
