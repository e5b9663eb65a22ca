/*
 * Shows uploaded review assets as image cells, each with a cancel button. Videos get a play icon
 * and open VideoPlayActivity, and other assets open in a web view. Cancel sends a delete request
 * through RatingReviewApi. The cell is removed only when the deleteAssets callback arrives.
 */
package com.lantalin.beato.adapter

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bumptech.glide.Glide
import com.lantalin.beato.App
import com.lantalin.beato.databinding.CellImageBinding
import com.lantalin.beato.model.GetRatingsModel
import com.lantalin.beato.model.UploadAssetData
import com.lantalin.beato.model.UploadAssetModel
import com.lantalin.beato.persistence.RatingReviewApi
import com.lantalin.beato.ui.VideoPlayActivity
import java.util.ArrayList

class ReviewImageAdapter(val context: Context, private val images : ArrayList<UploadAssetData>) : BaseAdapter() {
    private lateinit var binding: CellImageBinding

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        binding = CellImageBinding.inflate(LayoutInflater.from(context), parent, false)
        return BaseViewHolder(binding)
    }

    override fun getItemCount() = images.size

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        // Any exception while binding is printed and leaves the cell partly bound. One case is
        // bindingAdapterPosition being NO_POSITION (-1), which makes images[pos] throw.
        try {
            val pos = holder.bindingAdapterPosition
            with(holder.binding as CellImageBinding){
                // For videos, the cell image is loaded from the video url itself, while other
                // types load their thumbnail field.
                if(images[pos].type == "video") {
                    ivPlay.visibility = View.VISIBLE
                    ivImage.setOnClickListener {
                        val intent = Intent(context, VideoPlayActivity::class.java)
                        intent.putExtra("videoUrl", images[pos].url)
                        context.startActivity(intent)
                    }
                    Glide.with(context).load(images[pos].url).into(ivImage)
                }else{
                    ivPlay.visibility = View.GONE
                    ivImage.setOnClickListener {
                        App.openWebView(context, images[pos].url)
                    }
                    Glide.with(context).load(images[pos].thumbnail).into(ivImage)
                }

                ivCancel.setOnClickListener {
                    // The item to remove is taken at the bind-time position, while the item fields
                    // are read through pos.
                    deleteAssetsApi(context, position, images[pos].url, images[pos].thumbnail, images[pos].type)
                }
            }

        }catch (e : Exception){
            e.printStackTrace()
        }
    }

    private fun deleteAssetsApi(context: Context, position: Int, url: String, thumbnail: String, type: String) {
        // The item is captured before the request. The later removal then finds it by identity,
        // not by a position that may have shifted while the request was pending.
        val item = images[position]
        val ratingReviewApi = RatingReviewApi(object : RatingReviewApi.Listener{
            // Only deleteAssets acts. A failure or any other callback leaves the list and the cell
            // unchanged.
            override fun onFail(errorMsg: String) {
            }

            override fun onSaveRating(response: String) {
            }

            override fun onGetRatings(model: GetRatingsModel) {
            }

            override fun noRating(errorMsg: String) {
            }

            override fun onVote(response: String) {
            }

            override fun onUploadAsset(uploadAssetModel: UploadAssetModel) {
            }

            override fun deleteAssets(response: String) {
                // Example: the item was at index 3 and an earlier item was removed during the
                // request, so it is now found at 2 and removed there. If it is already gone, the
                // index is -1 and nothing happens.
                val index = images.indexOfFirst { it === item }
                if (index < 0) return
                images.removeAt(index)
                notifyItemRemoved(index)
                notifyDataSetChanged()
            }
        })
        ratingReviewApi.deleteAssets(context, url, thumbnail, type)
    }
}
