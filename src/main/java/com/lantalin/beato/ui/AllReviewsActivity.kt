/*
 * Shows a product's rating summary and a paged list of its reviews. The product id comes from the
 * launching intent, and callGetRatingsApi fetches one page at a time. Each page's items are
 * appended to the shared review list, and the average rating, counts and distribution bars are
 * redrawn from that response. The first page builds the RecyclerView adapter, and later pages only
 * refresh it. The adapter calls onLast to ask for the next page, which advances page before the
 * fetch; a failed later fetch moves page back, and an empty page sets lastReviewReached so onLast
 * stops fetching.
 */
package com.lantalin.beato.ui

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.util.Pair
import android.view.View
import androidx.core.widget.ImageViewCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lantalin.beato.App
import com.lantalin.beato.R
import com.lantalin.beato.adapter.ReviewsAdapter
import com.lantalin.beato.databinding.ActivityAllReviewsBinding
import com.lantalin.beato.model.GetRatingsModel
import com.lantalin.beato.model.GetRatingsModelItem
import com.lantalin.beato.model.UploadAssetModel
import com.lantalin.beato.persistence.RatingReviewApi
import com.lantalin.beato.util.ratingbar.BarLabels
import com.lantalin.beato.util.ratingbar.RatingReviews
import kotlin.math.pow

class AllReviewsActivity : BaseActivity(),
    ReviewsAdapter.LastReviewCallback {

    private lateinit var reviewsAdapter: ReviewsAdapter
    /**
     * Accumulates the items from every fetched page; the adapter is built on this same list.
     */
    private var review: ArrayList<GetRatingsModelItem> = ArrayList()
    private lateinit var context: Context
    /**
     * Next page to request, starting at 1; advanced by onLast and moved back by onFail for
     * non-initial fetches.
     */
    private var page = 1
    /**
     * Set once a fetch returns no items; from then on onLast sends no more requests.
     */
    private var lastReviewReached = false
    private var productid: String? = null

    private lateinit var binding: ActivityAllReviewsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_all_reviews)
        binding.toolbar.tvTitle.text = getString(R.string.customer_ratings_and_reviews)
        binding.toolbar.ivBack.setOnClickListener {
            finish()
        }
        context = this
        initView()
    }

    private fun initView() {
        if (intent.getStringExtra("productid") != null)
            productid = intent.getStringExtra("productid")
        findViewById<View>(R.id.iv_back).setOnClickListener {
            finish()
        }
        // Copied to a local val so the null check smart-casts; without an id no request is made
        // and only a toast is shown.
        val product = productid
        if (product != null) {
            callGetRatingsApi(true, product)
        } else {
            App.showToast(context, "Some error occured!")
        }

    }

    /**
     * initial tells the first page, which creates the adapter, apart from later pages, which
     * refresh it and undo the page increment on failure.
     */
    private fun callGetRatingsApi(initial: Boolean, productid: String) {
        val ratingReviewApi = RatingReviewApi(object : RatingReviewApi.Listener {
            override fun onGetRatings(model: GetRatingsModel) {
                // An empty page means there are no more reviews; the summary views keep whatever
                // the previous page drew.
                if (model.data.isNotEmpty()) {
                    for (item in model.data) {
                        review.add(item)
                    }

                    // Evaluates to 10, giving one decimal place below: a rating of 3.46 becomes
                    // round(34.6) = 35, then 35 / 10 = 3.5.
                    val decimal = 10.0.pow(1.0).toInt()

                    // rounded to one decimal place
                    val rating =
                        Math.round(model.rating * decimal.toDouble()) / decimal.toDouble()

                    // Bands are tested on the rounded value: exactly 0.0, below 2, below 3,
                    // otherwise the last color. For example, 2.96 rounds to 3.0 and so takes the
                    // last band.
                    if (rating == 0.0) {
                        binding.tvRating.setTextColor(Color.parseColor("#a6a6a6"))
                        ImageViewCompat.setImageTintList(
                            binding.ivStar, ColorStateList.valueOf(
                                Color.parseColor("#a6a6a6")
                            )
                        )
                    } else if (rating < 2) {
                        binding.tvRating.setTextColor(Color.parseColor("#FF6B6B"))
                        ImageViewCompat.setImageTintList(
                            binding.ivStar, ColorStateList.valueOf(
                                Color.parseColor("#FF6B6B")
                            )
                        )
                    } else if (rating < 3) {
                        binding.tvRating.setTextColor(Color.parseColor("#F0D528"))
                        ImageViewCompat.setImageTintList(
                            binding.ivStar, ColorStateList.valueOf(
                                Color.parseColor("#F0D528")
                            )
                        )
                    } else {
                        binding.tvRating.setTextColor(Color.parseColor("#1aab2a"))
                        ImageViewCompat.setImageTintList(
                            binding.ivStar, ColorStateList.valueOf(
                                Color.parseColor("#1aab2a")
                            )
                        )
                    }
                    // The summary is rewritten from every non-empty page's response, not only from
                    // the first page.
                    binding.tvRating.text = rating.toString()
                    binding.tvRatingCount.text = model.count.toString() + " ratings"
                    binding.tvCount.text = "(" + model.count.toString() + " reviews )"
                    // One color pair per bar, top to bottom; the first three bars share a color,
                    // and the last two each get their own.
                    val pairArray: Array<Pair<Int, Int>> = arrayOf(
                        Pair(Color.parseColor("#1AAB2A"), Color.parseColor("#1AAB2A")),
                        Pair(Color.parseColor("#1AAB2A"), Color.parseColor("#1AAB2A")),
                        Pair(Color.parseColor("#1AAB2A"), Color.parseColor("#1AAB2A")),
                        Pair(Color.parseColor("#F0D528"), Color.parseColor("#F0D528")),
                        Pair(Color.parseColor("#FF6B6B"), Color.parseColor("#FF6B6B"))
                    )

                    // Reverses rating_distribution so that its last entry draws the first bar; the
                    // list needs at least five entries or indexing throws.
                    val ratingDistribution: IntArray = intArrayOf(
                        model.rating_distribution[4].toInt(),
                        model.rating_distribution[3].toInt(),
                        model.rating_distribution[2].toInt(),
                        model.rating_distribution[1].toInt(),
                        model.rating_distribution[0].toInt()
                    )
                    // Holds the same values as ratingDistribution and is passed as the second data
                    // set.
                    val reviewsDistribution: IntArray = intArrayOf(
                        model.rating_distribution[4].toInt(),
                        model.rating_distribution[3].toInt(),
                        model.rating_distribution[2].toInt(),
                        model.rating_distribution[1].toInt(),
                        model.rating_distribution[0].toInt()
                    )
                    findViewById<RatingReviews>(R.id.rating_reviews).createRatingBars(
                        100, BarLabels.STYPE1, pairArray, ratingDistribution,
                        reviewsDistribution
                    )

                    // Only the first page builds an adapter; later pages notify the existing one
                    // so that it shows the items just appended to review.
                    if (initial)
                        setAdapter(review)
                    else {
                        findViewById<RecyclerView>(R.id.rvReview).adapter!!.notifyDataSetChanged()
                    }
                } else {
                    lastReviewReached = true
                }
            }

            override fun onUploadAsset(assetModel: UploadAssetModel) {

            }

            override fun onSaveRating(msg: String) {
            }

            override fun noRating(msg: String) {

            }

            override fun deleteAssets(msg: String) {
            }

            override fun onVote(msg: String) {
            }

            // Undoing the increment made in onLast lets the next onLast request the same page
            // again.
            override fun onFail(msg: String) {
                if (!initial) page--
                App.showToast(context, "Some error occured!")
            }
        })
        // Requests the current page; for follow-up pages, onLast has already increased it.
        ratingReviewApi.getRatings(this, productid, 7, page)
    }

    private fun setAdapter(model: ArrayList<GetRatingsModelItem>) {
        // Reached only from a non-empty first page, so lastReviewReached is still false when it is
        // handed to the adapter.
        reviewsAdapter =
            ReviewsAdapter(this, model, this, lastReviewReached)
        val layoutManager =
            LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        findViewById<RecyclerView>(R.id.rvReview).layoutManager = layoutManager
        findViewById<RecyclerView>(R.id.rvReview).isNestedScrollingEnabled = false
        findViewById<RecyclerView>(R.id.rvReview).adapter = reviewsAdapter
    }

    /**
     * The adapter calls this method. productid is non-null here because the adapter only exists
     * after a fetch that began with a non-null id.
     */
    override fun onLast() {
        if (!lastReviewReached) {
            page++
            callGetRatingsApi(false, productid!!)
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        finish()
    }
}
