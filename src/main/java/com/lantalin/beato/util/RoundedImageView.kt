/*
 * Image view that, in every constructor, sets its background to a white rectangle with rounded
 * corners, so the view shows a rounded white card behind its image.
 */
package com.lantalin.beato.util

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatImageView

class RoundedImageView : AppCompatImageView {

    /**
     * A null context fails here with a NullPointerException from the !! assertion, before init
     * runs.
     */
    constructor(context: Context?) : super(context!!) {
        init()
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context!!, attrs) {
        init()
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyle: Int) : super(
        context!!,
        attrs,
        defStyle
    ) {
        init()
    }

    private fun init() {
        background = createRoundedDrawable()
    }

    private fun createRoundedDrawable(): Drawable {
        val shape = GradientDrawable()
        shape.shape = GradientDrawable.RECTANGLE
        // GradientDrawable corner radius is in pixels, so the visible rounding changes with screen
        // density.
        shape.cornerRadius = 20f // Adjust the corner radius as per your requirement
        shape.setColor(Color.WHITE)
        return shape
    }
}
