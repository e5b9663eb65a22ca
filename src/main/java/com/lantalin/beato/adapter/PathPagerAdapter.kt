/*
 * Supplies ViewPager pages for a PathDetailsModel, one page per entry in data.data.screen showing
 * its title, description and image. The pager calls instantiateItem to build and attach a page and
 * uses the returned view itself as the page key. It later hands that key back to destroyItem,
 * which removes it from the container.
 */
package com.lantalin.beato.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.viewpager.widget.PagerAdapter
import com.bumptech.glide.Glide
import com.lantalin.beato.R
import com.lantalin.beato.model.PathDetailsModel

class PathPagerAdapter(private val context: Context, private val data: PathDetailsModel) : PagerAdapter() {

    private var layoutInflater: LayoutInflater? = null

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        layoutInflater = LayoutInflater.from(context)
        // The page is inflated unattached because it is added to the container explicitly below.
        val view = layoutInflater!!.inflate(R.layout.selected_path_view_pager_cell, container, false)
        val tvTitle: TextView = view.findViewById(R.id.tv_title)
        val tvDescription : TextView = view.findViewById(R.id.tv_description)
        val ivPath : ImageView = view.findViewById(R.id.iv_path)

        tvTitle.text = data.data.screen[position].title
        tvDescription.text = data.data.screen[position].description

        Glide.with(context).load(data.data.screen[position].imageUrl).into(ivPath)

        // The page is appended to the container's children.
        container.addView(view)
        return view
    }

    override fun getCount(): Int {
        return data.data.screen.size
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        // A page matches its key only by equality with the view returned from instantiateItem.
        return view == `object`

    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        // The cast holds because every key this adapter returns is a View.
        container.removeView(`object` as View)
    }
}
