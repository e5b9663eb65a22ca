/*
 * Shows the tasks of one group, each with a title, an icon loaded with Glide, and a status image.
 * The status image is goalcomplete when isSelected is true and goalprogress otherwise. Tapping an
 * incomplete task opens a screen chosen by comparing redirect.activityName with a fixed set of
 * class-name strings. Completed tasks ignore taps, and names that match none of the strings do
 * nothing. Depending on the name, a tap starts an activity directly, goes to HomeActivity carrying
 * a fragment name, or passes the redirect URL and product ID to BannerUtil.homeProcess.
 */
package com.lantalin.beato.adapter

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.lantalin.beato.R
import com.lantalin.beato.cgm.activity.CGMActivity
import com.lantalin.beato.databinding.ItemTaskListChildBinding
import com.lantalin.beato.model.TaskListContent
import com.lantalin.beato.ui.BloodPressureActivity
import com.lantalin.beato.ui.HomeActivity
import com.lantalin.beato.ui.LaunchTwaActivity
import com.lantalin.beato.ui.NewProductDetailActivity
import com.lantalin.beato.ui.ShareContactList
import com.lantalin.beato.ui.StripsJourneyActivity
import com.lantalin.beato.ui.SyncTrackerActivity
import com.lantalin.beato.ui.WeightActivity
import com.lantalin.beato.util.BannerUtil

class TaskListChildAdapter(
    private val contents: List<TaskListContent>
) : RecyclerView.Adapter<TaskListChildAdapter.ViewHolder>() {

    private val TAG = "TaskListChildAdapter"
    /**
     * This is taken from the parent in onCreateViewHolder, so it is set before any bind. It is
     * used both for Glide loads and for starting activities on tap.
     */
    private var context: Context? = null

    inner class ViewHolder(val binding: ItemTaskListChildBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        this.context = parent.context
        val binding = ItemTaskListChildBinding.inflate(LayoutInflater.from(context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        try {
            val content = contents[position]
            with(holder.binding) {
                textItem.text = content.title.toString()
                // DiskCacheStrategy.ALL keeps both the fetched source and the resized result on
                // disk, so rows scrolled back into view can reload the icon without fetching it
                // again.
                Glide.with(context!!)
                    .load(content.icon)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(imageViewTask)

                // Both branches load a status image, so a recycled row never shows the previous
                // task's status.
                if (content.isSelected) {
                    Glide.with(context!!)
                        .load(R.drawable.goalcomplete)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .into(imageViewTaskStatus)
                } else {
                    Glide.with(context!!)
                        .load(R.drawable.goalprogress)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .into(imageViewTaskStatus)
                }
                // The listener keeps this bind's content, so a tap acts on the task that was bound
                // here. It reads isSelected at the moment of the tap.
                layoutTaskItem.setOnClickListener {
                    if (!content.isSelected) {
                        // Names are compared as exact full strings, so a value with another
                        // package prefix or different case falls through to no action.
                        if (content.redirect.activityName == "com.lantalin.beato.ui.CGMActivity") {
                            // CGMActivity and SyncTrackerActivity are started only on Android 8.0
                            // (API 26) and newer. On older devices these taps do nothing.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                val intent = Intent(context, CGMActivity::class.java)
                                // tabid is always passed as a String, whatever its source type, so
                                // the receiver must read it with getStringExtra.
                                intent.putExtra("tabid", content.redirect.tabid.toString())
                                context?.startActivity(intent)
                            }
                        } else if (content.redirect.activityName == "com.lantalin.beato.ui.ReadingFragment") {
                            // The fragment name is carried inside a nested Bundle under "bundle".
                            // HomeActivity must first take out that Bundle and then read
                            // "className" from it.
                            val bundle = Bundle()
                            bundle.putString(
                                "className",
                                "com.lantalin.beato.ui.ReadingFragment"
                            )
                            val intent = Intent(context, HomeActivity::class.java)
                            intent.putExtra("bundle", bundle)
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                            context?.startActivity(intent)
                        } else if (content.redirect.activityName == "com.lantalin.beato.ui.NewLearnFragment") {
                            // This builds the same Intent shape as the ReadingFragment branch,
                            // differing only in the className value.
                            val bundle = Bundle()
                            bundle.putString(
                                "className",
                                "com.lantalin.beato.ui.NewLearnFragment"
                            )
                            val intent = Intent(context, HomeActivity::class.java)
                            intent.putExtra("bundle", bundle)
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                            context?.startActivity(intent)
                        } else if (content.redirect.activityName == "com.lantalin.beato.ui.SyncTrackerActivity") {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                context?.startActivity(
                                    Intent(
                                        context,
                                        SyncTrackerActivity::class.java
                                    )
                                )
                            }
                        } else if (content.redirect.activityName == "com.lantalin.beato.ui.ProductWebActivity") {
                            // The screen opened here is left to BannerUtil.homeProcess. It
                            // receives the URL, the class-name string, and the product ID as a
                            // string for both of its last two arguments.
                            BannerUtil.homeProcess(
                                context,
                                content.redirect.url,
                                "com.lantalin.beato.ui.ProductWebActivity",
                                content.redirect.productID.toString(),
                                content.redirect.productID.toString()
                            )
                        } else if (content.redirect.activityName == "com.lantalin.beato.ui.LaunchTwaActivity") {
                            val intent = Intent(context, LaunchTwaActivity::class.java)
                            // The URL goes under the key "assesment_url", spelled exactly as here,
                            // so the receiver must use the same key.
                            intent.putExtra("assesment_url", content.redirect.url)
                            context?.startActivity(intent)
                        } else if (content.redirect.activityName == "com.lantalin.beato.ui.WeightActivity") {
                            // The remaining branches start their activity without any extras.
                            context?.startActivity(
                                Intent(
                                    context,
                                    WeightActivity::class.java
                                )
                            )
                        } else if (content.redirect.activityName == "com.lantalin.beato.ui.BloodPressureActivity") {
                            context?.startActivity(
                                Intent(
                                    context,
                                    BloodPressureActivity::class.java
                                )
                            )
                        } else if (content.redirect.activityName == "com.lantalin.beato.ui.StripsJourneyActivity") {
                            context?.startActivity(
                                Intent(
                                    context,
                                    StripsJourneyActivity::class.java
                                )
                            )
                        } else if (content.redirect.activityName == "com.lantalin.beato.ui.ShareContactList") {
                            context?.startActivity(
                                Intent(
                                    context,
                                    ShareContactList::class.java
                                )
                            )
                        } else if (content.redirect.activityName == "com.lantalin.beato.ui.NewProductDetailActivity") {
                            context?.startActivity(
                                Intent(
                                    context,
                                    NewProductDetailActivity::class.java
                                )
                            )
                        }
                    }
                }
            }
        } catch (e: Exception) {
            // Errors during binding are printed and swallowed rather than crashing the list.
            e.printStackTrace()
        }
    }

    override fun getItemCount(): Int {
        return contents.size
    }

}
