/*
 * Runs a paged search screen: one search bar, a horizontal row of type tags, a short history list
 * and a result list, all fed by LearnSearchApi responses. The search bar's Done action, a tag tap
 * and a history tap all reset pageNo to 1 and call getLearnSearchApi. Scrolling to the bottom asks
 * for the next page instead. A page-1 response rebuilds the tags, history and heading. Every
 * response appends its items to previousContents and copies them into contents for the adapter.
 * Bookmark taps go through toggleBookmarkApi, which flips the flag locally by list position once
 * the server answers.
 */
package com.lantalin.beato.ui

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import android.widget.Toast
import androidx.core.view.ViewCompat
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lantalin.beato.adapter.LearnSearchContentAdapter
import com.lantalin.beato.adapter.LearnSearchHistoryAdapter
import com.lantalin.beato.adapter.LearnSearchSuggestionAdapter
import com.lantalin.beato.adapter.LearnSearchTagAdapter
import com.lantalin.beato.databinding.ActivityLearnSearchBinding
import com.lantalin.beato.model.ContentData
import com.lantalin.beato.model.LearnSearchModel
import com.lantalin.beato.persistence.LearnSearchApi
import com.lantalin.beato.util.HorizontalSpacingItemDecorator
import org.json.JSONObject

class LearnSearchActivity : BaseActivity() {
    private val TAG = "LearnSearchActivity"
    /**
     * Next page to request. It is reset to 1 for a new search, raised by the scroll listener and
     * rolled back when a later page fails.
     */
    var pageNo = 1
    var perPage = 10
    /**
     * Index of the chosen tag. It is re-applied to the tag adapter after each page-1 response
     * rebuilds the tag list.
     */
    private var selectedPosition = 0
    private var count = 0
    /**
     * Derived from the server's count in each response. It stays 0 until the first response
     * arrives, so the scroll listener requests nothing before that.
     */
    private var lastPage = 0
    /**
     * Set while a search request is in flight so the scroll listener cannot start a second,
     * overlapping page request.
     */
    private var isLoading = false
    private val selectedPositions: MutableList<Int> = ArrayList()
    private val tags: MutableList<String> = ArrayList()
    private val suggestions: MutableList<String> = ArrayList()
    private val histories: MutableList<String> = ArrayList()
    private val contents: MutableList<ContentData> = ArrayList()
    /**
     * Holds every page loaded for the current query. Each response rebuilds contents from it, so
     * the adapter always gets the whole list.
     */
    private val previousContents: MutableList<ContentData> = ArrayList()
    private lateinit var binding: ActivityLearnSearchBinding
    private lateinit var learnSearchApi: LearnSearchApi
    private var learnSearchTagAdapter: LearnSearchTagAdapter? = null
    private var learnSearchSuggestionAdapter: LearnSearchSuggestionAdapter? = null
    private var learnSearchHistoryAdapter: LearnSearchHistoryAdapter? = null
    private var learnSearchContentAdapter: LearnSearchContentAdapter? = null
    /**
     * Label of the selected tag. It is sent lowercased as the request's type, so the initial "All"
     * goes out as "all".
     */
    private var type = "All"
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLearnSearchBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.searchToolBar.ivBack.setOnClickListener { finish() }
        binding.searchToolBar.tvTitle.text = "Search"
        // The API object is lateinit and used by uiInitialization's callbacks and by the first
        // fetch, so it must exist before both.
        learnSearchApi = LearnSearchApi()
        uiInitialization()
        // Initial load with whatever the search bar holds (empty at start) on page 1, which also
        // fills tags and history.
        getLearnSearchApi()
    }

    private fun uiInitialization() {
        binding.searchToolBar.ivBack.setOnClickListener { finish() }
        ViewCompat.setNestedScrollingEnabled(binding.rvActivities, false)
        //search bar
        val searchBar = binding.learnSearch.etSearch
        searchBar.setClearIconVisible(false)
        searchBar.onFocusChangeListener =
            View.OnFocusChangeListener { _: View?, _: Boolean -> searchBar.requestFocus() }
        searchBar.setOnClearListener { }
        searchBar.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {}
        })
        // Only the Done IME action searches; other actions return false so the editor handles them
        // itself.
        searchBar.setOnEditorActionListener { textView: TextView?, actionId: Int, keyEvent: KeyEvent? ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                // Restarting at page 1 makes the response clear the accumulated results instead of
                // appending to them.
                pageNo = 1
                hideKeyboard(textView!!.rootView)
                getLearnSearchApi()
                return@setOnEditorActionListener true
            }
            false
        }
        //search tag
        val rvLearnSearchTag = binding.rvLearnSearchTag
        rvLearnSearchTag.layoutManager =
            LinearLayoutManager(applicationContext, RecyclerView.HORIZONTAL, false)
        learnSearchTagAdapter =
            LearnSearchTagAdapter(object : LearnSearchTagAdapter.LearnSearchTagListener {
                // The tag's label becomes the request type and its position is remembered so the
                // highlight survives the tag list rebuild.
                override fun onSelect(tag: String, position: Int) {
                    pageNo = 1
                    type = tag
                    selectedPosition = position
                    getLearnSearchApi()
                }
            })
        rvLearnSearchTag.adapter = learnSearchTagAdapter
        rvLearnSearchTag.setHasFixedSize(false)
        rvLearnSearchTag.addItemDecoration(HorizontalSpacingItemDecorator(20))
        //search suggestion
        val rvSuggestion = binding.rvSuggestion
        rvSuggestion.layoutManager =
            LinearLayoutManager(applicationContext, RecyclerView.VERTICAL, false)
        learnSearchSuggestionAdapter = LearnSearchSuggestionAdapter(
            object : LearnSearchSuggestionAdapter.LearnSearchSuggestionListener {
                override fun onSelect(suggestion: String, position: Int) {}
            })
        rvSuggestion.adapter = learnSearchSuggestionAdapter
        rvSuggestion.setHasFixedSize(false)
        //search history
        val rvHistory = binding.rvHistory
        rvHistory.layoutManager =
            LinearLayoutManager(applicationContext, LinearLayoutManager.VERTICAL, false)
        learnSearchHistoryAdapter =
            LearnSearchHistoryAdapter(object : LearnSearchHistoryAdapter.LearnSearchHistoryListener {
                // The text is put into the bar before fetching because getLearnSearchApi reads the
                // search term from the bar.
                override fun onSelect(history: String, position: Int) {
                    val searchBar = binding.learnSearch.etSearch
                    searchBar.setText(history)
                    // Places the cursor after the inserted history text.
                    searchBar.setSelection(history.length)
                    pageNo = 1
                    getLearnSearchApi()
                }
            })
        rvHistory.adapter = learnSearchHistoryAdapter
        rvHistory.setHasFixedSize(false)
        //search activities
        val rvActivities = binding.rvActivities
        rvActivities.layoutManager =
            LinearLayoutManager(applicationContext, LinearLayoutManager.VERTICAL, false)
        // Both bookmark callbacks forward to toggleBookmarkApi with the item's current flag; the
        // position must index contents and previousContents alike.
        learnSearchContentAdapter =
            LearnSearchContentAdapter(selectedPositions,
                object : LearnSearchContentAdapter.LearnSearchContentListener {
                    override fun onSelectBookmark(
                        contentData: ContentData,
                        bookmarked: Boolean,
                        position: Int,
                    ) {
                        toggleBookmarkApi(
                            contentData.id,
                            contentData.key,
                            bookmarked,
                            position
                        )
                    }

                    override fun onUnSelectBookmark(
                        contentData: ContentData,
                        bookmark: Boolean,
                        position: Int,
                    ) {
                        toggleBookmarkApi(contentData.id, contentData.key, bookmark, position)
                    }
                })
        rvActivities.adapter = learnSearchContentAdapter
        rvActivities.setHasFixedSize(false)
        // load the next page once the scroll reaches the bottom of the content
        binding.nsLearnSearch.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { v: NestedScrollView, _: Int, scrollY: Int, _: Int, oldScrollY: Int ->
            if (v.getChildAt(v.childCount - 1) != null) {
                // The bottom is reached when scrollY covers the child's height minus the viewport,
                // e.g. a 2400px child in a 1600px view at scrollY 800. Only downward scrolls
                // count.
                if (!isLoading && scrollY >= v.getChildAt(v.childCount - 1).measuredHeight - v.measuredHeight && scrollY > oldScrollY) {
                    pageNo++
                    if (pageNo <= lastPage) {
                        binding.pbLoader.visibility = View.VISIBLE
                        getLearnSearchApi()
                    }
                }
            }
        })
        // These lists are still empty here; the adapters get real data once a response arrives.
        learnSearchTagAdapter?.addTagList(tags.toList())
        learnSearchSuggestionAdapter?.addSearchSuggestionList(suggestions.toList())
        learnSearchHistoryAdapter?.addSearchHistoryList(histories.toList())
    }

    private fun getTendingContentApi() {
        applicationContext?.let {
            learnSearchApi.callTrendingContentApi(it, pageNo, perPage,
                object : LearnSearchApi.LearnSearchApiListener {
                    override fun onSuccess(learnSearchModel: LearnSearchModel) {
                        binding.pbLoader.visibility = View.GONE
                        binding.tvHeading.text = learnSearchModel.data.title
                        contents.clear()
                        histories.clear()
                        tags.clear()
                        learnSearchModel.data.types.map { tags.add(it.capitalize()) }
                        learnSearchTagAdapter?.addTagList(tags.toList())
                        learnSearchTagAdapter?.setSelectTag(selectedPosition)
                        setHistoryData(learnSearchModel.data.histories)
                        previousContents.addAll(learnSearchModel.data.contents)
                        contents.addAll(learnSearchModel.data.contents)
                        learnSearchContentAdapter?.addContentList(contents.toList())
                        toggleSearchEmptyLayout()
                    }

                    override fun onFail(msg: String) {
                    }
                })
        }
    }


    /**
     * Builds a body with the bar's text as search_term and the lowercased tag as type, then
     * requests pageNo with perPage items.
     */
    private fun getLearnSearchApi() {
        val jsonObject = JSONObject()
        val searchTerm = binding.learnSearch.etSearch.text.toString()
        jsonObject.put("search_term", searchTerm.ifEmpty { "" })
        jsonObject.put("type", type.toLowerCase())
        // Captures the page at call time so the callback knows which page it answers even if
        // pageNo changes meanwhile.
        val requestPage = pageNo
        isLoading = true
        applicationContext?.let {
            learnSearchApi.callLearnSearchApi(it, requestPage, perPage, jsonObject,
                object : LearnSearchApi.LearnSearchApiListener {
                    override fun onSuccess(learnSearchModel: LearnSearchModel) {
                        // Only a first-page answer resets the heading, tags, history and
                        // accumulated results; later pages just append.
                        if (requestPage == 1) {
                            binding.tvHeading.text = learnSearchModel.data.title
                            tags.clear()
                            histories.clear()
                            previousContents.clear()
                            learnSearchModel.data.types.map { tags.add(it.capitalize()) }
                            learnSearchTagAdapter?.addTagList(tags.toList())
                            learnSearchTagAdapter?.setSelectTag(selectedPosition)
                            setHistoryData(learnSearchModel.data.histories)
                        }
                        count = learnSearchModel.data.count
                        // Ceiling division. A count of 25 with perPage 10 gives 25 % 10 = 5, so 1
                        // + 2 = 3 pages; a count of 20 gives 2; a count of 0 gives 0.
                        lastPage = if (count % perPage == 0) {
                            count / perPage
                        } else {
                            1 + count / perPage
                        }
                        contents.clear()
                        previousContents.addAll(learnSearchModel.data.contents)
                        // contents is cleared and refilled from the full accumulated list rather
                        // than only this page.
                        contents.addAll(previousContents)
                        learnSearchContentAdapter?.addContentList(contents.toList())
                        toggleSearchEmptyLayout()
                        binding.pbLoader.visibility = View.GONE
                        isLoading = false
                    }

                    override fun onFail(msg: String) {
                        isLoading = false
                        binding.pbLoader.visibility = View.GONE
                        // A failed later page steps pageNo back so the next bottom scroll asks for
                        // the same page again; a failed first page leaves it at 1.
                        if (requestPage > 1) pageNo = requestPage - 1
                        Toast.makeText(this@LearnSearchActivity, "Something went wrong please try again later", Toast.LENGTH_SHORT).show()
                    }
                })
        }
    }

    /**
     * Appends at most the first three entries to histories, so callers clear histories first. An
     * empty list hides the history heading and list instead.
     */
    private fun setHistoryData(newHistories: List<String>) {
        if (newHistories.isNotEmpty()) {
            newHistories.forEachIndexed { index, s ->
                if (index < 3) histories.add(s)
            }
            learnSearchHistoryAdapter?.addSearchHistoryList(histories.toList())
            binding.tvHistory.visibility = View.VISIBLE
            binding.rvHistory.visibility = View.VISIBLE
        } else {
            binding.tvHistory.visibility = View.GONE
            binding.rvHistory.visibility = View.GONE
        }
    }

    /**
     * Shows the result list when there are items and the empty layout otherwise; it runs after
     * each refill of contents.
     */
    private fun toggleSearchEmptyLayout() {
        if (contents.isNotEmpty()) {
            binding.emptyLayout.visibility = View.GONE
            binding.llLearnSearchRv.visibility = View.VISIBLE
        } else {
            binding.llLearnSearchRv.visibility = View.GONE
            binding.emptyLayout.visibility = View.VISIBLE
        }
    }

    /**
     * Sends the item's id, its key as type and the given bookmarked flag. Local state is changed
     * only when the call succeeds.
     */
    private fun toggleBookmarkApi(
        id: Long,
        key: String,
        bookmarked: Boolean,
        position: Int,
    ) {
        Log.d(TAG, "toggleBookmarkApi: ")
        val jsonObject = JSONObject()
        jsonObject.put("id", id)
        jsonObject.put("type", key)
        jsonObject.put("bookmarked", bookmarked)
        learnSearchApi.callLearnHomeBookmarkApi(jsonObject,
            object : LearnSearchApi.LearnSearchBookmarkApiListener {
                override fun onSuccess() {
                    // Stores the inverse of the flag that was passed in, in both lists at the same
                    // position. Both lists hold the same ContentData objects because contents is
                    // filled from previousContents.
                    previousContents[position].bookmarked = !bookmarked
                    contents[position].bookmarked = !bookmarked
                    learnSearchContentAdapter?.addContentList(contents)
                }

                override fun onFail(msg: String) {
                    Log.d(TAG, "onFail: $msg")
                }
            })
    }

    /**
     * Hides the soft keyboard for the window that holds the given view.
     */
    private fun hideKeyboard(view: View) {
        val inputMethodManager =
            getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
    }

}
