/*
 * Shows one learn section as a paged list of article cards and lets the user open or bookmark each
 * one. onCreate reads the section id, type and recipe flag from the intent, then builds the list
 * in setUI before callApi fetches page 1. When the adapter asks for more, callPagination raises
 * page and fetches again until an empty page sets isLast. The data list gathers every loaded card
 * in arrival order, and updateBookmarkDetails indexes it by adapter position, so the two must stay
 * in step.
 */
package com.lantalin.beato.ui

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.lantalin.beato.R
import com.lantalin.beato.adapter.TrendingAdapter
import com.lantalin.beato.databinding.ActivityLearnSectionDetailsBinding
import com.lantalin.beato.events.WebEngage
import com.lantalin.beato.learn.VerticalSpacingItemDecorator
import com.lantalin.beato.model.BookMark
import com.lantalin.beato.model.SectionDetails
import com.lantalin.beato.model.TrendingCard
import com.lantalin.beato.persistence.LearnSectionDetailsApi
import com.lantalin.beato.util.HomeViewModelFactory
import com.lantalin.beato.util.PreferenceManager
import com.lantalin.beato.util.Utils
import com.lantalin.beato.viewmodel.HomeViewModel

class LearnSectionDetailsActivity : BaseActivity() {
    private lateinit var apiRsp: SectionDetails
    private lateinit var binding: ActivityLearnSectionDetailsBinding
    private var id: Long = 0L
    var isLast = false
    var isRecipe = false
    private lateinit var trendingAdapter: TrendingAdapter
    /**
     * Created on first use, so the view model is only built once a bookmark is tapped.
     */
    val homeViewModel  by lazy {
        val factory = HomeViewModelFactory()
        ViewModelProvider(this, factory).get(HomeViewModel::class.java)
    }
    private var type: String = ""
    private val data = ArrayList<TrendingCard>()
    var page = 1
    private var clickid: String = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_learn_section_details)
        binding.toolbar.ivBack.setOnClickListener { finish() }
        // The stored click id is read and then cleared, so only this screen opening receives it
        // and later screens start from an empty value.
        clickid = PreferenceManager.getStringForKey(this, "clickId", "")
        PreferenceManager.saveStringForKey(this, "clickId", "")
        try {
            id = intent.getLongExtra("id", 0L)
            // If the extra is missing, toString on the null result gives the text "null", which
            // then becomes both the title and the type sent with each request.
            type = intent.getStringExtra("type").toString()
            isRecipe = intent.getBooleanExtra("isRecipe", false)
            binding.toolbar.tvTitle.text = type
        } catch (e: Exception) {
            e.printStackTrace()
        }
        setUI()
        callApi()
    }


    private fun setUI() {
        trendingAdapter = TrendingAdapter(this, object : TrendingAdapter.OnTrendingAdapter {
            override fun onSelect(article: TrendingCard, position: Int) {
                val event = WebEngage.blog_list_diabetes_collec_learn_click(
                    clickid,
                    article.title,
                    article.id.toInt(),
                    article.categoryname,
                    0,
                    position
                )
                Utils.trackEventWebEngage(event.eventName, event.attributes)
                val intent = Intent(this@LearnSectionDetailsActivity, LearnDetailsActivity::class.java)
                intent.putExtra("articleId", article.id)
                intent.putExtra("isRecipe", isRecipe)
                intent.putExtra("collectionName", article.categoryname)
                startActivity(intent)
            }

            override fun onBookmark(article: TrendingCard, position: Int) {
                // The current bookmarked value is sent, and on success it is flipped. For example,
                // an unbookmarked card posts BookMark(id, false), then
                // updateBookmarkDetails(position, true) shows the added message.
                homeViewModel.postLearnBookmark(
                    BookMark(article.id, article.bookmarked),
                    {
                        updateBookmarkDetails(position, !article.bookmarked)
                    },
                    {
                        // The failure callback may not run on the main thread, so the Toast is
                        // posted to the main looper.
                        Handler(Looper.getMainLooper()).post {
                            Toast.makeText(
                                this@LearnSectionDetailsActivity,
                                "Something went wrong please try again later.",
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                    })
            }

            override fun onPlay() {
            }

            // The page number goes up before the isLast check. After page 1, the first scroll
            // request asks for page 2.
            override fun callPagination() {
                page++
                if (!isLast) {
                    callApi()
                }
            }
        }, true, isRecipe, clickid)
        binding.rvTopics.layoutManager = LinearLayoutManager(this)
        binding.rvTopics.adapter = trendingAdapter
        binding.rvTopics.setHasFixedSize(false)
        binding.rvTopics.addItemDecoration(VerticalSpacingItemDecorator(50))
    }


    private fun callApi() {
        val api = LearnSectionDetailsApi()
        // The current page is passed with each request, so every call fetches the next page after
        // the ones already shown.
        api.getSectionDetails(id, type, object : LearnSectionDetailsApi.LearnSectionDetailsApiListener {
            override fun onSuccess(model: SectionDetails) {
                apiRsp = model
                // An empty page means there is nothing more to load
                if (apiRsp.content.isEmpty()) {
                    isLast = true
                    // An empty page with no cards shown means the section has nothing, so the
                    // empty-state view appears. An empty page after earlier pages keeps that view
                    // hidden.
                    if (trendingAdapter.itemCount == 0) {
                        binding.clNoWebinar.visibility = View.VISIBLE
                    } else {
                        binding.clNoWebinar.visibility = View.GONE
                    }
                } else {
                    data.addAll(apiRsp.content)
                    setData()
                }
            }

            // On failure nothing changes, so the list and isLast keep their current values.
            override fun onFail() {
            }
        }, page)
    }

    private fun setData() {
        // Only the newly fetched page is handed to the adapter, which is expected to add it after
        // the cards it already shows.
        trendingAdapter.addTrendingList(apiRsp.content)
    }

    fun updateBookmarkDetails(position: Int, bookmark: Boolean) {

        // This is called from the view model's success callback, so the UI work is posted to the
        // main thread.
        Handler(Looper.getMainLooper()).post {
            if (bookmark) {
                Toast.makeText(
                    this@LearnSectionDetailsActivity,
                    "Bookmark Added Successfully",
                    Toast.LENGTH_SHORT
                ).show()
            } else {
                Toast.makeText(
                    this@LearnSectionDetailsActivity,
                    "Bookmark Removed Successfully",
                    Toast.LENGTH_SHORT
                ).show()
            }
            // The position comes from the adapter, so this relies on data holding cards in the
            // same order as the adapter.
            data[position].bookmarked = bookmark
            trendingAdapter.notifyItemChanged(position)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The adapter's player is released along with the screen.
        trendingAdapter.releasePlayer()
    }

}
