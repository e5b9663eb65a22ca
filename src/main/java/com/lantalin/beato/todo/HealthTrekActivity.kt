/*
 * Shows a health dashboard screen: a task carousel, a leaderboard card, a badge grid and a reward
 * popup, all filled from one HealthTrekApi call. Each onResume checks connectivity and either
 * shows the no-internet view or reloads the data; the success callback stores the activities and
 * goal, then hands each section of the model to its own setter. The carousel auto-slides through
 * sliderHandler and sliderRunnable, with sliderDots kept in step with the current page, and
 * onPause stops the slider. Almost every tap or view also sends a WebEngage analytics event
 * through small helper methods before navigating or opening a bottom sheet.
 */
package com.lantalin.beato.todo

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.CompositePageTransformer
import androidx.viewpager2.widget.MarginPageTransformer
import androidx.viewpager2.widget.ViewPager2
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.lantalin.beato.R
import com.lantalin.beato.adapter.BadgeAdapter
import com.lantalin.beato.adapter.TredCaurosalAdapter
import com.lantalin.beato.databinding.ActivityHealthTrekBinding
import com.lantalin.beato.events.WebEngage
import com.lantalin.beato.model.Activity
import com.lantalin.beato.model.BadgeData
import com.lantalin.beato.model.Badges
import com.lantalin.beato.model.HealthTrekModel
import com.lantalin.beato.model.Leaderboard
import com.lantalin.beato.model.RewardPopupModel
import com.lantalin.beato.model.Tasks
import com.lantalin.beato.persistence.HealthTrekApi
import com.lantalin.beato.ui.BaseActivity
import com.lantalin.beato.ui.ClickHandler
import com.lantalin.beato.ui.Connectivity
import com.lantalin.beato.util.Utils
import kotlin.math.abs

class HealthTrekActivity : BaseActivity(), ClickHandler {
    private val TAG = "HealthTrekActivity"
    /**
     * Set in onCreate before any other method reads it; every view access below goes through this
     * binding.
     */
    private lateinit var binding: ActivityHealthTrekBinding
    private lateinit var healthTrekApi: HealthTrekApi
    private lateinit var badgesList: List<BadgeData>
    private lateinit var badgeAdapter: BadgeAdapter
    /**
     * Activities from the last successful load; sliderRunnable reads its size, so it must be
     * assigned before the first slide tick, which getHealthTrekApi guarantees by setting it before
     * setTrekActivity posts the runnable.
     */
    private lateinit var trek: List<Activity>
    private lateinit var tredCaurosalAdapter: TredCaurosalAdapter
    /**
     * Selected goal from the last successful load; stays null until then, which keeps the
     * switch-goals button inert.
     */
    private var goal: String? = null

    //Carousal Slider identifier
    private val sliderHandler = Handler()
    /**
     * Direction of the auto-slide, kept between ticks so the carousel bounces between its first
     * and last pages instead of wrapping.
     */
    private var isSliderGOForward = true
    /**
     * One dot view per carousel page, indexed the same as the pages; rebuilt on every
     * setTrekActivity call.
     */
    private var sliderDots = mutableListOf<ImageView>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_health_trek)
        setContentView(binding.root)
        // Data is not loaded here; onResume runs right after and calls checkNetworkState, which
        // triggers the API request.
        initialization()
    }

    private fun initialization() {
        healthTrekApi = HealthTrekApi()

        // Routes clicks from the no-internet layout's retry views to onClick below.
        binding.inNoInternet.setClickHandler(this)

        binding.healthToolBar.ivBack.setOnClickListener {
            //WebEngage
            addEventBackTaskHealthCardClick()
            finish()
        }
        // The trailing icon is reused as a reward-history shortcut rather than a second back
        // button.
        binding.healthToolBar.tvTitle.text = "Health Trek"

        binding.healthToolBar.ivTrailingBack.visibility = View.VISIBLE
        binding.healthToolBar.ivTrailingBack.setImageDrawable(
            ContextCompat.getDrawable(
                this,
                R.drawable.ic_header_reward
            )
        )

        binding.inHealthTask.imgSwitchGoals.setOnClickListener {
            // Does nothing until a load has succeeded and set goal; once set, the goal is passed
            // to MeditationActivity and this screen closes.
            goal?.let {
                startActivity(Intent(this, MeditationActivity::class.java).apply {
                    putExtra("goal", it)
                })
                finish()
            }
        }

        binding.inLeaderBoardCard.clMain.setOnClickListener {
            //WebEngage
            addEventLeaderboardHealthCardClick()
            startActivity(
                Intent(
                    this, LeaderboardActivity::class.java
                )
            )
        }
        // The icon and the text both open the task list and log the same event, so the two
        // listeners are kept identical.
        binding.inHealthTask.imgViewAll.setOnClickListener {
            //WebEngage
            addEventRewardTaskHealthCardClick()
            startActivity(
                Intent(
                    this, TaskListActivity::class.java
                )
            )
        }
        binding.inHealthTask.txtViewAll.setOnClickListener {
            //WebEngage
            addEventRewardTaskHealthCardClick()
            startActivity(
                Intent(
                    this, TaskListActivity::class.java
                )
            )
        }
        // Logs the same reward-task event as the view-all links before opening the reward history.
        binding.healthToolBar.ivTrailingBack.setOnClickListener {
            //WebEngage
            addEventRewardTaskHealthCardClick()
            startActivity(Intent(this, RewardHistoryActivity::class.java))
        }
    }

    /**
     * Called from onResume and from the retry buttons, so every return to this screen reloads the
     * data when online. Offline, the scroll content is hidden and only the no-internet view shows.
     */
    fun checkNetworkState() {
        val isConnected = Connectivity.isConnected(this)
        if (isConnected) {
            binding.inNoInternet.root.visibility = View.GONE
            binding.nsHealthTrek.visibility = View.VISIBLE
            getHealthTrekApi()
        } else {
            binding.nsHealthTrek.visibility = View.GONE
            binding.inNoInternet.root.visibility = View.VISIBLE
        }
    }

    private fun getHealthTrekApi() {
        healthTrekApi.callHealthTrekApi(applicationContext,
            object : HealthTrekApi.HealthTrekApiListener {
                // Order matters: trek and goal are stored first because setTrekTask reads goal and
                // sliderRunnable reads trek. Badges, leaderboard and tasks are each optional in
                // the model and their sections are only bound when present, while the activity
                // list is always bound.
                override fun onSuccess(healthTrekModel: HealthTrekModel) {
                    val badges = healthTrekModel.data.badges
                    val trekLevel = healthTrekModel.data.leaderboard
                    val trekTask = healthTrekModel.data.tasks
                    trek = healthTrekModel.data.activity
                    goal = healthTrekModel.data.selectedgoal
                    badges?.let {
                        setBadge(it)
                    }
                    trekLevel?.let {
                        setLeaderBoard(it)
                    }
                    setTrekActivity(trek)
                    trekTask?.let {
                        setTrekTask(it)
                    }
                }

                // A failure leaves the views as they were.
                override fun onFail(msg: String) {

                }
            })
    }

    /**
     * Resets every dot to inactive, then marks the dot at the pager's current index. It relies on
     * sliderDots having one entry per page, as setTrekActivity builds it.
     */
    private fun updateSliderIdentifier() {
        sliderDots.forEach { sliderDot ->
            sliderDot.setImageDrawable(
                ContextCompat.getDrawable(
                    this, R.drawable.nonactive_dot
                )
            )
        }
        sliderDots[binding.inHealthTask.cvCarouselTrek.currentItem].setImageDrawable(
            ContextCompat.getDrawable(
                this, R.drawable.active_dot
            )
        )
    }

    override fun onPause() {
        super.onPause()
        // Stops the pending auto-slide while the screen is not visible. Sliding restarts only
        // after onResume reloads and setTrekActivity posts the runnable again.
        sliderHandler.removeCallbacks(sliderRunnable)
    }

    override fun onResume() {
        super.onResume()
        checkNetworkState()
    }

    fun setTrekTask(trekTask: Tasks) {
        binding.inHealthTask.tvTaskToday.text = trekTask.title
        binding.inHealthTask.tvTaskTitle.text = trekTask.description
        // Shows the goal stored in the same success callback, so it reflects the latest load.
        binding.inHealthTask.tvTaskTitle2.text = goal
    }

    /**
     * Builds the carousel from scratch on each load: a new adapter, a fresh set of dots and a page
     * transformer. It then schedules the first auto-slide two seconds later. Callbacks from the
     * adapter only log events or trigger the mark-as-done request.
     */
    fun setTrekActivity(trekTask: List<Activity>) {

        tredCaurosalAdapter =
            TredCaurosalAdapter(this, object : TredCaurosalAdapter.TredCaurosalListener {
                // The non-null assertions expect the adapter to always pass a non-null activity; a
                // null one would throw here.
                override fun onViewed(activity: Activity?, position: Int) {
                    addEventTodayTaskHealthCardView(
                        activity!!.title,
                        position
                    )
                }

                override fun onSelected(activity: Activity?, position: Int) {
                    addEventTodayTaskHealthCardClick(activity!!.title, position)
                }

                // The marked activity and its position are not sent; the mark-as-done request
                // carries no item data from here.
                override fun onMarked(activity: Activity?, posistion: Int) {
                    callMarkAsDoneApi()
                }
            })

        binding.inHealthTask.cvCarouselTrek.adapter = tredCaurosalAdapter

        tredCaurosalAdapter.addBannerList(trekTask)
        // With clipping off and two pages kept offscreen, the neighbouring pages stay drawn and
        // peek in at the sides of the current one.
        binding.inHealthTask.cvCarouselTrek.clipToPadding = false
        binding.inHealthTask.cvCarouselTrek.clipChildren = false
        binding.inHealthTask.cvCarouselTrek.offscreenPageLimit = 2
        // The pager's first child is its internal RecyclerView; turning off its overscroll removes
        // the edge glow at the ends.
        binding.inHealthTask.cvCarouselTrek.getChildAt(0).overScrollMode =
            RecyclerView.OVER_SCROLL_NEVER
        val compositePageTransformer = CompositePageTransformer()
        // Adds a 25-pixel gap between pages.
        compositePageTransformer.addTransformer(MarginPageTransformer(25))
        // Shrinks pages vertically by their distance from the centre. The centred page (position
        // 0) gets r = 1 and scaleY 0.95; a full neighbour (position ±1) gets r = 0 and 0.8;
        // halfway (±0.5) gives 0.875.
        compositePageTransformer.addTransformer { page, position ->
            val r = 1 - abs(position)
            page.scaleY = 0.8f + (r * 0.15f)
        }

        //Dots Identifier
        binding.inHealthTask.tabLayout.removeAllViews()
        sliderDots.clear()
        for (i in 0 until trekTask.size) {
            sliderDots.add(i, ImageView(this))
            sliderDots[i].setImageDrawable(
                ContextCompat.getDrawable(
                    this, R.drawable.nonactive_dot
                )
            )
            val params =
                LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT
                )
            // 8 pixels on each side gives 16 pixels between adjacent dots.
            params.setMargins(8, 0, 8, 0)
            binding.inHealthTask.tabLayout.addView(sliderDots[i], params)
        }
        // Guards the empty list; with no activities no dots exist and the row stays empty.
        if (sliderDots.isNotEmpty()) {
            sliderDots[0].setImageDrawable(
                ContextCompat.getDrawable(
                    this, R.drawable.active_dot
                )
            )
        }

        binding.inHealthTask.cvCarouselTrek.setPageTransformer(compositePageTransformer)
        binding.inHealthTask.cvCarouselTrek.registerOnPageChangeCallback(
            object :
                ViewPager2.OnPageChangeCallback() {
                // Each page change, whether from a swipe or from the runnable, updates the dots
                // and pushes the next auto-slide five seconds out. This is what keeps the slider
                // running, since the runnable never schedules itself.
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    updateSliderIdentifier()
                    sliderHandler.removeCallbacks(sliderRunnable)
                    sliderHandler.postDelayed(sliderRunnable, 5000)
                }
            })
        // The first slide comes after two seconds; every later one is timed by onPageSelected.
        sliderHandler.postDelayed(sliderRunnable, 2000)
    }


    /**
     * On success the server's reward data is shown in a bottom sheet; failure shows nothing.
     */
    private fun callMarkAsDoneApi() {
        healthTrekApi.callMarkAsDoneApi(applicationContext,
            object : HealthTrekApi.MarkAsDoneApiListener {
                override fun onSuccess(rewardPopupModel: RewardPopupModel) {
                    showRewardsPopup(rewardPopupModel)
                }

                override fun onFail(msg: String) {
                }
            })
    }

    /**
     * Builds a new bottom sheet for each reward, so repeated marks create separate dialogs. Views
     * are looked up after setContentView and are null-safe in case the layout lacks them.
     */
    private fun showRewardsPopup(rewardPopupModel: RewardPopupModel) {
        val dialog = BottomSheetDialog(this, R.style.scan_bottomsheet)
        dialog.setContentView(R.layout.bottom_sheet_rewards)
        val imgClose = dialog.findViewById<ImageView>(R.id.close_button_rewards)
        imgClose?.setOnClickListener {
            dialog.dismiss()
        }

        val tvTitle = dialog.findViewById<TextView>(R.id.txt_title)
        tvTitle?.text = rewardPopupModel.data.title

        dialog.show()
    }

    // Auto-slides the carousel back and forth between its ends
    private val sliderRunnable = Runnable {
        val pos: Int = binding.inHealthTask.cvCarouselTrek.currentItem
        if (pos == trek.size - 1) {
            isSliderGOForward = false
        } else if (pos == 0) {
            isSliderGOForward = true
        }
        if (isSliderGOForward) {
            binding.inHealthTask.cvCarouselTrek.currentItem = pos + 1
        } else {
            binding.inHealthTask.cvCarouselTrek.currentItem = pos - 1
        }
    }


    /**
     * Logs a leaderboard view each time the card is bound, which happens on every successful load.
     */
    fun setLeaderBoard(leaderboard: Leaderboard) {
        addEventLeaderboardHealthCardView()
        binding.inLeaderBoard.tvTaskTitle.text = leaderboard.title
        binding.inLeaderBoard.tvTaskToday.text = leaderboard.text

        // The rank is shown with a leading hash, for example rank 12 becomes "#12".
        binding.inLeaderBoardCard.tvRank.text = "#${leaderboard.rank}"
        binding.inLeaderBoardCard.tvTitle.text = leaderboard.description
    }

    /**
     * Binds the badge header and grid, and prepares one bottom sheet that is shared by every badge
     * tap. Each tap refills that sheet with the tapped badge's image, title, colour, description
     * and progress before showing it.
     */
    fun setBadge(badges: Badges) {
        binding.inBadgeBoard.tvTaskTitle.text = badges.title
        binding.inBadgeBoard.tvTaskToday.text = badges.text

        // Lets the grid scroll together with the outer nsHealthTrek scroll view instead of on its
        // own.
        binding.rvBadges.isNestedScrollingEnabled = false

        // Created once per setBadge call and captured by the adapter listener; its views are
        // looked up once here and reused for every badge.
        val dialog = BottomSheetDialog(this, R.style.scan_bottomsheet)
        dialog.setContentView(R.layout.bottom_sheet_to_do)

        val badgeImg = dialog.findViewById<ImageView>(R.id.img_badge)
        val tvTitle = dialog.findViewById<TextView>(R.id.tv_title)
        val tvDescription = dialog.findViewById<TextView>(R.id.tv_description)
        val tvProgress = dialog.findViewById<TextView>(R.id.tv_progress)

        badgeAdapter = BadgeAdapter(this, object : BadgeAdapter.BadgeAdapterListener {
            override fun onViewed(badge: BadgeData?, position: Int) {
                addEventAchievementHealthCardView(
                    badge!!.title,
                    position
                )

            }

            // Positions 0 to 8 each send their own popup event; any later position sends only the
            // generic achievement click.
            override fun onSelect(badge: BadgeData?, position: Int) {
                addEventAchievementHealthCardClick(badge!!.title, position)
                when (position) {
                    0 -> {
                        addEventPopUp1HealthCardView()
                    }
                    1 -> {
                        addEventPopUp2HealthCardView()
                    }
                    2 -> {
                        addEventPopUp3HealthCardView()
                    }
                    3 -> {
                        addEventPopUp4HealthCardView()
                    }
                    4 -> {
                        addEventPopUp5HealthCardView()
                    }
                    5 -> {
                        addEventPopUp6HealthCardView()
                    }
                    6 -> {
                        addEventPopUp7HealthCardView()
                    }
                    7 -> {
                        addEventPopUp8HealthCardView()
                    }
                    8 -> {
                        addEventPopUp9HealthCardView()
                    }
                }
                // The sheet is dismissed before its contents are replaced, so a sheet that is
                // still open is refreshed rather than stacked.
                dialog.dismiss()
                Glide.with(applicationContext).load(badge.image).diskCacheStrategy(
                    DiskCacheStrategy.ALL
                ).into(badgeImg!!)

                tvTitle?.let {
                    it.text = badge.title
                    // text_color must be a colour string Color.parseColor accepts, such as
                    // "#RRGGBB"; anything else throws.
                    it.setTextColor(Color.parseColor(badge.text_color))
                }
                tvDescription?.let {
                    it.text = badge.description
                }
                // An empty date means the badge is not yet unlocked, so the second description is
                // shown as progress; otherwise the unlock date is shown.
                if (badge.date.isEmpty()) {
                    tvProgress?.text = badge.description2
                } else {
                    tvProgress?.let {
                        it.text = "Unlocked on : " + badge.date
                    }
                }

                val imgClose = dialog.findViewById<ImageView>(R.id.imageView31)
                imgClose?.let {
                    // The listener is replaced on every tap, so the close event always carries the
                    // position of the badge shown last.
                    it.setOnClickListener {
                        when (position) {
                            0 -> {
                                addEventClosePopUp1HealthCardClick()
                            }
                            1 -> {
                                addEventClosePopUp2HealthCardClick()
                            }
                            2 -> {
                                addEventClosePopUp3HealthCardClick()
                            }
                            3 -> {
                                addEventClosePopUp4HealthCardClick()
                            }
                            4 -> {
                                addEventClosePopUp5HealthCardClick()
                            }
                            5 -> {
                                addEventClosePopUp6HealthCardClick()
                            }
                            6 -> {
                                addEventClosePopUp7HealthCardClick()
                            }
                            7 -> {
                                addEventClosePopUp8HealthCardClick()
                            }
                            8 -> {
                                addEventClosePopUp9HealthCardClick()
                            }
                        }
                        dialog.dismiss()
                    }
                }
                dialog.show()
            }
        })
        // Badges are laid out three per row.
        val mLayoutManager = GridLayoutManager(this, 3)
        binding.rvBadges.layoutManager = mLayoutManager
        binding.rvBadges.adapter = badgeAdapter
        badgeAdapter.addBadges(badges.data)
        // When opened with isScroll set, the screen jumps to the bottom where the badges are. It
        // is posted so the scroll runs after the new content has been laid out.
        if (intent.getBooleanExtra("isScroll", false)) {
            binding.nsHealthTrek.post {
                binding.nsHealthTrek.fullScroll(View.FOCUS_DOWN)
            }
        }

    }

    /**
     * Each analytics helper below builds a WebEngage event object and forwards its name and
     * attributes to Utils.trackEventWebEngage; only the event type and arguments differ.
     */
    private fun addEventTodayTaskHealthCardView(todayTaskTitle: String, index: Int) {
        val trackTodayTaskHealthCardView =
            WebEngage.TodayTaskHealthCardView(todayTaskTitle, index)
        Utils.trackEventWebEngage(
            trackTodayTaskHealthCardView.eventName,
            trackTodayTaskHealthCardView.attributes
        )
    }

    private fun addEventTodayTaskHealthCardClick(todayTaskTitle: String, index: Int) {
        val trackTodayTaskHealthCardClick =
            WebEngage.TodayTaskHealthCardClick(todayTaskTitle, index)
        Utils.trackEventWebEngage(
            trackTodayTaskHealthCardClick.eventName,
            trackTodayTaskHealthCardClick.attributes
        )
    }

    /**
     * One view event per popup slot; setBadge maps badge positions 0 to 8 to slots 1 to 9.
     */
    private fun addEventPopUp1HealthCardView() {
        val trackPopUp1HealthCardView = WebEngage.PopUp1HealthCardView()
        Utils.trackEventWebEngage(
            trackPopUp1HealthCardView.eventName,
            trackPopUp1HealthCardView.attributes
        )
    }

    private fun addEventPopUp2HealthCardView() {
        val trackPopUp2HealthCardView = WebEngage.PopUp2HealthCardView()
        Utils.trackEventWebEngage(
            trackPopUp2HealthCardView.eventName,
            trackPopUp2HealthCardView.attributes
        )
    }

    private fun addEventPopUp3HealthCardView() {
        val trackPopUp3HealthCardView = WebEngage.PopUp3HealthCardView()
        Utils.trackEventWebEngage(
            trackPopUp3HealthCardView.eventName,
            trackPopUp3HealthCardView.attributes
        )
    }

    private fun addEventPopUp4HealthCardView() {
        val trackPopUp4HealthCardView = WebEngage.PopUp4HealthCardView()
        Utils.trackEventWebEngage(
            trackPopUp4HealthCardView.eventName,
            trackPopUp4HealthCardView.attributes
        )
    }

    private fun addEventPopUp5HealthCardView() {
        val trackPopUp5HealthCardView = WebEngage.PopUp5HealthCardView()
        Utils.trackEventWebEngage(
            trackPopUp5HealthCardView.eventName,
            trackPopUp5HealthCardView.attributes
        )
    }

    private fun addEventPopUp6HealthCardView() {
        val trackPopUp6HealthCardView = WebEngage.PopUp6HealthCardView()
        Utils.trackEventWebEngage(
            trackPopUp6HealthCardView.eventName,
            trackPopUp6HealthCardView.attributes
        )
    }

    private fun addEventPopUp7HealthCardView() {
        val trackPopUp7HealthCardView = WebEngage.PopUp7HealthCardView()
        Utils.trackEventWebEngage(
            trackPopUp7HealthCardView.eventName,
            trackPopUp7HealthCardView.attributes
        )
    }

    private fun addEventPopUp8HealthCardView() {
        val trackPopUp8HealthCardView = WebEngage.PopUp8HealthCardView()
        Utils.trackEventWebEngage(
            trackPopUp8HealthCardView.eventName,
            trackPopUp8HealthCardView.attributes
        )
    }

    private fun addEventPopUp9HealthCardView() {
        val trackPopUp9HealthCardView = WebEngage.PopUp9HealthCardView()
        Utils.trackEventWebEngage(
            trackPopUp9HealthCardView.eventName,
            trackPopUp9HealthCardView.attributes
        )
    }

    /**
     * One close event per popup slot, matched by badge position 0 to 8 to slots 1 to 9, sent from
     * the shared sheet's close button.
     */
    private fun addEventClosePopUp1HealthCardClick() {
        val trackClosePopUp1HealthCardClick = WebEngage.ClosePopUp1HealthCardClick()
        Utils.trackEventWebEngage(
            trackClosePopUp1HealthCardClick.eventName,
            trackClosePopUp1HealthCardClick.attributes
        )
    }

    private fun addEventClosePopUp2HealthCardClick() {
        val trackClosePopUp2HealthCardClick = WebEngage.ClosePopUp2HealthCardClick()
        Utils.trackEventWebEngage(
            trackClosePopUp2HealthCardClick.eventName,
            trackClosePopUp2HealthCardClick.attributes
        )
    }

    private fun addEventClosePopUp3HealthCardClick() {
        val trackClosePopUp3HealthCardClick = WebEngage.ClosePopUp3HealthCardClick()
        Utils.trackEventWebEngage(
            trackClosePopUp3HealthCardClick.eventName,
            trackClosePopUp3HealthCardClick.attributes
        )
    }

    private fun addEventClosePopUp4HealthCardClick() {
        val trackClosePopUp4HealthCardClick = WebEngage.ClosePopUp4HealthCardClick()
        Utils.trackEventWebEngage(
            trackClosePopUp4HealthCardClick.eventName,
            trackClosePopUp4HealthCardClick.attributes
        )
    }

    private fun addEventClosePopUp5HealthCardClick() {
        val trackClosePopUp5HealthCardClick = WebEngage.ClosePopUp5HealthCardClick()
        Utils.trackEventWebEngage(
            trackClosePopUp5HealthCardClick.eventName,
            trackClosePopUp5HealthCardClick.attributes
        )
    }

    private fun addEventClosePopUp6HealthCardClick() {
        val trackClosePopUp6HealthCardClick = WebEngage.ClosePopUp6HealthCardClick()
        Utils.trackEventWebEngage(
            trackClosePopUp6HealthCardClick.eventName,
            trackClosePopUp6HealthCardClick.attributes
        )
    }

    private fun addEventClosePopUp7HealthCardClick() {
        val trackClosePopUp7HealthCardClick = WebEngage.ClosePopUp7HealthCardClick()
        Utils.trackEventWebEngage(
            trackClosePopUp7HealthCardClick.eventName,
            trackClosePopUp7HealthCardClick.attributes
        )
    }

    private fun addEventClosePopUp8HealthCardClick() {
        val trackClosePopUp8HealthCardClick = WebEngage.ClosePopUp8HealthCardClick()
        Utils.trackEventWebEngage(
            trackClosePopUp8HealthCardClick.eventName,
            trackClosePopUp8HealthCardClick.attributes
        )
    }

    private fun addEventClosePopUp9HealthCardClick() {
        val trackClosePopUp9HealthCardClick = WebEngage.ClosePopUp9HealthCardClick()
        Utils.trackEventWebEngage(
            trackClosePopUp9HealthCardClick.eventName,
            trackClosePopUp9HealthCardClick.attributes
        )
    }

    /**
     * Shared by the view-all links and the reward-history icon, so these taps all log the same
     * event.
     */
    private fun addEventRewardTaskHealthCardClick() {
        val trackRewardTaskHealthCardClick = WebEngage.RewardTaskHealthCardClick()
        Utils.trackEventWebEngage(
            trackRewardTaskHealthCardClick.eventName,
            trackRewardTaskHealthCardClick.attributes
        )
    }

    private fun addEventAchievementHealthCardView(achievementName: String, index: Int) {
        val trackAchievementHealthCardView =
            WebEngage.AchievementHealthCardView(achievementName, index)
        Utils.trackEventWebEngage(
            trackAchievementHealthCardView.eventName,
            trackAchievementHealthCardView.attributes
        )
    }

    private fun addEventAchievementHealthCardClick(achievementName: String, index: Int) {
        val trackAchievementHealthCardClick =
            WebEngage.AchievementHealthCardClick(achievementName, index)
        Utils.trackEventWebEngage(
            trackAchievementHealthCardClick.eventName,
            trackAchievementHealthCardClick.attributes
        )
    }

    private fun addEventBackTaskHealthCardClick() {
        val trackBackTaskHealthCardClick = WebEngage.BackTaskHealthCardClick()
        Utils.trackEventWebEngage(
            trackBackTaskHealthCardClick.eventName,
            trackBackTaskHealthCardClick.attributes
        )
    }

    private fun addEventLeaderboardHealthCardView() {
        val trackLeaderboardHealthCardView = WebEngage.LeaderboardHealthCardView()
        Utils.trackEventWebEngage(
            trackLeaderboardHealthCardView.eventName,
            trackLeaderboardHealthCardView.attributes
        )
    }

    private fun addEventLeaderboardHealthCardClick() {
        val trackLeaderboardHealthCardClick = WebEngage.LeaderboardHealthCardClick()
        Utils.trackEventWebEngage(
            trackLeaderboardHealthCardClick.eventName,
            trackLeaderboardHealthCardClick.attributes
        )
    }

    /**
     * Both retry views in the no-internet layout rerun the connectivity check, which reloads the
     * data if the device is back online.
     */
    override fun onClick(view: View) {
        when (view.id) {
            binding.inNoInternet.llRetry.id -> {
                checkNetworkState()
            }

            binding.inNoInternet.retryTextView.id -> {
                checkNetworkState()
            }
        }
    }

}
