/*
 * Shows task cards built from Activity models and routes taps on them. Each bind reports the card
 * to the listener through onViewed, fills the texts, tints two backgrounds from the model's color
 * strings and loads two images. A tap on the status area calls onMarked. A tap on the arrow calls
 * onSelected and then opens a screen chosen by matching redirect.activityName against fixed
 * class-name strings. The card list changes only through addBannerList.
 */
package com.lantalin.beato.adapter

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.lantalin.beato.R
import com.lantalin.beato.cgm.activity.CGMActivity
import com.lantalin.beato.databinding.IncludeHealthTrekTaskBinding
import com.lantalin.beato.model.Activity
import com.lantalin.beato.ui.BloodPressureActivity
import com.lantalin.beato.ui.HomeActivity
import com.lantalin.beato.ui.LaunchTwaActivity
import com.lantalin.beato.ui.NewProductDetailActivity
import com.lantalin.beato.ui.ShareContactList
import com.lantalin.beato.ui.StripsJourneyActivity
import com.lantalin.beato.ui.SyncTrackerActivity
import com.lantalin.beato.ui.WeightActivity
import com.lantalin.beato.util.BannerUtil

class TredCaurosalAdapter(
    val context: Context?,
    val tredCaurosalListener: TredCaurosalListener
) :
    BaseAdapter() {
    var layoutParamsWidth: LinearLayout.LayoutParams? = null

    private val TAG: String = "TredCaurosalAdapter"

    /**
     * The adapter's own copy of the cards; it is replaced whole by addBannerList and never edited
     * in place here.
     */
    private val bannerModelArrayList: MutableList<Activity> = mutableListOf()

    /**
     * Callbacks for the host: onViewed fires on every bind of a card, and again each time the row
     * is rebound, such as when it scrolls back into view. onMarked fires on a status tap, and
     * onSelected fires on an arrow tap before any navigation.
     */
    interface TredCaurosalListener {
        fun onSelected(activity: Activity?, position: Int)
        fun onViewed(activity: Activity?, position: Int)
        fun onMarked(activity: Activity?, position: Int)
    }

    /**
     * Clears and then copies, so later changes to the caller's list are not seen until the next
     * call; notifyDataSetChanged rebinds all rows, firing onViewed again for each visible card.
     */
    fun addBannerList(bannerModelArrayList: List<Activity>) {
        this.bannerModelArrayList.clear()
        this.bannerModelArrayList.addAll(bannerModelArrayList)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val binding: IncludeHealthTrekTaskBinding =
            IncludeHealthTrekTaskBinding.inflate(LayoutInflater.from(context), parent, false)
        return BaseViewHolder(binding)
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        try {
            if (holder.binding is IncludeHealthTrekTaskBinding) {
                // Data is read at bindingAdapterPosition, whereas the listener callbacks report
                // the position argument.
                val currentPosition = holder.bindingAdapterPosition
                val binding: IncludeHealthTrekTaskBinding =
                    holder.binding as IncludeHealthTrekTaskBinding

                val activity = bannerModelArrayList[currentPosition]

                tredCaurosalListener.onViewed(activity, position)

                binding.apply {
                    tvDescription.setText(activity.title)
                    tvTag.setText(activity.tag)
                    // Color.parseColor throws IllegalArgumentException for a string it cannot
                    // read, such as "ffffff" without a leading '#'. The outer catch then ends
                    // binding, so this row's later fields, images and click listeners are not set.
                    tvTag.setTextColor(Color.parseColor(activity.title_text_color))
                    tvPoints.setText(activity.rewards.toString())
                    tvExpiry.setText(activity.validity)
                    tvProgress.setText(activity.progress)

                    // With a null context the whole tinting block is skipped.
                    context?.apply {
                        resources?.run {
                            // mutate() gives this card its own drawable state, so setColor tints
                            // only this card and not every drawable loaded from the same resource;
                            // the cast needs the resource to inflate to a GradientDrawable.
                            val clMainDrawable =
                                getDrawable(R.drawable.activities_health_border_task).mutate() as GradientDrawable
                            clMainDrawable.setColor(Color.parseColor(activity.bgcolor))
                            clMain.setBackgroundDrawable(clMainDrawable)

                            val llStatus =
                                getDrawable(R.drawable.activities_health_status).mutate() as GradientDrawable
                            llStatus.setColor(Color.parseColor(activity.cta_text_bgcolor))
                            binding.llStatus.setBackgroundDrawable(llStatus)

                        }
                    }

                    // The non-null assertion throws on a null context, and the outer catch then
                    // leaves the row without click listeners.
                    Glide.with(context!!).load(activity.icon)
                        .diskCacheStrategy(DiskCacheStrategy.ALL).into(binding.llTag)

                    Glide.with(context!!).load(activity.cta_icon_arrow)
                        .diskCacheStrategy(DiskCacheStrategy.ALL).into(binding.imgArrow)

                }

                binding.llStatus.setOnClickListener { tredCaurosalListener.onMarked(activity, position) }

                // Navigation happens only after onSelected; a name that matches none of the
                // branches opens nothing.
                binding.imgArrow.setOnClickListener {
                    tredCaurosalListener.onSelected(activity, position)

                    if (activity.redirect.activityName.equals("com.lantalin.beato.ui.CGMActivity")) {
                        // The CGM and sync-tracker screens open only on API 26 (Android O) and
                        // above; on older devices the tap only calls onSelected.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            val intent = Intent(context, CGMActivity::class.java)
                            // tabid is sent in its string form under the key tabid.
                            intent.putExtra("tabid", activity.redirect.tabid.toString())
                            context?.startActivity(intent)
                        }
                    } else if (activity.redirect.activityName.equals("com.lantalin.beato.ui.ReadingFragment")) {
                        // Fragments are not started directly: HomeActivity is launched with a
                        // bundle whose className names the fragment, and the CLEAR_TOP and
                        // CLEAR_TASK flags are added to the intent.
                        val bundle = Bundle()
                        bundle.putString("className", "com.lantalin.beato.ui.ReadingFragment")
                        val intent = Intent(context, HomeActivity::class.java)
                        intent.putExtra("bundle", bundle)
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                        context?.startActivity(intent)
                    } else if (activity.redirect.activityName.equals("com.lantalin.beato.ui.NewLearnFragment")) {
                        val bundle = Bundle()
                        bundle.putString("className", "com.lantalin.beato.ui.NewLearnFragment")
                        val intent = Intent(context, HomeActivity::class.java)
                        intent.putExtra("bundle", bundle)
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                        context?.startActivity(intent)
                    } else if (activity.redirect.activityName.equals("com.lantalin.beato.ui.SyncTrackerActivity")) {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            context!!.startActivity(Intent(context, SyncTrackerActivity::class.java))
                        }
                    } else if (activity.redirect.activityName.equals("com.lantalin.beato.ui.ProductWebActivity")) {
                        // Product pages go through BannerUtil.homeProcess with the redirect URL,
                        // and the product id is passed as both of the last two arguments.
                        BannerUtil.homeProcess(
                            context,
                            activity.redirect.url,
                            "com.lantalin.beato.ui.ProductWebActivity",
                            activity.redirect.productid.toString(),
                            activity.redirect.productid.toString()
                        )
                    } else if (activity.redirect.activityName.equals("com.lantalin.beato.ui.LaunchTwaActivity")) {
                        val intent = Intent(context, LaunchTwaActivity::class.java)
                        // The redirect URL is passed under the key assesment_url.
                        intent.putExtra("assesment_url", activity.redirect.url)
                        context?.startActivity(intent)
                    } else if (activity.redirect.activityName.equals("com.lantalin.beato.ui.WeightActivity")) {
                        context?.startActivity(Intent(context, WeightActivity::class.java))
                    } else if (activity.redirect.activityName.equals("com.lantalin.beato.ui.BloodPressureActivity")) {
                        context?.startActivity(
                            Intent(
                                context,
                                BloodPressureActivity::class.java
                            )
                        )
                    } else if (activity.redirect.activityName.equals("com.lantalin.beato.ui.StripsJourneyActivity")) {
                        context?.startActivity(
                            Intent(
                                context,
                                StripsJourneyActivity::class.java
                            )
                        )
                    } else if (activity.redirect.activityName.equals("com.lantalin.beato.ui.ShareContactList")) {
                        context?.startActivity(Intent(context, ShareContactList::class.java))
                    } else if (activity.redirect.activityName.equals("com.lantalin.beato.ui.NewProductDetailActivity")) {
                        context?.startActivity(
                            Intent(
                                context,
                                NewProductDetailActivity::class.java
                            )
                        )
                    }
                }

            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    override fun getItemCount(): Int {
        return bannerModelArrayList.size
    }
}
