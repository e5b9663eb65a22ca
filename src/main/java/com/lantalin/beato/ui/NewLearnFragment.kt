/*
 * Runs the Learn tab, which shows either a grid for picking interest categories or a content
 * screen with a banner strip, a curated carousel, topic chips and a paged activity feed.
 * onCreateView wires the clicks, takes the HomeViewModel from the hosting HomeActivity, builds the
 * adapters and observes three LiveData streams: category, learn and feed. Each category response
 * decides which of the two containers is shown. When the content screen is chosen, the learn home
 * data and feed page 1 are requested, and later feed pages come from the outer scroll view's
 * bottom check. The carousel advances on its own through sliderHandler, which onResume starts and
 * onPause stops.
 */
package com.lantalin.beato.ui

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.core.widget.NestedScrollView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.CompositePageTransformer
import androidx.viewpager2.widget.MarginPageTransformer
import androidx.viewpager2.widget.ViewPager2

import com.google.android.material.tabs.TabLayoutMediator
import com.lantalin.beato.App
import com.lantalin.beato.R
import com.lantalin.beato.adapter.ActivitiesAdapter
import com.lantalin.beato.adapter.CuratedAdapter
import com.lantalin.beato.adapter.LearnCategoriesAdapter
import com.lantalin.beato.adapter.LearnImageSliderAdapter
import com.lantalin.beato.adapter.TopicAdapter
import com.lantalin.beato.cgm.BaseFragment
import com.lantalin.beato.databinding.FragmentNewLearnBinding
import com.lantalin.beato.events.WebEngage
import com.lantalin.beato.model.CategoriesItem
import com.lantalin.beato.model.Curated
import com.lantalin.beato.model.Feed
import com.lantalin.beato.model.LearnBanner
import com.lantalin.beato.model.LearnCategories
import com.lantalin.beato.model.LearnCategoriesModel
import com.lantalin.beato.model.LearnCurated
import com.lantalin.beato.model.LearnData
import com.lantalin.beato.model.LearnFeedModel
import com.lantalin.beato.model.LearnModel
import com.lantalin.beato.model.SaveCategoryModel
import com.lantalin.beato.util.HorizontalSpacingItemDecorator
import com.lantalin.beato.util.Resource
import com.lantalin.beato.util.Utils
import com.lantalin.beato.viewmodel.HomeViewModel
import kotlin.math.abs

/**
 * Implements ClickHandler so the no-internet panel's retry view can call back here, and
 * ActivitiesAdapter.OnItemClickListener so taps on feed rows reach onItemClick.
 */
class NewLearnFragment : BaseFragment(), ClickHandler, ActivitiesAdapter.OnItemClickListener {
    private val TAG = "NewLearnFragment"
    /**
     * onResume re-checks connectivity only while both this and isApiAlreadyCalled are true. Both
     * are then cleared, and the shown code never sets isApiAlreadyCalled back to true, so that
     * branch runs at most once per instance.
     */
    var isShowFirstTime = false
    private var wellnesslinear: LinearLayout.LayoutParams? = null
    private var learnImageAdapter: LearnImageSliderAdapter? = null
    private var visibleThreshold = 5
    /**
     * Paging state passed to getFeed. page_no 1 means the feed observer replaces the list instead
     * of appending to it.
     */
    var per_page = 10
    var page_no = 1
    var load_more = false
    private var learnCategoriesAdapter: LearnCategoriesAdapter?=null
    private var curatedAdapter: CuratedAdapter? = null
    private var isSliderGOForward = true
    /**
     * Own copy of the curated items; sliderRunnable compares the carousel position with its size
     * to find the last page.
     */
    private var contents = mutableListOf<Curated>()
    private lateinit var activitiesAdapter: ActivitiesAdapter
    private lateinit var topicAdapter: TopicAdapter
    private lateinit var homeViewModel: HomeViewModel
    /**
     * Holds every feed page loaded so far; the adapter is handed this whole list after each page
     * arrives.
     */
    private var feed: ArrayList<Feed> = ArrayList()
    /**
     * The same list instance is handed to ActivitiesAdapter, so both sides see the same contents.
     */
    private var selectedPositions: MutableList<Int> = mutableListOf()
    /**
     * categories mirrors the latest server list. selectedCategories is the chosen subset, kept in
     * step by the adapter's onSelect and by setCategories. Continue acts only when it holds at
     * least two items.
     */
    private var categories:MutableList<CategoriesItem> = mutableListOf()
    private var selectedCategories:MutableList<CategoriesItem> = mutableListOf()
    /**
     * Set by the filter icon so the next category response shows the grid even when the server's
     * show_categories is false; cleared once the grid has been shown.
     */
    private var isCategoriesShow = false
    private lateinit var mContext: Context
    private lateinit var binding: FragmentNewLearnBinding
    private var active_color = 0
    private var in_active_color = 0

    val layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
    val vertical_layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
    /**
     * Used both by rvBanner and by autoScrollRunnable's position lookups. A LinearLayoutManager
     * can serve only one RecyclerView, so it must not be reused elsewhere.
     */
    val bannerlinearLayoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)

    private val handler: Handler = Handler()
    private val delayInMillis = 3000L
    private var isAutoScrollEnabled = true

    /**
     * Moves the banner strip one item past the first fully visible one and wraps to the start.
     * With 4 banners and item 3 fully visible, next is 4, which is at least itemCount, so it
     * scrolls to 0. When no item is fully visible the lookup returns -1, so next is 0. It reposts
     * itself every 3 s even while isAutoScrollEnabled is false, so the loop runs until its
     * callbacks are removed.
     */
    private val autoScrollRunnable = object : Runnable {
        override fun run() {
            if (isAutoScrollEnabled) {
                val nextScrollPosition = bannerlinearLayoutManager.findFirstCompletelyVisibleItemPosition() + 1
                if (nextScrollPosition >= learnImageAdapter!!.itemCount) {
                    binding.rvBanner.smoothScrollToPosition(0) // Reset to the first item
                } else {
                    binding.rvBanner.smoothScrollToPosition(nextScrollPosition) // Scroll to next item
                }
            }
            handler.postDelayed(this, delayInMillis) // Schedule the next check
        }
    }

    private val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_new_learn, container, false)
        mContext = requireContext()
        binding.inNoInternet.clickHandler = this
        active_color    = ContextCompat.getColor(mContext,R.color.line_care_price)
        in_active_color = ContextCompat.getColor(mContext,R.color.in_active_color)
        // Sets the flag before the request so the category observer shows the grid whatever the
        // server's show_categories says.
        binding.ivFilter.setOnClickListener {
            isCategoriesShow = true
            callCategoriesApi()
        }
        // Acts only with at least two selections. It saves the ids, then logs an event with the
        // names joined by ", " and the ids in List.toString form, for example "[3, 7]". Tracking
        // failures are caught so they cannot abort the click after the save has started.
        binding.btnContinue.setOnClickListener {
            if(selectedCategories.size>=2){
                val ids:MutableList<Int> = mutableListOf()
                val names:MutableList<String> = mutableListOf()
                selectedCategories.forEach { data ->
                    ids.add(data.id)
                    names.add(data.name)
                }
                callSaveCategoriesApi(ids)
                val name = names.joinToString(", ")
                try {
                    val continueOnClick = WebEngage.CuratedContinueOnClick(name,ids.toString())
                    Utils.trackEventWebEngage(continueOnClick.eventName, continueOnClick.attributes)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
        // Throws if the host is not HomeActivity. It must run before onInitializationObservable,
        // which observes this view model.
        homeViewModel = (activity as HomeActivity).getHomeViewModel()
        uiInitialization()
        onInitializationObservable()
        return binding.root
    }

    private fun uiInitialization(){
        topicAdapter = TopicAdapter()
        binding.rvTopics.layoutManager   = LinearLayoutManager(binding.rvTopics.context, LinearLayoutManager.HORIZONTAL, false)
        binding.rvTopics.adapter         = topicAdapter
        binding.rvTopics.setHasFixedSize(false)
        // Raw pixel value handed to the decorator; it is not converted from dp.
        val spacingInPixels = 20
        binding.rvTopics.addItemDecoration(HorizontalSpacingItemDecorator(spacingInPixels))
        // With nested scrolling off, the feed list scrolls with nsvLearn, whose scroll listener
        // drives the feed paging.
        binding.rvLearnActivities.isNestedScrollingEnabled = false
        activitiesAdapter = ActivitiesAdapter(context, selectedPositions)
        activitiesAdapter.setItemClickListener(this)
        binding.rvLearnActivities.layoutManager = vertical_layoutManager
        binding.rvLearnActivities.adapter       = activitiesAdapter
        binding.rvLearnActivities.setHasFixedSize(false)
        onScrollListener()
        // Sets the tapped item's flag, then adds it or removes the first selected entry with the
        // same id. The whole list is resubmitted to the adapter, and the Continue background is
        // refreshed to match the two-item rule.
        learnCategoriesAdapter = LearnCategoriesAdapter(object : LearnCategoriesAdapter.LearnCategoriesListener {
            override fun onSelect(isSelected: Boolean, position: Int) {
                categories[position].is_selected = isSelected
                if (isSelected) {
                    selectedCategories.add(categories[position])
                }
                else {
                    val item = categories[position]
                    for (j in selectedCategories.indices) {
                        if (selectedCategories[j].id == item.id) {
                            selectedCategories.removeAt(j)
                            break
                        }
                    }
                 }
                learnCategoriesAdapter?.addCategoryList(categories)
                checkSubmitButtonEnable()
            }

        })
        // Two-column grid of category tiles.
        binding.recyclerCategories.layoutManager   = GridLayoutManager(binding.recyclerCategories.context, 2)
        binding.recyclerCategories.adapter         = learnCategoriesAdapter
        binding.recyclerCategories.setHasFixedSize(true)
    }

    private fun onInitializationObservable(){
        // Loading shows the progress dialog and Success hides it before routing through
        // updateCategoriesUiWithApiData. Any Error hides the category block, shows the no-internet
        // panel and toasts the API message, or "null" when it is absent.
        homeViewModel.category.observe(viewLifecycleOwner,{
            it?.let { result ->
                when (result) {
                    is Resource.Loading -> {
                        App.mProgressDialog(context,context?.getString(R.string.str_loading),true)
                    }
                    is Resource.Success -> {
                        App.mProgressDialog(context,context?.getString(R.string.str_loading),false)
                        val learnCategoriesModel: LearnCategoriesModel? = result.data
                        learnCategoriesModel?.let {
                            updateCategoriesUiWithApiData(learnCategoriesModel)
                        }
                    }
                    is Resource.Error -> {
                        App.mProgressDialog(context,context?.getString(R.string.str_loading),false)
                        binding.llCategoriesMain.visibility = View.GONE
                        binding.inNoInternet.root.visibility = View.VISIBLE
                        val errorMsg = result.apiError?.message.toString()
                        Toast.makeText(context,errorMsg,Toast.LENGTH_SHORT).show()
                    }
                }
            }
        })

        // Success here does not dismiss the progress dialog; the feed observer's Success or Error
        // closes it. Errors only toast.
        homeViewModel.learn.observe(viewLifecycleOwner,{
            it?.let { result ->
                when (result) {
                    is Resource.Loading -> {
                        App.mProgressDialog(context,context?.getString(R.string.str_loading),true)
                    }
                    is Resource.Success -> {
                        val learnModel: LearnModel? = result.data
                        learnModel?.let {
                            updateUiWithApiData(learnModel.data)
                        }
                    }
                    is Resource.Error -> {
                        val errorMsg = result.apiError?.message.toString()
                        Toast.makeText(context,errorMsg,Toast.LENGTH_SHORT).show()
                    }
                }
            }
        })
        // Loading is ignored, so a dialog opened by the paging scroll stays up until this Success
        // or Error closes it.
        homeViewModel.feed.observe(viewLifecycleOwner, {
            it?.let { result ->
                when (result) {
                    is Resource.Loading -> {
                    }

                    is Resource.Success -> {
                        App.mProgressDialog(context,context?.getString(R.string.str_loading),false)
                        val learnFeedModel : LearnFeedModel? = result.data
                        learnFeedModel?.let {
                            // Page 1 replaces the list and later pages append to it. A fresh
                            // feed load resets page_no to 1, so that fetch starts fresh.
                            if(page_no==1) feed.clear()
                            feed.addAll(learnFeedModel.data.feed)
                            activitiesAdapter.addLearnFeedList(feed)
                        }
                    }

                    is Resource.Error -> {
                        val errorMsg = result.apiError?.message.toString()
                        Toast.makeText(context, errorMsg, Toast.LENGTH_SHORT).show()
                        App.mProgressDialog(context,context?.getString(R.string.str_loading),false)
                    }
                }
            }
        })

    }

    /**
     * Sends the Learn home view event; called on every successful connectivity check.
     */
    private fun initwebEvent() {
        val viewEvent = WebEngage.LearnHomeScreenViewV1()
        Utils.trackEventWebEngage(viewEvent.eventName, viewEvent.attributes)
    }

    override fun onResume() {
        super.onResume()
        App.recordScreenView("Learn Screen", "LearnFragment")
        // page_no is reset only when nothing has loaded yet, so returning to the screen keeps the
        // pages already fetched. load_more is cleared, and the carousel restarts after 2 s.
        if (feed.isEmpty()) page_no=1
        load_more=false
        sliderHandler.postDelayed(sliderRunnable, 2000)
        if (isShowFirstTime && isApiAlreadyCalled) {
            checkInternetConnection()
            isShowFirstTime = false
            isApiAlreadyCalled = false
        }
    }

    /**
     * When the fragment is shown again with show/hide, the connection is re-checked, which
     * re-requests categories and so can reload the home data and feed page 1. The Learn toolbar is
     * also switched on.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            checkInternetConnection()
            (mContext as HomeActivity).setLearnToolbar(true)
        }
    }

    /**
     * When online, it swaps the no-internet panel for the content, requests categories and logs
     * the view event. When offline, it only swaps the panels.
     */
    fun checkInternetConnection(){
        val isConnected = Connectivity.isConnected(context)
        if(isConnected){
            binding.inNoInternet.root.visibility = View.GONE
            binding.llLearn.visibility           = View.VISIBLE
            callCategoriesApi()
            initwebEvent()
        }else{
            binding.inNoInternet.root.visibility = View.VISIBLE
            binding.llLearn.visibility           = View.GONE
        }
    }

    /**
     * Starts true; only onResume clears it.
     */
    private var isApiAlreadyCalled = true
    private fun callCategoriesApi(){
        homeViewModel.getCategory()
    }

    fun getLearnHomeApi(){
        homeViewModel.getLearn()
    }
    /**
     * Uses the current per_page and page_no, so callers set page_no first, as the category routing
     * and the scroll listener do.
     */
    fun getLearnFeedApi(){
        homeViewModel.getFeed(per_page,page_no)
    }

    /**
     * Each section is filled when present and hidden when null. Only the banner block is set
     * visible again here.
     */
    private fun updateUiWithApiData(data : LearnData){
        if (data.banners!=null) {
            binding.llWellness.visibility = View.VISIBLE
            setLearnBanner(data.banners)
        } else {
            binding.llWellness.visibility = View.GONE
        }
        if (data.curated != null) {
            setCuratedBanner(data.curated)
        } else {
            binding.llCurated.visibility = View.GONE
        }
        if (data.topics!=null) {
            topicAdapter.addTopicList(data.topics)
        } else {
            binding.llTopics.visibility = View.GONE
        }
    }
    /**
     * Routes between the grid and the content. With show_categories false and the filter not
     * tapped, it loads the home data and feed page 1 and shows the content; otherwise it fills the
     * grid and shows it. page_no is set to 1 before the feed request so the feed observer clears
     * the old list.
     */
    private fun updateCategoriesUiWithApiData(data : LearnCategoriesModel){
        binding.llCategoriesMain.visibility = View.VISIBLE
        if(!data.data.show_categories && !isCategoriesShow){
            (mContext as HomeActivity).setLearnToolbar(true)
            getLearnHomeApi()
            page_no=1
            getLearnFeedApi()
            // Cross-fade of 250 ms out then 250 ms in. After the fade the hidden container's alpha
            // is put back to 1 so it appears opaque the next time it is shown. Without a visible
            // container, the swap is instant.
            if(binding.learnCategoriesContainer.isVisible){
                binding.learnCategoriesContainer.alpha = 1f // Ensure its visible before fading out
                binding.learnCategoriesContainer.animate()
                    .setDuration(250)
                    .alpha(0f)
                    .withEndAction {
                        binding.learnCategoriesContainer.visibility = View.GONE
                        binding.learnCategoriesContainer.alpha = 1f // Reset alpha for the next appearance
                        binding.newLearnContainer.visibility  = View.VISIBLE
                        binding.newLearnContainer.alpha = 0f // Start alpha for the next appearance
                        binding.newLearnContainer.animate()
                            .setDuration(250)
                            .alpha(1f)
                    }
            }else{
                binding.learnCategoriesContainer.visibility = View.GONE
                binding.newLearnContainer.visibility = View.VISIBLE
            }
        }
        else{
            binding.btnContinue.visibility = View.VISIBLE
            setCategories(data.data)
            (mContext as HomeActivity).setLearnToolbar(false)
            // Same cross-fade in the other direction, from the content to the category grid.
            if(binding.newLearnContainer.isVisible){
                binding.newLearnContainer.alpha = 1f
                binding.newLearnContainer.animate()
                    .setDuration(250)
                    .alpha(0f)
                    .withEndAction {
                        binding.newLearnContainer.visibility = View.GONE
                        binding.newLearnContainer.alpha = 1f // Reset alpha for the next appearance
                        binding.learnCategoriesContainer.visibility  = View.VISIBLE
                        binding.learnCategoriesContainer.alpha = 0f
                        binding.learnCategoriesContainer.animate().setDuration(250).alpha(1f)
                    }
            }else{
                binding.newLearnContainer.visibility = View.GONE
                binding.learnCategoriesContainer.visibility = View.VISIBLE
            }
            // Cleared so later category responses follow the server's show_categories again.
            isCategoriesShow = false
        }
    }
    /**
     * Rebuilds both lists from the response and preselects items the server marks selected. It
     * logs one view event per category with its index as a string, for example "0", "1", "2" for
     * three items.
     */
    fun setCategories(data: LearnCategories){
        binding.tvTitle.text = data.title
        binding.tvSubTitle.text = data.sub_title
        categories.clear()
        selectedCategories.clear()
        categories.addAll(data.categories)
        categories.forEach{
            if(it.is_selected){selectedCategories.add(it) }
        }
        learnCategoriesAdapter?.addCategoryList(categories)
        for(i in categories.indices){
            val selectCategory = WebEngage.LearnSelectCategriesView(categories[i].name,"$i")
            Utils.trackEventWebEngage(selectCategory.eventName, selectCategory.attributes)
        }
        checkSubmitButtonEnable()
    }

    /**
     * If the callback carries data, categories are requested again and that response decides which
     * container shows. If it carries a message, a fixed toast is shown and the message text is not
     * used.
     */
    private fun callSaveCategoriesApi(ids:List<Int>){
        val model = SaveCategoryModel(ids)
        homeViewModel.postCategory(model){data,msg->
            data?.let{
                callCategoriesApi()
            }
            msg?.let{
                Toast.makeText(mContext,"Something went wrong please try again later",Toast.LENGTH_SHORT).show()
            }
        }
    }
    /**
     * Only the look reflects the two-item rule; the Continue click handler checks the count again
     * itself.
     */
    private fun checkSubmitButtonEnable(){
        if(selectedCategories.size>=2) binding.btnContinue.setBackgroundResource(R.drawable.go_to_care)
        else binding.btnContinue.setBackgroundResource(R.drawable.inactive_learn)
    }

    /**
     * Only the no-internet panel's retry view is handled; it repeats the connectivity check.
     */
    override fun onClick(view: View) {
        if(view.id == binding.inNoInternet.retryTextView.id){
            checkInternetConnection()
        }
    }

    /**
     * Starts the banner loop after 3 s and attaches the listener.
     */
    private fun startAutoScroll() {
        handler.postDelayed(autoScrollRunnable, delayInMillis) // Start the auto-scroll
        binding.rvBanner.addOnScrollListener(scrollListener) // Attach scroll listener
    }

    /**
     * Returns the first item that is even partly visible, or -1 when the list is empty.
     */
    private fun getCurrentVisibleItem(): Int {
        val layoutManager = (binding.rvBanner.layoutManager as LinearLayoutManager)
        return layoutManager.findFirstVisibleItemPosition()
    }
    /**
     * Builds a new adapter on each learn response. PagerSnapHelper makes each swipe settle on one
     * banner. Exceptions are swallowed, so a failure leaves the strip as it was.
     */
    fun setLearnBanner(banners: LearnBanner){
        try {
            binding.tvWellnessTitle.text = banners.title
            binding.rvBanner.layoutManager   = bannerlinearLayoutManager
            learnImageAdapter = LearnImageSliderAdapter(mContext)
            binding.rvBanner.adapter = learnImageAdapter
            learnImageAdapter!!.addBanner(banners.content)
            val pagerSnapHelper = PagerSnapHelper()
            pagerSnapHelper.attachToRecyclerView(binding.rvBanner)
        } catch (e: Exception) {

        }

    }

    /**
     * Replaces contents and binds a fresh CuratedAdapter to the ViewPager2. Tab dots are attached
     * only for more than one item. Its exceptions are printed and the rest of the setup is
     * skipped.
     */
    fun setCuratedBanner(curated: LearnCurated) {
        try {
            contents.clear()
            contents.addAll(curated.content)
            curatedAdapter = CuratedAdapter(context,binding.cvCarousel)
            binding.cvCarousel.adapter = curatedAdapter
            curatedAdapter?.addBannerList(contents)
            if(curated.content.size>1) {
                TabLayoutMediator(
                    binding.tabLayout,
                    binding.cvCarousel
                ) { _, _ -> }.attach()
            }
            binding.tvCarouselTitle.text = curated.title
            binding.cvCarousel.clipToPadding = false
            binding.cvCarousel.clipChildren = false
            // With offscreenPageLimit 2 and clipping off, the neighbouring pages stay rendered and
            // can show at the edges. Child 0 is ViewPager2's inner RecyclerView, whose overscroll
            // glow is turned off.
            binding.cvCarousel.offscreenPageLimit = 2
            binding.cvCarousel.getChildAt(0).overScrollMode = RecyclerView.OVER_SCROLL_NEVER
            val transformer = CompositePageTransformer()
            transformer.addTransformer(MarginPageTransformer(40))
            // Vertical scale is 0.8 + (1 - |position|) * 0.15. The centred page (0) gets 0.95, a
            // neighbour at ±1 gets 0.8, and halfway gets 0.875. MarginPageTransformer adds 40 px
            // between pages.
            transformer.addTransformer { page, position ->
                page.scaleY = 0.8f+((1 - abs(position))*0.15f)
            }
            binding.cvCarousel.setPageTransformer(transformer)

            // Every page change, manual or automatic, reschedules the slider 5 s later, so a swipe
            // resets the timer.
            binding.cvCarousel.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    sliderHandler.removeCallbacks(sliderRunnable)
                    sliderHandler.postDelayed(sliderRunnable, 5000) // Restart the slider after 5 seconds
                }
            })
        }catch (e:Exception){
            e.printStackTrace()
        }

    }

    private val sliderHandler = Handler()

    /**
     * Moves back and forth between the ends. With 3 items it goes 0→1→2, reverses at 2 to go
     * 2→1→0, then turns forward again at 0. It does not repost itself; the next run comes from
     * onPageSelected firing after setCurrentItem.
     */
    private val sliderRunnable = Runnable {
        val currentItem = binding.cvCarousel.currentItem
        if (currentItem == contents.size - 1) {
            // If at the last item, reverse the slider direction
            isSliderGOForward = false
        } else if (currentItem == 0) {
            // If at the first item, move forward
            isSliderGOForward = true
        }

        // Scroll to the next/previous item
        if (isSliderGOForward) {
            binding.cvCarousel.setCurrentItem(currentItem + 1)
        } else {
            binding.cvCarousel.setCurrentItem(currentItem - 1)
        }
    }
    /**
     * Stops the carousel; onResume schedules it again.
     */
    override fun onPause() {
        super.onPause()
        sliderHandler.removeCallbacks(sliderRunnable)
    }



    /**
     * diff is the farthest the scroll view can scroll. With 3000 px of content in an 1800 px
     * viewport, diff is 1200, so a downward scroll reaching 1200 increments page_no, shows the
     * dialog and requests that page.
     */
    fun onScrollListener() {
        binding.nsvLearn.setOnScrollChangeListener { v: NestedScrollView, _: Int, scrollY: Int, _: Int, oldScrollY: Int ->
            val view: View? = v.getChildAt(v.childCount - 1)
            if (view != null) {
                val diff = view.measuredHeight - v.measuredHeight
                // Load the next feed page when scrolled down to the bottom
                if (scrollY >= diff) {
                    if (scrollY > oldScrollY) {
                        page_no++
                        load_more = true
                        App.mProgressDialog(mContext, "",true)
                        getLearnFeedApi()
                    }
                }
            }
        }
    }

    /**
     * Shows the dialog when action is true and dismisses it when false.
     */
    private fun progressLoader(action: Boolean ) {
        App.mProgressDialog(context,getString(R.string.str_loading),action)
    }

    /**
     * A time of 0 equals Toast.LENGTH_SHORT.
     */
    fun showToast(message:String?, time:Int=0) {
        Toast.makeText(context,"$message", time).show();
    }

    /**
     * Passes the tapped feed item to callLearnHomeBookmarkApi; position is not used.
     */
    override fun onItemClick(data: Feed,position: Int) {
        data?.let {
            callLearnHomeBookmarkApi(it)
        }
    }

    /**
     * Toggles the no-internet panel and the content by current connectivity, as
     * checkInternetConnection does, but sends no request.
     */
    private fun callLearnHomeBookmarkApi(data: Feed) {
        val isConnected = Connectivity.isConnected(context)
        if(isConnected){
            binding.inNoInternet.root.visibility = View.GONE
            binding.llLearn.visibility           = View.VISIBLE
        }else{
            binding.inNoInternet.root.visibility = View.VISIBLE
            binding.llLearn.visibility           = View.GONE
        }
    }
}
