/*
 * Shows the user's saved learning content in three sections (articles, shorts and videos), loaded
 * through LearnSavedApi. onCreate binds the layout, wires the back button and title, then asks for
 * the saved items. The shared listener hides the progress bar and shows each section only when its
 * list is non-empty, or the empty layout when all three are empty. Each section gets its own
 * RecyclerView and adapter. An adapter click sends a bookmark call through LearnHomeApi, and its
 * success reloads the whole saved list, which rebuilds every non-empty section.
 */
package com.lantalin.beato.ui

import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lantalin.beato.R
import com.lantalin.beato.adapter.LearnSavedBlogsAdapter
import com.lantalin.beato.adapter.LearnSavedShortsAdapter
import com.lantalin.beato.adapter.LearnSavedVideoAdapter
import com.lantalin.beato.databinding.ActivityLearnSavedBinding
import com.lantalin.beato.model.Content2
import com.lantalin.beato.model.Content3
import com.lantalin.beato.model.LearnModel
import com.lantalin.beato.model.LearnSavedContent
import com.lantalin.beato.model.LearnSavedModel
import com.lantalin.beato.persistence.LearnHomeApi
import com.lantalin.beato.persistence.LearnSavedApi
import android.content.Context

/**
 * Registered with the blogs adapter in setSavedBlogs so that adapter can report item taps back
 * here.
 */
class LearnSavedActivity : BaseActivity(), LearnSavedBlogsAdapter.OnItemClickListener {
    private lateinit var binding: ActivityLearnSavedBinding
    /**
     * Set in onCreate before getSavedApi runs, so the setSaved methods, the adapters and the
     * bookmark calls all see it initialized.
     */
    private lateinit var context : Context
    /**
     * Adapters are replaced on every successful load. A section whose list becomes empty only has
     * its container hidden and keeps its last adapter.
     */
    private lateinit var learnsavedblogsAdapter: LearnSavedBlogsAdapter
    private lateinit var learnshortsblogsAdapter: LearnSavedShortsAdapter
    private lateinit var learnsavedvideoAdapter: LearnSavedVideoAdapter
    private val TAG="LearnSavedActivity"
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding= DataBindingUtil.setContentView(this,R.layout.activity_learn_saved)
        context=this
        binding.savedToolBar.ivBack.setOnClickListener {
            finish()
        }
        binding.savedToolBar.tvTitle.setText("Saved")
        // Only the first load starts here. Later reloads after a bookmark change reuse
        // getSavedApi.
        getSavedApi()
    }
    private fun getSavedApi(){
        // Builds a new LearnSavedApi per request but always hands it the same listener property.
        LearnSavedApi(listener).callLearnSavedApi(this)
    }
    /**
     * A property initializer runs at construction, before onCreate, so the listener exists by the
     * time getSavedApi uses it.
     */
    private var listener:LearnSavedApi.LearnSavedApiListener=object :LearnSavedApi.LearnSavedApiListener{
        override fun onSuccess(model: LearnSavedModel) {
            binding.prgLearnSaved.visibility=View.GONE
            // With one saved video and no articles or shorts, the scroll container is shown here,
            // and the checks below leave only the video section visible.
            if (model.data.article.content.isEmpty() &&  model.data.video.content.isEmpty() && model.data.short.content.isEmpty() ){
                binding.nsLearnSearch.visibility=View.GONE
                binding.emptyLayout.visibility=View.VISIBLE
            }
            else{
                binding.emptyLayout.visibility=View.GONE
                binding.nsLearnSearch.visibility=View.VISIBLE
            }
            // Each section's visibility and adapter are decided independently of the other two.
            if (!model.data.article.content.isEmpty()){
                binding.llBlogs.visibility=View.VISIBLE
                setSavedBlogs(model.data.article.content)
            }else{
                binding.llBlogs.visibility=View.GONE
            }

            if(!model.data.short.content.isEmpty()){
                binding.llShorts.visibility=View.VISIBLE
                setSavedShorts(model.data.short.content)
            }
            else{
                binding.llShorts.visibility=View.GONE
            }
            if(!model.data.video.content.isEmpty()){
                binding.llVideo.visibility=View.VISIBLE
                setSavedVideo(model.data.video.content)
            }
            else{
                binding.llVideo.visibility=View.GONE
            }
        }

        // Only the progress bar is hidden. The empty layout and sections keep whatever visibility
        // the layout or an earlier load gave them.
        override fun onFail(msg: String) {
            binding.prgLearnSaved.visibility=View.GONE
        }

    }
    /**
     * Creates a fresh layout manager and adapter on each call, so a reload shows the server's
     * current list instead of appending to the old one.
     */
    private fun setSavedVideo(content: List<Content3>){
        var layoutManager=LinearLayoutManager(context,RecyclerView.VERTICAL,false)
        learnsavedvideoAdapter = LearnSavedVideoAdapter(context,content)
        binding.rvVideo.layoutManager=layoutManager
        binding.rvVideo.adapter=learnsavedvideoAdapter
        learnsavedvideoAdapter.notifyItemRangeInserted(0,content.size)
        learnsavedvideoAdapter.setOnClickListener(object : LearnSavedVideoAdapter.OnClickListener{
            override fun onClick(item: Content3) {
                callVideoBookmarkApi(item)
            }

        })
    }
    private fun setSavedShorts(content : List<LearnSavedContent>){
        var layoutManager=LinearLayoutManager(context,RecyclerView.VERTICAL,false)
        learnshortsblogsAdapter = LearnSavedShortsAdapter(context,content)
        binding.rvShorts.layoutManager=layoutManager
        binding.rvShorts.adapter=learnshortsblogsAdapter
        learnshortsblogsAdapter.notifyItemRangeInserted(0,content.size)
        learnshortsblogsAdapter.setOnClickListener(object : LearnSavedShortsAdapter.OnClickListener{
            override fun onClick(item: LearnSavedContent) {
                callShortsBookmarkApi(item)
            }

        })
    }
    private fun setSavedBlogs(content: List<Content2>){
        var layoutManager=LinearLayoutManager(context,RecyclerView.VERTICAL,false)
        learnsavedblogsAdapter = LearnSavedBlogsAdapter(context,content,)
        // The blogs adapter gets two callbacks: the activity as item-click listener, and the
        // OnClickListener below that triggers the bookmark call.
        learnsavedblogsAdapter.setItemClickListener(this)
        binding.rvBlogs.layoutManager=layoutManager
        binding.rvBlogs.adapter=learnsavedblogsAdapter

        learnsavedblogsAdapter.notifyItemRangeInserted(0,content.size)
        learnsavedblogsAdapter.setOnClickListener(object : LearnSavedBlogsAdapter.OnClickListener{
            override fun onClick(item: Content2) {
                callLearnHomeBookmarkApi(item)
            }

        })

    }
    /**
     * Passes the item's key, id and current bookmarked flag. The returned LearnModel is ignored,
     * and a success just refetches the saved lists.
     */
    private fun callLearnHomeBookmarkApi(item: Content2){
        val learnHomeApi = LearnHomeApi(object : LearnHomeApi.LearnHomeApiListener {
            override fun onSuccess(model: LearnModel) {
                getSavedApi()
            }

            override fun onFail(msg: String) {

            }

        })
        learnHomeApi.callLearnHomeBookmarkApi(context,item!!.key,item.id,item.bookmarked)
    }
    private fun callShortsBookmarkApi(item: LearnSavedContent){
        val learnHomeApi = LearnHomeApi(object : LearnHomeApi.LearnHomeApiListener {
            override fun onSuccess(model: LearnModel) {
                // Apart from this log line, the shorts handler matches the blog and video
                // handlers.
                Log.d(TAG, "onSuccess: ")
                getSavedApi()
            }

            override fun onFail(msg: String) {

            }

        })
        learnHomeApi.callLearnHomeBookmarkApi(context,item!!.key,item.id,item.bookmarked)
    }
    private fun callVideoBookmarkApi(item: Content3){
        val learnHomeApi = LearnHomeApi(object : LearnHomeApi.LearnHomeApiListener {
            override fun onSuccess(model: LearnModel) {
                getSavedApi()
            }

            override fun onFail(msg: String) {

            }

        })
        learnHomeApi.callLearnHomeBookmarkApi(context,item!!.key,item.id,item.bookmarked)
    }

    /**
     * Invoked by the blogs adapter with the tapped item and its position.
     */
    override fun onItemClick(item: Content2, position: Int) {

    }

}
