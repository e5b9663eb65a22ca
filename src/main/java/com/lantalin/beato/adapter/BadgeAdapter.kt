/*
 * Shows a list of health-trek badges with title, description and icon, and reports each bind and
 * each tap to a BadgeAdapterListener. The owner replaces the whole list through addBadges(), which
 * clears, copies and refreshes, so the adapter keeps its own list apart from the caller's. The
 * last row gets extra bottom padding and a full-width layout for its rvEss view.
 */
package com.lantalin.beato.adapter

import android.content.Context
import android.graphics.Color
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.constraintlayout.widget.ConstraintLayout

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.lantalin.beato.R
import com.lantalin.beato.databinding.HealthTrekBadgesBinding
import com.lantalin.beato.model.BadgeData

class BadgeAdapter(
    val context: Context?,
    val badgeAdapterListener: BadgeAdapterListener
) : BaseAdapter() {
    /**
     * Filled only by addBadges(); itemCount is its size, so the adapter stays empty until the
     * first call.
     */
    private val badge = mutableListOf<BadgeData>()
    var layoutParamsWidth: LinearLayout.LayoutParams? = null

    /**
     * onViewed fires every time a row is bound, including when a scrolled-away row comes back, so
     * it can fire many times for one badge; onSelect fires on a card tap.
     */
    interface BadgeAdapterListener {
        fun onSelect(badge: BadgeData?, position: Int)
        fun onViewed(badge: BadgeData?, position: Int)
    }

    fun addBadges(badge: List<BadgeData>) {
        this.badge.clear()
        this.badge.addAll(badge)
        notifyDataSetChanged()

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val binding = HealthTrekBadgesBinding.inflate(LayoutInflater.from(context), parent, false)
        return BaseViewHolder(binding)
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        try {
            if (holder.binding is HealthTrekBadgesBinding) {
                holder.bindingAdapterPosition
                val binding: HealthTrekBadgesBinding = holder.binding as HealthTrekBadgesBinding
                val currentBadge = this.badge[position]
                badgeAdapterListener.onViewed(currentBadge, position)
                binding.tvBadgeTitle.text = currentBadge.title
                // parseColor throws on a malformed or null text_color; the outer catch then leaves
                // the rest of that row unbound.
                binding.tvBadgeTitle.setTextColor(Color.parseColor(currentBadge.text_color))
                binding.tvBadgeProgress.text = currentBadge.description

                Glide.with(context!!)
                    .load(currentBadge.image)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(binding.ivIcon)

                binding.cvBadge.setOnClickListener {
                    badgeAdapterListener.onSelect(currentBadge, position);
                }

                try {

                    // Applies only when binding the final row, for example position 4 of 5 badges.
                    if (position == itemCount - 1) {
                        val layout: ConstraintLayout.LayoutParams =
                            ConstraintLayout.LayoutParams(
                                ConstraintLayout.LayoutParams.MATCH_PARENT,
                                ConstraintLayout.LayoutParams.WRAP_CONTENT
                            )

                        val padding = context!!.resources.getDimensionPixelSize(R.dimen._14sdp)
                        binding.root.setPadding(0, 0, 0, padding)
                        binding.rvEss.layoutParams = layout
                    }
                } catch (e: Exception) {
                    Log.e("EXCPETION", e.message, e)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun getItemCount(): Int {
        return badge.size
    }
}
