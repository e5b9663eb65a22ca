/*
 * Shows related articles and videos as rows with a category name, a description and an image, and
 * opens the one that is tapped. Binding fills the views and labels each row "Watch" or "Read" from
 * its article type. The click listener checks connectivity and logs an event carrying
 * taggedUserid. It then either hands a YouTube URL to App.watchYoutubeVideo or starts
 * ProductWebActivity with the URL in a bundle. Without a connection it only shows a toast.
 */
package com.lantalin.beato.adapter

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.lantalin.beato.App
import com.lantalin.beato.databinding.ItemArticleVideoBinding
import com.lantalin.beato.events.WebEngage
import com.lantalin.beato.model.Article
import com.lantalin.beato.ui.Connectivity
import com.lantalin.beato.ui.ProductWebActivity
import com.lantalin.beato.util.Utils

/**
 * taggedUserid may be null and is passed unchanged into every click event.
 */
class PostResultArticleAdapter(
    var context: Context,
    var articleList: ArrayList<Article>,
    val taggedUserid: Long?
) :
    BaseAdapter() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val binding = ItemArticleVideoBinding.inflate(LayoutInflater.from(context), parent, false)
        return BaseViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return articleList.size
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)

        try {
            val binding = holder.binding as ItemArticleVideoBinding
            // Captured once here and reused by the click listener, so a tap uses the position the
            // row had when it was last bound.
            val absoluteAdapterPosition = holder.absoluteAdapterPosition

            // The title view shows the category name; the article's own title is sent only in the
            // click event.
            binding.tvTitle.text = articleList[absoluteAdapterPosition].categoryname
            binding.tvDesc.text = articleList[absoluteAdapterPosition].description

            Glide.with(context)
                .load(articleList[absoluteAdapterPosition].imageurl)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(binding.ivImage)
            // The type is compared ignoring case, so "VIDEO" and "video" both label the row
            // "Watch"; the play button is hidden for every type.
            if (articleList[absoluteAdapterPosition].articletype.equals(
                    "video",
                    true
                )
            ) {
                binding.tvArticle.text = "Watch"
                binding.playButton.visibility = View.GONE
            } else {
                binding.tvArticle.text = "Read"
                binding.playButton.visibility = View.GONE
            }

            binding.clMain.setOnClickListener {
                if (Connectivity.isConnected(context)) {
                    // Logging sits in its own try block, so a failure while building or sending
                    // the event still lets the article open.
                    try {
                        val articles =
                            WebEngage.PrPostArticles(
                                taggedUserid,
                                articleList[absoluteAdapterPosition].articletype,
                                true,
                                articleList[absoluteAdapterPosition].title
                            )
                        Utils.trackEventWebEngage(
                            articles.eventName,
                            articles.attributes
                        )
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    // YouTube links go to App.watchYoutubeVideo; any other URL opens in
                    // ProductWebActivity with the extras clickid "banner" and the URL.
                    if (App.isYoutubeUrl(articleList[absoluteAdapterPosition].articleurl)) {
                        App.watchYoutubeVideo(
                            context,
                            articleList[absoluteAdapterPosition].articleurl
                        )
                    }
                    else {
                        val intent = Intent(context, ProductWebActivity::class.java)
                        val bundle = Bundle()
                        bundle.putString("clickid", "banner")
                        bundle.putString("url", articleList[absoluteAdapterPosition].articleurl)
                        intent.putExtras(bundle)
                        context.startActivity(intent)
                    }
                }else{
                    App.showToast(context, "Your internet connection is not stable!")
                }
            }

        }catch (e:Exception){
            // Any error while binding, such as an out-of-range index, is printed, and the row
            // keeps whatever it showed before.
            e.printStackTrace()
        }
    }
}
