/*
 * Shows a five-page image slider where each page plays its own Lottie animation.
 * onCreateViewHolder inflates the in_trouble layout, and SliderViewHolder finds its animation view
 * once. onBindViewHolder then picks a raw animation resource by page position and starts it
 * playing. Any exception during binding is printed, and that page is left as it was.
 */
package com.lantalin.beato.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.airbnb.lottie.LottieAnimationView
import com.lantalin.beato.R
import com.smarteist.autoimageslider.SliderViewAdapter

class TroubleAdapter(val context: Context) : SliderViewAdapter<TroubleAdapter.SliderViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup?): SliderViewHolder {
        // Throws a NullPointerException if the slider passes a null parent.
        val inflate: View = LayoutInflater.from(parent!!.context).inflate(R.layout.in_trouble, null)
        return SliderViewHolder(inflate)
    }

    /**
     * A recycled holder keeps its last animation until setAnimation replaces it.
     */
    override fun onBindViewHolder(viewHolder: SliderViewHolder?, position: Int) {
        try {
            when (position) {
                0 -> {
                    viewHolder?.imageView?.setAnimation(R.raw.one_two_trouble)
                }
                1 -> {
                    viewHolder?.imageView?.setAnimation(R.raw.three_trouble)
                }
                2 -> {
                    viewHolder?.imageView?.setAnimation(R.raw.four_trouble)
                }
                3 -> {
                    viewHolder?.imageView?.setAnimation(R.raw.five_trouble)
                }
                4 -> {
                    viewHolder?.imageView?.setAnimation(R.raw.six_seven_trouble)
                }
            }
            viewHolder?.imageView?.playAnimation()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Must match the five branches of the when in onBindViewHolder. A position with no branch only
     * replays whatever animation the view already holds.
     */
    override fun getCount(): Int = 5

    class SliderViewHolder(itemView: View?) : SliderViewAdapter.ViewHolder(itemView) {
        /**
         * Looked up once per holder. If the inflated layout has no iv_trb, the non-null property
         * makes construction fail.
         */
        var imageView: LottieAnimationView = itemView!!.findViewById(R.id.iv_trb)

    }
}
