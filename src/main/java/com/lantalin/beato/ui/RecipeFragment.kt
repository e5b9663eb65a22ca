/*
 * Shows a paged list of recipe cards that can be bookmarked and opened for details, with a
 * no-internet screen that offers a retry. onCreateView reads the stored click id, logs an event,
 * builds the adapter and requests the first page; onResume then clears the list and reloads from
 * page 1. Each non-empty response is appended both to data and to the adapter, and the adapter's
 * callPagination callback drives the next request until a page comes back empty. Bookmark toggles
 * go through HomeViewModel and, on success, flip the flag on the matching item in data.
 */
package com.lantalin.beato.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.lantalin.beato.R
import com.lantalin.beato.adapter.TrendingAdapter
import com.lantalin.beato.databinding.RecipeFragmentBinding
import com.lantalin.beato.events.WebEngage
import com.lantalin.beato.model.BookMark
import com.lantalin.beato.model.RecipeLearnModel
import com.lantalin.beato.model.TrendingCard
import com.lantalin.beato.persistence.RecipeApi
import com.lantalin.beato.util.HomeViewModelFactory
import com.lantalin.beato.util.PreferenceManager
import com.lantalin.beato.util.Utils
import com.lantalin.beato.viewmodel.HomeViewModel

class RecipeFragment : Fragment(), ClickHandler {

    /**
     * Created on first access through HomeViewModelFactory and scoped to this fragment, so every
     * bookmark call uses the same instance.
     */
    val homeViewModel: HomeViewModel by lazy {
        val factory = HomeViewModelFactory()
        ViewModelProvider(this, factory).get(HomeViewModel::class.java)
    }
    private lateinit var trendingAdapter: TrendingAdapter
    private lateinit var binding: RecipeFragmentBinding
    /**
     * Fragment-side copy of every card loaded since the last reset; updateBookmarkDetails indexes
     * into it by adapter position.
     */
    private var data: ArrayList<TrendingCard> = ArrayList()
    /**
     * Set in onAttach, which runs before onCreateView, so it is ready when the click id is read
     * and the first request is made.
     */
    lateinit var mContext: Context
    /**
     * Set once a page comes back empty. After that, callPagination requests no more pages until
     * onResume starts again from page 1.
     */
    private var isLast:Boolean = false
    /**
     * Page number sent with the next request; reset to 1 in onResume and raised by callPagination.
     */
    private var page:Int = 1
    private var bsfilters: BottomSheetBehavior<*>? = null

    /**
     * Click id read from preferences in onCreateView, then passed to the analytics events and to
     * the adapter.
     */
    private var clickid: String = ""
    /**
     * Latest response; setData reads the card list from it.
     */
    private var apiResp: RecipeLearnModel?=null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.recipe_fragment, container, false)
        // The click id is consumed once and then cleared
        clickid=PreferenceManager.getStringForKey(
            mContext,
            "clickId",
            ""
        )
        PreferenceManager.saveStringForKey(
            mContext,
            "clickId",
            ""
        )
        WebEngage.recipes_learn_click(clickid)
            .let { Utils.trackEventWebEngage(it.eventName,it.attributes) }
        callRecipeHome()
        setRecipeV2()
        setClickListeners()
        return binding.root
    }

    /**
     * Offline, it shows the no-internet layout and makes no request. Online, it shows the content
     * and requests the current page: an empty page only sets isLast, while a non-empty one is
     * appended to data and then to the adapter. Failures change nothing on screen.
     */
    fun callRecipeHome(){
        if (!Connectivity.isConnected(mContext)) {
            binding.run {
                inNoInternet.root.visibility = View.VISIBLE
                clRecipeRoot.visibility = View.GONE
            }
        } else {
            binding.run {
                inNoInternet.root.visibility = View.GONE
                clRecipeRoot.visibility = View.VISIBLE
            }
            RecipeApi(object : RecipeApi.Listener {
                override fun onSuccess(recipeLearnModel: RecipeLearnModel) {
                    apiResp=recipeLearnModel
                    if (recipeLearnModel.content!!.content.isEmpty()){
                        isLast=true
                    }else {
                        data.addAll(apiResp!!.content!!.content)
                        setData()
                    }
                }
                override fun onFail(msg: String) {

                }

            }).getRecipeHome(mContext,1, page)
        }
    }

    private fun setClickListeners() {
        binding.inNoInternet.clickHandler = this
        object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                when (newState) {
                    BottomSheetBehavior.STATE_COLLAPSED -> {
                        requireView().findViewById<View>(R.id.bg).visibility =
                            View.GONE
                    }
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {
                requireView().findViewById<View>(R.id.bg).visibility =
                    View.VISIBLE
            }
        }
        // Retrying repeats the connectivity check and reloads the current page.
        binding.inNoInternet.llRetry.setOnClickListener {
            callRecipeHome()
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }

    private fun setRecipeV2() {
        val ocTrending = object : TrendingAdapter.OnTrendingAdapter {
            // Logs the click with the card's title, its id converted to Int, its category and its
            // position, then opens LearnDetailsActivity flagged as a recipe.
            override fun onSelect(article: TrendingCard, position: Int) {
                WebEngage.blog_list_diabetes_collec_learn_click(
                    clickid,
                    article.title,
                    article.id.toInt(),
                    article.categoryname,
                    1,
                    position
                ).let { Utils.trackEventWebEngage(it.eventName,it.attributes) }
                val intent = Intent(mContext, LearnDetailsActivity::class.java)
                intent.putExtra("articleId", article.id)
                intent.putExtra("isRecipe", true)
                startActivity(intent)
            }

            // Sends the card's current bookmark state, and on success the state is inverted
            // locally. For example, a bookmarked card posts BookMark(id, true), then becomes
            // unbookmarked and shows the "Removed" toast. On failure, a toast is posted to the
            // main thread instead.
            override fun onBookmark(article: TrendingCard, position: Int) {
                homeViewModel.postLearnBookmark(
                        BookMark(article.id, article.bookmarked),
                        {
                            updateBookmarkDetails(position, !article.bookmarked)
                        },
                        {
                            Handler(Looper.getMainLooper()).post {
                                Toast.makeText(
                                    mContext,
                                    "Something went wrong please try again later.",
                                    Toast.LENGTH_SHORT
                                ).show()
                            }
                        }
                )
            }
            override fun onPlay() {

            }

            // Moves to the next page and requests it, unless an empty page has already been seen.
            override fun callPagination() {
                page++
                if (!isLast){
                    callRecipeHome()
                }
            }
        }
        trendingAdapter = TrendingAdapter(mContext, ocTrending, true, true,clickid)
        binding.inPicks.rvPick.layoutManager =
                LinearLayoutManager(mContext, RecyclerView.VERTICAL, false)
        binding.inPicks.rvPick.adapter = trendingAdapter
        binding.inPicks.rvPick.setHasFixedSize(false)
    }


    /**
     * Adds only the newest page to the adapter, leaving the rows already shown in place.
     */
    private fun setData(){
        trendingAdapter.addTrendingList(apiResp!!.content!!.content)
    }

    /**
     * Posted to the main looper, so the toast and the row refresh run on the main thread whichever
     * thread calls this. Writes the new flag into data at position and tells the adapter to rebind
     * only that row.
     */
    fun updateBookmarkDetails(position: Int, bookmarked: Boolean) {
        Handler(Looper.getMainLooper()).post {
            if (bookmarked) {
                Toast.makeText(mContext, "Bookmark Added Successfully", Toast.LENGTH_SHORT).show()
            } else {
                Toast.makeText(mContext, "Bookmark Removed Successfully", Toast.LENGTH_SHORT).show()
            }
            data[position].bookmarked = bookmarked
            trendingAdapter.notifyItemChanged(position)
        }
    }



    /**
     * Starts over on every resume: page 1, end flag cleared and the list emptied in both data and
     * the adapter, then the first page is requested again.
     */
    override fun onResume() {
        super.onResume()
        page=1
        isLast=false
        data.clear()
        trendingAdapter.updateData(data)
        callRecipeHome()
    }

    /**
     * The retry view inside the no-internet layout reloads the list.
     */
    override fun onClick(view: View) {
        when (view.id) {
            binding.inNoInternet.llRetry.id -> {
                callRecipeHome()
            }
        }
    }

    /**
     * Lets the adapter free its player when the fragment is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        trendingAdapter.releasePlayer()
    }
}
