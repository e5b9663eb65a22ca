/*
 * Shows the webinar screen. When online it fetches the webinar home data, then fills two vertical
 * lists (upcoming and past events) and a horizontal banner strip; otherwise it shows a no-internet
 * panel whose retry button calls the fetch again. On creation it takes the click id stored in
 * preferences, clears it, and passes it to every analytics event and adapter here, so all events
 * from one visit share it. Tab taps swap which list is visible and show an empty-state panel when
 * the chosen list has no items. Banner taps may save a campaign's click id and UTM values to
 * preferences before handing the banner's target to BannerUtil.
 */
package com.lantalin.beato.ui

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.lantalin.beato.App
import com.lantalin.beato.R
import com.lantalin.beato.adapter.BaseAdapter
import com.lantalin.beato.adapter.BaseViewHolder
import com.lantalin.beato.adapter.WebinarEventsAdapter
import com.lantalin.beato.cgm.BaseFragment
import com.lantalin.beato.databinding.CellLearnBannersBinding
import com.lantalin.beato.databinding.FragmentWebinarBinding
import com.lantalin.beato.events.WebEngage
import com.lantalin.beato.model.WebinarBanner
import com.lantalin.beato.model.WebinarEventsModel
import com.lantalin.beato.persistence.WebinarApi
import com.lantalin.beato.util.BannerUtil
import com.lantalin.beato.util.PreferenceManager
import com.lantalin.beato.util.Utils
import java.util.Locale

/**
 * Acts as its own ClickHandler, so the no-internet layout's bound click handler routes retry taps
 * to onClick.
 */
class WebinarFragment : BaseFragment(), ClickHandler {


    /**
     * Set in onAttach, so it is ready before onCreateView and callHomeApi use it.
     */
    private lateinit var hostContext: Context
    private lateinit var binding: FragmentWebinarBinding

    /**
     * Assigned only in the fetch success callback. setUI and the tab listeners it installs read
     * it, so they must run after that callback.
     */
    private lateinit var apiRes: WebinarEventsModel
    /**
     * Stays empty until onCreateView reads it, and stays empty when no id was stored.
     */
    private var clickid: String = ""
    override fun onAttach(context: Context) {
        super.onAttach(context)
        hostContext = context
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_webinar, container, false)

        binding.inNoInternet.clickHandler = this

        // The stored click id is consumed once and then cleared
        clickid = PreferenceManager.getStringForKey(hostContext, "clickId", "")
        PreferenceManager.saveStringForKey(hostContext, "clickId", "")
        // The entry event is sent once per view creation with the consumed id, even when that id
        // is empty.
        var webEvent = WebEngage.webinar_learn_click(clickid)
        Utils.trackEventWebEngage(webEvent.eventName, webEvent.attributes)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs after the view is created, so the visibility changes in callHomeApi act on inflated
        // views.
        callHomeApi()
    }


    /**
     * Each call, including retries, builds a new WebinarApi and listener. A successful response
     * replaces apiRes and rebuilds all three adapters.
     */
    fun callHomeApi() {
        // The connectivity check only picks which panel is shown; with no connection no request is
        // made.
        if (Connectivity.isConnected(hostContext)) {

            binding.inNoInternet.root.visibility = View.GONE
            binding.clWebinarRoot.visibility = View.VISIBLE

            var api = WebinarApi(object : WebinarApi.WebinarHomeApiListener {
                override fun onSuccess(model: WebinarEventsModel) {
                    apiRes = model
                    setUI()
                }

                override fun onFail(msg: String) {
                }

            })

            api.getWebinarHome(hostContext)
        } else {
            binding.inNoInternet.root.visibility = View.VISIBLE
            binding.clWebinarRoot.visibility = View.GONE

        }
    }

    /**
     * Both event lists use WebinarEventsAdapter and differ only in the list passed and the third
     * argument, which is true only for past events.
     */
    private fun setUI() {
        binding.rvUpcoming.layoutManager = LinearLayoutManager(hostContext, RecyclerView.VERTICAL, false)
        binding.rvUpcoming.adapter =
            WebinarEventsAdapter(hostContext, apiRes.upcoming, false, clickid,false)

        binding.rvPast.layoutManager = LinearLayoutManager(hostContext, RecyclerView.VERTICAL, false)
        binding.rvPast.adapter =
            WebinarEventsAdapter(hostContext, apiRes.past_events, true,clickid,false)

        binding.rvBanners.layoutManager = LinearLayoutManager(hostContext, RecyclerView.HORIZONTAL, false)
        // Banners come from banner_1 only.
        binding.rvBanners.adapter = BannerAdapter(hostContext, apiRes.banner_1, clickid)

        // The two tab listeners mirror each other: the tapped tab gets the selected drawable and
        // white text, the other gets the unselected drawable and dark text, and only the tapped
        // list stays visible.
        binding.tvUpcoming.setOnClickListener {
            var webEvent = WebEngage.webinar_upcoming_events_click(clickid)
            Utils.trackEventWebEngage(webEvent.eventName, webEvent.attributes)

            // Example: with upcoming empty, tapping Upcoming shows clNoWebinar, while rvUpcoming,
            // having no rows, shows nothing.
            if (apiRes.upcoming.isEmpty()) {
                binding.clNoWebinar.visibility = View.VISIBLE

            } else {
                binding.clNoWebinar.visibility = View.GONE
            }

            binding.tvUpcoming.background = ContextCompat.getDrawable(hostContext, R.drawable.learn_tab_selected)
            binding.tvPast.background = ContextCompat.getDrawable(hostContext, R.drawable.learn_tab_unselected)
            binding.tvUpcoming.setTextColor(Color.parseColor("#ffffff"))
            binding.tvPast.setTextColor(Color.parseColor("#141414"))
            binding.rvUpcoming.visibility = View.VISIBLE
            binding.rvPast.visibility = View.GONE

        }

        binding.tvPast.setOnClickListener {
            var webEvent = WebEngage.webinar_past_events_click(clickid)
            Utils.trackEventWebEngage(webEvent.eventName, webEvent.attributes)
            if (apiRes.past_events.isEmpty()) {
                binding.clNoWebinar.visibility = View.VISIBLE

            } else {
                binding.clNoWebinar.visibility = View.GONE
            }
            binding.tvUpcoming.background =   ContextCompat.getDrawable(hostContext, R.drawable.learn_tab_unselected)
            binding.tvPast.background = ContextCompat.getDrawable(hostContext, R.drawable.learn_tab_selected)
            binding.tvUpcoming.setTextColor(Color.parseColor("#141414"))
            binding.tvPast.setTextColor(Color.parseColor("#ffffff"))
            binding.rvPast.visibility = View.VISIBLE
            binding.rvUpcoming.visibility = View.GONE
        }


    }

    /**
     * Only the retry control of the no-internet panel is handled; any other id falls through the
     * when with no action.
     */
    override fun onClick(view: View) {
        when (view.id) {
            binding.inNoInternet.llRetry.id -> {
                callHomeApi()
            }
        }
    }
    /**
     * Holds the banner list and the visit's click id. The view-tracking flag is written onto each
     * banner item itself, so it persists as long as those item objects do.
     */
    private class BannerAdapter(
        val context: Context,
        val data: List<WebinarBanner>,
        val clickid: String
    ) : BaseAdapter() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {

            var binding = CellLearnBannersBinding.inflate(LayoutInflater.from(context), parent, false)
            return BaseViewHolder(binding)
        }

        override fun getItemCount(): Int {
            return data.size
        }
        override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
            super.onBindViewHolder(holder, position)
            val binding = holder.binding as CellLearnBannersBinding
            // The holder's current adapter position replaces the parameter and is used both for
            // the lookup and for the index reported in events.
            val position = holder.bindingAdapterPosition
            // Errors raised while binding are printed and the row is left as is; the click
            // listener body runs later, outside this try.
            try {
                val item = data.get(position)
                // Each banner view is reported only once
                if (!item.isTracked) {
                    val webEvent = WebEngage.webinar_banner_learn_view(
                        clickid,
                        item.url,
                        item.name,
                        position
                    )
                    Utils.trackEventWebEngage(webEvent.eventName, webEvent.attributes)
                    item.isTracked = true
                }

                Glide.with(context)
                    .load(item.image_url)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(binding.ivBanner)

                binding.ivBanner.adjustViewBounds = true
                // FIT_XY stretches the image to the view bounds regardless of its aspect ratio.
                binding.ivBanner.scaleType = ImageView.ScaleType.FIT_XY

                binding.ivBanner.setOnClickListener {
                    val webEvent = WebEngage.webinar_tab_banner_learn_click(
                        clickid,
                        item.url,
                        item.name,
                        position
                    )
                    Utils.trackEventWebEngage(webEvent.eventName, webEvent.attributes)

                    // Without campaign data the tap goes straight to processCommand below.
                    val campaign=item.campaigns

                    if (campaign != null) {
                        // Both branches follow the same rule: if the user's isCampaign flag is
                        // non-empty and not "false" (case-insensitive), the banner opens at once
                        // and the campaign values are not saved. Otherwise the campaign's click id
                        // and UTM values are saved before opening.
                        if (Utils.isExpire(App.readUserPrefs("campaign_expiry_" + App.getCurrentUserId()), context)) {
                            if ((App.readUserPrefs("isCampaign_" + App.getCurrentUserId())).lowercase(Locale.ROOT) != "false") {
                                if ((App.readUserPrefs("isCampaign_" + App.getCurrentUserId())).isNotEmpty()) {
                                    BannerUtil.processCommand(context, item.url, item.activityName, item.productid.toInt(), item.categoryid.toInt(), item.name,"Learn Webinar Banner")
                                    return@setOnClickListener
                                }
                            }
                            // The saved clickId is the value onCreateView consumes and clears the
                            // next time this fragment's view is created.
                            PreferenceManager.saveStringForKey(context, "clickId", campaign.clickid)
                            PreferenceManager.saveStringForKey(context, "utm_source", campaign.utmsource)
                            PreferenceManager.saveStringForKey(context, "utm_campaign", campaign.utmcampaign)
                            PreferenceManager.saveStringForKey(context, "utm_term",campaign.utmterm)
                            PreferenceManager.saveStringForKey(context, "utm_content", campaign.utmcontent)
                            PreferenceManager.saveStringForKey(context, "utm_medium", campaign.utmmedium)
                        } else {
                            if ((App.readUserPrefs("isCampaign_" + App.getCurrentUserId())).lowercase(Locale.ROOT) != "false") {
                                if ((App.readUserPrefs("isCampaign_" + App.getCurrentUserId())).isNotEmpty()) {
                                    BannerUtil.processCommand(context, item.url, item.activityName, item.productid.toInt(), item.categoryid.toInt(), item.name,"Learn Webinar Banner")
                                    return@setOnClickListener
                                }
                            }

                            PreferenceManager.saveStringForKey(context, "clickId", campaign.clickid)
                            PreferenceManager.saveStringForKey(context, "utm_source", campaign.utmsource)
                            PreferenceManager.saveStringForKey(context, "utm_campaign", campaign.utmcampaign)
                            PreferenceManager.saveStringForKey(context, "utm_term",campaign.utmterm)
                            PreferenceManager.saveStringForKey(context, "utm_content", campaign.utmcontent)
                            PreferenceManager.saveStringForKey(context, "utm_medium", campaign.utmmedium)
                            // Only this branch sets the flag to "false". After that, later taps
                            // skip the early return and save the campaign values every time.
                            App.writeUserPrefs("isCampaign_" + App.getCurrentUserId(), "false")
                        }
                    }

                    // Reached when there is no campaign, or after its values are saved. It uses
                    // the same call and source label as the early returns, so every tap ends by
                    // opening the banner's target.
                    BannerUtil.processCommand(context, item.url, item.activityName, item.productid.toInt(), item.categoryid.toInt(), item.name,"Learn Webinar Banner")

                }

            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

    }
}
