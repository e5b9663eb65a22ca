package com.lantalin.beato.ui

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.lantalin.beato.adapter.CareNotificationsAdapter
import com.lantalin.beato.adapter.CareTasksAdapter
import com.lantalin.beato.adapter.ChangeSelection
import com.lantalin.beato.databinding.HomeFragmentBinding
import com.lantalin.beato.events.WebEngage
import com.lantalin.beato.model.NewCareProgramModel
import com.lantalin.beato.util.CirclePagerIndicatorDecoration
import com.lantalin.beato.util.Utils

class HomeFragment : Fragment(), ClickHandler {
    lateinit var mContext: Context
    private lateinit var careAdapter: CareTasksAdapter
    lateinit var binding: HomeFragmentBinding

    // Fills the care program section for the current care state: join prompt,
    // renewal notice, or the active program with team, notifications, banner and tasks.
    private fun setJoinCare(careModel: NewCareProgramModel) {
        // Branch order matters. With care_status false, a promotion wins over a renewal when both
        // are present. The upcoming program shows only when care_status is true. Any other
        // combination hides the whole care section.
        when {
            careModel.promotion != null && !careModel.care_status -> {
                binding.inCareProgram.root.visibility = View.VISIBLE
                binding.inCareProgram.cvJoinCare.visibility = View.VISIBLE
                binding.inCareProgram.tvJoinTitle.text = careModel.promotion.title
                binding.inCareProgram.tvJoinDescription.text = careModel.promotion.description
                // Image loading and the later intents use the nullable context, so they are
                // skipped while the fragment is detached.
                context?.let {
                    Glide.with(it).load(careModel.promotion.care_icon).diskCacheStrategy(DiskCacheStrategy.ALL).into(binding.inCareProgram.jcCareIcon)
                }

                binding.inCareProgram.cvInactiveCard.visibility = View.GONE
                binding.inCareProgram.includeNewCareProgram.root.visibility = View.GONE
                // Tapping the join card reuses the subscription button's click handling instead of
                // repeating it.
                binding.inCareProgram.cvJoinCare.setOnClickListener {
                    binding.btnCareSubscription.performClick()
                }
            }
            careModel.renewal != null && !careModel.care_status -> {
                binding.inCareProgram.root.visibility = View.VISIBLE
                // The renewal and upcoming branches hide the banner slider. The promotion branch
                // leaves it as it was.
                binding.inBanner.imageSliderRecyclerView.visibility = View.GONE
                binding.inCareProgram.cvInactiveCard.visibility = View.VISIBLE
                binding.inCareProgram.cvJoinCare.visibility = View.GONE
                binding.inCareProgram.includeNewCareProgram.root.visibility = View.GONE
                binding.inCareProgram.tvInActiveTitle.text = careModel.renewal.title
                binding.inCareProgram.tvPlanDescription.text = careModel.renewal.description
            }
            careModel.upcoming != null && careModel.care_status -> {
                binding.inCareProgram.root.visibility = View.VISIBLE
                // This impression is tracked every time the upcoming program is rendered.
                val params = WebEngage.CareServiceHomeScreenImpression()
                Utils.trackEventWebEngage(params.eventName, params.attributes)

                binding.inCareProgram.includeNewCareProgram.tvTitle.text = careModel.title
                binding.inBanner.imageSliderRecyclerView.visibility = View.GONE
                binding.inCareProgram.cvJoinCare.visibility = View.GONE
                binding.inCareProgram.cvInactiveCard.visibility = View.GONE
                binding.inCareProgram.includeNewCareProgram.root.visibility = View.VISIBLE
                careModel.expiry?.let {
                    binding.clSnackbar.visibility = View.VISIBLE
                    binding.tvMsg.text = it.expiry_text

                    binding.ivCancelMsg.setOnClickListener {
                        // Records the dismissal in a flag on HomeActivity, so it outlives this
                        // view.
                        HomeActivity.isExpirySlotVisible = false
                        binding.clSnackbar.visibility = View.GONE
                    }

                    // This listener sits on the fragment's root view, so a tap anywhere on the
                    // screen that no child consumes opens contact us. It is set only when an
                    // expiry is present.
                    binding.root.setOnClickListener {
                        Utils.openContactUs(
                            mContext,
                            "Snackbar Home Screen"
                        )
                    }
                }
                // upcoming is non-null here because the branch condition checked it.
                careModel.upcoming.let {
                    if (it.my_team != null) {
                        binding.inCareProgram.includeNewCareProgram.tvMyTeam.visibility =
                            View.VISIBLE
                        binding.inCareProgram.includeNewCareProgram.tvMyTeam.text = it.my_team.cta_name

                        binding.inCareProgram.includeNewCareProgram.tvMyTeam.setOnClickListener { _ ->
                            context?.let { context ->
                                val intent = Intent(context, BuddyActivity::class.java)
                                intent.putExtra("my_team", it.my_team)
                                context.startActivity(intent)
                            }

                            // The event is tracked after the team screen starts, and only while a
                            // context is available.
                            context?.let { context ->
                                val params =
                                    WebEngage.CareServicesyourCareteamandsubstatusClick(
                                        it.care_type
                                    )
                                Utils.trackEventWebEngage(
                                    params.eventName,
                                    params.attributes
                                )
                            }
                        }
                    } else {
                        binding.inCareProgram.includeNewCareProgram.tvMyTeam.visibility =
                            View.GONE
                    }

                    if (it.notification != null) {
                        val params = WebEngage.CareServiceNotifPanelImpression()
                        Utils.trackEventWebEngage(params.eventName, params.attributes)
                        binding.inCareProgram.includeNewCareProgram.clNotification.visibility = View.VISIBLE
                        binding.inCareProgram.includeNewCareProgram.rvNotifications.layoutManager = LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false)
                        binding.inCareProgram.includeNewCareProgram.rvNotifications.adapter = CareNotificationsAdapter(mContext, it.notification)
                    } else {
                        binding.inCareProgram.includeNewCareProgram.clNotification.visibility = View.GONE
                    }

                    if (it.banner != null) {
                        binding.inCareProgram.includeNewCareProgram.cvCareCard.visibility = View.VISIBLE
                        val params = WebEngage.CareServiceAssessmentImpression()
                        Utils.trackEventWebEngage(params.eventName, params.attributes)
                        Glide.with(mContext).load(it.banner.image).into(binding.inCareProgram.includeNewCareProgram.ivCard)
                        binding.inCareProgram.includeNewCareProgram.tvCardTitle.text = it.banner.card_title
                        binding.inCareProgram.includeNewCareProgram.tvCardHeading.text = it.banner.card_header
                        binding.inCareProgram.includeNewCareProgram.tvCardDesc.text = it.banner.card_desc
                        binding.inCareProgram.includeNewCareProgram.tvCardBtn.text = it.banner.cta_name
                        binding.inCareProgram.includeNewCareProgram.tvCardBtn.setOnClickListener { _ ->
                            if (it.banner.is_custom == true) {
                                context?.let { c ->
                                    val field = WebEngage.Attribute().add("cs_type", it.banner.assessment_url ?: "")
                                    Utils.trackEventWebEngage("CS_Assessment_Click", field)
                                    Utils.trackEventWebEngage("CS _View_submitted_details_clicked", null)
                                    val intent = Intent(c, WebActivity::class.java)
                                    intent.putExtra("url", it.banner.assessment_url ?: "")
                                    intent.putExtra("title", "Health Assessment Videos")
                                    c.startActivity(intent)
                                }
                            }
                        }
                    } else {
                        binding.inCareProgram.includeNewCareProgram.cvCareCard.visibility = View.GONE
                    }

                    if (it.tasks != null) {
                        binding.inCareProgram.includeNewCareProgram.clTasks.visibility = View.VISIBLE
                        // The task list must hold at least one item, because the first task is
                        // marked as selected and supplies the title and call to action. An empty
                        // list throws here.
                        it.tasks[0].setCurrentSelection(true)
                        binding.inCareProgram.includeNewCareProgram.tvTaskTitle.text = it.tasks[0].title
                        binding.inCareProgram.includeNewCareProgram.tvTaskCta.text = it.tasks[0].cta_name
                        // The call to action fires only the task whose id matches the care type:
                        // HEAL_5 for "Heal", FIT_7 for "Fit" and CLASSIC_7 for "Classic". Any
                        // other care_type does nothing.
                        binding.inCareProgram.includeNewCareProgram.tvTaskCta.setOnClickListener { c ->
                            when (it.care_type) {
                                "Heal" -> {
                                    it.tasks.forEach { task ->
                                        if (task.get_id() == SubTask.HEAL_5.id) {
                                            task.triggerClick(
                                                mContext,
                                                c
                                            )
                                        }
                                    }
                                }
                                "Fit" -> {
                                    it.tasks.forEach { task ->
                                        if (task.get_id() == SubTask.FIT_7.id) {
                                            task.triggerClick(mContext,
                                                c
                                            )
                                        }
                                    }
                                }
                                "Classic" -> {
                                    it.tasks.forEach { task ->
                                        if (task.get_id() == SubTask.CLASSIC_7.id) {
                                            task.triggerClick(
                                                mContext,
                                                c
                                            )
                                        }
                                    }
                                }
                            }
                        }
                        // Tasks are laid out in a vertical grid of four columns.
                        binding.inCareProgram.includeNewCareProgram.rvTasks.layoutManager = GridLayoutManager(mContext, 4, GridLayoutManager.VERTICAL, false)
                        // The selection handler gets the task list, the upcoming program and this
                        // fragment as its click handler.
                        val selection: ChangeSelection = JoinCareSelection(it.tasks, it, this)
                        careAdapter = CareTasksAdapter(mContext, it.tasks, selection)
                        binding.inCareProgram.includeNewCareProgram.rvTasks.adapter = careAdapter
                    } else {
                        binding.inCareProgram.includeNewCareProgram.clTasks.visibility = View.GONE
                    }

                    // A failure while setting up paging is only printed. The rest of the section
                    // still renders.
                    try {
                        val count = it.notification?.size ?: 0
                        // Paging snap and indicator dots are attached only with two or more
                        // notifications. With zero or one, the list keeps plain horizontal
                        // scrolling.
                        if (count > 1) {
                            val snapHelper = PagerSnapHelper()
                            snapHelper.attachToRecyclerView(binding.inCareProgram.includeNewCareProgram.rvNotifications)
                            binding.inCareProgram.includeNewCareProgram.rvNotifications.setHasFixedSize(true);
                            binding.inCareProgram.includeNewCareProgram.rvNotifications.addItemDecoration(
                                CirclePagerIndicatorDecoration(Color.parseColor("#E0E0E0"), Color.parseColor("#141414"))
                            );
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
            else -> binding.inCareProgram.root.visibility = View.GONE
        }
    }

}
