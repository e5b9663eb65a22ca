/*
 * Shows a fixed list of sensors. Each row is inflated from sync_layout_items and filled with the
 * icon resource, title and description of one LiberSensorList item.
 */
package com.lantalin.beato.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lantalin.beato.R
import com.lantalin.beato.model.LiberSensorList

class SenSorAdapter(private val itemList: List<LiberSensorList>) :
    RecyclerView.Adapter<SenSorAdapter.ViewHolder>() {

    // ViewHolder class to hold item views
    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * The three views are found once per holder and reused on every bind.
         */
        val sensorImage: ImageView = view.findViewById(R.id.sensor_icon)
        val sensorTitle: TextView = view.findViewById(R.id.title_view)
        val sensorDescription: TextView = view.findViewById(R.id.title_description)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.sync_layout_items, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = itemList[position]

        // Bind the data to the views
        holder.sensorTitle.text = item.title
        holder.sensorDescription.text = item.description
        // icon is passed to the ImageView as a drawable resource id.
        holder.sensorImage.setImageResource(item.icon)
    }

    /**
     * The row count always follows the list given at construction, and the adapter offers no way
     * to replace that list.
     */
    override fun getItemCount(): Int = itemList.size
}
