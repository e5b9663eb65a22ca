/*
 * Shows health summary cards as slider pages in a RecyclerView, each built from one SummaryCard. A
 * card of type "cgm" shows two range values and a fixed drawable. Any other card shows a nested
 * reading list filled by SummaryDetailsAdapter and an icon loaded with Glide. The Context saved
 * when a view holder is created is reused for those icon loads at bind time.
 */
package com.lantalin.beato.ui.health_records

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.lantalin.beato.R
import com.lantalin.beato.adapter.BaseAdapter
import com.lantalin.beato.adapter.BaseViewHolder
import com.lantalin.beato.adapter.SummaryDetailsAdapter
import com.lantalin.beato.databinding.HealthBloodSliderBinding
import com.lantalin.beato.model.Item
import com.lantalin.beato.model.SummaryCard

class TimelineBloodSliderAdapter() : BaseAdapter() {

    private val sliderList = mutableListOf<SummaryCard>()
    /**
     * Set in onCreateViewHolder and read in onBindViewHolder; while it is still null, no icon is
     * loaded for non-CGM cards.
     */
    private var context: Context? = null

    /**
     * Replaces the whole list and redraws everything, so the new cards take the order of the list
     * passed in.
     */
    fun addSliderList(sliderList: List<SummaryCard>) {
        this.sliderList.clear()
        this.sliderList.addAll(sliderList)
        notifyDataSetChanged()
    }

    /**
     * Puts the card at index 0, so the newest added card comes first, and only that row is
     * announced as inserted.
     */
    fun addSlider(summaryCard: SummaryCard) {
        sliderList.add(0, summaryCard)
        notifyItemInserted(0)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        context = parent.context
        val itemBinding =
            HealthBloodSliderBinding.inflate(LayoutInflater.from(parent.context), parent, false);
        return BaseViewHolder(itemBinding)
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        val item = sliderList[position]
        val itemBinding = holder.binding as HealthBloodSliderBinding
        // A "cgm" card needs at least two data items: index 0 fills the in-range value and index 1
        // the out-of-range value.
        if (item.type != null && item.type == "cgm") {
            itemBinding.readingList.visibility = View.GONE
            itemBinding.llCgmBloodGlucoseInRange.visibility = View.VISIBLE
            itemBinding.llCgmBloodGlucoseOutRange.visibility = View.VISIBLE
            itemBinding.realmSliderValueInRange.text = item.data[0].value
            itemBinding.realmSliderValueOutRange.text = item.data[1].value
            // Recycled views may still hold an image Glide loaded for a non-CGM card; clearing it
            // keeps that image from covering the CGM background.
            Glide.with(itemBinding.cvSliderIcon).clear(itemBinding.cvSliderIcon)
            itemBinding.cvSliderIcon.setBackgroundResource(R.drawable.cgmnew)
            itemBinding.cvSliderDescription.visibility = View.VISIBLE
        } else {
            itemBinding.readingList.visibility = View.VISIBLE
            itemBinding.llCgmBloodGlucoseInRange.visibility = View.GONE
            itemBinding.llCgmBloodGlucoseOutRange.visibility = View.GONE
            itemBinding.cvSliderDescription.visibility = View.GONE
            context?.let {
                Glide
                    .with(it)
                    .load(item.icon)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(itemBinding.cvSliderIcon)
            }
        }
        itemBinding.cvSliderTitle.text = item.title
        holder.itemView.apply {
            // Each bind creates a new SummaryDetailsAdapter for the card's data, even when the
            // reading list is hidden for CGM cards.
            setUpDetailsRecycleView(itemBinding, item.data)
        }
        // Freezing layout and turning off nested scrolling stop the inner reading list from laying
        // out again or scrolling on its own inside the page.
        itemBinding.readingList.isLayoutFrozen = true
        itemBinding.readingList.setNestedScrollingEnabled(false)
    }

    private fun setUpDetailsRecycleView(
        binding: HealthBloodSliderBinding,
        list: List<Item>
    ) {
        val detailsAdapter = SummaryDetailsAdapter(list)
        binding.readingList.apply {
            adapter = detailsAdapter
            setHasFixedSize(false)
        }
        binding.readingList.isLayoutFrozen = true
    }

    override fun getItemCount(): Int = sliderList.size

}
