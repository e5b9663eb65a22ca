/*
 * Draws one group's reward entries. Each entry shows its rewardType as a title, a description, a
 * reward count and an image that Glide loads from imageURL with every disk-cache form kept. The
 * entries are fixed when the adapter is built, and RewardHistoryAdapter builds a new instance for
 * each group it binds.
 */
package com.lantalin.beato.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.lantalin.beato.databinding.ItemRewardChildBinding
import com.lantalin.beato.model.RewardContent

class RewardHistoryChildAdapter(private val contents: List<RewardContent>) : RecyclerView.Adapter<RewardHistoryChildAdapter.ViewHolder>() {

    private var context: Context? = null
    private val TAG = "RewardHistoryAdapter"

    inner class ViewHolder(val binding: ItemRewardChildBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        context = parent.context
        val binding = ItemRewardChildBinding.inflate(LayoutInflater.from(context), parent, false)
        return ViewHolder(binding)
    }

    @SuppressLint("LogNotTimber", "SetTextI18n")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        try {
            val rewardContent = contents[position]
            val binding = holder.binding

            binding.txtTitle.text = rewardContent.rewardType.toString()
            binding.txtDescription.text = rewardContent.description.toString()
            // rewards is inserted as it stands, so a value of 5 reads "5 rewards".
            binding.txtCoinCount.text = "${rewardContent.rewards} rewards"

            // Uses the parent context saved in onCreateViewHolder. An exception thrown while
            // starting the load is only printed, and the texts already set stay in place.
            Glide.with(context!!)
                .load(rewardContent.imageURL)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(binding.imgInfo)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun getItemCount(): Int {
        return contents.size
    }
}
