/*
 * Binds saved blog entries (Content2) into the shared learn card layout, showing only its blog
 * section. Each bind fills the tag, HTML title, thumbnail and bookmark icon from the item at that
 * position. It then wires two taps: the card body passes cta_url and fixed arguments to
 * BannerUtil.homeProcess, and the bookmark icon hands the item to the listener from
 * setOnClickListener. The adapter never changes bookmark state itself, so the icon changes only
 * when the row is bound again.
 */
package com.lantalin.beato.adapter

import android.content.Context
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.lantalin.beato.R
import com.lantalin.beato.databinding.CardLearnActivitiesBinding
import com.lantalin.beato.model.Content2
import com.lantalin.beato.util.BannerUtil

class LearnSavedBlogsAdapter(
    val context: Context?,
    val learnblogs: List<Content2>
) : BaseAdapter() {

    private val TAG: String = "LearnSavedBlogsAdapter"
    /**
     * Both icons are loaded once per adapter and reused on every row, so a null context throws
     * here as soon as the adapter is built.
     */
    private var selected_bookmark = ContextCompat.getDrawable(context!!, R.drawable.ic_bookmark_selected)
    private var unselected_bookmark = ContextCompat.getDrawable(context!!, R.drawable.ic_bookmark)

    private var onClickListener: OnClickListener? = null

    private var mListener: OnItemClickListener? = null

    fun setOnClickListener(onClickListener: OnClickListener) {
        this.onClickListener = onClickListener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return BaseViewHolder(CardLearnActivitiesBinding.inflate(LayoutInflater.from(context), parent, false))
    }

    override fun getItemCount(): Int = learnblogs.size

    fun setItemClickListener(learnBlogListener: OnItemClickListener) {
        mListener = learnBlogListener
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)

        try {
            // Any exception while binding is printed and swallowed, so the row is left partly
            // filled instead of crashing the list.
            if (holder.binding is CardLearnActivitiesBinding) {
                val currentPosition = holder.bindingAdapterPosition
                val binding = holder.binding as CardLearnActivitiesBinding
                val dataItem = learnblogs[position]

                // The card layout has four sections, and this adapter keeps only the blog one
                // visible.
                binding.cvBlogs.visibility = View.VISIBLE
                binding.cvShorts.visibility = View.GONE
                binding.cvTrendingVideos.visibility = View.GONE
                binding.cvUnbeatables.visibility = View.GONE

                // Shows the first tag, or nothing when the list is empty.
                binding.tvBlogsTag.text = dataItem.tags.firstOrNull() ?: ""
                // The title is parsed as HTML, so markup in it shows as styled text instead of raw
                // tags.
                binding.tvBlogsTitle.text = Html.fromHtml(dataItem.title)

                Glide.with(context!!).load(dataItem.thumbnail_image_url).diskCacheStrategy(
                    DiskCacheStrategy.ALL).into(binding.imgArticales)

                // Both branches set an icon, so a recycled row never keeps the previous item's
                // bookmark state.
                if (dataItem.bookmarked) binding.ivBookmark.setImageDrawable(selected_bookmark)
                else binding.ivBookmark.setImageDrawable(unselected_bookmark)


                binding.llBlogsMain.setOnClickListener {
                    BannerUtil.homeProcess(
                        context,
                        dataItem.cta_url,
                        "com.lantalin.beato.ui.ProductWebActivity",
                        "0",
                        "0"
                    )
                }

                binding.ivBookmark.setOnClickListener {
                    onClickListener?.onClick(dataItem)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    interface OnItemClickListener {
        fun onItemClick(data: Content2, position: Int)
    }

    interface OnClickListener {
        fun onClick(item:Content2)
    }
}
