/*
 * Binds a RecyclerView of ReadingObject entries into AdapterShareReadingDocBinding rows and shows
 * no more than the first five. onCreateViewHolder inflates the row and wraps it in
 * ShareReadingViewHolder. onBindViewHolder casts the holder's binding back to that type, fills in
 * the value, date, time, units and measure text, and sets the background color from the measure
 * label.
 */
package com.lantalin.beato.adapter

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.lantalin.beato.databinding.AdapterShareReadingDocBinding
import com.lantalin.beato.model.ReadingObject
import com.lantalin.beato.ui.Log
import java.util.ArrayList

class ShareReadingDoctorAdapter(
    val context: Context,
    val readingList: ArrayList<ReadingObject>
) : RecyclerView.Adapter<ShareReadingDoctorAdapter.ShareReadingViewHolder>() {
    /**
     * The binding is held as the general ViewDataBinding type. It must not be null, because the
     * superclass call dereferences it with !!.
     */
    inner class ShareReadingViewHolder(var binding: ViewDataBinding?) :
        RecyclerView.ViewHolder(binding!!.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ShareReadingViewHolder {
        val binding = AdapterShareReadingDocBinding.inflate(LayoutInflater.from(context), parent, false)
        return ShareReadingViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ShareReadingViewHolder, position: Int) {
        var binding = holder.binding as AdapterShareReadingDocBinding
        var readingdata = readingList.get(position)
        Log.d("DocAdapter", readingdata.reading_measure)
        binding.tvReading.setText(readingdata.reading_value.toString())
        binding.tvDateView.setText(readingdata.date)
        binding.timeView.setText(readingdata.time)
        binding.unit.setText(readingdata.units)
        binding.readingType.setText(readingdata.reading_measure)
        // A measure not listed here leaves the background untouched, so a recycled row keeps the
        // color set for the item it showed before.
        when (readingdata.reading_measure) {
            "MODERATE HIGH" -> binding.backgroundView.setBackgroundColor(Color.parseColor("#fffcea"))
            "CONTROLLED" -> binding.backgroundView.setBackgroundColor(Color.parseColor("#ecfff6"))
            "HIGH" -> binding.backgroundView.setBackgroundColor(Color.parseColor("#fff5f5"))
            "MODERATE LOW" -> binding.backgroundView.setBackgroundColor(Color.parseColor("#fffcea"))
            "LOW" -> binding.backgroundView.setBackgroundColor(Color.parseColor("#fff5f5"))
            "VERY HIGH" -> binding.backgroundView.setBackgroundColor(Color.parseColor("#fff5f5"))

        }
    }

    override fun getItemCount(): Int {
        // The count is capped at five: a list of 3 gives 3 and a list of 8 gives 5, so only
        // positions 0 to 4 are ever bound.
        if (readingList.size < 5)
            return readingList.size
        return 5
    }



}
