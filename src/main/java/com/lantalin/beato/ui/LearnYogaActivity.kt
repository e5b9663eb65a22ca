/*
 * Shows a yoga feed that is fetched from the server for a chosen type and filter. onCreate wires
 * the bottom sheet and its dim background, setUI prepares the toolbar, both lists and the tab
 * listener, and then the first fetch runs with the default pair. Every fetch goes through callApi,
 * which stores the pair in typeId and filterId, and each successful response lands in apiRsp
 * before setData rebuilds the lists and the footer. The tab listener takes the filter from the
 * stored filterId, so the two fields carry the last choice from one request to the next.
 */
package com.lantalin.beato.ui

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.tabs.TabLayout
import com.lantalin.beato.R
import com.lantalin.beato.adapter.LearnFilterAdapter
import com.lantalin.beato.adapter.YogaFeedAdapter
import com.lantalin.beato.databinding.ActivityLearnYogaBinding
import com.lantalin.beato.model.YogaFeedModel
import com.lantalin.beato.persistence.YogaFeedApi

class LearnYogaActivity : BaseActivity() {
    /**
     * Type and filter of the latest request; callApi overwrites both before fetching, and setData
     * hands typeId to the filter adapter so it can tell which entry is current.
     */
    private var typeId : String = "1"
    private var filterId : String = "1"
    private lateinit var binding : ActivityLearnYogaBinding
    /**
     * Assigned only in onSuccess, so setData must not run before the first successful response.
     */
    private lateinit var apiRsp : YogaFeedModel
    private var bottomsheet: BottomSheetBehavior<*>? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_learn_yoga)
        // The dim background is shown as soon as the sheet starts moving and is hidden again once
        // the sheet settles collapsed or hidden.
        val bottomSheetCallback: BottomSheetBehavior.BottomSheetCallback = object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                if (newState == BottomSheetBehavior.STATE_COLLAPSED || newState == BottomSheetBehavior.STATE_HIDDEN) {
                    binding.bg.visibility = View.GONE
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {
                binding.bg.visibility = View.VISIBLE
            }
        }
        // The sheet is the root of the included rate sheet layout; making it hideable lets it
        // reach STATE_HIDDEN, which the callback above treats like collapsed.
        bottomsheet = BottomSheetBehavior.from(binding.rateBottomSheet.root)
        bottomsheet?.isHideable = true
        (bottomsheet as BottomSheetBehavior<*>).addBottomSheetCallback(bottomSheetCallback)
        setUI()
        // First load uses the defaults, so type "1" and filter "1".
        callApi(typeId,filterId)
    }

    private fun setUI() {
        binding.toolbar.ivBack.visibility = View.VISIBLE
        binding.toolbar.tvTitle.visibility = View.VISIBLE
        binding.toolbar.tvTitle.text  = resources.getString(R.string.yoga_meditation)

        binding.rvFilters.layoutManager = LinearLayoutManager(this,LinearLayoutManager.HORIZONTAL,false)
        binding.rvDetails.layoutManager = LinearLayoutManager(this,LinearLayoutManager.VERTICAL,false)

        binding.tlTabs.addOnTabSelectedListener(object :
            TabLayout.OnTabSelectedListener {
            override fun onTabUnselected(tab: TabLayout.Tab?) {

            }

            override fun onTabReselected(tab: TabLayout.Tab?) {

            }

            override fun onTabSelected(tab: TabLayout.Tab?) {
                // The tab's position counted from one is sent as the type id, as the first tab's
                // "1" on the first request, and the current filter is kept.
                callApi(tab?.position?.plus(1).toString(),filterId)

            }
        })

    }

    /**
     * The pair is stored before the request goes out, so it changes even if the request fails;
     * onFail does nothing, and the lists from the previous response stay on screen.
     */
    fun callApi(type:String,filter:String){
        typeId = type
        filterId = filter
        YogaFeedApi(object :YogaFeedApi.Listener{
            override fun onSuccess(yogaFeedModel: YogaFeedModel) {
                apiRsp = yogaFeedModel
                setData()
            }
            override fun onFail() {

            }
        }).getYogaFeed(this,typeId,filterId)
    }

    private fun setData() {
        // New adapters are built from each response rather than updating the old ones, so both
        // lists show only the latest data.
        binding.rvFilters.adapter = LearnFilterAdapter(this,apiRsp.type_of_course,typeId)
        binding.rvDetails.adapter = YogaFeedAdapter(this,apiRsp.content)
        // With no footer the rating block is hidden; otherwise its icon, texts and button label
        // are all filled from the footer.
        if(apiRsp.footer != null){
            binding.clRating.visibility = View.VISIBLE
            Glide.with(this)
                .load(apiRsp.footer?.icon)
                .into(binding.ivRating)
            binding.tvRatingTitle.text = apiRsp.footer?.title
            binding.tvRatingDesc.text = apiRsp.footer?.description
            binding.tvCta.text = apiRsp.footer?.cta_text
            // cta_text_color is parsed as a color string such as "#FF0000".
            binding.tvCta.setTextColor(Color.parseColor(apiRsp.footer?.cta_text_color))
        }else{
            binding.clRating.visibility = View.GONE
        }
        binding.tvCta.setOnClickListener {

        }

    }


}
