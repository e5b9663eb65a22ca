/*
 * Supplies pages to a ViewPager2 through FragmentStateAdapter, where the page count is the size of
 * items. createFragment builds a new instance of the class found at that position and gives it a
 * copy of that template's arguments. getItem is a separate position-based factory that maps 0 to 4
 * onto fixed fragment types and gives each the shared readingid bundle; createFragment does not
 * call it.
 */
package com.lantalin.beato.adapter

import android.os.Bundle

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.lantalin.beato.ui.BPFragment
import com.lantalin.beato.ui.BaseActivity
import com.lantalin.beato.ui.DietFragment
import com.lantalin.beato.ui.ExerciseFragment
import com.lantalin.beato.ui.MedsFragment
import com.lantalin.beato.ui.WeightFragment

/**
 * Pages are fresh instances of the fragments in items; readingid is the argument bundle that getItem attaches to every
 * fragment it builds.
 */
class CustomPagerAdapter(
    private val items: List<Fragment>,
    activity: BaseActivity,
    val readingid: Bundle
) : FragmentStateAdapter(activity) {

    override fun getItemCount(): Int {
        return items.size
    }

    override fun createFragment(position: Int): Fragment {
        // Reflection requires each fragment class in items to have a no-argument constructor; the
        // template object itself is never handed to the pager.
        val fragment = items[position].javaClass.getDeclaredConstructor().newInstance()
        // Copying the Bundle keeps each page from sharing its template's Bundle; a template with
        // null arguments yields a page with null arguments.
        fragment.arguments = items[position].arguments?.let { Bundle(it) }
        return fragment
    }

    fun getItem(position: Int): Fragment {
        val dietFragment = DietFragment()
        dietFragment.arguments = readingid
        // Positions outside 0..4 fall back to the DietFragment built above, so every position
        // returns a fragment.
        return when (position) {
            0 -> {
                val fragment = DietFragment()
                fragment.arguments = readingid
                fragment
            }

            1 -> {
                val fragment = BPFragment()
                fragment.arguments = readingid
                fragment
            }

            2 -> {
                val fragment = WeightFragment()
                fragment.arguments = readingid
                fragment
            }

            3 -> {
                val fragment = ExerciseFragment()
                fragment.arguments = readingid
                fragment
            }

            4 -> {
                val fragment = MedsFragment()
                fragment.arguments = readingid
                fragment
            }

            else -> dietFragment
        }
    }
}
