/*
 * Shows a paged reward history. On start it sends a view event, wires the back button and the
 * list, then checks connectivity: it either fetches page 1 or shows the no-internet panel, whose
 * retry controls run the same check. Each fetch sends the shared page and perPage counters through
 * RewardsHistoryApi. A success refreshes the header and appends that page's readings to
 * rewardReadings, which goes to the adapter whole, and a failure rolls page back. Reaching the
 * bottom of the scroll view advances page and fetches again.
 */
package com.lantalin.beato.todo

import android.os.Bundle
import android.view.View
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.lantalin.beato.R
import com.lantalin.beato.adapter.RewardHistoryAdapter
import com.lantalin.beato.databinding.ActivityRewardHistoryBinding
import com.lantalin.beato.events.WebEngage
import com.lantalin.beato.model.RewardHistoryModel
import com.lantalin.beato.model.RewardReading
import com.lantalin.beato.persistence.RewardsHistoryApi
import com.lantalin.beato.ui.BaseActivity
import com.lantalin.beato.ui.ClickHandler
import com.lantalin.beato.ui.Connectivity
import com.lantalin.beato.util.Utils

class RewardHistoryActivity : BaseActivity(), ClickHandler {

    private lateinit var binding: ActivityRewardHistoryBinding
    private lateinit var rewardsHistoryAdapter: RewardHistoryAdapter
    private lateinit var rewardsHistoryApi: RewardsHistoryApi
    /**
     * This list grows across pages and is never cleared here, so after each success it holds every
     * reading received so far, in arrival order.
     */
    private var rewardReadings = mutableListOf<RewardReading>()


    /**
     * Holds the 1-based page number sent with each request; it goes up before a bottom-of-scroll
     * fetch and down after a failed later page.
     */
    private var page = 1;
    private var perPage = 10


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityRewardHistoryBinding.inflate(layoutInflater)
        setContentView(binding.root)

        initialization()
    }

    private fun initialization() {

        // Routes the retry views of the no-internet include to onClick, which reruns
        // checkNetworkState.
        binding.inNoInternet.setClickHandler(this)

        // Fires once per onCreate, before connectivity is known, so it is sent even when the list
        // cannot load.
        addEventRewardHistoryHealthCardView()

        binding.include2.ivBack.setOnClickListener {
            //Track event back action
            addEventBackRewardsHealthCardClick()

            finish()
        }
        binding.include2.tvTitle.setText(resources.getText(R.string.rewards))

        rewardsHistoryApi = RewardsHistoryApi()

        rewardsHistoryAdapter = RewardHistoryAdapter()
        // setting up the adapter
        binding.rewardHistoryRecyclerView.apply {
            // by using this we can change the
            // direction of the recyclerview
            layoutManager = LinearLayoutManager(this.context, LinearLayoutManager.VERTICAL, false)

            // setting adapter
            adapter = rewardsHistoryAdapter
            setHasFixedSize(false)
        }
        // The bottom is reached when scrollY equals the content height minus the viewport height;
        // for example, 2400 px of content in a 1600 px view matches at scrollY 800, and only that
        // exact value starts a load.
        binding.leaderboardNestedScrollView.setOnScrollChangeListener { view: NestedScrollView, scrollX, scrollY, oldScrollX, oldScrollY ->
            // Load the next page once scrolled to the bottom
            if (scrollY == view.getChildAt(0).measuredHeight - view.measuredHeight) {
                page += 1;
                binding.pbLoader.visibility = View.VISIBLE
                getRewardHistories()
            }
        }

        // Runs last, so the adapter and the API object exist before the first request is made.
        checkNetworkState()
    }

    /**
     * Also run on retry; when online it requests whatever page currently holds, which is 1 on
     * first launch.
     */
    fun checkNetworkState() {
        if (Connectivity.isConnected(this)) {
            binding.constraintLayout4.visibility = View.VISIBLE
            binding.leaderboardNestedScrollView.visibility = View.VISIBLE
            binding.inNoInternet.root.visibility = View.GONE
            getRewardHistories()

        } else {
            binding.constraintLayout4.visibility = View.GONE
            // The empty panel is hidden as well, so only the no-internet view shows; a later
            // success restores it through checkRewardsHitoryEmpty.
            binding.emptyRewardsHistoryConstrainLayout.visibility = View.GONE
            binding.leaderboardNestedScrollView.visibility = View.GONE
            binding.inNoInternet.root.visibility = View.VISIBLE
        }
    }

    private fun getRewardHistories() {
        // Both listener paths hide the loader that the scroll listener showed.
        rewardsHistoryApi.callRewardHistoryApi(applicationContext, page, perPage, object : RewardsHistoryApi.RewardsHistoryApiListener{
            override fun onSuccess(model: RewardHistoryModel) {
                binding.pbLoader.visibility = View.GONE
                setRewardHistoryData(model)
            }

            // The loader is reset and page steps back, so the next bottom hit asks for the same page again.
            override fun onFail(msg: String) {
                binding.pbLoader.visibility = View.GONE
                if (page > 1) page -= 1
            }
        })
    }

    /**
     * The header title, count and icon are replaced on every page, so they always show the latest
     * response.
     */
    private fun setRewardHistoryData(rewardHistoryModel: RewardHistoryModel) {
        binding.txtRewardEarned.text = rewardHistoryModel.data.rewards.title
        binding.txtRewardTotalCount.text = rewardHistoryModel.data.rewards.rewards.toString()
        Glide.with(applicationContext)
            .load(rewardHistoryModel.data.rewards.icon)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .into(binding.imgRewardHeader)

        // Appending first means the adapter receives the full accumulated list each time, not just
        // this page.
        rewardReadings.addAll(rewardHistoryModel.data.readingData)
        rewardsHistoryAdapter.addRewardHistoryList(rewardReadings);
        // Shows the empty state only if no page so far returned readings; for example, page 1 with
        // an empty readingData shows the empty panel and hides the scroll view.
        checkRewardsHitoryEmpty(rewardReadings)


    }

    private fun checkRewardsHitoryEmpty(rewardReadings: MutableList<RewardReading>) {
        if (rewardReadings.isNotEmpty()) {
            binding.emptyRewardsHistoryConstrainLayout.visibility = View.GONE
            binding.leaderboardNestedScrollView.visibility = View.VISIBLE
        }else {
            binding.emptyRewardsHistoryConstrainLayout.visibility = View.VISIBLE
            binding.leaderboardNestedScrollView.visibility = View.GONE
        }

    }

    private fun addEventRewardHistoryHealthCardView() {
        val eventClass = WebEngage.RewardHistoryHealthCardView()
        Utils.trackEventWebEngage(eventClass.eventName, eventClass.attributes)
    }

    private fun addEventBackRewardsHealthCardClick() {
        val eventClass = WebEngage.BackRewardsHealthCardClick()
        Utils.trackEventWebEngage(eventClass.eventName, eventClass.attributes)
    }

    /**
     * Both retry targets rerun the connectivity check, which fetches the current page when online.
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
