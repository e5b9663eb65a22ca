/*
 * Shows a leaderboard screen: a header card with the current user's rank, name, description and
 * photo, and a list of ranked users loaded page by page. The network check runs two independent
 * requests, one for the profile and one for the list, and shows a no-internet view with retry when
 * offline. A scroll listener asks for further pages at the bottom. The flags isLoading and
 * isLastPage, together with the page counter, decide when a new list request may start.
 */
package com.lantalin.beato.todo

import android.os.Bundle
import android.view.View
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.lantalin.beato.R
import com.lantalin.beato.adapter.LeaderboardAdapter
import com.lantalin.beato.databinding.ActivityLeaderboardBinding
import com.lantalin.beato.events.WebEngage
import com.lantalin.beato.model.LeaderUserModel
import com.lantalin.beato.model.LeaderboardModel
import com.lantalin.beato.model.Listing
import com.lantalin.beato.persistence.LeaderboardApi
import com.lantalin.beato.ui.BaseActivity
import com.lantalin.beato.ui.ClickHandler
import com.lantalin.beato.ui.Connectivity
import com.lantalin.beato.util.Utils

class LeaderboardActivity : BaseActivity(), ClickHandler {

    private val TAG = "LeaderboardActivity"
    private lateinit var binding: ActivityLeaderboardBinding
    private lateinit var leaderboardApi: LeaderboardApi
    /**
     * Kept from the profile response so that an empty leaderboard can still show the user's own
     * entry.
     */
    private var user: LeaderboardModel? = null
    /**
     * Grows across pages: each successful page's listing is appended here, and it is never
     * cleared.
     */
    private var users: MutableList<Listing> = mutableListOf()
    private lateinit var leaderboardAdapter: LeaderboardAdapter

    /**
     * Starts at 1; the scroll listener raises it before each further request and onFail lowers it
     * again.
     */
    private var page: Int = 1
    private var perPage: Int = 10
    /**
     * True from the start of a list request until success or failure, so scrolling cannot start a
     * second request meanwhile.
     */
    private var isLoading: Boolean = false
    /**
     * Set once a page comes back with an empty listing; after that, scrolling requests nothing
     * more.
     */
    private var isLastPage: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLeaderboardBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initialization()
    }

    private fun initialization() {

        // Routes clicks on the no-internet views to onClick, whose retry views rerun the network
        // check.
        binding.inNoInternet.setClickHandler(this)

        addEventLeaderboardPageHealthCardView()

        leaderboardApi = LeaderboardApi()
        leaderboardAdapter = LeaderboardAdapter()

        binding.inLeaderboardToolbar.ivBack.setOnClickListener {
            addEventBackLeaderboardHealthCardClick()
            finish()
        }

        binding.inLeaderboardToolbar.tvTitle.text = resources.getText(R.string.leaderboard)

        binding.leaderRecyclerView.apply {
            val vl = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            layoutManager = vl
            adapter = leaderboardAdapter
            setHasFixedSize(false)
        }

        // Load the next page once the scroll view reaches the bottom
        binding.leaderboardNestedScrollView.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { v, _, scrollY, _, _ ->
            if (!isLoading && !isLastPage && scrollY == v.getChildAt(0).measuredHeight - v.measuredHeight) {
                // The page number is raised before the request, so the call below asks for the
                // page after the last one loaded (onFail steps a failed page back).
                page++
                binding.pbLoader.visibility = View.VISIBLE
                // For example, with a 2000 px child inside an 800 px scroll view, this runs only
                // when scrollY equals exactly 1200.
                getLeaderUserData()
            }
        })

        checkNetworkState()

    }

    /**
     * Runs once from setup and again on each retry; it requests the current page without resetting
     * page, users or isLastPage.
     */
    fun checkNetworkState(){
        val isNetworkAvailable = Connectivity.isConnected(this)
        if (isNetworkAvailable) {
            binding.leaderboardNestedScrollView.visibility = View.VISIBLE
            binding.inNoInternet.root.visibility = View.GONE
            getLeaderBoardProfileData()
            getLeaderUserData()
        } else {
            binding.leaderboardNestedScrollView.visibility = View.GONE
            binding.inNoInternet.root.visibility = View.VISIBLE
        }
    }

    /**
     * Fills the header card and stores the model in user; a failure leaves the header unchanged.
     */
    private fun getLeaderBoardProfileData() {
        leaderboardApi.callLeaderboardApi(applicationContext, object :
            LeaderboardApi.LeaderboardApiListener {
            override fun onSuccess(leaderboardModel: LeaderboardModel) {
                leaderboardModel.also {
                    user = it
                    binding.apply {
                        txtRankPlace.text =
                            "${it.data.rank}th Place"
                        txtUserName.text = it.data.name.toString()
                        txtUserDescription.text = it.data.description.toString()
                        imgProfile.setBorderOverlay(false)
                        // Shows the placeholder while loading or if no image loads, crops the
                        // photo to a circle, and caches both the source and the transformed image
                        // on disk.
                        Glide.with(applicationContext)
                            .load(it.data.profileImage)
                            .placeholder(R.drawable.person_image_empty)
                            .apply(RequestOptions.circleCropTransform())
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .into(imgProfile)
                    }
                }

            }

            override fun onFail(msg: String) {

            }
        })
    }

    private fun getLeaderUserData() {
        // Cleared in both callbacks, so a request that never calls back keeps further scroll loads
        // blocked.
        isLoading = true
        leaderboardApi.callLeaderUserApi(
            applicationContext,
            page,
            perPage,
            object : LeaderboardApi.LeaderUserApiListener {
                override fun onSuccess(leaderUserModel: LeaderUserModel) {
                    binding.pbLoader.visibility = View.GONE
                    isLoading = false

                    // Overwritten by every successful page, so the toolbar shows the title and
                    // tier from the latest response.
                    binding.inLeaderboardToolbar.tvTitle.text = "${leaderUserModel.data.title} (${leaderUserModel.data.tier})"

                    // An empty listing, on any page, marks the end of the data.
                    if (leaderUserModel.data.listing.isNotEmpty()) {
                        users.addAll(leaderUserModel.data.listing)
                    } else {
                        isLastPage = true
                        // With no listing at all, show the current user as the only entry
                        if (users.isEmpty() && user != null && user!!.data != null) {
                            // Works only if the profile response has already arrived; if user is
                            // still null, the list stays empty.
                            users.add(Listing(1, user!!.data.name, 0, user!!.data.profileImage, user!!.data.profileImage, true))
                        }
                    }

                    // Passes the whole accumulated list each time, not just the page that just
                    // arrived.
                    leaderboardAdapter.addLeaderUserList(users)

                }

                // A failed next page is stepped back so the next bottom hit requests it again.
                override fun onFail(msg: String) {
                    binding.pbLoader.visibility = View.GONE
                    isLoading = false
                    // Never drops below 1, so a failed first load retries page 1.
                    if (page > 1) page -= 1
                }
            })
    }

    /**
     * Swaps the empty-state layout and the user container, depending on whether the given list has
     * entries.
     */
    private fun checkIsEmpty(users: List<Listing>) {
        if (users.isNotEmpty()) {
            binding.emptyRewardsHistoryConstrainLayout.visibility = View.GONE
            binding.llUserContainer.visibility = View.VISIBLE
        } else {
            binding.emptyRewardsHistoryConstrainLayout.visibility = View.VISIBLE
            binding.llUserContainer.visibility = View.GONE
        }
    }

    /**
     * Sends the page-view event to WebEngage, once per creation of the screen.
     */
    private fun addEventLeaderboardPageHealthCardView() {
        val event = WebEngage.LeaderboardPageHealthCardView()
        Utils.trackEventWebEngage(event.eventName, event.attributes)
    }

    /**
     * Sends the back-click event just before the screen finishes.
     */
    private fun addEventBackLeaderboardHealthCardClick() {
        val event = WebEngage.BackLeaderboardHealthCardClick()
        Utils.trackEventWebEngage(event.eventName, event.attributes)
    }

    /**
     * Either retry view runs the same network check.
     */
    override fun onClick(view: View) {
        if (view.id == binding.inNoInternet.llRetry.id) {
            checkNetworkState()
        }else if (view.id == binding.inNoInternet.retryTextView.id) {
            checkNetworkState()
        }
    }

}
