/*
 * Shows shop banners as tappable cards and turns a tap into navigation. onCreateViewHolder
 * inflates one item binding per holder. onBindViewHolder fills that binding from the ShopBanner at
 * the holder's position, logs a WebEngage view event on every bind, and installs a click listener.
 * When the device is online, a tap may first store the banner's campaign click id and UTM values
 * in preferences. It then sends two WebEngage click events and hands the banner's url, activity
 * name and ids to BannerUtil.processCommand. When the device is offline, the tap only calls
 * visibleOffline on the offlineVisible listener.
 */
package com.lantalin.beato.adapter

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bumptech.glide.Glide
import com.lantalin.beato.App
import com.lantalin.beato.databinding.ItemShopCategoryNewBinding
import com.lantalin.beato.events.WebEngage
import com.lantalin.beato.model.ShopBanner
import com.lantalin.beato.ui.Connectivity
import com.lantalin.beato.util.BannerUtil
import com.lantalin.beato.util.PreferenceManager
import com.lantalin.beato.util.Utils
import com.lantalin.beato.util.offlineVisible
import java.util.Locale

/**
 * context serves for inflating, Glide loads, preference access and navigation; shopBanners is only
 * read here, and listner is called only for taps made while offline.
 */
class ShopTrendingAdapter(
    val context: Context, val shopBanners: ArrayList<ShopBanner>, val listner: offlineVisible
) :
    BaseAdapter() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val binding = ItemShopCategoryNewBinding.inflate(
            LayoutInflater.from(context),
            parent,
            false
        )
        return BaseViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return shopBanners.size
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        try {
            // bindingAdapterPosition is read once and used both for the list lookup and for the
            // two V2 events, while logToWebEngage gets the bind parameter position; the click
            // listener keeps both values as they were at bind time.
            val bindingAdapterPosition = holder.bindingAdapterPosition
            var binding: ItemShopCategoryNewBinding =
                holder.binding as ItemShopCategoryNewBinding
            val shopBanner: ShopBanner = shopBanners.get(bindingAdapterPosition)
            // This view event fires on each bind, so a banner that scrolls off screen and back is
            // logged again.
            var tc_shop_home_v2_view = WebEngage.TopCategoryShopHomePageViewV2(
                shopBanner.name, bindingAdapterPosition.toString()
            )
            Utils.trackEventWebEngage(
                tc_shop_home_v2_view.eventName, tc_shop_home_v2_view.attributes
            )
            // Color.parseColor throws on a colour string it cannot parse; that exception, like any
            // other here, lands in the catch at the end, so the card is left without its image,
            // title and click listener.
            if (shopBanner.show_saving_tag) {
                binding.cvTag.visibility = View.VISIBLE
                binding.tvTag.setText(shopBanner.save)
                Glide.with(context).load(shopBanner.saveicon).into(binding.ivTag)
                binding.cvTag.setCardBackgroundColor(Color.parseColor(shopBanner.bgcolor))
                binding.tvTag.setTextColor(Color.parseColor(shopBanner.color))
            } else {
                // Hiding the tag explicitly is needed because a reused holder may still show the
                // tag of an earlier banner.
                binding.cvTag.visibility = View.GONE
            }
            Glide.with(context).load(shopBanner.imageurl).into(binding.ivImage)
            binding.tvTitle.setText(shopBanner.name)
            // The listener is replaced on every bind, so it always refers to the banner bound last
            // to this holder.
            binding.clMain.setOnClickListener(View.OnClickListener {
                if (Connectivity.isConnected(context)) {
                    if (shopBanner.campaigns != null) {
                        // Utils.isExpire gets the stored expiry of the current user's campaign;
                        // both branches below run the same flag test and write the same six keys,
                        // and only the not-expired branch also writes the flag back as "false".
                        val isExpire = Utils.isExpire(
                            App.readUserPrefs("campaign_expiry_" + App.getCurrentUserId()), context
                        )
                        // Campaign data is stored only when no campaign is recorded for the user
                        if (isExpire) {
                            // The flag test ignores case, so "False" or "FALSE" pass as well, and
                            // an empty stored value passes the same as "false".
                            if (App.readUserPrefs("isCampaign_" + App.getCurrentUserId())
                                    .lowercase(Locale.ROOT) == "false" ||
                                App.readUserPrefs("isCampaign_" + App.getCurrentUserId()).isEmpty()
                            ) {
                                // These six keys are stored through PreferenceManager under fixed
                                // names, whereas the flag and expiry keys carry the user id as a
                                // suffix.
                                PreferenceManager.saveStringForKey(
                                    context, "clickId", shopBanner.campaigns!!.clickid
                                )
                                PreferenceManager.saveStringForKey(
                                    context, "utm_source", shopBanner.campaigns!!.utmsource
                                )
                                PreferenceManager.saveStringForKey(
                                    context, "utm_campaign", shopBanner.campaigns!!
                                        .utmcampaign
                                )
                                PreferenceManager.saveStringForKey(
                                    context, "utm_term", shopBanner.campaigns!!.utmterm
                                )
                                PreferenceManager.saveStringForKey(
                                    context, "utm_content", shopBanner.campaigns!!.utmcontent
                                )
                                PreferenceManager.saveStringForKey(
                                    context, "utm_medium", shopBanner.campaigns!!.utmmedium
                                )
                            }
                        } else {
                            if (App.readUserPrefs(
                                    "isCampaign_" + App.getCurrentUserId()
                                ).lowercase(Locale.ROOT) == "false" || App.readUserPrefs(
                                    "isCampaign_" + App.getCurrentUserId()
                                ).isEmpty()
                            ) {
                                PreferenceManager.saveStringForKey(
                                    context, "clickId", shopBanner.campaigns!!.clickid
                                )
                                PreferenceManager.saveStringForKey(
                                    context, "utm_source", shopBanner.campaigns!!.utmsource
                                )
                                PreferenceManager.saveStringForKey(
                                    context, "utm_campaign", shopBanner.campaigns!!
                                        .utmcampaign
                                )
                                PreferenceManager.saveStringForKey(
                                    context, "utm_term", shopBanner.campaigns!!.utmterm
                                )
                                PreferenceManager.saveStringForKey(
                                    context, "utm_content", shopBanner.campaigns!!.utmcontent
                                )
                                PreferenceManager.saveStringForKey(
                                    context, "utm_medium", shopBanner.campaigns!!.utmmedium
                                )
                                App.writeUserPrefs("isCampaign_" + App.getCurrentUserId(), "false");
                            }
                        }
                    }
                    // After any campaign storing, three calls follow in order: the "Store" event,
                    // the V2 click event, then navigation through BannerUtil.processCommand with
                    // "Store banner" as its last argument.
                    logToWebEngage(position, shopBanner.categoryid, shopBanner.name)
                    var tc_shop_home_v2_click = WebEngage.TopCategoryShopHomePageClickV2(
                        shopBanner.name, bindingAdapterPosition.toString()
                    )
                    Utils.trackEventWebEngage(
                        tc_shop_home_v2_click.eventName, tc_shop_home_v2_click.attributes
                    )
                    BannerUtil.processCommand(
                        context,
                        shopBanner.url,
                        shopBanner.activityname,
                        shopBanner.productid,
                        shopBanner.categoryid,
                        shopBanner.name,
                        "Store banner"
                    )
                } else {
                    // Offline taps send no events and start no navigation.
                    listner.visibleOffline()
                }
            })
        } catch (e: java.lang.Exception) {
            // Any exception during binding is only printed, so the card keeps whatever the steps
            // before the failure had set.
            e.printStackTrace()
        }
    }

    /**
     * Builds the "Store" event: category id, user id, user name, position and a fixed Platform
     * value of 0 are always set, while Category Name is left out of the map when the name is null
     * rather than being sent as null.
     */
    private fun logToWebEngage(position: Int, categoryid: Int, categoryname: String?) {
        val attributes = HashMap<String, Any?>()
        attributes["Category Id"] = categoryid
        if (categoryname != null) {
            attributes["Category Name"] = categoryname
        }
        attributes["User Id"] = App.getCurrentUserId()
        val name = App.getUserName()
        attributes["User Name"] = name
        attributes["Platform"] = 0
        attributes["Position"] = position
        Utils.trackEventWebEngage("Store", attributes)
    }
}
