/*
 * Callback through which PathAdapter reports the key of a tapped path.
 */
package com.lantalin.beato.adapter

interface PathListener {
    fun onPathSelected(key: Int)
}
