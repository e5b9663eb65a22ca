/*
 * Wraps the activity's support FragmentManager in helpers that add, replace, show, hide, remove
 * and look up fragments by container id or tag. Most helpers start a new transaction and commit it
 * right away. Lookups by tag return null or do nothing when no fragment has that tag. checkAdded
 * and showFragment switch screens in R.id.container_home and use commitAllowingStateLoss, so they
 * can run after state is saved, but those changes may then be lost.
 * removeAllFragmentsFromBackStack is the only code that sets the animation flag.
 */
package com.lantalin.beato.util

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.navigation.fragment.NavHostFragment
import com.lantalin.beato.R
import com.lantalin.beato.ui.Log

object FragmentUtils {
    /**
     * Set to true by removeAllFragmentsFromBackStack; nothing in this object reads it or sets it
     * back to false.
     */
    var sDisableFragmentAnimations = false

    fun pushFragment(
        activity: FragmentActivity, containerViewId: Int,
        fragment: Fragment?, args: Bundle?, tag: String?, addToBackStack: Boolean, animate: Boolean
    ) {
        // A null fragment is ignored, and no transaction is started.
        if (fragment == null) {
            return
        }

        try {
            // Given args replace the fragment's existing arguments; null args leave them
            // unchanged.
            args?.run {
                fragment.arguments = this
            }

            val fragmentTransaction = activity.supportFragmentManager.beginTransaction()
            if (animate) {
                fragmentTransaction.setCustomAnimations(R.anim.slide_in, R.anim.slide_out)
            }
            if (addToBackStack) {
                fragmentTransaction.addToBackStack(null)
            }
            // If the fragment is already added, the transaction is dropped without a commit, so
            // the animation and back-stack settings have no effect.
            if (!fragment.isAdded) {
                fragmentTransaction.replace(containerViewId, fragment, tag).commit()
            }
        } catch (e: IllegalStateException) {
            e.printStackTrace()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun removeFragmentFromContainer(activity: FragmentActivity, containerViewId: Int) {
        val fragmentTransaction = activity.supportFragmentManager.beginTransaction()
        val fragment = activity.supportFragmentManager.findFragmentById(containerViewId)
        if (fragment != null) {
            fragmentTransaction.remove(fragment)
        }
        // The transaction is committed even when no fragment is found, in which case it changes
        // nothing.
        fragmentTransaction.commit()
    }

    fun removeAllFragmentsFromBackStack(activity: FragmentActivity) {
        val fragmentManager = activity.supportFragmentManager

        sDisableFragmentAnimations = true
        // Popping with a null name and POP_BACK_STACK_INCLUSIVE clears the whole stack on the
        // first call. With 3 entries the loop calls it 4 times, and the last 3 calls have nothing
        // to pop.
        var i = fragmentManager.backStackEntryCount
        while (i > -1) {
            fragmentManager.popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
            i--
        }
    }

    fun isFragmentInStack(activity: FragmentActivity, tag: String?): Boolean {
        val fragmentManager = activity.supportFragmentManager
        val fragment =
            fragmentManager.findFragmentByTag(tag)
        return fragment != null
    }

    /**
     * Returns what findFragmentByTag returns, so null means no fragment has that tag.
     */
    fun getFragmentByTag(activity: FragmentActivity, tag: String?): Fragment? {
        val fragmentManager = activity.supportFragmentManager

        val fragment = fragmentManager.findFragmentByTag(tag)
        if (fragment != null) {
            return fragment
        }
        return null
    }

    fun removeFragmentByTag(activity: FragmentActivity, tag: String?) {
        val fragmentManager = activity.supportFragmentManager
        val fragment =
            fragmentManager.findFragmentByTag(tag)

        if (fragment != null) {
            val fragmentTransaction = fragmentManager.beginTransaction()
            fragmentTransaction.remove(fragment).commit()
        }
    }

    /**
     * The parameter named visible is the tag of the fragment to hide.
     */
    fun hide(activity: FragmentActivity, visible: String?) {
        val fragmentManager = activity.supportFragmentManager
        val fragment =
            fragmentManager.findFragmentByTag(visible)
        if (fragment != null) {
            val fragmentTransaction = fragmentManager.beginTransaction()
            fragmentTransaction.hide(fragment).commit()
        }
    }

    fun show(activity: FragmentActivity, visible: String?) {
        val fragmentManager = activity.supportFragmentManager
        val fragment =
            fragmentManager.findFragmentByTag(visible)
        if (fragment != null) {
            val fragmentTransaction = fragmentManager.beginTransaction()
            fragmentTransaction.show(fragment).commit()
        }

    }

    /**
     * Returns the first visible fragment in the manager's list order, or null when none is
     * visible; later visible fragments are ignored.
     */
    fun getVisibleFragment(activity: FragmentActivity): Fragment? {
        val fragmentManager = activity.supportFragmentManager
        val fragments = fragmentManager.fragments
        if (fragments != null) {
            for (fragment in fragments) {
                if (fragment != null && fragment.isVisible)
                    return fragment
            }
        }
        return null
    }
    /**
     * Same search as getVisibleFragment, but over the given fragment's child manager.
     */
    fun getVisibleFragmentInChild(fragment: Fragment ): Fragment? {
        val fragmentManager = fragment.childFragmentManager
        val fragments = fragmentManager.fragments
        if (fragments != null) {
            for (childFragment in fragments) {
                if (childFragment != null && childFragment.isVisible)
                    return childFragment
            }
        }
        return null
    }
    fun getVisibleChildFragmentInNavHost(navHostFragment: NavHostFragment ): Fragment? {
        val fragmentManager = navHostFragment.childFragmentManager
        val fragments = fragmentManager.fragments
        if (fragments != null) {
            for (fragment in fragments) {
                if (fragment != null && fragment.isVisible)
                    return fragment
            }
        }
        return null
    }

    fun checkAdded(
        activity: FragmentActivity,
        fragment: Fragment?,
        TAG: String,
        catId:String?,
        proId:String?,
        source:String?,
        learnTabId:Int?
    ) {
        val fmg = activity.supportFragmentManager
        // A bundle is built when at least one id is given. It replaces all of the fragment's
        // existing arguments, and missing ids are stored as null strings.
        if(!catId.isNullOrEmpty() || !proId.isNullOrEmpty() || !source.isNullOrEmpty() || learnTabId != null) {
            val bundle = Bundle()
            bundle.putString("category_id", catId)
            bundle.putString("product_Id", proId)
            bundle.putString("source", source)
            if(null != learnTabId) {
                bundle.putInt("learnTabId", learnTabId)
            }
            fragment?.arguments = bundle
        }
        val visibleFragment = getVisibleFragment(activity)
        // An added fragment is brought forward by hiding the currently visible one. If no fragment
        // is visible, nothing happens, because the show step is only done together with the hide.
        if (fragment!= null && fragment.isAdded) {
            if (visibleFragment != null && !activity.isChangingConfigurations && !activity.isFinishing)
                fmg.beginTransaction().hide(visibleFragment).show(fragment)
                    .commitAllowingStateLoss()
        } else {
            if (fragment != null) {
                if (visibleFragment != null && !activity.isChangingConfigurations && !activity.isFinishing) {
                    // A new fragment is added under TAG and the previously visible one is hidden,
                    // in one transaction.
                    fmg.beginTransaction().add(
                        R.id.container_home, fragment,
                        TAG
                    ).hide(visibleFragment).show(fragment).commitAllowingStateLoss()
                } else {
                    if (!activity.isChangingConfigurations && !activity.isFinishing) {
                        fmg.beginTransaction()
                            .add(R.id.container_home, fragment, TAG)
                            .commitAllowingStateLoss()
                    } else {
                        // This path is reached only when the activity is changing configuration or
                        // finishing, so the fragment is not added.
                        Log.e("FragmentTransaction", "Unable to perform transaction. Conditions not met.")
                    }
                }
            }
        }
    }

    @Suppress("DEPRECATION")
    fun showFragment(fragment: Fragment, activity: FragmentActivity) {
        val fragTransaction: FragmentTransaction = activity.supportFragmentManager.beginTransaction()
        val activeFragments = activity.supportFragmentManager.fragments
        for (activeFragment in activeFragments) {
            // Every fragment is hidden, including the target. The show below comes later in the
            // same transaction, so the target still ends up visible.
            fragTransaction.hide(activeFragment)
        }
        if (fragment.isAdded) {
            fragTransaction.show(fragment)
        } else {
            // A fragment that is not yet added is placed in R.id.container_home without a tag, so
            // the tag lookups above cannot find it.
            fragTransaction.add(R.id.container_home, fragment)
        }
        fragTransaction.commitAllowingStateLoss()
    }

    fun refreshFragment(activity: FragmentActivity,mCurrentFragment:Fragment?) {
        val fm = activity.supportFragmentManager
        // Detaching and reattaching, each in its own transaction run at once, rebuilds the
        // fragment's view but keeps the same instance (in one transaction both would cancel out).
        mCurrentFragment?.run {
            fm.beginTransaction().detach(mCurrentFragment).commitNow()
            fm.beginTransaction().attach(mCurrentFragment).commitNow()
        }
    }
}
