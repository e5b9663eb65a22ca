/*
 * Binds review media entries to thumbnails, and each thumbnail opens a full-screen viewer. Entries
 * whose type is "video" show a play icon and open VideoPlayActivity with their URL. Every other
 * type hides the icon and opens ImageGallery with the list of image URLs and a starting index.
 * Both branches load the entry's url into the same ImageView with Glide, and any failure during
 * binding is printed and skipped.
 */
package com.lantalin.beato.adapter

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.bumptech.glide.Glide
import com.lantalin.beato.databinding.ItemImageReviewBinding
import com.lantalin.beato.model.Content
import com.lantalin.beato.ui.ImageGallery
import com.lantalin.beato.ui.VideoPlayActivity

class AllReviewImageAdapter(var context: Context, var content: ArrayList<Content>?) :
    BaseAdapter() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val binder = ItemImageReviewBinding.inflate(LayoutInflater.from(context), parent, false)
        return BaseViewHolder(binder)
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        try {
            // The click listeners below capture this position at bind time, so they keep pointing
            // at the entry the row showed when it was last bound.
            val pos = holder.bindingAdapterPosition
            val binder = holder.binding as ItemImageReviewBinding?
            if (content!![pos].type == "video") {
                binder!!.ivPlay.visibility = View.VISIBLE
                binder.ivImage.setOnClickListener {
                    val intent = Intent(context, VideoPlayActivity::class.java)
                    intent.putExtra("videoUrl", content!![pos].url)
                    context.startActivity(intent)
                }
                Glide.with(context).load(content!![pos].url).into(binder.ivImage)
            } else {
                binder!!.ivPlay.visibility = View.GONE
                binder.ivImage.setOnClickListener{
                    val intent = Intent(context, ImageGallery::class.java)
                    val bundle = Bundle()
                    // The gallery gets only the "image" entries, in content order, and the
                    // position passed is the tapped item's index among those image entries.
                    val arrayList: ArrayList<String?> = ArrayList<String?>()
                    for (mCont in content!!) {
                        if (mCont.type == "image") {
                            arrayList.add(mCont.url)
                        }
                    }
                    bundle.putSerializable("imagelist", arrayList)
                    // With types video, image, video, image and a tap on index 3, take(3) holds
                    // one image, so the gallery opens at position 1.
                    bundle.putInt("position", content!!.take(pos).count { it.type == "image" })
                    intent.putExtra("bundle", bundle)
                    context.startActivity(intent)
                }
                Glide.with(context).load(content!![pos].url).into(binder.ivImage)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun getItemCount(): Int {
        return content!!.size
    }
}
