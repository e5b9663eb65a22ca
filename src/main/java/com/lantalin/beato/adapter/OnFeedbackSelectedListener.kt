/*
 * Callback passing a feedback position and whether it is selected.
 */
package com.lantalin.beato.adapter

interface OnFeedbackSelectedListener {
    public fun onSelected(selectedPosition : Int,isSelected : Boolean)
}
