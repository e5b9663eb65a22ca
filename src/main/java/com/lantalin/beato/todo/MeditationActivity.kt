/*
 * Shows a list of goals loaded from the meditation API, lets the user pick one, saves it and then
 * opens HealthTrekActivity. onCreate sets up the adapter, toolbar and next button, then calls
 * checkNetworkState. When online, checkNetworkState shows the content and fetches the data through
 * getGoalData and setData; when offline, it shows the no-internet layout, whose retry views lead
 * back through onClick. A "goal" extra in the intent switches the screen into change mode: it
 * preselects the matching goal and changes which analytics events each action sends. The next
 * button saves only once selectedGoal has been set.
 */
package com.lantalin.beato.todo

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.lantalin.beato.R
import com.lantalin.beato.adapter.MeditationAdapter
import com.lantalin.beato.databinding.ActivityMeditationBinding
import com.lantalin.beato.events.WebEngage
import com.lantalin.beato.model.Goal
import com.lantalin.beato.model.MeditationModel
import com.lantalin.beato.persistence.MeditationApi
import com.lantalin.beato.ui.BaseActivity
import com.lantalin.beato.ui.ClickHandler
import com.lantalin.beato.ui.Connectivity
import com.lantalin.beato.util.Utils
import org.json.JSONObject

/**
 * Acts as the ClickHandler for the no-internet layout, so its retry taps reach onClick.
 */
class MeditationActivity : BaseActivity(), ClickHandler {

    private val TAG = MeditationActivity::class.java.simpleName
    private lateinit var binding: ActivityMeditationBinding
    /**
     * Holds the model from the last successful fetch.
     */
    private var meditation: MeditationModel? = null
    /**
     * The goal the next button will save. It stays null until the user taps a card or
     * findSelectedIndex finds a match, and while it is null the next button does nothing.
     */
    private var selectedGoal: Goal? = null
    /**
     * The ctaText passed in the "goal" extra. When it is non-null, the screen is changing an
     * existing goal, which selects the change-goal events and decides where the toolbar leads.
     */
    private var preSelect: String? = null
    private lateinit var meditationApi: MeditationApi
    private lateinit var meditationAdapter: MeditationAdapter


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMeditationBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Routes the retry views of the no-internet layout to onClick.
        binding.inNoInternet.clickHandler = this
        // selected goal pre selected item
        preSelect = intent.getStringExtra("goal")
        // initialize api
        meditationApi = MeditationApi()
        // initialize adapter
        meditationAdapter = MeditationAdapter(object : MeditationAdapter.MeditationListener {
            // Sends the select event for the current mode, keeps the goal for saving and restyles
            // the next button to show it is active.
            override fun onSelected(goal: Goal, position: Int) {
                if (preSelect != null) {
                    addEventChangeGoalHealthCardClick(goal.ctaText, position)
                } else
                    addEventSelectGoalHealthClick(goal.ctaText, position)
                this@MeditationActivity.selectedGoal = goal
                binding.llBtnNext.setBackgroundResource(R.drawable.go_to_care)
                binding.tvSugarLog.setTextColor(resources.getColor(R.color.black))
            }

            // Sends a view event with the goal's ctaText and its list position, whenever the
            // adapter reports a card as viewed.
            override fun onViewed(goal: Goal, position: Int) {
                if (preSelect != null) {
                    addEventChangeGoalHealthCardView(goal.ctaText, position)
                } else {
                    addEventSelectGoalHealthCardView(goal.ctaText, position)
                }
            }
        })

        // initiate click listener
        binding.healthToolbar.setOnClickListener {
            // In change mode, closing reopens HealthTrekActivity; otherwise only the back event is
            // sent. In both cases this screen finishes.
            if (preSelect != null) {
                addEventCloseChangeGoalHealthCardClick()
                val intent = Intent(this@MeditationActivity, HealthTrekActivity::class.java)
                startActivity(intent)
            } else {
                addEventBackGoalHealthCardClick()
            }
            finish()
        }

        // initialize recycler view
        binding.recyclerMeditationList.apply {
            layoutManager = LinearLayoutManager(applicationContext)
            adapter = meditationAdapter
            setHasFixedSize(false)
        }
        // initialize save goal button
        binding.llBtnNext.setOnClickListener {
            // A tap before any goal is selected is ignored.
            selectedGoal?.let { goal ->
                saveGoal(goal)
            }
        }

        // initialize layout animation
        val animation: Animation = AnimationUtils.loadAnimation(this, R.anim.slide_up)
        binding.meditationContainer.startAnimation(animation)
        // Runs last, so the fetch starts only after the adapter exists, because setData pushes
        // goals into meditationAdapter.
        checkNetworkState()
    }

    /**
     * Called from onCreate and from each retry tap. When online it fetches again every time it is
     * called.
     */
    fun checkNetworkState() {
        val internetAvailable = Connectivity.isConnected(this)
        if (internetAvailable) {
            binding.inNoInternet.root.visibility = View.GONE
            binding.imgMeditation.visibility = View.VISIBLE
            binding.meditationContainer.visibility = View.VISIBLE
            binding.llBtnNext.visibility = View.VISIBLE
            binding.meditationParentContainer.setBackgroundResource(R.color.to_do_bg)
            getGoalData()
        } else {
            binding.imgMeditation.visibility = View.GONE
            binding.meditationContainer.visibility = View.GONE
            binding.llBtnNext.visibility = View.GONE
            binding.inNoInternet.root.visibility = View.VISIBLE
            binding.meditationParentContainer.setBackgroundResource(R.color.white)
        }
    }

    private fun getGoalData() {
        meditationApi.callMeditationApi(applicationContext, object : MeditationApi.MeditationApiListener {
            override fun onSuccess(model: MeditationModel) {
                meditation = model
                setData(model)
            }

            // A failed fetch shows the same no-internet layout as being offline, so the retry
            // views also cover API failures.
            override fun onFail(msg: String) {
                binding.imgMeditation.visibility = View.GONE
                binding.meditationContainer.visibility = View.GONE
                binding.llBtnNext.visibility = View.GONE
                binding.inNoInternet.root.visibility = View.VISIBLE
                binding.meditationParentContainer.setBackgroundResource(R.color.white)
            }
        })
    }

    private fun setData(model: MeditationModel) {
        binding.txtToDoTitle.text = model.data.title
        binding.txtDescription.text = model.data.description


        val meditationImage = Glide.with(applicationContext).load(model.data.image).diskCacheStrategy(DiskCacheStrategy.ALL)
        meditationImage.into(binding.imgMeditation)
        // Hands the adapter its own ArrayList, holding every goal from the response.
        val enabledTasks = ArrayList<Goal>().apply {
            addAll(model.data.goal)
        }

        meditationAdapter.addGoals(enabledTasks)

        // In change mode the adapter receives the matched index, or -1 when no goal matches
        // preSelect.
        if (preSelect != null) {
            val index = findSelectedIndex(model.data.goal)
            meditationAdapter.setSelectedPosition(index)
        }

    }

    /**
     * Compares each ctaText with preSelect, ignoring case, and stops at the first match. For
     * example, preSelect "sleep better" matches "Sleep Better" at index 2: that goal becomes
     * selectedGoal, the next button is styled active, and 2 is returned. With no match it returns
     * -1 and leaves selectedGoal as it was.
     */
    private fun findSelectedIndex(goals: List<Goal>): Int {
        var index = -1
        for (i in goals.indices) {
            if (goals[i].ctaText.equals(preSelect, true)) {
                index = i
                selectedGoal = goals[i]
                binding.llBtnNext.setBackgroundResource(R.drawable.go_to_care)
                binding.tvSugarLog.setTextColor(resources.getColor(R.color.black_1))
                break
            }
        }
        return index
    }


    private fun saveGoal(goal: Goal) {
        // The save request body has a single field, {"key": goal.key}.
        val requestBody = JSONObject()
        requestBody.put("key", goal.key)
        meditationApi.callSaveMeditationApi(applicationContext, requestBody, object : MeditationApi.SaveMeditationApiListener {
            // Only a successful save sends the next event for the current mode and moves on to
            // HealthTrekActivity, closing this screen.
            override fun onSuccess() {
                if (preSelect != null) {
                    addEventNextChangeGolHealthCardClick()
                } else {
                    addEventNextGoalHealthCardClick()
                }
                val intent = Intent(this@MeditationActivity, HealthTrekActivity::class.java)
                startActivity(intent)
                finish()
            }

            override fun onFail(msg: String) {
            }
        })
    }

    /**
     * Each addEvent helper builds one WebEngage event object and passes its eventName and
     * attributes to Utils.trackEventWebEngage. This one is sent after a successful save when not
     * in change mode.
     */
    private fun addEventNextGoalHealthCardClick() {
        val event = WebEngage.NextGoalHealthCardClick()
        Utils.trackEventWebEngage(event.eventName, event.attributes)
    }

    /**
     * Sent when the toolbar closes the screen outside change mode.
     */
    private fun addEventBackGoalHealthCardClick() {
        val event = WebEngage.BackGoalHealthCardClick()
        Utils.trackEventWebEngage(event.eventName, event.attributes)
    }

    /**
     * The task and position arguments are the card's ctaText and its adapter position.
     */
    private fun addEventSelectGoalHealthCardView(task: String, position: Int) {
        val event = WebEngage.SelectGoalHealthCardView(task, position)
        Utils.trackEventWebEngage(event.eventName, event.attributes)
    }

    private fun addEventSelectGoalHealthClick(task: String, position: Int) {
        val event = WebEngage.SelectGoalHealthClick(task, position)
        Utils.trackEventWebEngage(event.eventName, event.attributes)
    }


    /**
     * This and the next two helpers are the change-mode versions of the view, select and save
     * events.
     */
    private fun addEventChangeGoalHealthCardView(task: String, position: Int) {
        val event = WebEngage.ChangeGoalHealthCardView(task, position)
        Utils.trackEventWebEngage(event.eventName, event.attributes)
    }

    private fun addEventChangeGoalHealthCardClick(task: String, position: Int) {
        val event = WebEngage.ChangeGoalHealthCardClick(task, position)
        Utils.trackEventWebEngage(event.eventName, event.attributes)
    }

    private fun addEventNextChangeGolHealthCardClick() {
        val event = WebEngage.NextChangeGolHealthCardClick()
        Utils.trackEventWebEngage(event.eventName, event.attributes)
    }

    /**
     * Sent when the toolbar is used in change mode, just before HealthTrekActivity is reopened.
     */
    private fun addEventCloseChangeGoalHealthCardClick() {
        val event = WebEngage.CloseChangeGoalHealthCardClick()
        Utils.trackEventWebEngage(event.eventName, event.attributes)
    }

    /**
     * The retry container and its text both re-run the network check, which fetches the goals
     * again if the device is online.
     */
    override fun onClick(view: View) {
        when (view.id) {
            binding.inNoInternet.llRetry.id -> {
                checkNetworkState()
            }
            binding.inNoInternet.retryTextView.id -> {
                checkNetworkState()
            }
        }
    }


}
