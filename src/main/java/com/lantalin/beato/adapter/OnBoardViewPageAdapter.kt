/*
 * Serves a fixed list of already-created fragments to a ViewPager2; the page count and each page
 * come straight from list.
 */
package com.lantalin.beato.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

import java.util.ArrayList

class OnBoardViewPageAdapter(var list: ArrayList<Fragment>, fm: FragmentManager, lifecycle: Lifecycle) : FragmentStateAdapter(fm,lifecycle)
{
    override fun getItemCount(): Int {
         return  list.size
    }

    override fun createFragment(position: Int): Fragment {
        // Returns the instance stored at that index rather than building a new fragment.
        return list[position]
    }

}
