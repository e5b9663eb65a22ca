/*
 * Shows Banner1 images in a horizontal list. addBanner replaces the list. Each bind loads the
 * image with Glide, sizes it from the screen width, sets container margins by position, and wires
 * a click that logs an analytics event and passes the banner's url, activity name and ids to
 * BannerUtil.homeProcess. Sizing and margins depend on the total banner count, so a single banner
 * is laid out differently from several.
 */
package com.lantalin.beato.adapter

import android.content.Context
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.LinearLayout
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.lantalin.beato.R
import com.lantalin.beato.databinding.CardLearnBannerBinding
import com.lantalin.beato.events.WebEngage
import com.lantalin.beato.model.Banner1
import com.lantalin.beato.util.BannerUtil
import com.lantalin.beato.util.Utils

/**
 * Adapter showing the learn banner images
 */
class LearnImageSliderAdapter(private val context: Context) :
    BaseAdapter() {
    private lateinit var cardlayoutParamsWidth: LinearLayout.LayoutParams
    /**
     * Backing list for the banners; its size drives both getItemCount and the one-versus-many
     * layout choice.
     */
    private val bannerModelArrayList: MutableList<Banner1> = ArrayList()
    /**
     * Rebuilt on every bind and then applied to the image, so it holds the params from the latest
     * bind only.
     */
    private var layoutParamsWidth: LinearLayout.LayoutParams? = null
    /**
     * Clears the old banners first, and the full redraw re-lays out every item for the new count.
     */
    fun addBanner(bannerModelArrayList: List<Banner1>) {
        this.bannerModelArrayList.clear()
        this.bannerModelArrayList.addAll(bannerModelArrayList)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val inflater = LayoutInflater.from(context)
        val binding = CardLearnBannerBinding.inflate(inflater, parent, false)
        return BaseViewHolder(binding)
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        val bannerModel = bannerModelArrayList[position]
        try {
            // Only holders with a CardLearnBannerBinding are bound; any other binding is left
            // untouched.
            if (holder.binding is CardLearnBannerBinding) {
                holder.bindingAdapterPosition
                val binding = holder.binding as CardLearnBannerBinding
                Glide.with(context)
                    .load(bannerModel.imageurl)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(binding.imgBanner)

                // The screen width is read from the default display on each bind. With two or more
                // banners on a 1080-pixel-wide screen, bannerAdWidth becomes (1080 *
                // 0.85f).toInt() = 918.
                val displayMetrics = DisplayMetrics()
                val windowManager =
                    context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
                windowManager.defaultDisplay.getMetrics(displayMetrics)
                // With several banners each one takes 85% of the screen width so the next one peeks in
                val bannerAdWidth: Int
                bannerAdWidth = if (bannerModelArrayList.size > 1) {
                    (displayMetrics.widthPixels * 0.85f).toInt()
                } else {
                    displayMetrics.widthPixels
                }

                // With several banners the image gets the fixed bannerAdWidth. With one banner it
                // matches its parent's width, and bannerAdWidth goes unused.
                layoutParamsWidth = if (bannerModelArrayList.size > 1) {
                    LinearLayout.LayoutParams(bannerAdWidth, LinearLayout.LayoutParams.WRAP_CONTENT)
                } else {
                    LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                    )
                }

                // The listener captures this bind's bannerModel, so a recycled view always opens
                // its current banner. productid and categoryid are passed as strings.
                binding.llContainer.setOnClickListener {
                    val clickEvent =
                        WebEngage.LearnBannerClick(bannerModel.name, bannerModel.url)
                    Utils.trackEventWebEngage(clickEvent.eventName, clickEvent.attributes)
                    BannerUtil.homeProcess(
                        context,
                        bannerModel.url,
                        bannerModel.activityname,
                        bannerModel.productid.toString(),
                        bannerModel.categoryid.toString()
                    )
                }


                if (bannerModelArrayList.size > 1) {
                    // With several banners, the last one gets an end margin of _6sdp and the first
                    // a start margin of _10sdp. Positions in between get no new container params
                    // in this bind. With exactly two banners, one branch applies to each.
                    if (position == itemCount - 1) {
                        val layoutParams = LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.WRAP_CONTENT,
                            LinearLayout.LayoutParams.WRAP_CONTENT
                        )
                        layoutParams.setMargins(
                            0,
                            0,
                            context.resources.getDimensionPixelSize(R.dimen._6sdp),
                            0
                        )
                        binding.llContainer.layoutParams = layoutParams
                    }

                    if (position == 0) {
                        val layoutParams = LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.WRAP_CONTENT,
                            LinearLayout.LayoutParams.WRAP_CONTENT
                        )
                        layoutParams.setMargins(
                            context.resources.getDimensionPixelSize(R.dimen._10sdp),
                            0,
                            0,
                            0
                        )
                        binding.llContainer.layoutParams = layoutParams
                    }
                } else {
                    val layoutParams = LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                    )
                    layoutParams.setMargins(
                        context.resources.getDimensionPixelSize(R.dimen._12sdp),
                        0,
                        context.resources.getDimensionPixelSize(R.dimen._12sdp),
                        0
                    )
                }

                // The image width is set last, after the container margins, from the params chosen
                // above for this banner count.
                binding.imgBanner.layoutParams = layoutParamsWidth
            }
        } catch (ex: Exception) {
        }
    }

    /**
     * The count comes straight from the backing list, so it changes only through addBanner.
     */
    override fun getItemCount(): Int {
        return bannerModelArrayList.size
    }
}
