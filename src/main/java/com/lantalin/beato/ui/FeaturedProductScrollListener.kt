/*
 * Sends impression tracking events each time the featured product list scrolls. On every
 * onScrolled call it reads the visible position range from the layout manager. The first pass
 * sends a position-specific event for any visible item at positions 0, 1 or 2. The second pass
 * sends a view-more event for every visible item. Items that stay on screen are reported again on
 * every scroll callback.
 */
package com.lantalin.beato.ui

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.lantalin.beato.adapter.FeaturedProductAdapter
import com.lantalin.beato.events.WebEngage
import com.lantalin.beato.util.Utils

class FeaturedProductScrollListener : RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        // The RecyclerView needs a LinearLayoutManager and a FeaturedProductAdapter; with any
        // other type, these casts throw ClassCastException.
        val manager = recyclerView.layoutManager as LinearLayoutManager
        val firstVisPos = manager.findFirstVisibleItemPosition()
        val lastVisPos = manager.findLastVisibleItemPosition()
        // NO_POSITION comes back when nothing is laid out, for example an empty list. Returning
        // here avoids iterating an invalid range.
        if (firstVisPos == RecyclerView.NO_POSITION || lastVisPos == RecyclerView.NO_POSITION) return
        val recommendedProductAdapter =
            (recyclerView.adapter as FeaturedProductAdapter)
        (firstVisPos..lastVisPos).forEach { item ->
            val product = recommendedProductAdapter.getItem(item)
            // Only positions 0 to 2 have their own event. For example, if positions 1..4 are
            // visible, Recommended2 and Recommended3 are sent and positions 3 and 4 are skipped.
            when (item) {
                0 -> {
                    val data = WebEngage.Recommended1ImpressionClickV2(
                        product.productid
                    )
                    Utils.trackEventWebEngage(data.eventName, data.attributes)
                }
                1 -> {
                    val data = WebEngage.Recommended2ImpressionClickV2(
                        product.productid
                    )
                    Utils.trackEventWebEngage(data.eventName, data.attributes)
                }
                2 -> {
                    val data = WebEngage.Recommended3ImpressionClickV2(
                        product.productid
                    )
                    Utils.trackEventWebEngage(data.eventName, data.attributes)
                }
            }
        }
        (firstVisPos..lastVisPos).forEach { item ->
            val product = recommendedProductAdapter.getItem(item)
            val data = WebEngage.RecommendedViewMoreImpressionClickV2(
                product.productid
            )
            Utils.trackEventWebEngage(data.eventName, data.attributes)
        }

    }
}
