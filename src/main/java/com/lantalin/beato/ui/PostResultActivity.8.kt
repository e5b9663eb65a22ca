package com.lantalin.beato.ui

import android.view.View
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetBehavior.BottomSheetCallback
import com.lantalin.beato.R
import com.lantalin.beato.databinding.ActivityPostResultsBinding
import com.lantalin.beato.util.GridSpacingItemDecoration
import com.lantalin.beato.util.NotifyApiListener

class PostResultActivity : BaseActivity(), ClickHandler, NotifyApiListener {
    private lateinit var binding: ActivityPostResultsBinding
    private lateinit var context: PostResultActivity

    private val title: String

    //UI
    private var bsProfile: BottomSheetBehavior<*>? = null
    private var bsNps:BottomSheetBehavior<*>? = null
    private var bsRateNps:BottomSheetBehavior<*>? = null
    private var bsAnyConcerns:BottomSheetBehavior<*>? = null
    private var bsChangeMeal:BottomSheetBehavior<*>? = null
    private var bsAddNotes:BottomSheetBehavior<*>? = null
    private var bsReferNps:BottomSheetBehavior<*>? = null
    private var bsShareReadings :BottomSheetBehavior<*>? = null
    private var bsBgTrend :BottomSheetBehavior<*>? = null
    private var bsShareDoctor :BottomSheetBehavior<*>? = null
    private var bsBiomarker :BottomSheetBehavior<*>? = null
    private var bsBiomarkerInfo :BottomSheetBehavior<*>? = null
    /**
     * Wires every click, bottom sheet and list on this screen. Both binding and context must be
     * assigned before this runs, or reading either lateinit property throws.
     */
    private fun init() {
        binding.clickHandler = this

        /* Set listener on main view */
        binding.inMain.checkout.Main.setOnClickListener {
            onCheckoutClicked(it)
        }

        binding.inMain.inReading.clickHandler = this

        binding.inMain.inReading.inReadingtime.clickHandler = this

        binding.inMain.inReading.inTaguser.clickHandler = this

        binding.inMain.inNoInternet.clickHandler = this

        binding.bsReadingtime.clickHandler = this

        binding.bsAddnote.clickHandler = this

        binding.bsReadingFor.clickHandler = this

        binding.inMain.inStressCard.clickHandler = this

        binding.inMain.inBiomarkers.clickHandler = this

        binding.bsActivities.clickHandler = this

        binding.includeShareReading.clickHandler = this

        binding.bsBgTrend.clickHandler = this

        binding.bsShareDoctor.clickHandler = this

        binding.bsBiomarkerInfo.clickHandler = this

        binding.inToolbar.tvTitle.text = title
        binding.inToolbar.ivBack.setOnClickListener { onBackClicked(it) }
        binding.inToolbar.ivTrailingBack.visibility = View.VISIBLE
        // Padding is in raw pixels, 12 on each side, not dp.
        binding.inToolbar.ivTrailingBack.setPadding(12,12,12,12)
        binding.inToolbar.ivTrailingBack.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_share_new))

        binding.inToolbar.ivTrailingBack.setOnClickListener { onShareClicked(it) }

        // One callback is shared by every sheet. Any drag or settle shows the bg scrim, and only
        // STATE_COLLAPSED hides it again, so the scrim stays up in any other resting state.
        val bottomSheetCallBack: BottomSheetCallback = object : BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                if(newState == BottomSheetBehavior.STATE_COLLAPSED){
                    findViewById<View>(R.id.bg).visibility = View.GONE
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {
                findViewById<View>(R.id.bg).visibility = View.VISIBLE
            }
        }

        // isHideable lets each sheet be moved to STATE_HIDDEN instead of stopping at its collapsed
        // height.
        bsChangeMeal = BottomSheetBehavior.from(binding.bsReadingtime.clTag)
        bsChangeMeal!!.isHideable = true
        bsChangeMeal!!.addBottomSheetCallback(bottomSheetCallBack)

        bsAddNotes =BottomSheetBehavior.from(binding.bsAddnote.clAddNotes)
        bsAddNotes!!.isHideable = true
        bsAddNotes!!.addBottomSheetCallback(bottomSheetCallBack)

        bsNps =BottomSheetBehavior.from(binding.bsNps.clNpsbs)
        bsNps!!.isHideable=true
        bsNps!!.addBottomSheetCallback(bottomSheetCallBack)

        bsRateNps = BottomSheetBehavior.from(binding.bsRatenps.clRatebs)
       bsRateNps!!.isHideable=true
        bsRateNps!!.addBottomSheetCallback(bottomSheetCallBack)

        bsReferNps = BottomSheetBehavior.from(binding.bsRefernps.clReferbs)
        bsReferNps!!.isHideable=true
        bsReferNps!!.addBottomSheetCallback(bottomSheetCallBack)

        bsAnyConcerns = BottomSheetBehavior.from(binding.bsAnyconcern.clAnyconcernbs)
        bsAnyConcerns!!.isHideable=true
        bsAnyConcerns!!.addBottomSheetCallback(bottomSheetCallBack)

        bsProfile = BottomSheetBehavior.from(binding.bsReadingFor.clReadingFor)
        bsProfile!!.isHideable=true
        bsProfile!!.addBottomSheetCallback(bottomSheetCallBack)

        // This behavior belongs to the clReadingFor container inside the bsActivities layout, not
        // the one in bsReadingFor used by bsProfile.
        bsBiomarker = BottomSheetBehavior.from(binding.bsActivities.clReadingFor)
        bsBiomarker!!.isHideable=true
        bsBiomarker!!.addBottomSheetCallback(bottomSheetCallBack)

        bsShareReadings = BottomSheetBehavior.from(binding.includeShareReading.root)
        bsShareReadings!!.isHideable=true
        bsShareReadings!!.addBottomSheetCallback(bottomSheetCallBack)

        bsBgTrend = BottomSheetBehavior.from(binding.bsBgTrend.clTag)
        bsBgTrend!!.isHideable=true
        bsBgTrend!!.addBottomSheetCallback(bottomSheetCallBack)

        bsShareDoctor = BottomSheetBehavior.from(binding.bsShareDoctor.clDoctor)
        bsShareDoctor!!.isHideable=true
        bsShareDoctor!!.addBottomSheetCallback(bottomSheetCallBack)

        bsBiomarkerInfo = BottomSheetBehavior.from(binding.bsBiomarkerInfo.clBiomarker)
        bsBiomarkerInfo!!.isHideable=true
        bsBiomarkerInfo!!.addBottomSheetCallback(bottomSheetCallBack)

        // The grid has two columns, and the same column count is passed to the spacing decoration
        // below.
        val mealLayoutManager: RecyclerView.LayoutManager =
            GridLayoutManager(context, 2, GridLayoutManager.VERTICAL, false)
        findViewById<RecyclerView>(R.id.rv_meals_reading).layoutManager = mealLayoutManager
        // Nested scrolling is off so these lists move with the enclosing page instead of scrolling
        // on their own.
        findViewById<RecyclerView>(R.id.rv_meals_reading).isNestedScrollingEnabled = false
        findViewById<RecyclerView>(R.id.rv_meals_reading)
            .addItemDecoration(GridSpacingItemDecoration(2, 50, false))

        findViewById<RecyclerView>(R.id.rv_knr).layoutManager =LinearLayoutManager(context,RecyclerView.VERTICAL,false)
        findViewById<RecyclerView>(R.id.rv_knr).isNestedScrollingEnabled = false

        findViewById<RecyclerView>(R.id.rv_products).layoutManager =LinearLayoutManager(context,RecyclerView.HORIZONTAL,false)
        findViewById<RecyclerView>(R.id.rv_products).isNestedScrollingEnabled = false

        findViewById<RecyclerView>(R.id.rv_concern).layoutManager =LinearLayoutManager(context,RecyclerView.VERTICAL,false)
        findViewById<RecyclerView>(R.id.rv_concern).isNestedScrollingEnabled = false

        findViewById<RecyclerView>(R.id.rv_options).layoutManager =LinearLayoutManager(context,RecyclerView.VERTICAL,false)
        findViewById<RecyclerView>(R.id.rv_options).isNestedScrollingEnabled = false

        binding.inMain.inArticlesVideos.knowMoreRv.layoutManager =LinearLayoutManager(context,RecyclerView.HORIZONTAL,false)
        binding.inMain.inArticlesVideos.knowMoreRv.isNestedScrollingEnabled = false

        binding.bsReadingFor.rvReadingFor.layoutManager =LinearLayoutManager(context,RecyclerView.VERTICAL,false)
        // Left on here, because this list lives inside a bottom sheet, which reacts to nested
        // scrolling from its child.
        binding.bsReadingFor.rvReadingFor.isNestedScrollingEnabled = true

        // The order of these adds sets the index given to onNpsClicked: nps_1 reports 0 and nps_10
        // reports 9.
        val list = ArrayList<ImageView>()
        list.add(findViewById(R.id.nps_1))
        list.add(findViewById(R.id.nps_2))
        list.add(findViewById(R.id.nps_3))
        list.add(findViewById(R.id.nps_4))
        list.add(findViewById(R.id.nps_5))
        list.add(findViewById(R.id.nps_6))
        list.add(findViewById(R.id.nps_7))
        list.add(findViewById(R.id.nps_8))
        list.add(findViewById(R.id.nps_9))
        list.add(findViewById(R.id.nps_10))
        for ((index,img) in list.withIndex()){
            img.setOnClickListener {
                onNpsClicked(index,it)
            }
        }
        // Called last, after every sheet, listener and layout manager above is in place.
        getReadingDataFromIntent()

    }
}
