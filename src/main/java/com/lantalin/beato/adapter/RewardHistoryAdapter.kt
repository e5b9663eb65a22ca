/*
 * Shows reward history as groups. Each row is a title above a nested vertical list of that group's
 * RewardContent entries, drawn by RewardHistoryChildAdapter. Data comes in only through
 * addRewardHistoryList, which replaces every group and redraws all rows. context is taken from the
 * parent in onCreateViewHolder, which RecyclerView always calls before binding a holder.
 */
package com.lantalin.beato.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lantalin.beato.R
import com.lantalin.beato.databinding.ItemRewardBinding
import com.lantalin.beato.model.RewardReading
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale

class RewardHistoryAdapter() : RecyclerView.Adapter<RewardHistoryAdapter.ViewHolder>() {
    /**
     * The adapter owns this list: incoming groups are copied into it, so later changes to the
     * caller's list do not reach the rows.
     */
    private var rewardReadings: MutableList<RewardReading> = mutableListOf()
    private var context: Context? = null
    private val TAG = "RewardHistoryAdapter"

    @SuppressLint("NotifyDataSetChanged")
    fun addRewardHistoryList(rewardReadings: List<RewardReading>) {
        this.rewardReadings.clear()
        this.rewardReadings.addAll(rewardReadings)
        notifyDataSetChanged()
    }

    inner class ViewHolder(val binding: ItemRewardBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        context = parent.context
        val binding = ItemRewardBinding.inflate(LayoutInflater.from(context), parent, false)
        return ViewHolder(binding)
    }

    @SuppressLint("LogNotTimber")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        try {
            val rewardReading = rewardReadings[position]
            holder.binding.txtDate.text = rewardReading.title.toString()
            // The first group's title uses black_2, and every later title uses rewards_h1.
            if(position == 0){
                holder.binding.txtDate.setTextColor(ContextCompat.getColor(context!!, R.color.black_2))
            } else{
                holder.binding.txtDate.setTextColor(ContextCompat.getColor(context!!, R.color.rewards_h1))
            }
            holder.binding.rewardsChildRecyclerView.layoutManager = LinearLayoutManager(holder.binding.rewardsChildRecyclerView.context, RecyclerView.VERTICAL, false)
            // A fresh child adapter and layout manager are set on each bind, so a recycled row
            // never keeps the previous group's entries.
            val rewardHistoryChildAdapter = RewardHistoryChildAdapter(rewardReading.data)
            holder.binding.rewardsChildRecyclerView.adapter = rewardHistoryChildAdapter
            holder.binding.rewardsChildRecyclerView.setHasFixedSize(false)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    @Throws(ParseException::class)
    fun getChangedDateFormat(date: String): String? {
        val sdfo = SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH)
        val sdfd = SimpleDateFormat("dd MMM, yyyy", Locale.ENGLISH)
        val date = sdfo.parse(date)
        return if (date != null) sdfd.format(date) else null
    }

    override fun getItemCount(): Int {
        return rewardReadings.size
    }

}
