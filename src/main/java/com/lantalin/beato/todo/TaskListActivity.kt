/*
 * Shows a paged task list. onCreate wires the no-internet retry, the back button, the list and a
 * scroll listener, then checks connectivity: it either fetches page 1 through TaskListApi or shows
 * the offline panel. Each success updates the header and appends readings to taskReadings, which
 * goes to the adapter whole, while a failure rolls page back. Hitting the bottom of the scroll
 * view advances page and fetches the next one.
 */
package com.lantalin.beato.todo

import android.os.Bundle
import android.view.View
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.lantalin.beato.R
import com.lantalin.beato.adapter.TaskListAdapter
import com.lantalin.beato.databinding.ActivityTaskListBinding
import com.lantalin.beato.events.WebEngage
import com.lantalin.beato.model.TaskListModel
import com.lantalin.beato.model.TaskListReading
import com.lantalin.beato.persistence.TaskListApi
import com.lantalin.beato.ui.BaseActivity
import com.lantalin.beato.ui.ClickHandler
import com.lantalin.beato.ui.Connectivity
import com.lantalin.beato.util.Utils

class TaskListActivity : BaseActivity(), ClickHandler {

    private val TAG = "TaskListActivity"


    private lateinit var binding: ActivityTaskListBinding
    private lateinit var tasListApi: TaskListApi
    private lateinit var taskListAdapter: TaskListAdapter
    /**
     * Accumulates the readings from every successful page; the adapter is always given this whole
     * list.
     */
    private var taskReadings = mutableListOf<TaskListReading>()

    /**
     * Holds the current 1-based page; it is incremented on reaching the bottom and decremented
     * after a failed later page.
     */
    private var page = 1;
    private var perPage = 10


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityTaskListBinding.inflate(layoutInflater)
        setContentView(binding.root)

        initialization()
        // Must follow initialization, because the fetch reads tasListApi and taskListAdapter,
        // which are lateinit and would throw if read before assignment.
        checkNetworkState()

    }

    private fun initialization() {
        // Lets onClick receive the retry clicks from the no-internet include.
        binding.inNoInternet.setClickHandler(this)

        binding.include2.ivBack.setOnClickListener {
            //Track event on click back action

            addEventBackTaskHealthCardClick()
            finish()
        }

        binding.include2.tvTitle.setText(resources.getText(R.string.tasks))

        tasListApi = TaskListApi()

        taskListAdapter = TaskListAdapter()
        // setting up the adapter
        binding.taskListRecyclerView.apply {
            // by using this we can change the
            // direction of the recyclerview
            layoutManager = LinearLayoutManager(this.context, LinearLayoutManager.VERTICAL, false)

            // setting adapter
            adapter = taskListAdapter
            setHasFixedSize(false)
        }

        // For example, 3000 px of content in an 1800 px view reaches the bottom at scrollY 1200,
        // and only that exact equality triggers the next page.
        binding.leaderboardNestedScrollView.setOnScrollChangeListener { view: NestedScrollView, scrollX, scrollY, oldScrollX, oldScrollY ->
            // Load the next page once scrolled to the bottom
            if (scrollY == view.getChildAt(0).measuredHeight - view.measuredHeight) {
                page += 1;
                binding.pbLoader.visibility = View.VISIBLE
                getTaskLists()
            }
        }

        // Hands the adapter the shared list while it is still empty, before any request, so the
        // list starts with no rows.
        taskListAdapter.addTaskLists(taskReadings)

    }

    /**
     * Public and rerun from onClick; when online it requests the current value of page, which is 1
     * on first launch.
     */
    public fun checkNetworkState() {
        if (Connectivity.isConnected(this)) {

            binding.inNoInternet.root.visibility = View.GONE
            binding.constraintLayout4.visibility = View.VISIBLE
            binding.leaderboardNestedScrollView.visibility = View.VISIBLE
            getTaskLists()

        } else {

            binding.constraintLayout4.visibility = View.GONE
            binding.leaderboardNestedScrollView.visibility = View.GONE
            binding.inNoInternet.root.visibility = View.VISIBLE

        }

    }

    private fun getTaskLists() {
        // Passes the activity itself as the context; both listener paths hide the loader shown by
        // the scroll listener.
        tasListApi.callTaskListsApi(this, page, perPage, object : TaskListApi.TaskListApiListener {
            override fun onSuccess(model: TaskListModel) {
                binding.pbLoader.visibility = View.GONE
                setTaskListModelData(model)
            }

            // The loader is reset and a failed next page is stepped back so it is requested again.
            override fun onFail(msg: String) {
                binding.pbLoader.visibility = View.GONE
                if (page > 1) page -= 1
            }

        })

    }

    /**
     * The header fields are overwritten on every page, so they reflect the latest response.
     */
    private fun setTaskListModelData(taskListModel: TaskListModel) {
        binding.txtTaskCompleted.text = taskListModel.data.rewards.title
        binding.txtTaskTotalCount.text = taskListModel.data.rewards.rewards.toString()

        Glide.with(applicationContext)
            .load(taskListModel.data.rewards.icon)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .into(binding.imgTaskHeader)

        // Appending and then passing the whole list means that after each call the adapter sees
        // every page received so far.
        taskReadings.addAll(taskListModel.data.readingData)
        taskListAdapter.addTaskLists(taskReadings)
        checkTaskListEmpty(taskReadings);
    }

    /**
     * Shows the empty panel and hides the scroll view only while no page has returned any reading.
     */
    private fun checkTaskListEmpty(taskReadings: MutableList<TaskListReading>) {
        if (taskReadings.isNotEmpty()) {
            binding.emptyRewardsHistoryConstrainLayout.visibility = View.GONE
            binding.leaderboardNestedScrollView.visibility = View.VISIBLE
        }else {
            binding.emptyRewardsHistoryConstrainLayout.visibility = View.VISIBLE
            binding.leaderboardNestedScrollView.visibility = View.GONE
        }

    }

    private fun addEventBackTaskHealthCardClick() {
        val eventClass = WebEngage.BackTaskHealthCardClick()

        Utils.trackEventWebEngage(eventClass.eventName, eventClass.attributes)
    }

    /**
     * Either retry view reruns checkNetworkState.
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
