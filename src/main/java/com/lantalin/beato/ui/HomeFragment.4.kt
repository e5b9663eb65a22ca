package com.lantalin.beato.ui

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Handler
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.lantalin.beato.adapter.EssentialAdapter
import com.lantalin.beato.adapter.PreviewBadgeAdapter
import com.lantalin.beato.databinding.HomeFragmentBinding
import com.lantalin.beato.events.WebEngage
import com.lantalin.beato.model.Banner
import com.lantalin.beato.model.Essential
import com.lantalin.beato.model.PreviewBadge
import com.lantalin.beato.model.PreviewBadgeModel
import com.lantalin.beato.model.TabBadge
import com.lantalin.beato.util.BannerUtil
import com.lantalin.beato.util.Utils
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.util.Timer
import java.util.TimerTask
import java.util.concurrent.TimeUnit

class HomeFragment : Fragment(), ClickHandler {
    companion object {
        private const val AUTO_SCROLL_TIME_SHORT = 5000L
    }

    internal lateinit var binding: HomeFragmentBinding
    internal lateinit var mContext: Context

    private lateinit var essentialAdapter: EssentialAdapter
    private lateinit var previewBadgeAdapter: PreviewBadgeAdapter
    private lateinit var handler: Handler
    private lateinit var banner_handler: Handler
    private var banner_runnable: Runnable? = null
    private val bannertimer = Timer()
    private var currentPosition = 0
    private var dispose: Disposable? = null

    /**
     * The host activity must be a HomeActivity; any other host, or none, makes the cast throw.
     */
    private fun setTabBadge(
        tabBadge: TabBadge,
        subscriptionPlan: String
    ) {
        (activity as HomeActivity)
            .notificationDot(
                tabBadge.home,
                tabBadge.shop,
                tabBadge.monitor,
                tabBadge.learn,
                tabBadge.settings,
                subscriptionPlan
            )
    }

    // Shows up to three badges, achieved ones first, topped up with pending ones.
    private fun setPreviewBadgeData(previewBadgeModel: PreviewBadgeModel) {
        binding.apply {
            inHealthTrekGoalCard.apply {
                txtRecentBadge.text = previewBadgeModel.title
                txtGoHealthTrek.text = previewBadgeModel.ctaText

                val displayList = ArrayList<PreviewBadge>()
                val achievedList = ArrayList<PreviewBadge>()
                val pendingList = ArrayList<PreviewBadge>()

                for (i in previewBadgeModel.data.indices) {
                    if (previewBadgeModel.data[i].isAchieved) {
                        achievedList.add(previewBadgeModel.data[i])
                    } else {
                        pendingList.add(previewBadgeModel.data[i])
                    }
                }

                // Two achieved badges show only when more than four are achieved; one to four
                // achieved show just the first one. For example, 6 achieved and 3 pending give 2
                // achieved and 1 pending.
                if (achievedList.size > 4) {
                    displayList.add(achievedList[0])
                    displayList.add(achievedList[1])
                } else if (achievedList.size in 1..4) {
                    displayList.add(achievedList[0])
                } else if (achievedList.size == previewBadgeModel.data.size) {
                    displayList.add(achievedList[0])
                    displayList.add(achievedList[1])
                    displayList.add(achievedList[2])
                }

                // The list is topped up only when enough pending badges exist to reach three.
                // Otherwise it stays short, so 1 achieved and 1 pending shows a single badge.
                if (displayList.size in 1..2) {
                    if (displayList.size == 1 && pendingList.size >= 2) {
                        displayList.add(pendingList[0])
                        displayList.add(pendingList[1])
                    } else if (displayList.size == 2 && pendingList.size >= 1) {
                        displayList.add(pendingList[0])
                    }
                } else if (displayList.size == 0 && pendingList.size >= 3) {
                    displayList.add(pendingList[0])
                    displayList.add(pendingList[1])
                    displayList.add(pendingList[2])
                }

                previewBadgeAdapter.addBadgeList(displayList)
            }
        }
    }

    /**
     * listSize must be nonzero, because the modulo on each tick would throw on zero.
     */
    private fun autoScroll(
        listSize: Int,
        intervalInMillis: Long
    ) {
        // A live subscription is kept as is, so repeat calls never stack a second interval.
        if (dispose != null && dispose?.isDisposed == false) return

        // Tick n maps to n % listSize + 1, and the scroll target adds one more. With listSize 3,
        // ticks 0, 1, 2, 3 scroll to 2, 3, 4, 2.
        dispose =
            Flowable.interval(intervalInMillis, TimeUnit.MILLISECONDS).map { it % listSize + 1 }
                .observeOn(AndroidSchedulers.mainThread()).subscribe {
                    binding.inBanner.imageSliderRecyclerView.smoothScrollToPosition(it.toInt() + 1)
                }
        // This runs at once, then re-posts itself every 40 seconds, jumping the slider back to
        // position 0 alongside the interval.
        handler.post(object : Runnable {
            override fun run() {
                handler.postDelayed(this, 40000)
                binding.inBanner.imageSliderRecyclerView.smoothScrollToPosition(
                    0
                )
            }
        })
    }

    /**
     * currentPosition persists across calls, so a new slider resumes from wherever the last one
     * stopped.
     */
    private fun startAutoSlider(banners: List<Banner>) {
        banner_runnable = Runnable {
            // On reaching banners.size the position resets without incrementing, so 0 is shown on
            // two ticks in a row. With 3 banners the order is 0, 1, 2, 0, 0, 1, 2.
            if (currentPosition == banners.size) {
                currentPosition = 0
                binding.inBanner.imageSliderRecyclerView.smoothScrollToPosition(currentPosition)
            } else {
                binding.inBanner.imageSliderRecyclerView.smoothScrollToPosition(currentPosition)
                currentPosition++
            }
        }
        banner_handler.removeCallbacks(banner_runnable!!)
        // Timer tasks run off the main thread, so each tick posts the scroll to banner_handler.
        // The first tick comes after 5 seconds, then every 5 seconds.
        bannertimer.schedule(object : TimerTask() {
            override fun run() {
                banner_handler.post(banner_runnable!!)
            }
        }, AUTO_SCROLL_TIME_SHORT, AUTO_SCROLL_TIME_SHORT)
    }

    /**
     * Only the first element of each list is shown and used for the click, and an empty list hides
     * its image view.
     */
    private fun setNewBanners(
        banners: List<Banner>,
        topBanner: List<Banner>
    ) {
        if (!topBanner.isNullOrEmpty()) {
            binding.ivBanner2.visibility = View.VISIBLE
            val imageLoader: RequestBuilder<Drawable> =
                Glide.with(mContext).load(topBanner[0].imageurl)!!
            imageLoader.into(binding.ivBanner2!!)

            binding.ivBanner2.setOnClickListener {
                val topBannerData = WebEngage.HomeBanner(
                    topBanner[0].banner_name,
                    topBanner[0].url
                )
                Utils.trackEventWebEngage(
                    topBanner[0].clickevent,
                    topBannerData.attributes
                )
                BannerUtil.homeProcess(mContext, topBanner[0].iconurl,
                    topBanner[0].activityName, topBanner[0].productid.toString(),
                    topBanner[0].categoryid.toString())
            }
        } else {
            binding.ivBanner2.visibility = View.GONE
        }

        if (!banners.isNullOrEmpty()) {
            binding.ivBanner1.visibility = View.VISIBLE
            val imageLoader: RequestBuilder<Drawable> =
                Glide.with(mContext).load(banners[0].imageurl)!!
            imageLoader.into(binding.ivBanner1!!)

            binding.ivBanner1.setOnClickListener {
                val topBannerData = WebEngage.HomeBanner(
                    banners[0].banner_name,
                    banners[0].url
                )
                Utils.trackEventWebEngage(
                    banners[0].clickevent,
                    topBannerData.attributes
                )
                BannerUtil.homeProcess(mContext, banners[0].iconurl, banners[0].activityName, banners[0].productid.toString(), banners[0].categoryid.toString())
            }
        } else {
            binding.ivBanner1.visibility = View.GONE
        }
    }

    /**
     * A new adapter replaces any earlier one on each call, and the impression event is sent every
     * time the section is shown.
     */
    private fun setEssentials(essentials: List<Essential>, subscriptionPlan: String) {
        val isNotAdded = essentials.isNullOrEmpty()

        if (!isNotAdded) {
            binding.apply {
                inDiabetes.root.visibility = View.VISIBLE
                essentialAdapter = EssentialAdapter(context, essentials)
                // Three columns per row.
                inDiabetes.rvDiabetes.layoutManager = GridLayoutManager(context, 3)
                inDiabetes.rvDiabetes.adapter = essentialAdapter
                essentialAdapter.notifyItemRangeInserted(0, essentials.size)

                val impressionEvent = WebEngage.DiabetesEssentailImpressionClickV2()
                Utils.trackEventWebEngage(
                    impressionEvent.eventName,
                    impressionEvent.attributes
                )
            }
        } else
            binding.inDiabetes.root.visibility = View.GONE
    }

}
