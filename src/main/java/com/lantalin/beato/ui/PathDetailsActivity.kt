/*
 * Shows a paged walkthrough built from a PathDetailsModel that arrives as JSON in the launching
 * intent, and sends a WebEngage analytics event for each screen shown and each Next press.
 * onCreate reads the extras and parses the model, then setupUI wires the pager, the tab indicator,
 * the page-change listener and the Next button. The listener and the button share the 1-based
 * index field, and pathKey picks which of three event families fires. Pressing Next on the last
 * screen, or having no data extra, ends in openHome, which logs a landing event, starts
 * HomeActivity and finishes this activity.
 */
package com.lantalin.beato.ui

import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.google.gson.Gson
import com.lantalin.beato.App
import com.lantalin.beato.R
import com.lantalin.beato.adapter.PathPagerAdapter
import com.lantalin.beato.databinding.ActivityMonitoringBinding
import com.lantalin.beato.events.WebEngage
import com.lantalin.beato.model.PathDetailsModel
import com.lantalin.beato.util.Utils

class PathDetailsActivity : BaseActivity() {
    private lateinit var binding: ActivityMonitoringBinding
    private lateinit var data: PathDetailsModel
    /**
     * Chooses the event family: 1 for monitoring, 2 for care, 3 for shop. It is read only when the
     * className extra is present, and any other value, including the default 0, sends no screen
     * events.
     */
    private var pathKey: Int = 0
    private lateinit var pathPagerAdapter: PagerAdapter
    /**
     * 1-based number of the screen on view, so it is one more than the pager position. It starts
     * at 1 for the first screen, and both the page listener and the Next button update it.
     */
    private var index: Int = 1
    /**
     * These strings are filled from intent extras only when className is present. Otherwise they
     * stay empty.
     */
    private var className = ""
    private var category_id = ""
    private var product_Id = ""
    private var appoint_id = ""
    private var bannerLink = ""
    private var doctor_id = ""
    private var mBundle = Bundle()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_monitoring)
        // If there is no bundle extra, mBundle stays the empty Bundle it was created with.
        if (intent.getBundleExtra("bundle") != null) {
            mBundle = intent.getBundleExtra("bundle")!!
        }
        // This is the gate for all the extras below, including pathKey. If className is missing,
        // every one of them keeps its default.
        if (intent.getStringExtra("className") != null) {

            if (intent.getStringExtra("category_id") != null) {
                category_id = intent.getStringExtra("category_id")!!
            }
            if (intent.getStringExtra("product_Id") != null) {
                product_Id = intent.getStringExtra("product_Id")!!
            }
            if (intent.getStringExtra("className") != null) {
                className = intent.getStringExtra("className")!!
            }
            if (intent.getStringExtra("url") != null) {
                bannerLink = intent.getStringExtra("url")!!
            }
            if (intent.getStringExtra("APPOINTID") != null) {
                appoint_id = intent.getStringExtra("APPOINTID")!!
            }
            if (intent.getStringExtra("DOCTORID") != null) {
                doctor_id = intent.getStringExtra("DOCTORID")!!
            }
            // An int extra cannot come back null, so hasExtra is checked instead, and 0 is the
            // fallback.
            if (intent.hasExtra("pathKey")) {
                pathKey = intent.getIntExtra("pathKey", 0)
            }
        }
        // data must be parsed before setupUI, because the adapter, the listener and the button all
        // read data.data.screen.
        if (intent.getStringExtra("data") != null) {
            data = Gson().fromJson(intent.getStringExtra("data"), PathDetailsModel::class.java)
            setupUI()
        } else {
            Toast.makeText(
                this,
                "Something went wrong, try again later",
                Toast.LENGTH_SHORT
            ).show()
            // data was never set on this path. Reading it in openHome throws
            // UninitializedPropertyAccessException, which that method's catch absorbs, so no
            // landing event is sent but HomeActivity still opens.
            openHome()
        }

    }

    private fun setupUI() {
        pathPagerAdapter = PathPagerAdapter(
            this,
            data
        )
        binding.pagerIntroSlider.adapter = pathPagerAdapter
        // Passing true makes the tab indicator rebuild itself whenever the adapter's data set
        // changes.
        binding.tbPager.setupWithViewPager(binding.pagerIntroSlider, true)
        // The page listener is registered only after this point, so the first screen's impression
        // is sent here with index 1.
        when (pathKey) {
            1 -> {
                monitorEvent(index, true)
            }
            2 -> {
                careEvents(index, true)
            }
            3 -> {
                shopEvents(index, true)
            }
        }

        binding.pagerIntroSlider.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageSelected(position: Int) {
                index = position + 1
                // This checks for the last screen. With 3 screens, position 2 gives index 3, which
                // equals the size, so the button reads Proceed.
                if (index == data.data.screen.size) {
                    binding.buttonNext.text = "Proceed"
                } else {
                    binding.buttonNext.text = "Next"
                }
                // Each screen the user reaches, by swiping or through Next, sends an impression
                // for its 1-based index.
                when (pathKey) {
                    1 -> {
                        monitorEvent(index, true)
                    }
                    2 -> {
                        careEvents(index, true)
                    }
                    3 -> {
                        shopEvents(index, true)
                    }
                }
            }

            override fun onPageScrollStateChanged(state: Int) {}

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
        })
        // The click event is sent for the screen being left, before index moves on.
        binding.buttonNext.setOnClickListener {
            when (pathKey) {
                1 -> {
                    monitorEvent(index, false)
                }
                2 -> {
                    careEvents(index, false)
                }
                3 -> {
                    shopEvents(index, false)
                }
            }
            // Postfix index++ yields the old 1-based index, which is also the next 0-based
            // position, and increments the field before the setter runs. With 3 screens on screen
            // 1, currentItem becomes 1 and index becomes 2. onPageSelected then sets index to 2
            // again. On screen 3, 3 < 3 is false, so openPledge runs.
            if (index < data.data.screen.size) {
                binding.pagerIntroSlider.currentItem = index++
            } else {
                openPledge()
            }
        }

    }

    /**
     * Sends a shop event. If impression is true, it sends a screen impression; if false, it sends
     * a button click. Indexes 1 and 2 map to Next clicks and 3 maps to the Proceed click. Any
     * other index sends nothing, so screens past the third are not tracked.
     */
    private fun shopEvents(index: Int, impression: Boolean) {
        if (impression) {
            when (index) {
                1 -> {
                    var event = WebEngage.OnboardingShopSplashScreen_1_Impression()
                    Utils.trackEventWebEngage(event.eventName, event.attributes)
                }
                2 -> {
                    var event = WebEngage.OnboardingShopSplashScreen_2_Impression()
                    Utils.trackEventWebEngage(event.eventName, event.attributes)
                }
                3 -> {
                    var event = WebEngage.OnboardingShopSplashScreen_3_Impression()
                    Utils.trackEventWebEngage(event.eventName, event.attributes)
                }
            }
        } else {
            when (index) {
                1 -> {
                    var event = WebEngage.NextOnboardingShopSplashScreen_1_Click()
                    Utils.trackEventWebEngage(event.eventName, event.attributes)
                }
                2 -> {
                    var event = WebEngage.NextOnboardingShopSplashScreen_2_Click()
                    Utils.trackEventWebEngage(event.eventName, event.attributes)
                }
                3 -> {
                    var event = WebEngage.ProceedOnboardingShopSplashScreen_3_Click()
                    Utils.trackEventWebEngage(event.eventName, event.attributes)
                }
            }
        }

    }

    /**
     * Care version of shopEvents, with the same index-to-event mapping and the same silence
     * outside 1 to 3.
     */
    private fun careEvents(index: Int, impression: Boolean) {
        if (impression) {
            when (index) {
                1 -> {
                    var event = WebEngage.OnboardingCareSplashScreen_1_Impression()
                    Utils.trackEventWebEngage(event.eventName, event.attributes)
                }
                2 -> {
                    var event = WebEngage.OnboardingCareSplashScreen_2_Impression()
                    Utils.trackEventWebEngage(event.eventName, event.attributes)
                }
                3 -> {
                    var event = WebEngage.OnboardingCareSplashScreen_3_Impression()
                    Utils.trackEventWebEngage(event.eventName, event.attributes)
                }
            }
        } else {
            when (index) {
                1 -> {
                    var event = WebEngage.NextOnboardingCareSplashScreen_1_Click()
                    Utils.trackEventWebEngage(event.eventName, event.attributes)
                }
                2 -> {
                    var event = WebEngage.NextOnboardingCareSplashScreen_2_Click()
                    Utils.trackEventWebEngage(event.eventName, event.attributes)
                }
                3 -> {
                    var event = WebEngage.ProceedOnboardingCareSplashScreen_3_Click()
                    Utils.trackEventWebEngage(event.eventName, event.attributes)
                }
            }
        }

    }

    /**
     * Monitoring version of shopEvents, with the same mapping of impression versus click and
     * indexes 1 to 3.
     */
    private fun monitorEvent(index: Int, impression: Boolean) {
        if (impression) {
            when (index) {
                1 -> {
                    var event = WebEngage.OnboardingMonitoringSplashScreen_1_Impression()
                    Utils.trackEventWebEngage(event.eventName, event.attributes)
                }
                2 -> {
                    var event = WebEngage.OnboardingMonitoringSplashScreen_2_Impression()
                    Utils.trackEventWebEngage(event.eventName, event.attributes)
                }
                3 -> {
                    var event = WebEngage.OnboardingMonitoringSplashScreen_3_Impression()
                    Utils.trackEventWebEngage(event.eventName, event.attributes)
                }
            }
        } else {
            when (index) {
                1 -> {
                    var event = WebEngage.NextOnboardingMonitoringSplashScreen_1_Click()
                    Utils.trackEventWebEngage(event.eventName, event.attributes)
                }
                2 -> {
                    var event = WebEngage.NextOnboardingMonitoringSplashScreen_2_Click()
                    Utils.trackEventWebEngage(event.eventName, event.attributes)
                }
                3 -> {
                    var event = WebEngage.ProceedOnboardingMonitoringSplashScreen_3_Click()
                    Utils.trackEventWebEngage(event.eventName, event.attributes)
                }
            }
        }

    }

    /**
     * Reached only from the Next button once index is not below the screen count. Either branch
     * leads to openHome.
     */
    private fun openPledge() {
        if (data.data.pledge != null) {
            openHome()
        } else {
            openHome()
        }
    }

    /**
     * Ends the activity on every path, after first trying to log a landing-page event named by
     * data.data.eventname.
     */
    private fun openHome() {
        try {
            var eventname = data.data.eventname
            var event = WebEngage.LandingPageImpression(eventname)
            Utils.trackEventWebEngage(event.eventName, event.attributes)
        } catch (e: Exception) {
            // Failures while building or sending the event are only printed, so navigation below
            // is never skipped.
            e.printStackTrace()
        } finally {
            // Home is opened whether or not the landing event could be tracked
            startActivity(
                Intent(this, HomeActivity::class.java)
                    .putExtra("bundle", intent.getBundleExtra("bundle"))
                    .putExtra("deepLinkdata", intent.getStringExtra("deepLinkdata"))
            )
            // This must run after startActivity so the fade transition applies to the switch into
            // HomeActivity. finish then removes this walkthrough from the back stack.
            App.applyFadeIn_FadeOutActivityAnimation(this@PathDetailsActivity)
            finish()
        }
    }
}
