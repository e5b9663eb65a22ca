/*
 * Binds a list of Essential records to home-screen tiles and turns taps on those tiles into
 * navigation plus analytics. onBindViewHolder fills each tile from the record at the holder's
 * binding position: the text, an optional coloured tag, an optional second line, an image taken
 * from icon or bg, and extra padding on the last tile. The record's event string drives the rest.
 * It goes to Firebase on tap, to logWebEngageEssentials on tap and to logWebEngageViewEvent on
 * bind, and it decides whether a tap opens the glucometer order screen or goes through
 * BannerUtil.homeProcess. Exceptions inside the two tracking helpers are printed and swallowed, so
 * they don't stop the navigation that follows a tap.
 */
package com.lantalin.beato.adapter

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout

import com.bumptech.glide.Glide
import com.lantalin.beato.App
import com.lantalin.beato.R
import com.lantalin.beato.databinding.IncludeDiabetesEssentialBinding
import com.lantalin.beato.events.WebEngage
import com.lantalin.beato.model.Essential
import com.lantalin.beato.persistence.LogApi
import com.lantalin.beato.ui.OrderGlucometerActivity
import com.lantalin.beato.util.BannerUtil
import com.lantalin.beato.util.Utils

/**
 * context may be null. Most paths use context!! and depend on the surrounding try blocks to
 * contain the exception, while the startActivity call uses context?. and does nothing when context
 * is null.
 */
class EssentialAdapter(val context: Context?, val essentials: List<Essential>) :
    BaseAdapter() {

    var layoutParamsWidth: LinearLayout.LayoutParams? = null
    /**
     * Every view type gets the same IncludeDiabetesEssentialBinding, wrapped in BaseViewHolder so
     * that onBindViewHolder can check the binding's type before casting.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val binding = IncludeDiabetesEssentialBinding.inflate(
            LayoutInflater.from(context), parent, false
        )
        return BaseViewHolder(binding)
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        // An exception from a list lookup, colour parse or Glide call reaches the outer catch,
        // which prints it and leaves the rest of this tile unbound, including its click listener.
        try {
            if (holder.binding is IncludeDiabetesEssentialBinding) {
                // pos is read from the holder and indexes essentials for every field and for the
                // tracked tile position. The position parameter is only compared with itemCount
                // for the last-tile padding.
                val pos = holder.bindingAdapterPosition

                val binding = (holder.binding as IncludeDiabetesEssentialBinding)

                binding.tvLine1.text = essentials[pos].line1
                // Both tag views are set in each branch because a recycled holder keeps the
                // visibility from the tile it last showed.
                if(essentials[pos].tag != null)
                {
                    binding.ivTag.visibility = View.VISIBLE
                    binding.tvTag.visibility = View.VISIBLE
                    binding.tvTag.text = essentials[pos].tag?.text
                    // bgColour must be a string that Color.parseColor accepts, such as #RRGGBB or
                    // #AARRGGBB. Any other value throws, and the outer catch then skips the rest
                    // of the bind.
                    val color = Color.parseColor(essentials[pos].tag?.bgColour)
                    binding.ivTag.background.setTint(color)

                }
                else
                {
                    binding.ivTag.visibility = View.GONE
                    binding.tvTag.visibility = View.GONE
                }

                // line2 is hidden only when it equals the empty string. Any other value, including
                // whitespace, is shown.
                if (essentials[pos].line2 != "") {
                    binding.tvLine2.visibility = View.VISIBLE
                    binding.tvLine2.text = essentials[pos].line2
                } else {
                    binding.tvLine2.visibility = View.GONE
                }

                // This inner try logs a failure in the padding step, such as a null context at
                // context!!, and lets binding go on to the image and the click listener.
                try {
                    // extra bottom padding for the last tile
                    if (position == itemCount - 1) {
                        // The row is reset to full width and wrapped height. With five essentials,
                        // only position 4 gets this and a bottom padding of R.dimen._14sdp in
                        // pixels.
                        val params = RelativeLayout.LayoutParams(
                            RelativeLayout.LayoutParams.MATCH_PARENT,
                            RelativeLayout.LayoutParams.WRAP_CONTENT
                        )
                        val margin = context!!.resources.getDimensionPixelSize(R.dimen._14sdp)
                        binding.root.setPadding(0, 0, 0, margin)
                        binding.rvEss.layoutParams = params
                    }
                } catch (e: java.lang.Exception) {
                    Log.e("EXCPETION", e.message, e)
                }

                // bg is loaded whenever either bg or icon is empty. icon is loaded only when both
                // are non-empty.
                if (essentials[pos].bg == "" || essentials[pos].icon == "") {
                    Glide.with(context!!).load(essentials[pos].bg)
                        .into(binding.ivIcon)
                } else {
                    Glide.with(context!!).load(essentials[pos].icon)
                        .into(binding.ivIcon)
                }

                binding.rvEss.let {

                    // The listener captures pos from this bind. On every tap it sends the tracking
                    // calls first and navigates after them.
                    it.setOnClickListener {
                        App.logFireBaseEvent(essentials[pos].event)
                        logWebEngageEssentials(essentials[pos].event, pos)
                        // This is a substring match, so any event containing OrderGlucometer,
                        // Home_OrderGlucometer included, opens OrderGlucometerActivity directly
                        // and bypasses BannerUtil.
                        if (essentials[pos].event.contains("OrderGlucometer")) {
                            App.logAppEvents("Visit_Glucometer")
                            App.logFireBaseEvent("Home_OrderGlucometer")
                            App.logAppEvents("Home_OrderGlucometer")
                            context?.startActivity(
                                Intent(
                                    context,
                                    OrderGlucometerActivity::class.java
                                )
                            )
                        } else {
                            // Every other tile is routed by url and activityName, with productid
                            // and categoryid passed in their toString() forms.
                            BannerUtil.homeProcess(
                                context,
                                essentials[pos].url,
                                essentials[pos].activityName,
                                essentials[pos].productid.toString(),
                                essentials[pos].categoryid.toString()
                            )
                        }
                    }
                }
                // This runs on every bind, so a tile that is bound again after scrolling logs its
                // view event again.
                logWebEngageViewEvent(essentials[pos].event, pos)
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    override fun getItemCount(): Int {
        return essentials.size
    }

    /**
     * Only Home_GetSubscription has a view event. position is the tile's adapter position.
     */
    private fun logWebEngageViewEvent(clickEvent: String?, position: Int) {
        try {
            // A null event string, or any string other than this one, logs nothing.
            when (clickEvent) {
                "Home_GetSubscription" -> {
                    val data = WebEngage.GetSubscriptionTileView(position)
                    Utils.trackEventWebEngage(data.eventName, data.attributes)

                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Maps a tapped tile's event string to a WebEngage record and sends its name and attributes
     * through Utils.trackEventWebEngage. Two spellings reach the same records:
     * Home_GetSubscription and subscription_icon_click_v2, for example, both send
     * SubscriptionIconClickV2 and the same LogApi message. Records built with position carry the
     * tile position, and the V2 records don't. A null or unmatched string logs nothing.
     */
    private fun logWebEngageEssentials(tileEvent: String?, position: Int) {
        try {
            when (tileEvent) {
                "Home_OrderMedicine" -> {
                    val data = WebEngage.MedTileClicked(position)
                    Utils.trackEventWebEngage(data.eventName, data.attributes)
                }

                "Home_OrderLabTest" -> {
                    val dat = WebEngage.LabTestsClickV2()
                    Utils.trackEventWebEngage(dat.eventName, dat.attributes)
                }

                "Home_DoctorConsultation" -> {
                    val dat = WebEngage.DocConsultationClickV2()
                    Utils.trackEventWebEngage(dat.eventName, dat.attributes)
                    LogApi().LogEvent("Home_DoctorConsultation Tile Clicked")
                }

                "Home_HealthXBenifit" -> {
                    val data = WebEngage.HealthXTileClicked(position)
                    Utils.trackEventWebEngage(data.eventName, data.attributes)
                }

                "Home_WellnessShop" -> {
                    val dat = WebEngage.LifeStyleStoreClickV2()
                    Utils.trackEventWebEngage(dat.eventName, dat.attributes)
                }
                "Home_MedicalSupport" -> {
                    val dt = WebEngage.MedicinesIconClickV2()
                    Utils.trackEventWebEngage(dt.eventName, dt.attributes)

                    // User id and name are attached only when getCurrentUserId() is positive. The tile
                    // position is attached only when it isn't -1.
                    val param: HashMap<String, Any> = HashMap()
                    if (App.getCurrentUserId() > 0) {
                        param["User Id"] = App.getCurrentUserId()
                        param["User Name"] = App.getUserName()
                    }
                    if (position != -1) param["Tile Position"] = position
                    val logApi = LogApi()
                    // The map is empty when the user id isn't positive and the position is -1, and
                    // LogEvent is still called with it.
                    logApi.LogEvent("OnClickHealthCoachTile", param)
                }

                "Home_MySubscription" -> {
                    val data = WebEngage.SubscriptionClicked(position)
                    Utils.trackEventWebEngage(data.eventName, data.attributes)
                }
                "Home_DiabetesControl" -> {
                    val record = WebEngage.DiabetesControlClicked(position)
                    Utils.trackEventWebEngage(record.eventName, record.attributes)
                }

                "Home_GetSubscription" -> {
                    val dt = WebEngage.SubscriptionIconClickV2()
                    Utils.trackEventWebEngage(dt.eventName, dt.attributes)
                    LogApi().LogEvent("Get Subscription Tile Clicked")
                }
                "Home_OrderGlucometer" -> {
                    val data = WebEngage.GlucometerTileClicked(position)
                    Utils.trackEventWebEngage(data.eventName, data.attributes)

                }
                "Home_OrderStrips" -> {
                    val dt = WebEngage.StripIconClickV2()
                    Utils.trackEventWebEngage(dt.eventName, dt.attributes)

                }

                "Home_CareProgram" -> {
                    val dt = WebEngage.CareIconClickV2()
                    Utils.trackEventWebEngage(dt.eventName, dt.attributes)
                }

                "subscription_icon_click_v2" -> {
                    val dt = WebEngage.SubscriptionIconClickV2()
                    Utils.trackEventWebEngage(dt.eventName, dt.attributes)
                    LogApi().LogEvent("Get Subscription Tile Clicked")
                }
                "medicines_icon_click_v2" -> {
                    val dt = WebEngage.MedicinesIconClickV2()
                    Utils.trackEventWebEngage(dt.eventName, dt.attributes)

                    // This builds the same map and logs the same OnClickHealthCoachTile event as
                    // the Home_MedicalSupport branch, so both spellings give identical LogApi
                    // output.
                    val param: HashMap<String, Any> = HashMap()
                    if (App.getCurrentUserId() > 0) {
                        param["User Id"] = App.getCurrentUserId()
                        param["User Name"] = App.getUserName()
                    }
                    if (position != -1) param["Tile Position"] = position
                    val logApi = LogApi()
                    logApi.LogEvent("OnClickHealthCoachTile", param)
                }
                "strips_icon_click_v2" -> {
                    val dt = WebEngage.StripIconClickV2()
                    Utils.trackEventWebEngage(dt.eventName, dt.attributes)
                }
                "lab_tests_icon_click_v2" -> {
                    val dt = WebEngage.LabTestsClickV2()
                    Utils.trackEventWebEngage(dt.eventName, dt.attributes)
                }
                "care_icon_click_v2" -> {
                    val dt = WebEngage.CareIconClickV2()
                    Utils.trackEventWebEngage(dt.eventName, dt.attributes)
                }
                "doc_consultation_icon_click_v2" -> {
                    val dt = WebEngage.DocConsultationClickV2()
                    Utils.trackEventWebEngage(dt.eventName, dt.attributes)
                    LogApi().LogEvent("Home_DoctorConsultation Tile Clicked")
                }
                "lifestyle_store_icon_click_v2" -> {
                    val dt = WebEngage.LifeStyleStoreClickV2()
                    Utils.trackEventWebEngage(dt.eventName, dt.attributes)
                }
            }
        } catch (e: Exception) {
            // Catching here keeps a tracking failure inside this method, so the click listener
            // still goes on to navigate.
            e.printStackTrace()
        }

    }


}
