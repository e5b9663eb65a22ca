/*
 * Builds a learning screen with three tabs: it inflates the view binding, fills a tab adapter with
 * feed, webinar and recipe fragments, sets that adapter on the view pager and links the tab layout
 * to the pager. A tab-selection listener then sets each tab label's font, bold when the tab is
 * selected and regular when it is unselected, through a helper that scans the tab view's children.
 * The view model is built through a factory the first time it is read.
 */
package com.lantalin.beato.learn

import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.tabs.TabLayout
import com.lantalin.beato.R
import com.lantalin.beato.adapter.LearnTabAdapter
import com.lantalin.beato.databinding.ActivityLearnHomeBinding
import com.lantalin.beato.ui.BaseActivity
import com.lantalin.beato.ui.RecipeFragment
import com.lantalin.beato.ui.WebinarFragment
import com.lantalin.beato.util.HomeViewModelFactory
import com.lantalin.beato.viewmodel.HomeViewModel

class LearnHomeActivity : BaseActivity() {

    private lateinit var binding: ActivityLearnHomeBinding
    private lateinit var learnTabAdapter: LearnTabAdapter
    private val TAG: String = "LearnHomeActivity"

    /**
     * Built lazily, so the provider lookup runs on first read and later reads return the same
     * instance.
     */
    val homeViewModel: HomeViewModel by lazy {
        val homeViewModelFactory = HomeViewModelFactory()
        ViewModelProvider(this, homeViewModelFactory)[HomeViewModel::class.java]
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLearnHomeBinding.inflate(layoutInflater)
        val view = binding.root
        setContentView(view)


        // A limit of ten is above the three pages added below, so every page stays retained once
        // it has been created.
        binding.viewPager.offscreenPageLimit = 10

        learnTabAdapter = LearnTabAdapter(supportFragmentManager)
        learnTabAdapter.addFragment(LearnHomeFragment(), "Feed")
        learnTabAdapter.addFragment(WebinarFragment(), "Webinar")
        learnTabAdapter.addFragment(RecipeFragment(), "Recipe")
        binding.viewPager.adapter = learnTabAdapter

        val tabLayout = binding.tabLayout
        // Linking takes the tab titles from the adapter's page titles, so the strings passed to
        // addFragment become the labels.
        tabLayout.setupWithViewPager(binding.viewPager)
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabUnselected(tab: TabLayout.Tab?) {
                tab?.let {
                    ResourcesCompat.getFont(tab.view.context, R.font.pn_reg)?.let {
                        setTabTypeface(tab, it)
                    }
                }
            }

            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.let {
                    // The bold font is loaded with the application context, while the regular font
                    // in onTabUnselected uses the tab view's context.
                    ResourcesCompat.getFont(applicationContext, R.font.pn_bold)?.let { t ->
                        setTabTypeface(tab, t)
                    }
                }
            }

            // Reselecting a tab leaves its font as it is.
            override fun onTabReselected(tab: TabLayout.Tab?) {}
        })
    }


    /**
     * Only direct TextView children of the tab view get the typeface, so text nested deeper in the
     * tab view keeps its font.
     */
    private fun setTabTypeface(tab: TabLayout.Tab, typeface: Typeface) {
        for (i in 0 until tab.view.childCount) {
            val tabViewChild: View = tab.view.getChildAt(i)
            if (tabViewChild is TextView) {
                tabViewChild.typeface = typeface
            }
        }
    }
}
