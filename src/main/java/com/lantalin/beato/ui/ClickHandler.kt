/*
 * Declares a single callback that receives the clicked View.
 */
package com.lantalin.beato.ui

import android.view.View

interface ClickHandler {
    fun onClick(view: View)
}
