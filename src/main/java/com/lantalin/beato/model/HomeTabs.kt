/*
 * Holds an ArrayList of Tabs, which starts empty by default; the class implements Serializable.
 */
package com.lantalin.beato.model

import java.io.Serializable

data class HomeTabs(val data: ArrayList<Tabs> = ArrayList()): Serializable
