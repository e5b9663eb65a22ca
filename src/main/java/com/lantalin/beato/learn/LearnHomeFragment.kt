/*
 * Shows the learn home screen, with six content sections, as a fragment hosted by HomeActivity.
 * onCreateView builds the adapters and pagers and subscribes to the activity's shared
 * HomeViewModel.learnHome. onResume then checks connectivity and either asks the view model for
 * data or shows the no-internet layout, whose retry button repeats the check through onClick. Each
 * Success result runs updateUiWithApiData, which rebuilds the two banners before filling every
 * section, because two of the section setters push their lists into the banner adapters. The
 * stored click id is read once, cleared, and passed to every adapter and analytics event.
 */
package com.lantalin.beato.learn

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.CompositePageTransformer
import androidx.viewpager2.widget.MarginPageTransformer
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.progressindicator.LinearProgressIndicator
import com.lantalin.beato.App
import com.lantalin.beato.R
import com.lantalin.beato.adapter.DiabetesAdapter
import com.lantalin.beato.adapter.DiabetesFriendlyAdapter
import com.lantalin.beato.adapter.LearnYogaAdapter
import com.lantalin.beato.adapter.TrendingAdapter
import com.lantalin.beato.adapter.UnbeatableAdapter
import com.lantalin.beato.adapter.WebinarEventsAdapter
import com.lantalin.beato.databinding.FragmentLearnHomeBinding
import com.lantalin.beato.events.WebEngage
import com.lantalin.beato.model.BookMark
import com.lantalin.beato.model.Diabetes
import com.lantalin.beato.model.LearnHomeModal
import com.lantalin.beato.model.Recipe
import com.lantalin.beato.model.TopSection
import com.lantalin.beato.model.Trending
import com.lantalin.beato.model.TrendingCard
import com.lantalin.beato.model.Unbeatable
import com.lantalin.beato.model.UnbeatableCard
import com.lantalin.beato.model.Webinar
import com.lantalin.beato.model.YogaCard
import com.lantalin.beato.model.YogaData
import com.lantalin.beato.ui.ClickHandler
import com.lantalin.beato.ui.Connectivity
import com.lantalin.beato.ui.HomeActivity
import com.lantalin.beato.ui.LearnDetailsActivity
import com.lantalin.beato.ui.LearnRevampFragment
import com.lantalin.beato.ui.LearnSectionDetailsActivity
import com.lantalin.beato.ui.Log
import com.lantalin.beato.util.BannerUtil
import com.lantalin.beato.util.PreferenceManager
import com.lantalin.beato.util.Resource
import com.lantalin.beato.util.Utils
import com.lantalin.beato.viewmodel.HomeViewModel
import kotlin.math.abs

/**
 * Implements ClickHandler so the no-internet layout can send its retry taps to onClick.
 */
class LearnHomeFragment : Fragment(), ClickHandler {
    private var TAG: String = "LearnHomeFragment"
    private lateinit var binding: FragmentLearnHomeBinding
    /**
     * Set in onAttach, which runs before onCreateView, so it is ready for the preference reads
     * there.
     */
    lateinit var mContext: Context
    private lateinit var homeViewModel: HomeViewModel

    private var trendingAdapter: TrendingAdapter? = null
    private var diabetesAdapter: DiabetesAdapter? = null
    private var unbeatableAdapter: UnbeatableAdapter? = null
    private var diabetesFriendlyAdapter: DiabetesFriendlyAdapter? = null
    private var webinarAdapter: WebinarEventsAdapter? = null
    private var yogaAdapter: LearnYogaAdapter? = null
    /**
     * Mirrors the content of the unbeatable pager; the page-change callback indexes it by pager
     * position, so it must hold the same items in the same order as the adapter.
     */
    private val stories: MutableList<UnbeatableCard> = ArrayList()
    /**
     * Backs the trending adapter; updateBookmarkDetails indexes it with the adapter position, so
     * it is refilled together with the adapter in setTrendingSection.
     */
    private val trendings: MutableList<TrendingCard> = ArrayList()
    /**
     * Starts empty and is filled in onCreateView before any adapter or event uses it.
     */
    private var clickid: String = ""

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The stored id is consumed once: it is read and then overwritten with "", so a later view
        // creation gets "" unless something stores a new id first.
        clickid = PreferenceManager.getStringForKey(mContext, "clickId", "")
        PreferenceManager.saveStringForKey(
            mContext, "clickId", ""
        )
        binding = FragmentLearnHomeBinding.inflate(layoutInflater)
        // The host must be HomeActivity or this cast throws; the view model is the activity's, so
        // its data outlives this view.
        homeViewModel = (mContext as HomeActivity).homeViewModel
        initialization()
        Log.d("learn_", "onCreateView")

        //Event feed learn section
        val eventItem = WebEngage.feed_learn_section_click(clickid)
        Utils.trackEventWebEngage(eventItem.eventName, eventItem.attributes)
        return binding.root
    }

    private fun initialization() {
        binding.inNoInternet.setClickHandler(this)
        // On a recreated view the fragment instance keeps its adapters, which are only notified
        // and reattached below, so they keep the clickid they were built with.
        if (diabetesAdapter == null) {
            diabetesAdapter = DiabetesAdapter(mContext,
                object : DiabetesAdapter.OnDiabetesAdapter {
                    override fun onSelect(diabetes: Diabetes?) {
                        val intent = Intent(mContext, LearnSectionDetailsActivity::class.java)
                        // The `!!` throws if the adapter reports a null item.
                        intent.putExtra("id", diabetes!!.id)
                        intent.putExtra("type", diabetes.subtitle)
                        mContext.startActivity(intent)
                    }
                },clickid)
        } else {
            diabetesAdapter!!.notifyDataSetChanged()
        }

        if (trendingAdapter == null) {
            trendingAdapter = TrendingAdapter(mContext,
                object : TrendingAdapter.OnTrendingAdapter {
                    override fun onSelect(article: TrendingCard, position: Int) {

                        //Event learn trending
                        val eventItem = WebEngage.trending_learn_click(
                            clickid, article.title, article.id.toInt(), position
                        )
                        Utils.trackEventWebEngage(eventItem.eventName, eventItem.attributes)

                        val intent = Intent(mContext, LearnDetailsActivity::class.java)
                        intent.putExtra("articleId", article.id)
                        intent.putExtra("isRecipe", false)
                        intent.putExtra("collectionName", article.categoryname)
                        startActivity(intent)
                    }

                    override fun onPlay() {
                    }

                    // The request carries the card's current bookmarked state, and on success the
                    // UI is flipped to its negation, e.g. bookmarked true leads to
                    // updateBookmarkDetails(position, false) and the "Removed" toast.
                    override fun onBookmark(article: TrendingCard, position: Int) {
                        homeViewModel.postLearnBookmark(BookMark(
                            article.id, article.bookmarked
                        ), {
                            updateBookmarkDetails(position, !article.bookmarked)
                        }, {
                            // Posting to the main looper lets the toast run on the UI thread
                            // whatever thread invokes the failure callback.
                            Handler(Looper.getMainLooper()).post {
                                Toast.makeText(
                                    mContext,
                                    "Something went wrong please try again later.",
                                    Toast.LENGTH_SHORT
                                ).show()
                            }
                        })
                    }

                    override fun callPagination() {
                    }
                }, false, false, clickid)
        } else {
            trendingAdapter!!.notifyDataSetChanged()
        }

        if (yogaAdapter == null) {
            yogaAdapter = LearnYogaAdapter(mContext,
                object : LearnYogaAdapter.OnYogaAdapter {
                    override fun onSelect(yogaCard: YogaData) {
                        BannerUtil.homeProcess(
                            mContext,
                            yogaCard.url,
                            yogaCard.activityName,
                            yogaCard.productid.toString(),
                            yogaCard.categoryid.toString()
                        )
                    }
                }, clickid)
        } else {
            yogaAdapter!!.notifyDataSetChanged()
        }

        binding.rvDiabetes.adapter = diabetesAdapter
        binding.rvDiabetes.setHasFixedSize(false)

        binding.rvTrending.layoutManager = LinearLayoutManager(binding.rvTrending.context)
        binding.rvTrending.adapter = trendingAdapter
        binding.rvTrending.setHasFixedSize(false)

        binding.rvUpcomingWebinar.layoutManager =
            LinearLayoutManager(binding.rvUpcomingWebinar.context)
        binding.rvUpcomingWebinar.setHasFixedSize(false)
        // A fresh binding is inflated on every onCreateView, so each new RecyclerView gets exactly
        // one spacing decorator from this call.
        binding.rvUpcomingWebinar.addItemDecoration(
            VerticalSpacingItemDecorator(50)
        )

        binding.rvYoga.layoutManager =
            LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false)
        binding.rvYoga.adapter = yogaAdapter
        binding.rvYoga.setHasFixedSize(false)
        binding.rvYoga.addItemDecoration(
            VerticalSpacingItemDecorator(
                50
            )
        )

        // Gives the pagers adapters before data arrives; updateUiWithApiData replaces these
        // adapters on every Success.
        setUnbeatableBanner()
        setDiabetesFriendlyBanner()

        homeViewModel = (activity as HomeActivity).homeViewModel

        // The observer is bound to viewLifecycleOwner, so it stops at view destruction and is
        // registered again for each new view.
        onInitializationObservable()

        // Stays hidden until checkInternetConnection or a Success result makes the content
        // visible.
        binding.nsLearnHomeRoot.visibility = View.GONE
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the player held by the trending adapter when the fragment itself is destroyed,
        // not just its view.
        trendingAdapter?.releasePlayer()
    }

    override fun onResume() {
        super.onResume()
        checkInternetConnection()
    }

    /**
     * Everything runs in a main-thread post, so a background caller can use it. position must be a
     * valid index into trendings or the lookup throws.
     */
    fun updateBookmarkDetails(position: Int, isBookmarked: Boolean) {

        Handler(Looper.getMainLooper()).post {
            if (isBookmarked) {
                Toast.makeText(mContext, "Bookmark Added Successfully", Toast.LENGTH_SHORT).show()
            } else {
                Toast.makeText(mContext, "Bookmark Removed Successfully", Toast.LENGTH_SHORT).show()
            }
            trendings[position].apply {
                bookmarked = isBookmarked
            }
            trendingAdapter?.notifyItemChanged(position)
        }
    }

    /**
     * Runs on every onResume and on each retry tap, so every return to the screen starts a new
     * getLearnHome load whose Loading and Success states reach the observer.
     */
    fun checkInternetConnection() {
        if (Connectivity.isConnected(mContext)) {
            binding.inNoInternet.root.visibility = View.GONE
            binding.nsLearnHomeRoot.visibility = View.VISIBLE
            homeViewModel.getLearnHome()
        } else {
            binding.nsLearnHomeRoot.visibility = View.GONE
            binding.inNoInternet.root.visibility = View.VISIBLE
        }
    }

    /**
     * Builds a fresh UnbeatableAdapter and a page-change callback that keeps the description,
     * counter and progress bar in step with the selected story.
     */
    fun setUnbeatableBanner() {
        try {
            unbeatableAdapter = UnbeatableAdapter(mContext, clickid)
            binding.vp2Stories.adapter = unbeatableAdapter

            // Turning off clipping and keeping two offscreen pages lets neighbouring pages draw
            // beside the current one. Child 0 is the pager's internal RecyclerView, whose
            // overscroll glow is turned off.
            binding.vp2Stories.clipToPadding = false
            binding.vp2Stories.clipChildren = false
            binding.vp2Stories.offscreenPageLimit = 2
            binding.vp2Stories.getChildAt(0).overScrollMode = RecyclerView.OVER_SCROLL_NEVER

            val compositePageTransformer = CompositePageTransformer()
            compositePageTransformer.addTransformer(MarginPageTransformer(40))
            // Scales page height by distance from the centre: position 0 gives r=1 and scaleY
            // 0.95, ±0.5 gives 0.875, and ±1 or beyond gives r=0 and scaleY 0.8.
            compositePageTransformer.addTransformer { page, position ->
                val r = 1 - abs(position)
                page.scaleY = 0.8f + r * 0.15f
            }
            binding.vp2Stories.setPageTransformer(compositePageTransformer)


            binding.vp2Stories.registerOnPageChangeCallback(object :
                ViewPager2.OnPageChangeCallback() {

                // Indexes stories directly, so stories must be filled before the user can select a
                // page.
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)

                    binding.txtUnbeatableDescription.text = stories[position].title

                    // The counter and progress are 1-based, e.g. the third page (position 2) shows
                    // "3" and sets progress 3 out of a max of stories.size.
                    binding.includeUnbeatables.root.findViewById<TextView>(R.id.txt_position).text =
                        (position + 1).toString()
                    binding.includeUnbeatables.root.findViewById<LinearProgressIndicator>(R.id.unbeatable_indicator).progress =
                        position + 1
                }
            }
            )
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Builds the recipe pager in the same way as the unbeatable one, with the same margin and
     * scaling, but without page-change handling.
     */
    fun setDiabetesFriendlyBanner() {
        try {
            diabetesFriendlyAdapter = DiabetesFriendlyAdapter(mContext, clickid)
            binding.vp2DiabetesFriendly.adapter = diabetesFriendlyAdapter

            binding.vp2DiabetesFriendly.clipToPadding = false
            binding.vp2DiabetesFriendly.clipChildren = false
            binding.vp2DiabetesFriendly.offscreenPageLimit = 2
            binding.vp2DiabetesFriendly.getChildAt(0).overScrollMode = RecyclerView.OVER_SCROLL_NEVER

            val compositePageTransformer = CompositePageTransformer()
            compositePageTransformer.addTransformer(MarginPageTransformer(40))
            compositePageTransformer.addTransformer { page, position ->
                val r = 1 - abs(position)
                page.scaleY = 0.8f + r * 0.15f
            }
            binding.vp2DiabetesFriendly.setPageTransformer(compositePageTransformer)


            binding.vp2DiabetesFriendly.registerOnPageChangeCallback(object :
                ViewPager2.OnPageChangeCallback() {
            }
            )
            // After 500 ms the pager jumps to the second item without animation. ViewPager2 clamps
            // the index to the item count and ignores the call while the adapter is empty.
            binding.vp2DiabetesFriendly.postDelayed({ binding.vp2DiabetesFriendly.setCurrentItem(1,false) }, 500)

        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Loading shows the progress dialog and Success or Error hides it. A Success with null data
     * leaves the screen unchanged, and an Error shows nothing beyond closing the dialog.
     */
    fun onInitializationObservable() {
        homeViewModel.learnHome.observe(viewLifecycleOwner) { resource ->
            if (resource is Resource.Loading) {
                // context is the nullable fragment context, so both the dialog call and the string
                // lookup may receive null once the fragment is detached.
                App.mProgressDialog(context, context?.getString(R.string.str_loading), true)
            } else if (resource is Resource.Success) {
                App.mProgressDialog(context, context?.getString(R.string.str_loading), false)

                val learnHomeObj: LearnHomeModal? = resource.data
                if (learnHomeObj != null) {
                    updateUiWithApiData(learnHomeObj)
                }
            } else if (resource is Resource.Error) {
                App.mProgressDialog(context, context?.getString(R.string.str_loading), false)

            }
        }
    }
    /**
     * The banners are rebuilt first because setUnbeatableSection and setDiabetesFriendlySection
     * hand their lists to unbeatableAdapter and diabetesFriendlyAdapter; a different order would
     * fill adapters that are then replaced.
     */
    private fun updateUiWithApiData(learnHomeModal: LearnHomeModal) {
        binding.nsLearnHomeRoot.visibility = View.VISIBLE
        // Compared with `== true`, so a null flag counts as false and hides the animation.
        if (learnHomeModal.show_animation==true){
            binding.lottie.visibility=View.VISIBLE
            setAnimation()
        }else{
            binding.lottie.visibility=View.GONE
        }
        setUnbeatableBanner()
        setDiabetesFriendlyBanner()
        setTopSection(learnHomeModal.topSection)
        setTrendingSection(learnHomeModal.trending)
        setUnbeatableSection(learnHomeModal.unbeatable)
        setDiabetesFriendlySection(learnHomeModal.recipes)
        setUpcomingWebinarSection(learnHomeModal.webinar)
        setYogaSection(learnHomeModal.yoga)
    }
    /**
     * Sends the view event on every Success that has the animation flag set; the click listener
     * only sends a click event.
     */
    private fun setAnimation(){
        //Event learn section lottie view
        val eventItem = WebEngage.discover_tile_learn_section_view()
        Utils.trackEventWebEngage(eventItem.eventName, eventItem.attributes)

        binding.lottie.setOnClickListener{

            //Event learn section lottie click
            val eventItem = WebEngage.discover_tile_learn_section_click()
            Utils.trackEventWebEngage(eventItem.eventName, eventItem.attributes)

        }
    }

    /**
     * Refills stories and resets the indicator to "1" out of stories.size; with empty content the
     * counter reads "1" over "0" and the indicator max is 0.
     */
    private fun setUnbeatableSection(unbeatable: Unbeatable) {
        binding.txtUnbeateableTitle.text = unbeatable.title
        if (unbeatable.description.isNotEmpty()) {
            binding.tvUnbeatableSubtitle.visibility = View.VISIBLE
            binding.tvUnbeatableSubtitle.text = unbeatable.description
        } else {
            binding.tvUnbeatableSubtitle.visibility = View.GONE
        }
        stories.clear()
        stories.addAll(unbeatable.content)

        binding.includeUnbeatables.root.findViewById<TextView>(R.id.txt_size).text =
            stories.size.toString()
        binding.includeUnbeatables.root.findViewById<TextView>(R.id.txt_position).text = "1"
        binding.includeUnbeatables.root.findViewById<LinearProgressIndicator>(R.id.unbeatable_indicator).max =
            stories.size
        binding.includeUnbeatables.root.findViewById<LinearProgressIndicator>(R.id.unbeatable_indicator).progress =
            1

        unbeatableAdapter?.addStoriesList(stories)
    }

    /**
     * Fills the top section header, hides the subtitle when the description is empty, and hands
     * the content to the diabetes adapter, which is null-checked.
     */
    private fun setTopSection(topSection: TopSection) {
        binding.txtDiabetesTitle.text = topSection.title

        if (topSection.description.isNotEmpty()) {
            binding.tvDiabetesSubtitle.visibility = View.VISIBLE
            binding.tvDiabetesSubtitle.text = topSection.description
        } else {
            binding.tvDiabetesSubtitle.visibility = View.GONE
        }
        diabetesAdapter?.addDiabetesList(topSection.content)
    }

    /**
     * Clearing and refilling trendings before passing it on keeps the positions reported by
     * bookmark callbacks aligned with the newest data.
     */
    private fun setTrendingSection(trending: Trending) {
        binding.txtTrendingTitle.text = trending.title

        if (trending.description.isNotEmpty()) {
            binding.tvTrendingSubtitle.visibility = View.VISIBLE
            binding.tvTrendingSubtitle.text = trending.description
        } else {
            binding.tvTrendingSubtitle.visibility = View.GONE
        }

        trendings.clear()
        trendings.addAll(trending.content)
        trendingAdapter?.addTrendingList(trendings)

        // Each Success replaces the listener, so "see all" always opens the latest trending id and
        // title.
        binding.btnTrending.setOnClickListener {

            // Event see all trending click
            val eventItem = WebEngage.see_all_trending_learn_click(clickid)
            Utils.trackEventWebEngage(eventItem.eventName, eventItem.attributes)

            val intent = Intent(mContext, LearnSectionDetailsActivity::class.java)
            intent.putExtra("id", trending.id)
            intent.putExtra("type", trending.title)
            startActivity(intent)
        }
    }

    /**
     * Sets the recipe header and pushes the recipes into the adapter rebuilt by
     * setDiabetesFriendlyBanner earlier in the same update.
     */
    private fun setDiabetesFriendlySection(recipe: Recipe) {
        binding.txtDiabetesFriendlyTitle.text = recipe.title

        if (recipe.description.isNotEmpty()) {
            binding.txtDiabetesFriendlyDescription.visibility = View.VISIBLE
            binding.txtDiabetesFriendlyDescription.text = recipe.description
        } else {
            binding.txtDiabetesFriendlyDescription.visibility = View.GONE
        }

        diabetesFriendlyAdapter?.addRecipeList(recipe.content)

        binding.btnDiabetesRecipe.setOnClickListener {

            //Event see all friendly click
            val eventItem = WebEngage.see_all_friendly_learn_click(clickid)
            Utils.trackEventWebEngage(eventItem.eventName, eventItem.attributes)

            // Navigation goes through LearnRevampFragment's static instance; if getInstance
            // returns null, the tap only logs the event.
            val instance = LearnRevampFragment.getInstance()
            instance?.navigateScreen(2)
        }
    }

    /**
     * Sends a view event and creates a new WebinarEventsAdapter on every Success, because the
     * content list is passed in through the constructor.
     */
    private fun setUpcomingWebinarSection(webinar: Webinar) {

        //Event upcoming webinars
        val eventItem = WebEngage.upcoming_webinar_learn_view(clickid)
        Utils.trackEventWebEngage(eventItem.eventName, eventItem.attributes)

        binding.txtWebinarTitle.text = webinar.title

        if (webinar.description.isNotEmpty()) {
            binding.tvWebinarSubtitle.visibility = View.VISIBLE
            binding.tvWebinarSubtitle.text = webinar.description
        } else {
            binding.tvWebinarSubtitle.visibility = View.GONE
        }

        webinarAdapter = WebinarEventsAdapter(mContext, webinar.content, false, clickid, true)
        binding.rvUpcomingWebinar.adapter = webinarAdapter
    }

    /**
     * Sends its view event on each Success, then sets the title on textView13 and gives the
     * content to the yoga adapter.
     */
    private fun setYogaSection(yoga: YogaCard) {
        //Event view you will love section
        val eventItem = WebEngage.you_will_like_learn_view(clickid)
        Utils.trackEventWebEngage(eventItem.eventName, eventItem.attributes)

        binding.textView13.text = yoga.title

        if (yoga.description.isNotEmpty()) {
            binding.tvYogaSubtitle.visibility = View.VISIBLE
            binding.tvYogaSubtitle.text = yoga.description
        } else {
            binding.tvYogaSubtitle.visibility = View.GONE
        }
        yogaAdapter?.addWebinarList(yoga.content)
    }

    /**
     * Only the retry button of the no-internet layout is handled; clicks from any other view id do
     * nothing.
     */
    override fun onClick(view: View) {
        when (view.id) {
            binding.inNoInternet.llRetry.id -> {
                checkInternetConnection()
            }
        }
    }
}
