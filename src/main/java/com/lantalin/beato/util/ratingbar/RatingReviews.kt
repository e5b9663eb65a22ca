package com.lantalin.beato.util.ratingbar

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ClipDrawable
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

/** One bar per rating level: its label, a bar for its share of all ratings, and its count. */
class RatingReviews(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    init {
        orientation = VERTICAL
    }

    /** colors holds each bar's gradient (start, end); ratings sets the bar lengths and reviews the counts. */
    fun createRatingBars(maxBarValue: Int, barLabels: BarLabels, colors: Array<android.util.Pair<Int, Int>>, ratings: IntArray, reviews: IntArray) {
        removeAllViews()
        val total = ratings.sum().coerceAtLeast(1)
        ratings.forEachIndexed { i, rating ->
            val row = LinearLayout(context).apply { gravity = Gravity.CENTER_VERTICAL }
            row.addView(TextView(context).apply { text = barLabels.labels[i] })
            row.addView(ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal).apply {
                val bar = GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, intArrayOf(colors[i].first, colors[i].second))
                progressDrawable = ClipDrawable(bar, Gravity.START, ClipDrawable.HORIZONTAL)
                setBackgroundColor(Color.parseColor("#EEEEEE"))
                max = maxBarValue
                progress = rating * maxBarValue / total
            }, LayoutParams(0, 24, 1f).apply { setMargins(16, 8, 16, 8) })
            row.addView(TextView(context).apply { text = reviews[i].toString() })
            addView(row)
        }
    }
}
