/*
 * Draws one row per day, each with a title and a nested list built from that day's records. Every
 * nested adapter shares the one listener given here, so taps on any day's record reach the same
 * place.
 */
package com.lantalin.beato.ui.health_records.timeline

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.lantalin.beato.adapter.BaseAdapter
import com.lantalin.beato.adapter.BaseViewHolder
import com.lantalin.beato.databinding.RecordTimelineItemBinding
import com.lantalin.beato.model.TimeLineData

/**
 * The health timeline: one section per day, titled, with that day's records.
 */
class TimelineAdapter(private val listener: TimelineDetailsAdapter.TimelineDetailsListner) : BaseAdapter() {
    /**
     * Empty until addTimeLineList is first called, so nothing is drawn before data arrives.
     */
    private var days: List<TimeLineData> = emptyList()

    fun addTimeLineList(list: List<TimeLineData>) {
        // Copies the list, so the caller adding to or removing from its own list does not change
        // the rows until the next call.
        days = ArrayList(list)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder =
        BaseViewHolder(RecordTimelineItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun getItemCount(): Int = days.size

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        val binding = holder.binding as RecordTimelineItemBinding
        binding.tvTimelineTitle.text = days[position].title
        // A new layout manager and child adapter are set on each bind, so a recycled row shows
        // only the day it is bound to.
        binding.rvTimelineItems.layoutManager = LinearLayoutManager(binding.root.context)
        binding.rvTimelineItems.adapter = TimelineDetailsAdapter(days[position].data, listener)
    }
}
