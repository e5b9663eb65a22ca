/*
 * Binds a list of shop banners to two-banner cards. Each bind loads the banner image and records a
 * view event. A click checks connectivity first. When online, it may save the banner's campaign
 * attribution strings to preferences under a per-user flag, records two click events, and passes
 * the banner's fields to BannerUtil.processCommand for navigation. When offline, it only calls
 * listner.visibleOffline().
 */
package com.lantalin.beato.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.bumptech.glide.Glide
import com.lantalin.beato.App
import com.lantalin.beato.databinding.IncludeTwoBannerBinding
import com.lantalin.beato.events.WebEngage
import com.lantalin.beato.model.ShopBanner
import com.lantalin.beato.ui.Connectivity
import com.lantalin.beato.util.BannerUtil
import com.lantalin.beato.util.PreferenceManager
import com.lantalin.beato.util.Utils
import com.lantalin.beato.util.offlineVisible
import java.util.ArrayList
import java.util.HashMap
import java.util.Locale

class TwoBannerAdapter(
    val context: Context,
    val shopBanners: ArrayList<ShopBanner>,
    val listner:offlineVisible
) :   BaseAdapter() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return BaseViewHolder(IncludeTwoBannerBinding.inflate(LayoutInflater.from(context), parent, false))
    }

    override fun getItemCount() = shopBanners.size

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        try {
            // The list is read at bindingAdapterPosition. The event names and the "Position"
            // attribute use the position parameter instead.
            val i: Int = holder.bindingAdapterPosition
            // A missing or mismatched binding throws here. The catch at the end of the method
            // prints the error, and the row stays unbound.
            val binding = holder.binding!! as IncludeTwoBannerBinding
            val sampleBanner: ShopBanner = shopBanners[i]

            Glide.with(context).load(sampleBanner.imageurl).into(binding.ivBanner)

            // Nothing guards this, so the view event is sent again on every bind, including
            // rebinds while scrolling.
            val iconShopHomePageViewV2: WebEngage.IconShopHomePageViewV2 =
                WebEngage.IconShopHomePageViewV2(sampleBanner.name)
            iconShopHomePageViewV2.setEventName(position)
            Utils.trackEventWebEngage(
                iconShopHomePageViewV2.getEventName(),
                iconShopHomePageViewV2.attributes
            )


            // The listener captures sampleBanner and position as they were at bind time.
            binding.ivBanner.setOnClickListener {
                if (Connectivity.isConnected(context)){


                    // Attribution is written only for banners that carry campaigns.
                    if(sampleBanner.campaigns!=null){
                        // Both branches save the same six keys under the same flag condition. The
                        // only difference is that the branch where Utils.isExpire returns false
                        // also writes "false" back to the flag.
                        if (Utils.isExpire(App.readUserPrefs("campaign_expiry_" + App.getCurrentUserId()), context)) {
                            // The condition is case-insensitive, so a flag of "FALSE" passes and
                            // "true" skips. A flag of length 0 also passes.
                            if (App.readUserPrefs("isCampaign_" + App.getCurrentUserId() ).lowercase(Locale.ROOT) == "false" || (App.readUserPrefs("isCampaign_" + App.getCurrentUserId() ).length == 0)) {
                                PreferenceManager.saveStringForKey(context,"clickId",sampleBanner.campaigns!!.clickid)
                                PreferenceManager.saveStringForKey(context,"utm_source",sampleBanner.campaigns!!.utmsource)
                                PreferenceManager.saveStringForKey(context,"utm_campaign",sampleBanner.campaigns!!.utmcampaign)
                                PreferenceManager.saveStringForKey(context,"utm_term",sampleBanner.campaigns!!.utmterm)
                                PreferenceManager.saveStringForKey(context,"utm_content",sampleBanner.campaigns!!.utmcontent)
                                PreferenceManager.saveStringForKey(context,"utm_medium",sampleBanner.campaigns!!.utmmedium)
                            }
                        }else{
                            if (App.readUserPrefs("isCampaign_" + App.getCurrentUserId() ).lowercase(Locale.ROOT) == "false" || (App.readUserPrefs("isCampaign_" + App.getCurrentUserId() ).length == 0)) {
                                PreferenceManager.saveStringForKey(context,"clickId",sampleBanner.campaigns!!.clickid)
                                PreferenceManager.saveStringForKey(context,"utm_source",sampleBanner.campaigns!!.utmsource)
                                PreferenceManager.saveStringForKey(context,"utm_campaign",sampleBanner.campaigns!!.utmcampaign)
                                PreferenceManager.saveStringForKey(context,"utm_term",sampleBanner.campaigns!!.utmterm)
                                PreferenceManager.saveStringForKey(context,"utm_content",sampleBanner.campaigns!!.utmcontent)
                                PreferenceManager.saveStringForKey(context,"utm_medium",sampleBanner.campaigns!!.utmmedium)
                                // Writing "false" keeps the flag eligible, so a later banner click
                                // overwrites these keys again.
                                App.writeUserPrefs("isCampaign_"+ App.getCurrentUserId(),"false")
                            }
                        }
                    }


                    val iconShopHomePageClickV2: WebEngage.IconShopHomePageClickV2 =
                        WebEngage.IconShopHomePageClickV2(sampleBanner.name)
                    iconShopHomePageClickV2.setEventName(position)
                    Utils.trackEventWebEngage(
                        iconShopHomePageClickV2.getEventName(),
                        iconShopHomePageClickV2.attributes
                    )
                    // This is a second, separate "Store" event carrying category and user
                    // attributes.
                    logToWebEngage(position, sampleBanner.categoryid, sampleBanner.name)
                    // Navigation depends entirely on BannerUtil, and "Store banner" is passed as
                    // the source label.
                    BannerUtil.processCommand(
                        context,
                        sampleBanner.url,
                        sampleBanner.activityname,
                        sampleBanner.productid,
                        sampleBanner.categoryid,
                        sampleBanner.name,
                        "Store banner"
                    )
                }
                else{
                    // When offline, no events are recorded and no preferences are written.
                    listner.visibleOffline()
                }


            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Builds the attributes for the "Store" event. "Category Name" is left out when the name is
     * null, and "Platform" is always sent as 0.
     */
    private fun logToWebEngage(position: Int, categoryid: Int, categoryname: String?) {
        val attributes: MutableMap<String, Any> = HashMap()
        attributes["Category Id"] = categoryid
        if (categoryname != null) {
            attributes["Category Name"] = categoryname
        }
        attributes["User Id"] = App.getCurrentUserId()
        val userName = App.getUserName()
        attributes["User Name"] = userName
        attributes["Platform"] = 0
        attributes["Position"] = position
        Utils.trackEventWebEngage("Store", attributes)
    }
}
