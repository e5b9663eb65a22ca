/*
 * Binds a list of rating reviews into RecyclerView rows. Each row shows a heading, the review
 * text, a rating badge that is colour-coded and rounded to one decimal, the date, the author, an
 * optional horizontal strip of images and a pair of helpful-vote buttons. Binding the last row
 * while lastReviewReached is false calls LastReviewCallback.onLast. A vote click goes through
 * RatingReviewApi, and only its onVote reply changes the item and the row.
 */
package com.lantalin.beato.adapter

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lantalin.beato.R
import com.lantalin.beato.databinding.ItemReviewRatingBinding
import com.lantalin.beato.model.GetRatingsModel
import com.lantalin.beato.model.GetRatingsModelItem
import com.lantalin.beato.model.UploadAssetModel
import com.lantalin.beato.persistence.RatingReviewApi
import kotlin.math.pow

class ReviewsAdapter(
    val context: Context,
    var list: ArrayList<GetRatingsModelItem>,
    var lastReviewCallbackListener: LastReviewCallback,
    var lastReviewReached: Boolean

) : BaseAdapter() {

    /**
     * Holds only the image adapter made for the row bound most recently with pictures; each row's
     * rvImage keeps its own adapter reference.
     */
    private var reviewsAdapter: AllReviewImageAdapter? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val binding =
            ItemReviewRatingBinding.inflate(LayoutInflater.from(context), parent, false)
        return BaseViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        try {
            // Uses the holder's current adapter position rather than the position argument. If
            // that is NO_POSITION (-1), list[pos] throws and the catch below skips the row.
            val pos = holder.bindingAdapterPosition
            val binding = holder.binding as ItemReviewRatingBinding
            binding.tvHeading.text = list[pos].heading
            binding.tvReview.text = list[pos].review
            // Badge bands: exactly 0.0 gives no rating, below 2.0 gives low, 2.0 up to below 3.0
            // gives medium, and 3.0 or more gives high. For example, 2.95 picks medium.
            if (list[pos].rating == 0.0) {
                binding.tvRatingStar.background =
                    ContextCompat.getDrawable(context, R.drawable.bg_no_rating)
            }else if (list[pos].rating < 2.0) {
                binding.tvRatingStar.background =
                    ContextCompat.getDrawable(context, R.drawable.bg_low_rating)
            }else if (list[pos].rating < 3.0) {
                binding.tvRatingStar.background =
                    ContextCompat.getDrawable(context, R.drawable.bg_medium_rating)
            }else{
                binding.tvRatingStar.background =
                    ContextCompat.getDrawable(context, R.drawable.bg_high_rating)
            }

            binding.tvReview.text = list[pos].review
            // Rounds to one decimal: scale is 10, so a rating of 3.46 becomes round(34.6) = 35,
            // then 35 / 10.0 = 3.5.
            val places = 1
            val scale = 10.0.pow(places.toDouble()).toInt()
            val ratingValue = Math.round((list[pos].rating * scale).toDouble()) / scale.toDouble()
            binding.tvRatingStar.text = ratingValue.toString()
            binding.tvDate.text = list[pos].created
            binding.tvName.text = list[pos].username
            // A null or empty content list clears rvImage, so a recycled row shows no other
            // review's pictures.
            if (!list[pos].content.isNullOrEmpty()) {
                reviewsAdapter = AllReviewImageAdapter(context, list[pos].content)
                val layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
                binding.rvImage.layoutManager = layoutManager
                binding.rvImage.isNestedScrollingEnabled = false
                binding.rvImage.adapter = reviewsAdapter
            } else {
                binding.rvImage.adapter = null
            }

            // Both listeners keep the pos from this bind and read list[pos] at click time.
            // helpfulSelect sends false and helpful sends true.
            binding.helpfulSelect.setOnClickListener {
                val helpval: Boolean = false
                callVoteApi(list[pos], helpval)
            }

            binding.helpful.setOnClickListener {
                val helpval: Boolean = true
                callVoteApi(list[pos], helpval)
            }
            // voted decides which single vote button is visible. A successful vote flips it by
            // setting voted and rebinding the row.
            if (list[pos].voted) {
                binding.helpful.visibility = View.GONE
                binding.helpfulSelect.visibility = View.VISIBLE

            } else {
                binding.helpful.visibility = View.VISIBLE
                binding.helpfulSelect.visibility = View.GONE

            }
            // Checks the position argument, not pos. It fires on every bind of the last row while
            // lastReviewReached is false, so onLast can be called more than once for the same end
            // of the list.
            if (position == list.size - 1 && !lastReviewReached) {
                lastReviewCallbackListener.onLast()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Sends a helpful vote for the item's review. Only onVote changes the row: it keeps the vote in
     * the item's voted flag and rebinds the item's row, which swaps the two buttons, and on a true
     * vote it also shows the thank-you dialog. A failure leaves the row unchanged.
     */
    private fun callVoteApi(item: GetRatingsModelItem, helpval: Boolean) {
        val api = RatingReviewApi(object : RatingReviewApi.Listener {
            override fun onSaveRating(msg: String) {}
            override fun onGetRatings(model: GetRatingsModel) {}
            override fun onUploadAsset(model: UploadAssetModel) {}
            override fun deleteAssets(msg: String) {}
            override fun noRating(msg: String) {}
            override fun onVote(msg: String) {
                item.voted = helpval
                // Looks the item up again by equality, because its index may differ from the one
                // used when the row was bound.
                notifyItemChanged(list.indexOf(item))
                if (helpval) {
                    likePopup(context)
                }
            }

            override fun onFail(msg: String) {}
        })
        api.voteHelpful(context, item.ratingid, helpval)
    }

    /**
     * Shows a full-screen thank-you dialog with a transparent background, closed by its close icon
     * or by a touch outside. mContext must be non-null and the layout must contain iv_close, or
     * this throws.
     */
    internal fun likePopup(mContext: Context?) {
        val dialog = Dialog(mContext!!)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.dialog_thanku_feedback)
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.setCanceledOnTouchOutside(true)
        dialog.window!!.attributes.windowAnimations = R.style.Dialog_No_Border
        dialog.window!!.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
        dialog.show()
        val ivClose: ImageView = dialog.findViewById(R.id.iv_close)
        ivClose.setOnClickListener { dialog.dismiss() }
    }

    /**
     * Implemented by the adapter's owner to hear that the last row was bound while
     * lastReviewReached is false.
     */
    interface LastReviewCallback{
        fun onLast()
    }
}
