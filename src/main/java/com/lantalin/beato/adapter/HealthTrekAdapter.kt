/*
 * Lists health-goal tasks, each with an icon, a title and a status image, and tells a listener
 * when each row is bound and when it is tapped. The list is fixed at construction.
 * onBindViewHolder reports onViewed, fills in the title and loads images with Glide, using the
 * context captured in onCreateViewHolder. It then wires the tap to onSelect with the bound item
 * and position.
 */
package com.lantalin.beato.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.lantalin.beato.R
import com.lantalin.beato.databinding.ToDoTaskItemsBinding
import com.lantalin.beato.model.HealthTrekGoalTask

class HealthTrekAdapter(private val items: List<HealthTrekGoalTask>,
                        private val healthTrekListener: HealthTrekListener) :
    RecyclerView.Adapter<HealthTrekAdapter.ViewHolder>() {


    private var context: Context? = null
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {

        context = parent.context
        val binding = ToDoTaskItemsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }


    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        try {
            val binding = holder.binding
            val item = items[position]
            // Fires on every bind, so a task that scrolls off and back into view is reported
            // again.
            healthTrekListener.onViewed(item, position)

            binding.textItem.text = item.title

            // Without a context from onCreateViewHolder, no images are loaded.
            context?.let { ctx ->
                Glide
                    .with(ctx)
                    .load(item.icon)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(binding.imageViewTask)
                // Only an explicit true shows goalcomplete; false or null shows goalprogress.
                if (item.is_selected == true) {
                    Glide
                        .with(ctx)
                        .load(R.drawable.goalcomplete)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .into(binding.imageViewTaskStatus)
                } else {
                    Glide
                        .with(ctx)
                        .load(R.drawable.goalprogress)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .into(binding.imageViewTaskStatus)
                }
            }
            binding.layoutTaskItem.setOnClickListener {
                healthTrekListener.onSelect(item, position)
            }
        } catch (e: Exception) {
            // Any exception while binding is printed, and the row keeps whatever was set before
            // it.
            e.printStackTrace()
        }

    }

    override fun getItemCount(): Int = items.size

    inner class ViewHolder(val binding: ToDoTaskItemsBinding) : RecyclerView.ViewHolder(binding.root)

    interface HealthTrekListener {
        fun onSelect(healthTrekGoalTask: HealthTrekGoalTask, position: Int)
        fun onViewed(healthTrekGoalTask: HealthTrekGoalTask, position: Int)
    }
}
