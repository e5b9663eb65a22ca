/*
 * Shows three swipeable pages of daily tasks fetched from the network, then hands off to the
 * meditation screen. On start it checks connectivity; when online it requests the tasks, and on
 * success it builds three page fragments, a ViewPager2 adapter and one indicator dot per page. The
 * field currentFragment is the shared page index: the Next and back buttons change it and move the
 * pager, the page-change callback writes swipes back into it, and each change ends in
 * updateSliderIdentifier. When offline or when the request fails, the pager is hidden behind a
 * retry view.
 */
package com.lantalin.beato.todo

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.lantalin.beato.R
import com.lantalin.beato.adapter.OnBoardViewPageAdapter
import com.lantalin.beato.databinding.ActivityTodoBinding
import com.lantalin.beato.events.WebEngage
import com.lantalin.beato.model.Task
import com.lantalin.beato.model.TaskModel
import com.lantalin.beato.persistence.RewardsTaskApi
import com.lantalin.beato.ui.BaseActivity
import com.lantalin.beato.ui.ClickHandler
import com.lantalin.beato.ui.Connectivity
import com.lantalin.beato.util.Utils

class TodoActivity : BaseActivity(), ClickHandler {

    private val TAG = "TodoActivity"

    private lateinit var binding: ActivityTodoBinding
    private val fragmentList = mutableListOf<Fragment>()
    private val sliderDots: MutableList<ImageView> = ArrayList()
    /**
     * Index of the page being shown, 0 to 2 once tasks have loaded; the buttons and the page
     * callback both write it.
     */
    private var currentFragment = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityTodoBinding.inflate(layoutInflater)
        setContentView(binding.root)

        initialization()
        checkNetworkState()
    }

    /**
     * Switches between the task pages and the no-internet view, and is also what retry calls. Only
     * the online branch fetches tasks, so the pager has no adapter until a request succeeds.
     */
    fun checkNetworkState() {
        if (Connectivity.isConnected(this@TodoActivity)){
            binding.inNoInternet.root.visibility = View.GONE
            binding.viewPager2.visibility = View.VISIBLE
            binding.identifier.visibility = View.VISIBLE
            binding.llBtnNext.visibility = View.VISIBLE
            getTaskApi()
        } else {
            binding.viewPager2.visibility = View.GONE
            binding.identifier.visibility = View.GONE
            binding.llBtnNext.visibility = View.GONE
            binding.inNoInternet.root.visibility = View.VISIBLE
        }
    }

    /**
     * On success the task list goes to updateApiData; on failure the same views are hidden as in
     * the offline case, leaving the retry view on screen.
     */
    private fun getTaskApi() {
        RewardsTaskApi(object : RewardsTaskApi.RewardsTaskApiListener{
            override fun onSuccess(model: TaskModel) {
                updateApiData(model.data)
            }

            override fun onFail(msg: String) {
                binding.viewPager2.visibility = View.GONE
                binding.identifier.visibility = View.GONE
                binding.llBtnNext.visibility = View.GONE
                binding.inNoInternet.root.visibility = View.VISIBLE
            }

        }).callRewardsTaskApi(this)
    }

    /**
     * Wires the retry handler and the toolbar buttons, none of which need loaded data. Skip opens
     * the meditation screen without finishing this one.
     */
    private fun initialization() {
        binding.inNoInternet.clickHandler = this@TodoActivity

        binding.healthToolbar.ivTrailingBack.visibility = View.VISIBLE
        binding.healthToolbar.ivTrailingBack.setImageDrawable(ContextCompat.getDrawable(this@TodoActivity,
            R.drawable.ic_skip_text))
        binding.healthToolbar.ivTrailingBack.setOnClickListener {
            addEventSkipButtonHealthCardClick()
            startActivity(Intent(this@TodoActivity, MeditationActivity::class.java))
        }
        binding.healthToolbar.ivBack.setOnClickListener {
            // Back steps one page left. From page 0 the index becomes -1, is reset to 0, and the
            // activity finishes instead of moving the pager.
            currentFragment -= 1
            if (currentFragment == -1) {
                currentFragment = 0
                addEventBackButtonHealthCardClick()
                finish()
            } else {
                binding.viewPager2.currentItem = currentFragment
                updateSliderIdentifier()
            }
        }
    }

    /**
     * Each fragment reads a fixed index (0, 1, 2) from the same list, so the list must hold at
     * least three tasks.
     */
    private fun updateApiData(dailytask: List<Task>) {
        val meditationIntent = Intent(this@TodoActivity, MeditationActivity::class.java)
        fragmentList.add(TodoOnBoardOneFragment(dailytask))
        fragmentList.add(TodoOnBoardTwoFragment(dailytask))
        fragmentList.add(TodoOnBoardThreeFragment(dailytask))

        binding.llBtnNext.setOnClickListener {
            // Example: on page 2, Next makes the index 3, which is clamped back to 2 before
            // opening the meditation screen and finishing. From page 0 the new index is 1, and
            // that is the only step that records the next-button event.
            currentFragment += 1
            // Moving past the last page opens the meditation screen
            if (currentFragment == 3) {
                currentFragment = 2
                startActivity(meditationIntent)
                finish()
            } else {
                if (currentFragment - 1 == 0) {
                    addEventNextButtonHealthCardClick()
                }
                binding.viewPager2.currentItem = currentFragment
                updateSliderIdentifier()
            }
        }

        // mutableListOf yields an ArrayList on the JVM, so this cast succeeds.
        val myAdapter = OnBoardViewPageAdapter(fragmentList as ArrayList<Fragment>, supportFragmentManager, lifecycle)
        binding.viewPager2.adapter = myAdapter

        // Adds one inactive dot per fragment, in page order, with 8 px side margins.
        for (i in fragmentList.indices) {
            sliderDots.add(i, ImageView(this@TodoActivity))
            sliderDots[i].setImageDrawable(
                ContextCompat.getDrawable(
                    this@TodoActivity,
                    R.drawable.nonactive_dot
                )
            )

            val params = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )

            params.setMargins(8, 0, 8, 0)
            binding.identifier.addView(sliderDots[i], params)
        }

        // Highlights the starting page, which is index 0 on first load.
        sliderDots[currentFragment].setImageDrawable(
            ContextCompat.getDrawable(
                this@TodoActivity,
                R.drawable.active_dot
            )
        )

        binding.viewPager2.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            // Keeps currentFragment in step with swipes, so the buttons continue from the page
            // that is actually shown.
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                currentFragment = position
                binding.viewPager2.currentItem = currentFragment
                updateSliderIdentifier()
            }

        })
    }

    /**
     * Repaints every dot as inactive, then highlights the current one. The bounds check stops it
     * from indexing past the dot list, and the skip icon is hidden on the last page, index 2.
     */
    private fun updateSliderIdentifier() {
        sliderDots.forEach {
            it.setImageDrawable(
                ContextCompat.getDrawable(
                    this@TodoActivity,
                    R.drawable.nonactive_dot
                )
            )
        }

        if (currentFragment < fragmentList.size) {
            sliderDots[currentFragment].setImageDrawable(
                ContextCompat.getDrawable(
                    this@TodoActivity,
                    R.drawable.active_dot
                )
            )
        }

        binding.healthToolbar.ivTrailingBack.visibility =
            if (currentFragment == 2) View.GONE else View.VISIBLE
    }

    /**
     * Builds the event object and passes its name and attributes to the tracker; the two methods
     * below follow the same pattern.
     */
    private fun addEventNextButtonHealthCardClick() {
        WebEngage.NextButtonHealthCardClick().run {
            Utils.trackEventWebEngage(eventName, attributes)
        }
    }

    private fun addEventBackButtonHealthCardClick() {
        WebEngage.BackButtonHealthCardClick().run {
            Utils.trackEventWebEngage(eventName, attributes)
        }
    }

    private fun addEventSkipButtonHealthCardClick() {
        WebEngage.SkipButtonHealthCardClick().run {
            Utils.trackEventWebEngage(eventName, attributes)
        }
    }

    /**
     * Both the retry container and its text run the connectivity check again.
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
