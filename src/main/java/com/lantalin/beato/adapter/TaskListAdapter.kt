/*
 * Shows task groups, each row holding a title and its own nested vertical list of tasks drawn by
 * TaskListChildAdapter. Callers replace all groups at once through addTaskLists.
 */
package com.lantalin.beato.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.lantalin.beato.R
import com.lantalin.beato.databinding.ItemTaskListBinding
import com.lantalin.beato.model.TaskListReading

class TaskListAdapter : RecyclerView.Adapter<TaskListAdapter.ViewHolder>() {

    private val TAG = "TaskListAdapter"
    private var taskListReadings: MutableList<TaskListReading> = mutableListOf()
    /**
     * This is set from the parent in onCreateViewHolder, which runs before any bind of a holder it
     * created, so the non-null assertions in onBindViewHolder hold.
     */
    private var context: Context? = null

    /**
     * The passed list is copied into the adapter's own list, so later changes to the caller's list
     * are not seen until the next call. Every row is then redrawn.
     */
    fun addTaskLists(taskListReadings: List<TaskListReading>) {
        this.taskListReadings.clear()
        this.taskListReadings.addAll(taskListReadings)
        notifyDataSetChanged()
    }

    inner class ViewHolder(val binding: ItemTaskListBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        context = parent.context
        val binding = ItemTaskListBinding.inflate(LayoutInflater.from(context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        try {
            val taskListReading: TaskListReading = taskListReadings.get(position)
            holder.binding.txtDate.text = taskListReading.title.toString()
            // Position alone picks the colour, which sets the first group apart from the rest.
            // Both branches set a colour, so a recycled row never keeps an old one.
            if (position == 0) {
                holder.binding.txtDate.setTextColor(ContextCompat.getColor(context!!, R.color.black_2))
            } else {
                holder.binding.txtDate.setTextColor(
                    ContextCompat.getColor(
                        context!!,
                        R.color.rewards_h1
                    )
                )
            }
            // A new child adapter and layout manager are attached on every bind, so a recycled row
            // shows the tasks of the group now bound to it.
            val taskListChildAdapter = TaskListChildAdapter(taskListReading.data)
            holder.binding.taskListChildRecyclerView.apply {
                // vertical list using the RecyclerView's own context
                layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
                adapter = taskListChildAdapter
                setHasFixedSize(false)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun getItemCount(): Int {
        return taskListReadings.size
    }

}
