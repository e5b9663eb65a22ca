package com.lantalin.beato.util

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

/**
 * Adapter get and set calls are forwarded to an internal ViewPager2.
 */
class CylindricalViewPager @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : RecyclerView(context, attrs) {
    private val viewPager2  = ViewPager2(context)
    init {

        // The new ViewPager2 has no adapter yet. Later setAdapter calls go to the ViewPager2 and to this view.
        super.setAdapter(viewPager2!!.adapter)
        viewPager2!!.registerOnPageChangeCallback(object :  ViewPager2.OnPageChangeCallback(){
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
            }
        })
    }

    override fun setAdapter(newAdapter: Adapter<*>?) {
        viewPager2.adapter = newAdapter
        if (layoutManager == null) layoutManager = LinearLayoutManager(context, HORIZONTAL, false)
        super.setAdapter(newAdapter)
    }

    override fun getAdapter() = viewPager2.adapter
    override fun onMeasure(widthSpec: Int, heightSpec: Int) {
        super.onMeasure(widthSpec, heightSpec)
        // The ViewPager2 and this view are made 1.5 times as tall as the measured width
        val width = measuredWidth
        // For a measured width of 400, the height is 600.
        val height = (width * 1.5).toInt()
        // This spec is built from the height and is passed as the ViewPager2's height spec.
        val heightMeasureSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY)
        viewPager2.measure(widthSpec, heightMeasureSpec)
        setMeasuredDimension(width, height)
    }

}
