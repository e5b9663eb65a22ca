/*
 * Hosts a Learn section whose bottom navigation bar is wired to a NavHostFragment in
 * fragmentContainer, with home, webinar and recipe tabs. Arguments choose a starting tab and may
 * name an article, which is then opened in LearnDetailsActivity. A static weak reference lets
 * other code reach the most recently created instance and switch tabs through navigateScreen.
 * Whenever the fragment is shown again after being hidden, it asks the visible tab to reload its
 * data.
 */
package com.lantalin.beato.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.setupWithNavController
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.lantalin.beato.R
import com.lantalin.beato.databinding.FragmentLearnRevampBinding
import com.lantalin.beato.learn.LearnHomeFragment
import com.lantalin.beato.util.FragmentUtils
import com.lantalin.beato.util.PreferenceManager
import java.io.Serializable
import java.lang.ref.WeakReference

class LearnRevampFragment : Fragment() {

    private lateinit var binding: FragmentLearnRevampBinding
    private lateinit var mContext: Context

    /**
     * Zero means the home tab; it stays zero when no arguments arrive.
     */
    private var learnTabId: Int? = 0
    /**
     * Zero means no article should be opened.
     */
    private var articleId: Long? = 0
    private var clickId: String? = ""



    // add fragment objects here
    private val learnHomeFragment = LearnHomeFragment()
    private val webinarFragment = WebinarFragment()
    private val recipeFragment = RecipeFragment()
    private val onItemSelectedListener =
        BottomNavigationView.OnNavigationItemSelectedListener { item ->
            when (item.itemId) {
                R.id.learnHomeFragment -> {
                    showFragment(learnHomeFragment)
                    true
                }
                R.id.recipeFragment -> {
                    showFragment(recipeFragment)
                    true
                }
                R.id.webinarFragment -> {
                    showFragment(webinarFragment)
                    true
                }
                else -> false
            }
        }

    companion object {
        /**
         * A weak reference, so this static holder does not keep the fragment alive; the last
         * instance to run onCreate replaces any earlier one.
         */
        private var instanceRef: WeakReference<LearnRevampFragment>? = null
        fun getInstance(): LearnRevampFragment? {
            // Returns null before any instance is created or after the referenced one has been
            // garbage collected.
            return instanceRef?.get()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        instanceRef = WeakReference(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_learn_revamp, container, false)
        Log.d("activity_testing", "onCreateView")
        (mContext as HomeActivity).clearLearnVariables()

        val args = arguments
        if (args != null) {
            // getInt and getLong return 0 for a missing key, so a bundle without these entries
            // leaves the home tab and no article.
            learnTabId = args.getInt("learnTabId")
            articleId = args.getLong("articleId")
            // The clickId is read and then blanked in preferences, so a later creation does not
            // see the same value again.
            clickId = PreferenceManager.getStringForKey(mContext, "clickId", "")
            PreferenceManager.saveStringForKey(mContext, "clickId", "")
        }
        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Log.d("activity_testing","onViewCreated")
        setup()

        Log.d("articleSecId","$articleId learnTabId$learnTabId")

        // When learnTabId is null, let skips the call, so only a non-zero tab index navigates.
        if(learnTabId == null || learnTabId != 0){
           learnTabId?.let { navigateScreen(it) }
       }
        if(articleId == null || articleId != 0L){
            Log.d("articleSecId","$articleId")

            // The activity launch is posted to run on the main thread 500 ms later, after
            // onViewCreated and the tab selection above have finished.
            Handler(Looper.getMainLooper()).postDelayed({
                val intent  = Intent(mContext,LearnDetailsActivity::class.java)
                // The cast selects the Serializable overload of putExtra for a nullable Long.
                intent.putExtra("articleId",articleId as Serializable?)
                mContext.startActivity(intent)
            }, 500)
        }
    }

    override fun onAttach(context: Context){
        super.onAttach(context)
        mContext = context
    }

    private fun setup(){
        // The safe cast turns a missing or differently typed container into a no-op, leaving the
        // bottom bar unwired.
        val navHostFragment = childFragmentManager.findFragmentById(R.id.fragmentContainer) as? NavHostFragment
        navHostFragment?.let {
            // Once wired, setting selectedItemId on the bar makes the nav controller navigate to
            // the destination with that id.
            binding.bottomNavigationView.setupWithNavController(it.navController)
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        Log.d("activity_testing","onHiddenChanged")

        // This runs when a parent transaction hides or shows this fragment; only the show case
        // triggers a refresh.
        if (!hidden) {
            val navHostFragment =
                childFragmentManager.findFragmentById(R.id.fragmentContainer) as? NavHostFragment
            if(navHostFragment != null){
                val currentFragment: Fragment? =
                    FragmentUtils.getVisibleChildFragmentInNavHost(navHostFragment)
                // Each tab is refreshed only when it is actually visible, with its own reload
                // method.
                if (currentFragment is LearnHomeFragment) {
                    if(currentFragment.isVisible) currentFragment.checkInternetConnection()
                } else if (currentFragment is WebinarFragment) {
                    if(currentFragment.isVisible) currentFragment.callHomeApi()
                } else if (currentFragment is RecipeFragment) {
                    if(currentFragment.isVisible) currentFragment.callRecipeHome()
                }
            }
        }
    }

    /**
     * For example, 1 selects the webinar tab and 2 the recipe tab. Any value other than 0, 1 or 2
     * is ignored. The binding must already be inflated.
     */
    fun navigateScreen(screen:Int) {
        when(screen){
            0 -> binding.bottomNavigationView.selectedItemId = R.id.learnHomeFragment
            1 -> binding.bottomNavigationView.selectedItemId = R.id.webinarFragment
            2 -> binding.bottomNavigationView.selectedItemId = R.id.recipeFragment
        }
    }
    private fun showFragment(fragment: Fragment) {
        val transaction = childFragmentManager.beginTransaction()
        // hide all fragments
        for (frag in childFragmentManager.fragments) {
            transaction.hide(frag)
        }
        // show or add the selected fragment
        if (fragment.isAdded) {
            transaction.show(fragment)
        } else {
            transaction.add(R.id.fragmentContainer, fragment)
        }
        transaction.commitAllowingStateLoss()
    }

    private fun checkFragments() {
        for (frag in childFragmentManager.fragments) {
            if (frag is LearnHomeFragment) {
                Log.d("activity_testing","Feed")
                if(frag.isVisible) frag.checkInternetConnection()
            } else if (frag is WebinarFragment) {
                Log.d("activity_testing","Webinar")

                if(frag.isVisible) frag.callHomeApi()
            } else if (frag is RecipeFragment) {
                Log.d("activity_testing","Recipe")
                if(frag.isVisible) frag.callRecipeHome()
            }
        }
    }



}
