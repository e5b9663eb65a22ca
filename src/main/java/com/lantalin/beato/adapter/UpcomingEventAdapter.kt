/*
 * Shows upcoming events as cards with a title, description text and an image, and has no click
 * handling. upcomingEvents can be reassigned, but the reassignment alone does not notify the
 * RecyclerView, so callers must also trigger a refresh. A failure while binding is printed, and
 * that row is left unbound.
 */
package com.lantalin.beato.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.bumptech.glide.Glide
import com.lantalin.beato.databinding.IncludeUpcomingCareEventBinding
import com.lantalin.beato.model.UpcomingEvent

class UpcomingEventAdapter(val context: Context, var upcomingEvents: List<UpcomingEvent>) :
    BaseAdapter() {


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return BaseViewHolder(IncludeUpcomingCareEventBinding.inflate(LayoutInflater.from(context), parent, false))
    }


    override fun getItemCount() = upcomingEvents.size

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        try {
            val i = holder.bindingAdapterPosition
            // Throws if the holder has no binding. The catch below prints the error.
            val binding = holder.binding!! as IncludeUpcomingCareEventBinding
            binding.tvName.text = upcomingEvents[i].title
            // The description goes into tvPosition.
            binding.tvPosition.text= upcomingEvents[i].description
            Glide.with(context).load(upcomingEvents[i].image_url).into(binding.ivProfile)

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
