/*
 * Feeds a ViewPager2 with curated learning cards, each showing a thumbnail, its first tag and an
 * HTML description. addBannerList replaces the whole list and redraws every page. Tapping a card
 * logs an analytics event and opens CuratedDetailActivity with the card's id in the curated_id
 * extra.
 */
package com.lantalin.beato.adapter

import android.content.Context
import android.content.Intent
import android.text.Html
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.lantalin.beato.databinding.CardLearnTrendingVideosBinding
import com.lantalin.beato.events.WebEngage
import com.lantalin.beato.model.Curated
import com.lantalin.beato.ui.CuratedDetailActivity
import com.lantalin.beato.util.Utils

class CuratedAdapter(
    private val context: Context?,
    val viewPager: ViewPager2
) : BaseAdapter() {
    /**
     * Private to the adapter, so only addBannerList changes it, by clearing it and then refilling
     * it.
     */
    private val bannerModelArrayList: MutableList<Curated> = ArrayList()
    fun addBannerList(bannerModelArrayList: List<Curated>) {
        this.bannerModelArrayList.clear()
        this.bannerModelArrayList.addAll(bannerModelArrayList)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val binding =
            CardLearnTrendingVideosBinding.inflate(LayoutInflater.from(context), parent, false)
        return BaseViewHolder(binding)
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        // The model is captured by the click handler below, so a tap opens the item that was bound
        // to this card.
        val curated = bannerModelArrayList[position]
        if (holder.binding is CardLearnTrendingVideosBinding) {
            val pos = holder.bindingAdapterPosition
            val binding = holder.binding as CardLearnTrendingVideosBinding
            // context is forced non-null here, so the adapter must be built with a non-null
            // context for any card to bind.
            Glide.with(context!!).load(curated.thumbnail_image_url)
                .diskCacheStrategy(DiskCacheStrategy.ALL).into(binding.imgTrendingVideo)
            // Shows the first tag, or nothing when the tags list is empty.
            binding.tvTags.setText(curated.tags.firstOrNull() ?: "")
            binding.tvDescription.setText(Html.fromHtml(curated.description))

            binding.clShorts.setOnClickListener {
                try {
                    // tags[0] throws on an empty tag list; the catch skips only the event, and the
                    // detail screen still opens.
                    WebEngage.CuratedLearnHomeScreenClick(curated.tags[0], position.toString(), curated.thumbnail_image_url).let {
                        Utils.trackEventWebEngage(it.eventName, it.attributes)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                val intent = Intent(context, CuratedDetailActivity::class.java)
                intent.putExtra("curated_id", curated.id)
                context!!.startActivity(intent)
            }
        }
    }

    override fun getItemCount(): Int {
        return bannerModelArrayList.size
    }

    inner class ViewHolder(private val binding: CardLearnTrendingVideosBinding) :
        RecyclerView.ViewHolder(binding.root)
}
