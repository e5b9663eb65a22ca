/*
 * Builds a care-program home screen whose rows come from a server-provided sequence of section
 * keys, plus a shared date-and-slot picker dialog and three bottom sheets for profile, care
 * feedback and agent rating. onCreate wires the bottom sheets to one overlay callback, builds the
 * dialog and its two grids, then requests the care-home data; a successful response creates
 * CareAdapter, which maps each key to a section layout and binds it from the same model. Rows and
 * nested adapters call back into the activity to fetch dates, fetch agent slots, open sheets and
 * save a schedule. The dialog's date grid must be filled by dialogSlot before dialogAgentTimeSlot
 * fills its slot grid, and getSlotFromAdapter arms Save with the latest choice. Rating and
 * scheduling results are posted through the Api classes, and their listeners close the sheet or
 * dialog when the call succeeds.
 */
package com.lantalin.beato.ui

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.NonNull
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.tabs.TabLayout
import com.lantalin.beato.App
import com.lantalin.beato.R
import com.lantalin.beato.adapter.BaseAdapter
import com.lantalin.beato.adapter.BaseViewHolder
import com.lantalin.beato.adapter.CareAgentAdapter
import com.lantalin.beato.adapter.CareTimeSlotAdapter
import com.lantalin.beato.adapter.PastEventAdapter
import com.lantalin.beato.adapter.SuggestDoctorAdapter
import com.lantalin.beato.adapter.UpcomingEventAdapter
import com.lantalin.beato.adapter.YourCareTeamAdapter
import com.lantalin.beato.adapter.YourMedicineAdapter
import com.lantalin.beato.databinding.ActivityCareProgramPhase2Binding
import com.lantalin.beato.databinding.IncludeCareGoingExpiryBinding
import com.lantalin.beato.databinding.IncludeCareJourneyBinding
import com.lantalin.beato.databinding.IncludeCareSupportBinding
import com.lantalin.beato.databinding.IncludeCareTeamBinding
import com.lantalin.beato.databinding.IncludeDietChartBinding
import com.lantalin.beato.databinding.IncludeExpiryCareBinding
import com.lantalin.beato.databinding.IncludeSuggestDoctorBinding
import com.lantalin.beato.databinding.IncludeYourMedicineBinding
import com.lantalin.beato.model.AgentAvailModel
import com.lantalin.beato.model.AvailDateModel
import com.lantalin.beato.model.CareHomeModel
import com.lantalin.beato.model.CareJourney
import com.lantalin.beato.model.CareRateModel
import com.lantalin.beato.model.SaveScheduleModel
import com.lantalin.beato.model.StringIsSelected
import com.lantalin.beato.persistence.AvailableAgentApi
import com.lantalin.beato.persistence.AvailableDateCareApi
import com.lantalin.beato.persistence.CareHomeApi
import com.lantalin.beato.persistence.CareRateApi
import com.lantalin.beato.persistence.SaveScheduleApi
import com.lantalin.beato.util.GridSpacingItemDecoration

class CareProgramPhase2Activity : BaseActivity() {
    private var bsCareFeedback: BottomSheetBehavior<*>? = null
    /**
     * One dialog, built once in onCreate, is reused for every date and slot selection. Its date
     * grid, slot grid and Save button are reset on each dialogSlot call rather than being rebuilt.
     */
    var slotDialog: Dialog? = null
    private var bsProfile: BottomSheetBehavior<*>? = null
    /**
     * Stays null until the first care-home response with non-null data arrives; setAdapter uses
     * that null to decide between creating and notifying.
     */
    private var adapter: CareAdapter? = null
    private var bsCareAgentFeedback: BottomSheetBehavior<*>? = null
    private lateinit var binding: ActivityCareProgramPhase2Binding
    /**
     * A new instance replaces this on every dialogSlot call, built from that call's dates and id.
     */
    private lateinit var timeAdapter: CareTimeSlotAdapter
    private val countList = ArrayList<String>()
    /**
     * Both grids live inside slotDialog and are assigned only in setPopUpUI. Touching either
     * before that call throws UninitializedPropertyAccessException.
     */
    private lateinit var rvSlot: RecyclerView
    private lateinit var rvDate: RecyclerView
    private lateinit var careAgentAdapter: CareAgentAdapter
    /**
     * These hold the adapters made by the most recent setupViewPager call. The care journey tab
     * listener reads these fields when a tab is picked, not copies taken at setup.
     */
    lateinit var upcomingEventAdapter: UpcomingEventAdapter
    lateinit var pastEventAdapter: PastEventAdapter
    /**
     * The order of steps matters here. The binding must exist before any bottom sheet is looked
     * up, and slotDialog must have its content view before setPopUpUI searches it for the grids.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_care_program_phase2)
        // Shows the background while a bottom sheet slides and hides it once collapsed or hidden
        val bottomSheetCallback: BottomSheetBehavior.BottomSheetCallback =
            object : BottomSheetBehavior.BottomSheetCallback() {
                // Only the collapsed and hidden states hide the overlay. Expanded and other settled
                // states keep it visible.
                override fun onStateChanged(@NonNull bottomSheet: View, newState: Int) {
                    if (newState == BottomSheetBehavior.STATE_COLLAPSED || newState == BottomSheetBehavior.STATE_HIDDEN) {
                        binding.bg.visibility = View.GONE
                    }
                }

                // Any drag or settle movement shows the overlay, including a slide toward
                // collapsed. onStateChanged then hides it once the sheet settles collapsed or
                // hidden, so the overlay is visible for the whole motion.
                override fun onSlide(@NonNull bottomSheet: View, slideOffset: Float) {
                    binding.bg.visibility = View.VISIBLE
                }
            }
        // Every sheet is made hideable, so it can reach STATE_HIDDEN as well as the collapsed
        // state that closeBottomSheet uses.
        bsProfile = BottomSheetBehavior.from(binding.bsProfile.clReadingFor)
        bsProfile?.isHideable = true
        // All three sheets share one callback instance, so they drive the same binding.bg overlay.
        // Whichever sheet last settles collapsed or hidden hides it, even while another sheet is
        // still open.
        bsProfile!!.addBottomSheetCallback(bottomSheetCallback)
        //feedback bottom sheet
        bsCareFeedback = BottomSheetBehavior.from(binding.careFeedback.clMain)
        bsCareFeedback?.isHideable = true
        bsCareFeedback!!.addBottomSheetCallback(bottomSheetCallback)
        // agent feedback bottom sheet
        bsCareAgentFeedback = BottomSheetBehavior.from(binding.careAgentFeedback.clMain)
        bsCareAgentFeedback?.isHideable = true
        bsCareAgentFeedback!!.addBottomSheetCallback(bottomSheetCallback)
        // The care rows stack vertically. Each row may hold its own nested list, and those lists
        // have nested scrolling turned off in the adapter.
        val layoutManager = LinearLayoutManager(this@CareProgramPhase2Activity, RecyclerView.VERTICAL, false)
        binding.rvCare.layoutManager = layoutManager
        // The rows appear only after this request returns. Until then rvCare has no adapter and
        // shows nothing.
        callGetCareHomeApi()
        // Schedule slot dialog
        slotDialog = Dialog(this@CareProgramPhase2Activity)
        slotDialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        slotDialog?.setContentView(R.layout.dialog_care_schedule)
        // A transparent background together with a MATCH_PARENT layout makes dialog_care_schedule
        // fill the screen. The layout then draws its own card and close icon.
        slotDialog?.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        slotDialog?.setCanceledOnTouchOutside(true)
        slotDialog?.window!!.getAttributes().windowAnimations = R.style.Dialog_No_Border
        slotDialog?.window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)


        // setPopUpUI must run after setContentView on the dialog. Otherwise findViewById returns
        // null and the !! there throws.
        setPopUpUI()
    }

    /**
     * Configures the dialog's two grids once. Decorations are added here and not when the dialog
     * is shown, so opening it repeatedly does not stack spacing.
     */
    private fun setPopUpUI() {
        val layoutManagerDate = GridLayoutManager(this@CareProgramPhase2Activity, 2, GridLayoutManager.VERTICAL, false)
        rvDate = slotDialog?.findViewById<RecyclerView>(R.id.rvDate)!!
        rvDate.layoutManager = layoutManagerDate
        rvDate.isNestedScrollingEnabled = false
        // Both grids use two columns, and the span count passed to the decoration matches the
        // GridLayoutManager's span count of 2.
        rvDate.addItemDecoration(GridSpacingItemDecoration(2, 25, false))
        val layoutManagerSlot = GridLayoutManager(this@CareProgramPhase2Activity, 2, GridLayoutManager.VERTICAL, false)
        rvSlot = slotDialog?.findViewById(R.id.rvSlot)!!
        rvSlot.layoutManager = layoutManagerSlot
        rvSlot.isNestedScrollingEnabled = false
        rvSlot.addItemDecoration(GridSpacingItemDecoration(2, 25, false))
    }

    /**
     * The adapter is created only on the first call, with care_sequence as its row keys and the
     * whole model for binding. Later calls only notify, so the adapter keeps the list and model it
     * was built with.
     */
    private fun setAdapter(data: CareHomeModel) {
        if (adapter == null) {
            adapter = CareAdapter(data.data.care_sequence, this@CareProgramPhase2Activity, data)
            binding.rvCare.adapter = adapter
        } else {
            adapter?.notifyDataSetChanged()
        }
    }

    /**
     * Requests the care-home model and hands it to setAdapter. A response whose data is null
     * leaves the screen unchanged.
     */
    private fun callGetCareHomeApi() {
        val api = CareHomeApi(object : CareHomeApi.CareApiListener {
            override fun onSuccessful(data: CareHomeModel) {
                if (data.data != null) {
                    setAdapter(data)
                }
            }

            override fun onLoadFail(msg: String) {

            }
        })
        api.getCareHome()
    }

    /**
     * Requests agent availability with the given value and id, then fills the slot grid of the
     * already open dialog. Unlike callSlotAvailApi, no is_success check runs before
     * dialogAgentTimeSlot.
     */
    fun callAgentAvailApi(value: String, id: Long) {
        val api = AvailableAgentApi(object : AvailableAgentApi.AvailableAgentApiListener {
            override fun onSuccessful(data: AgentAvailModel) {
                dialogAgentTimeSlot(data, id)
            }

            override fun onLoadFail(msg: String) {

            }
        })
        api.availAgent(value, id)
    }

    /**
     * Opens the date picker for id. Only a response flagged is_success reaches dialogSlot;
     * anything else leaves the dialog closed.
     */
    fun callSlotAvailApi(id: Long) {
        val api = AvailableDateCareApi(object : AvailableDateCareApi.AvailableDateCareApiListener {
            override fun onSuccessful(data: AvailDateModel) {
                if (data.is_success) {
                    dialogSlot(data, id)
                }
            }

            override fun onLoadFail(msg: String) {

            }
        })
        api.getSlot(id)
    }

    /**
     * Wraps each available date in a StringIsSelected, builds a fresh date adapter and shows the
     * dialog. It also resets the slot grid and the Save button left from any earlier use.
     */
    fun dialogSlot(data: AvailDateModel, id: Long) {
        val timeSlotList = ArrayList<StringIsSelected>()
        for (item in data.data.available_dates) {
            timeSlotList.add(StringIsSelected(item, false))
        }
        // The first date starts selected. For example, dates [d1, d2, d3] give selection flags
        // [true, false, false]. An empty list leaves nothing selected and shows an empty grid
        // without failing.
        if (timeSlotList.isNotEmpty()) {
            timeSlotList[0].isSelected = true
        }
        timeAdapter = CareTimeSlotAdapter(this@CareProgramPhase2Activity, timeSlotList, id)
        rvDate.adapter = timeAdapter
        // Clearing the slot grid stops slots fetched for an earlier date or id from showing under
        // the new dates.
        rvSlot.adapter = null
        // Save stays hidden until getSlotFromAdapter reports a date and slot pair.
        slotDialog?.findViewById<TextView>(R.id.btn_Save)?.visibility = View.GONE
        // The close listener is set again on every call. It only dismisses; the slot grid and
        // Save are reset when the dialog is next opened.
        slotDialog?.show()
        val close = slotDialog?.findViewById<ImageView>(R.id.ivClose)
        close?.setOnClickListener {
            slotDialog?.dismiss()
        }
    }

    /**
     * Fills the slot grid with the given agent slots, all unselected. It does not call show, so it
     * only has a visible effect while dialogSlot's dialog is open.
     */
    fun dialogAgentTimeSlot(data: AgentAvailModel, id: Long) {
        val timeSlotList = ArrayList<StringIsSelected>()
        for (item in data.data.slots) {
            timeSlotList.add(StringIsSelected(item, false))
        }
        // The adapter receives the full availability model and the id along with the wrapped
        // slots. Each call replaces the previous slot adapter.
        careAgentAdapter = CareAgentAdapter(this@CareProgramPhase2Activity, timeSlotList, data, id)
        rvSlot.adapter = careAgentAdapter
        val close = slotDialog?.findViewById<ImageView>(R.id.ivClose)
        close?.setOnClickListener {
            slotDialog?.dismiss()
        }
    }

    /**
     * Renders one section per key in countList. The view type comes from the key string, while
     * binding dispatches on the holder's binding class, so both depend on the same key-to-layout
     * table.
     */
    class CareAdapter(countList: List<String>, context: Context, data: CareHomeModel) : BaseAdapter() {
        /**
         * These values are the view type ids returned by getItemViewType and checked in
         * onCreateViewHolder. Changing one must keep the two methods in step.
         */
        val EXPIRY_LAYOUT = 0
        val SCHEDULE_LAYOUT = 1
        val MEDICINE_LAYOUT = 2
        val SUGGESTED_LAYOUT = 3
        val YOUR_CARE_TEAM = 4
        val SUPPORT_TEAM = 5
        val DIET_LAYOUT = 6
        val CARE_JOURNEY= 7
        var countList = countList
        var context = context
        var data = data
        /**
         * Inflates the include layout for the view type and wraps it in a BaseViewHolder.
         * onBindViewHolder later recognises the section by that binding's class.
         */
        override fun onCreateViewHolder(@NonNull parent: ViewGroup, viewType: Int): BaseViewHolder {
            var mHolder: BaseViewHolder? = null
            if (viewType == EXPIRY_LAYOUT) {
                val itemView: IncludeExpiryCareBinding? =
                    IncludeExpiryCareBinding.inflate(LayoutInflater.from(context), parent, false)
                mHolder = BaseViewHolder(itemView!!)
            } else if (viewType == SCHEDULE_LAYOUT) {
                val itemView: IncludeCareGoingExpiryBinding? =
                    IncludeCareGoingExpiryBinding.inflate(LayoutInflater.from(context), parent, false)
                mHolder = BaseViewHolder(itemView!!)
            } else if (viewType == MEDICINE_LAYOUT) {
                val itemView: IncludeYourMedicineBinding? =
                    IncludeYourMedicineBinding.inflate(LayoutInflater.from(context), parent, false)
                mHolder = BaseViewHolder(itemView!!)
            } else if (viewType == SUGGESTED_LAYOUT) {
                val itemView: IncludeSuggestDoctorBinding? =
                    IncludeSuggestDoctorBinding.inflate(LayoutInflater.from(context), parent, false)
                mHolder = BaseViewHolder(itemView!!)
            } else if (viewType == YOUR_CARE_TEAM) {
                val itemView: IncludeCareTeamBinding? =
                    IncludeCareTeamBinding.inflate(LayoutInflater.from(context), parent, false)
                mHolder = BaseViewHolder(itemView!!)
            } else if (viewType == SUPPORT_TEAM) {
                val itemView: IncludeCareSupportBinding? =
                    IncludeCareSupportBinding.inflate(LayoutInflater.from(context), parent, false)
                mHolder = BaseViewHolder(itemView!!)
            } else if (viewType == DIET_LAYOUT) {
                val itemView: IncludeDietChartBinding? =
                    IncludeDietChartBinding.inflate(LayoutInflater.from(context), parent, false)
                mHolder = BaseViewHolder(itemView!!)
            }
            else if (viewType == CARE_JOURNEY) {
                val itemView: IncludeCareJourneyBinding? =
                    IncludeCareJourneyBinding.inflate(LayoutInflater.from(context), parent, false)
                mHolder = BaseViewHolder(itemView!!)
            }
            else {
                val itemView: IncludeExpiryCareBinding? =
                    IncludeExpiryCareBinding.inflate(LayoutInflater.from(context), parent, false)
                mHolder = BaseViewHolder(itemView!!)
            }
            return mHolder
        }

        /**
         * Each branch reads a different part of data.data. The position is not used, so two rows
         * with the same key show identical content.
         */
        override fun onBindViewHolder(@NonNull holder: BaseViewHolder, position: Int) {
            if (holder.binding is IncludeExpiryCareBinding) {
                val binding: IncludeExpiryCareBinding = holder.binding as IncludeExpiryCareBinding
                // Plan name, validity date and status text come straight from plan_details.
                binding.tvTime.text = data.data.plan_details.plan
                binding.tvValidTill.text = data.data.plan_details.valid_until
                binding.btnActive.text = data.data.plan_details.plan_status

            }
            else if (holder.binding is IncludeCareGoingExpiryBinding) {
                val binding: IncludeCareGoingExpiryBinding = holder.binding as IncludeCareGoingExpiryBinding
                for (i in 0..data.data.upcoming.size - 1) {
                    binding.tvTitle.text = data.data.upcoming.get(i).title
                    binding.tvDesc.text = data.data.upcoming.get(i).description
                    binding.tvBtn.text = data.data.upcoming.get(i).cta_text
                }
            }
            else if (holder.binding is IncludeYourMedicineBinding) {
                val binding: IncludeYourMedicineBinding = holder.binding as IncludeYourMedicineBinding
                // The nested medicine list gets a new layout manager and adapter on every bind, so
                // a recycled row always shows the current model's list.
                val layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
                binding.rvMed.layoutManager = layoutManager
                binding.rvMed.isNestedScrollingEnabled = false
                val adapter = YourMedicineAdapter(context, data.data.medicines.list)
                binding.rvMed.adapter = adapter
                binding.tvTitleMedi.text = data.data.medicines.list_pdf_url.title
                binding.tvDescMedi.text = data.data.medicines.list_pdf_url.cta_text
                // The icon loads asynchronously from list_pdf_url.img_url into the row's image
                // view.
                Glide.with(context)
                    .load(data.data.medicines.list_pdf_url.img_url)
                    .into(binding.ivMediIcon)
            }
            else if (holder.binding is IncludeSuggestDoctorBinding) {
                val binding: IncludeSuggestDoctorBinding = holder.binding as IncludeSuggestDoctorBinding
                // Suggested doctors scroll sideways inside the vertically scrolling care list.
                val layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
                binding.rvSuggestDoctor.layoutManager = layoutManager
                binding.rvSuggestDoctor.isNestedScrollingEnabled = false
                val adapter = SuggestDoctorAdapter(context, data.data.suggestions)
                binding.rvSuggestDoctor.adapter = adapter
            }
            else if (holder.binding is IncludeCareTeamBinding) {
                val binding: IncludeCareTeamBinding = holder.binding as IncludeCareTeamBinding
                val layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
                binding.rvCareTeam.layoutManager = layoutManager
                binding.rvCareTeam.isNestedScrollingEnabled = false
                // The care team list is rebuilt on each bind from data.data.care_team, the same
                // way the medicine list is.
                val adapter = YourCareTeamAdapter(context, data.data.care_team)
                binding.rvCareTeam.adapter = adapter
            }
            else if (holder.binding is IncludeCareSupportBinding) {
                val binding: IncludeCareSupportBinding = holder.binding as IncludeCareSupportBinding

                binding.tvTitle.text = data.data.support_team.title
                binding.tvPosition.text = data.data.support_team.description
                binding.btnActive.text = data.data.support_team.cta_text
                // The support card's text and image all come from support_team. The image loads
                // asynchronously.
                Glide.with(context)
                    .load(data.data.support_team.image_url)
                    .into(binding.ivSupport)
            }
            else if (holder.binding is IncludeDietChartBinding) {
                val binding: IncludeDietChartBinding = holder.binding as IncludeDietChartBinding

                binding.tvTitle.text = data.data.die_chart.title
                binding.tvPosition.text = data.data.die_chart.description
                binding.btnActive.text = data.data.die_chart.cta_text
                Glide.with(context)
                    .load(data.data.die_chart.imageurl)
                    .into(binding.ivDietChart)
                binding.btnActive.setOnClickListener {

                }
            }
            else if (holder.binding is IncludeCareJourneyBinding) {
                val binding: IncludeCareJourneyBinding = holder.binding as IncludeCareJourneyBinding
                // A binding without tabs gets its tabs and lists wired; rebinds of that binding do
                // not, so tabs are not added twice. This needs the adapter's context to be a
                // CareProgramPhase2Activity, or the cast throws.
                if(binding.tabLayout.tabCount == 0){
                    isSet = true
                    (context as CareProgramPhase2Activity).setupViewPager(binding, data.data.care_journey)
                }

            }
        }

        /**
         * Maps each section key to its layout. For example, ["expiry", "careJourney", "diet"]
         * gives types 0, 7 and 6, and an unrecognised key such as "promo" gives 0.
         */
        override fun getItemViewType(position: Int): Int {
            return when (countList[position]) {
                "expiry" -> EXPIRY_LAYOUT
                "schedule" -> SCHEDULE_LAYOUT
                "medicine" -> MEDICINE_LAYOUT
                "suggested" -> SUGGESTED_LAYOUT
                "careTeam" -> YOUR_CARE_TEAM
                "support" -> SUPPORT_TEAM
                "diet" -> DIET_LAYOUT
                "careJourney" -> CARE_JOURNEY
                else -> return EXPIRY_LAYOUT
            }
        }

        /**
         * There is one row per key, so an empty care_sequence shows an empty list.
         */
        override fun getItemCount(): Int {
            return countList.size
        }
    }
    // Sets up the care journey list with tabs switching between upcoming and past events
    private fun setupViewPager(binding: IncludeCareJourneyBinding, careJourney: CareJourney) {
        val layoutManager = LinearLayoutManager(this@CareProgramPhase2Activity, RecyclerView.VERTICAL, false)
        binding.rvCareJourney.layoutManager = layoutManager
        // Upcoming events are attached before the tabs exist, so they show first without any tab
        // callback firing.
        upcomingEventAdapter = UpcomingEventAdapter(this@CareProgramPhase2Activity, careJourney.upcoming_events)
        binding.rvCareJourney.adapter = upcomingEventAdapter
        pastEventAdapter = PastEventAdapter(this@CareProgramPhase2Activity, careJourney.past_events)
        binding.rvCareJourney.isNestedScrollingEnabled = false
        // The tab order fixes the positions the listener relies on: index 0 is upcoming and index
        // 1 is past.
        binding.tabLayout.addTab(binding.tabLayout.newTab().setText("Upcoming events"))
        binding.tabLayout.addTab(binding.tabLayout.newTab().setText("Past events"))
        // This listener is added after both tabs. Reselecting a tab does nothing, and any position
        // other than 0 or 1 leaves the current adapter in place.
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                if (tab.position == 0) {
                    binding.rvCareJourney.adapter = upcomingEventAdapter
                } else if (tab.position == 1) {
                    binding.rvCareJourney.adapter = pastEventAdapter
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {}
            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
    }
    /**
     * A null behavior is ignored by the safe call. A non-null one is expanded, and the shared
     * callback's onSlide then shows the overlay.
     */
    fun openBottomSheet(bottomSheet: BottomSheetBehavior<*>?) {
        bottomSheet?.state = BottomSheetBehavior.STATE_EXPANDED
    }

    /**
     * Collapsing, rather than hiding, lets onStateChanged hide the overlay once the sheet settles.
     */
    fun closeBottomSheet(bottomSheet: BottomSheetBehavior<*>?) {
        bottomSheet?.state = BottomSheetBehavior.STATE_COLLAPSED
    }
    /**
     * Expands the profile sheet. No content is bound here, so the sheet shows whatever its layout
     * already holds.
     */
    fun bsOpenTeamInfo(){
        openBottomSheet(bsProfile)
    }
    /**
     * Resets all five stars, opens the agent rating sheet and rebinds every star, Save and close
     * listener. Each new call replaces the old listeners, so they capture this call's rate, id and
     * eventId.
     */
    fun bsOpenRateAgent(id: Long, eventId: Long){
        // The rating starts at 0. If Save is pressed before any star is tapped, 0 is sent.
        var rate = 0L
        listOf(binding.careAgentFeedback.star1, binding.careAgentFeedback.star2, binding.careAgentFeedback.star3, binding.careAgentFeedback.star4, binding.careAgentFeedback.star5)
            .forEach { it.setBackground(ContextCompat.getDrawable(this@CareProgramPhase2Activity, R.drawable.ic_unselecetd_rate_large)) }
        openBottomSheet(bsCareAgentFeedback)
        // Tapping star k sets rate to k, fills stars 1 to k and clears the rest. For example,
        // tapping star3 gives rate 3 with stars 1 to 3 filled and stars 4 and 5 empty.
        binding.careAgentFeedback.star1.setOnClickListener {
            rate = 1L
            binding.careAgentFeedback.star1.setBackground(ContextCompat.getDrawable(this@CareProgramPhase2Activity, R.drawable.ic_rate_large))
            binding.careAgentFeedback.star2.setBackground(ContextCompat.getDrawable(this@CareProgramPhase2Activity, R.drawable.ic_unselecetd_rate_large))
            binding.careAgentFeedback.star3.setBackground(ContextCompat.getDrawable(this@CareProgramPhase2Activity, R.drawable.ic_unselecetd_rate_large))
            binding.careAgentFeedback.star4.setBackground(ContextCompat.getDrawable(this@CareProgramPhase2Activity, R.drawable.ic_unselecetd_rate_large))
            binding.careAgentFeedback.star5.setBackground(ContextCompat.getDrawable(this@CareProgramPhase2Activity, R.drawable.ic_unselecetd_rate_large))
        }
        binding.careAgentFeedback.star2.setOnClickListener {
            rate = 2L
            binding.careAgentFeedback.star1.setBackground(ContextCompat.getDrawable(this@CareProgramPhase2Activity, R.drawable.ic_rate_large))
            binding.careAgentFeedback.star2.setBackground(ContextCompat.getDrawable(this@CareProgramPhase2Activity, R.drawable.ic_rate_large))
            binding.careAgentFeedback.star3.setBackground(ContextCompat.getDrawable(this@CareProgramPhase2Activity, R.drawable.ic_unselecetd_rate_large))
            binding.careAgentFeedback.star4.setBackground(ContextCompat.getDrawable(this@CareProgramPhase2Activity, R.drawable.ic_unselecetd_rate_large))
            binding.careAgentFeedback.star5.setBackground(ContextCompat.getDrawable(this@CareProgramPhase2Activity, R.drawable.ic_unselecetd_rate_large))
        }
        binding.careAgentFeedback.star3.setOnClickListener {
            rate = 3L
            binding.careAgentFeedback.star1.setBackground(ContextCompat.getDrawable(this@CareProgramPhase2Activity, R.drawable.ic_rate_large))
            binding.careAgentFeedback.star2.setBackground(ContextCompat.getDrawable(this@CareProgramPhase2Activity, R.drawable.ic_rate_large))
            binding.careAgentFeedback.star3.setBackground(ContextCompat.getDrawable(this@CareProgramPhase2Activity, R.drawable.ic_rate_large))
            binding.careAgentFeedback.star4.setBackground(ContextCompat.getDrawable(this@CareProgramPhase2Activity, R.drawable.ic_unselecetd_rate_large))
            binding.careAgentFeedback.star5.setBackground(ContextCompat.getDrawable(this@CareProgramPhase2Activity, R.drawable.ic_unselecetd_rate_large))
        }
        binding.careAgentFeedback.star4.setOnClickListener {
            rate = 4L
            binding.careAgentFeedback.star1.setBackground(ContextCompat.getDrawable(this@CareProgramPhase2Activity, R.drawable.ic_rate_large))
            binding.careAgentFeedback.star2.setBackground(ContextCompat.getDrawable(this@CareProgramPhase2Activity, R.drawable.ic_rate_large))
            binding.careAgentFeedback.star3.setBackground(ContextCompat.getDrawable(this@CareProgramPhase2Activity, R.drawable.ic_rate_large))
            binding.careAgentFeedback.star4.setBackground(ContextCompat.getDrawable(this@CareProgramPhase2Activity, R.drawable.ic_rate_large))
            binding.careAgentFeedback.star5.setBackground(ContextCompat.getDrawable(this@CareProgramPhase2Activity, R.drawable.ic_unselecetd_rate_large))
        }
        binding.careAgentFeedback.star5.setOnClickListener {
            rate = 5L

            binding.careAgentFeedback.star1.setBackground(ContextCompat.getDrawable(this@CareProgramPhase2Activity, R.drawable.ic_rate_large))
            binding.careAgentFeedback.star2.setBackground(ContextCompat.getDrawable(this@CareProgramPhase2Activity, R.drawable.ic_rate_large))
            binding.careAgentFeedback.star3.setBackground(ContextCompat.getDrawable(this@CareProgramPhase2Activity, R.drawable.ic_rate_large))
            binding.careAgentFeedback.star4.setBackground(ContextCompat.getDrawable(this@CareProgramPhase2Activity, R.drawable.ic_rate_large))
            binding.careAgentFeedback.star5.setBackground(ContextCompat.getDrawable(this@CareProgramPhase2Activity, R.drawable.ic_rate_large))
        }
        // Sends the latest rate picked in this sheet session, along with the id and eventId given
        // to bsOpenRateAgent.
        binding.careAgentFeedback.btnActive.setOnClickListener {
            callRateAgentApi(rate, id, eventId)
        }
        // Closing only collapses the sheet. The stars and rate reset on the next bsOpenRateAgent
        // call.
        binding.careAgentFeedback.ivCloseReadingFor.setOnClickListener {
            closeBottomSheet(bsCareAgentFeedback)
        }
    }

    /**
     * Posts the agent rating. Any successful callback collapses the sheet, since no success flag
     * on CareRateModel is checked.
     */
    private fun callRateAgentApi(rate: Long, id: Long, eventId: Long) {
        val api = CareRateApi(object : CareRateApi.CareApiListener {
            override fun onSuccessful(data: CareRateModel) {
                // API call successful
                closeBottomSheet(bsCareAgentFeedback)
            }

            override fun onLoadFail(msg: String) {
                // API call failed
            }
        })
        // The current user id and an empty string are passed alongside the rating, the agent id
        // and the event id.
        api.careRate(id, eventId, App.getCurrentUserId(), rate, "")
    }

    /**
     * Makes Save visible and binds it to the given date, slot and id. Each call replaces the
     * previous click listener, so Save submits only the most recent choice. The !! requires
     * slotDialog to exist with btn_Save in its layout.
     */
    fun getSlotFromAdapter(date: String, slot: String, id: Long) {
        val btnSave = slotDialog?.findViewById<TextView>(R.id.btn_Save)!!
        btnSave.visibility = View.VISIBLE
        btnSave.setOnClickListener {
            // Schedules are always sent with isConfirmed set to false from here.
            callSaveScheduleApi(date, slot, id, false)
        }

    }

    /**
     * Saves the chosen date and slot for id under the current user. The dialog closes only when
     * the response reports is_success.
     */
    private fun callSaveScheduleApi(date: String, slot: String, id: Long, isConfirmed: Boolean) {
        val api = SaveScheduleApi(object : SaveScheduleApi.SaveScheduleApiListener {
            override fun onSuccessful(data: SaveScheduleModel) {
                // API call successful
                if (data.is_success) {
                    slotDialog?.dismiss()
                }
            }

            override fun onLoadFail(msg: String) {
                // API call failed
                App.showToast(this@CareProgramPhase2Activity, msg)
            }
        })
        api.saveSchedule(date, slot, App.getCurrentUserId(), id, isConfirmed)
    }
    companion object {
        /**
         * Shared by every instance of this activity, and the shown code only ever sets it to true.
         * Binds decide whether to call setupViewPager from the row's own tabs, not from this flag.
         */
        var isSet = false
    }
}
