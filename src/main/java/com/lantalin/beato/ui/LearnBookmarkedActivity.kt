/*
 * Shows the user's bookmarked articles in a vertical list. It loads them page by page from
 * LearnBookmarkedApi and appends each page to one shared list that backs TrendingAdapter. The
 * adapter calls back here to open an article, toggle its bookmark or load the next page. A
 * successful toggle through HomeViewModel removes that row from the shared list. An empty page
 * marks the end of the list and shows the empty-state view if nothing is listed.
 */
package com.lantalin.beato.ui

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.lantalin.beato.R
import com.lantalin.beato.adapter.TrendingAdapter
import com.lantalin.beato.databinding.ActivityLearnBookmarkedBinding
import com.lantalin.beato.events.WebEngage
import com.lantalin.beato.learn.VerticalSpacingItemDecorator
import com.lantalin.beato.model.BookMark
import com.lantalin.beato.model.SectionDetails
import com.lantalin.beato.model.TrendingCard
import com.lantalin.beato.persistence.LearnBookmarkedApi
import com.lantalin.beato.util.HomeViewModelFactory
import com.lantalin.beato.util.Utils
import com.lantalin.beato.viewmodel.HomeViewModel

class LearnBookmarkedActivity : BaseActivity() {

    private lateinit var binding: ActivityLearnBookmarkedBinding
    /**
     * Next page to request. It starts at 1 and callPagination raises it before each follow-up
     * request.
     */
    private var page = 1
    private lateinit var apiRsp: SectionDetails
    private lateinit var trendingAdapter: TrendingAdapter
    /**
     * Every item loaded so far across all pages. updateBookmarkDetails removes items from this
     * list by adapter position.
     */
    private var data = arrayListOf<TrendingCard>()
    /**
     * Set once a page comes back empty. After that, callPagination sends no more requests.
     */
    private var isLast = false

    /**
     * Built on first access, which here is the first bookmark toggle.
     */
    val homeViewModel: HomeViewModel by lazy {
        val factory = HomeViewModelFactory()
        ViewModelProvider(this, factory).get(HomeViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_learn_bookmarked)
        binding.toolbar.ivBack.setOnClickListener {
            finish()
        }
        binding.toolbar.tvTitle.text = "Bookmarked items"
        // setUI must run before callApi because onSuccess reads trendingAdapter, a lateinit field.
        setUI()
        callApi()

    }

    private fun setUI() {
        trendingAdapter = TrendingAdapter(this,object :TrendingAdapter.OnTrendingAdapter{
            override fun onSelect(article: TrendingCard,position: Int) {
                // Reports the tap with the article's title, id, category and list position before
                // opening the details screen.
                var bookmarkKPIEvent = WebEngage.blog_list_diabetes_collec_learn_click("",article!!.title,article!!.id.toInt(),article!!.categoryname,0 ,position)
                Utils.trackEventWebEngage(bookmarkKPIEvent.eventName, bookmarkKPIEvent.attributes)
                var intent = Intent(this@LearnBookmarkedActivity, LearnDetailsActivity::class.java)
                intent.putExtra("articleId",article.id)
                intent.putExtra("isRecipe",false)
                intent.putExtra("collectionName","Bookmarked")
                startActivity(intent)
            }

            override fun onBookmark(article: TrendingCard,position: Int) {
                // Sends the article's current bookmarked flag. On success the row is dropped from
                // this list of bookmarks.
                homeViewModel.postLearnBookmark(BookMark(article.id,article.bookmarked),
                    { // on Success
                        updateBookmarkDetails(position,!article.bookmarked)
                    },
                    { // Error
                        runOnUiThread {
                            Toast.makeText(
                                this@LearnBookmarkedActivity,
                                "Something went wrong please try again later.",
                                Toast.LENGTH_SHORT
                            ).show()
                        }

                    })
            }

            override fun onPlay() {
            }

            override fun callPagination() {
                // The page is raised first so that the request below asks for the following page.
                page++
                if (!isLast){
                    callApi()
                }
            }

        },true,false,"")
        with(binding.rvBookmarked) {
            layoutManager =
                LinearLayoutManager(this@LearnBookmarkedActivity, LinearLayoutManager.VERTICAL, false)
            adapter = trendingAdapter
            setHasFixedSize(false)
        }
        binding.rvBookmarked.addItemDecoration(VerticalSpacingItemDecorator(50))
    }

    private fun callApi() {
        LearnBookmarkedApi(object : LearnBookmarkedApi.LearnBookmarkedApiListener{
            override fun onSuccess(model: SectionDetails) {
                apiRsp = model
                data.addAll(apiRsp!!.content)
                // An empty page means there is nothing more to load
                if (apiRsp!!.content.isEmpty()) {
                    // For example, if the very first page is empty, itemCount is 0 and the
                    // empty-state view appears. An empty third page after two full ones hides it
                    // instead.
                    if (trendingAdapter!!.itemCount == 0) {
                        binding.clNoWebinar.visibility = View.VISIBLE
                    } else {
                        binding.clNoWebinar.visibility = View.GONE
                    }
                    isLast = true
                } else {
                    setData()
                }
            }

            override fun onFail() {
                Toast.makeText(
                    this@LearnBookmarkedActivity,
                    "Something went wrong, try again later",
                    Toast.LENGTH_SHORT
                ).show()
            }

        }).getBookmarked(this,page)
    }

    private fun setData() {
            // Passes the whole accumulated list, not just the newest page.
            trendingAdapter.addTrendingList(data)
    }

    fun updateBookmarkDetails(position: Int,bookmark: Boolean) {

        // Runs on the UI thread because it shows a toast and changes the adapter's data and views.
        runOnUiThread {
            Toast.makeText(this, "Bookmark Removed Successfully", Toast.LENGTH_SHORT).show()
            // The position comes from the adapter callback. With three items and position 1, the
            // middle item is removed and the last one moves up.
            data!!.removeAt(position)
            trendingAdapter!!.updateData(data)
            if(data!!.size==0)
                binding.clNoWebinar.visibility=View.VISIBLE
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Lets the adapter release its player when the screen is destroyed.
        trendingAdapter!!.releasePlayer()
    }
}
