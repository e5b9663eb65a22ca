package com.lantalin.beato.ui

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.Log
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.lantalin.beato.R
import com.lantalin.beato.adapter.FeaturedProductAdapter
import com.lantalin.beato.databinding.HomeFragmentBinding
import com.lantalin.beato.events.WebEngage
import com.lantalin.beato.model.Featuredproduct
import com.lantalin.beato.model.HomeCampaigns
import com.lantalin.beato.model.NewCareProgramModel
import com.lantalin.beato.model.ReferEarn
import com.lantalin.beato.util.BannerUtil
import com.lantalin.beato.util.Utils

class HomeFragment : Fragment(), ClickHandler {

    lateinit var binding: HomeFragmentBinding
    lateinit var mContext: Context

    private lateinit var featuredAdapter: FeaturedProductAdapter

    private fun setJoinCare(careModel: NewCareProgramModel) {
        binding.clJoinCare.visibility = View.VISIBLE
        with(binding) {
            inJoinCare.tvTitle.text = careModel.title
            inJoinCare.tvTypography.text = careModel.message

            val startColor = Color.parseColor("#FA5403")
            val endColor = Color.parseColor("#FAB503")
            // The gradient runs from top-left (startColor) to bottom-right (endColor).
            val colorDrawable = GradientDrawable(
                GradientDrawable.Orientation.TL_BR,
                intArrayOf(startColor, endColor)
            )
            inJoinCare.tvCareActivate.background = colorDrawable
            inJoinCare.tvCareActivate.setTextColor(Color.parseColor("#FFFFFF"))

            inJoinCare.cvIncludedJoinCare.visibility = View.VISIBLE
            // The click event is tracked before navigation starts.
            inJoinCare.cvIncludedJoinCare.setOnClickListener {

                val event = WebEngage.JoinCareClickV2()
                Utils.trackEventWebEngage(event.eventName, event.attributes)

                BannerUtil.homeProcess(
                    mContext,
                    careModel.promotion.url,
                    careModel.promotion.activityName,
                    careModel.promotion.productid.toString(),
                    careModel.promotion.categoryid.toString()
                )
            }

            // A null or empty description hides the whole description row, not just the text.
            if (!careModel.description.isNullOrEmpty()) {
                inJoinCare.llDescription.visibility = View.VISIBLE
                inJoinCare.tvDescription.text = careModel.description
            } else {
                inJoinCare.llDescription.visibility = View.GONE
            }

           inJoinCare.tvSnackBarTitle.text = careModel.careServiceNotificationDTO.title
            inJoinCare.tvSnackBarDescription.text =
                careModel.careServiceNotificationDTO.notificationBody

            // The snackbar is hidden only when both title and body are empty. If either has text,
            // it is shown.
            if (careModel.careServiceNotificationDTO.title.isEmpty() && careModel.careServiceNotificationDTO.notificationBody.isEmpty()) {
                inJoinCare.clSnackbar.visibility = View.GONE
            } else {
                inJoinCare.clSnackbar.visibility = View.VISIBLE
            }

            inJoinCare.tvJoinCareClose.setOnClickListener {
                binding.clSnackbar.visibility = View.GONE
            }

            // Same rule as the snackbar: the expiry card at the bottom is hidden only when both
            // expiry title and message are empty.
            if (careModel.expiry.title.isEmpty() && careModel.expiry.message.isEmpty()) {
                clJoinCareBottom.visibility = View.GONE
            } else {
                clJoinCareBottom.visibility = View.VISIBLE
            }

            inMyCare.tvMyCareTitle.text = careModel.expiry.title
            inMyCare.tvMyCareSubtitle.text = careModel.expiry.message
            inMyCare.cvInMyCare.setOnClickListener {
                val i = Intent(mContext, CareWebActivity::class.java)
                // CareWebActivity must read the URL under this same "care_url" key.
                i.putExtra("care_url", careModel.expiry.url)
                startActivity(i)
            }

            setupNewCareUI(careModel.careServiceModel)

        }
    }

    private fun setReferEarn(referAndEarn: ReferEarn) {
        val title = "Refer and Earn"


        // The impression event fires on every bind, separately from the click event below.
        val impressionEvent = WebEngage.Banner4ImpressionClickV2(getString(R.string.refer_earn))
        Utils.trackEventWebEngage(impressionEvent.eventName, impressionEvent.attributes)


        binding.inReferEarn.cvReferEarn.visibility = View.VISIBLE
        binding.inReferEarn.imageRefer.let {
            // The image loads only while the fragment has a context. A detached fragment skips the
            // load and leaves the card without an icon.
            context?.let { it2 ->
                Glide.with(it2).load(referAndEarn.icon).diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(binding.inReferEarn.imageRefer)
            }
        }
        binding.inReferEarn.referTitle.text = referAndEarn.title
        binding.inReferEarn.referDescription.text = referAndEarn.description
        binding.inReferEarn.cvReferEarn.setOnClickListener { view ->
            val clickEvent = WebEngage.Banner4ClickV2(getString(R.string.refer_earn))
            Utils.trackEventWebEngage(clickEvent.eventName, clickEvent.attributes)

            // Here productid and categoryid are converted to Int, while homeProcess in setJoinCare
            // takes them as strings. The same title fills both title arguments.
            BannerUtil.processCommand(
                mContext,
                referAndEarn.url,
                referAndEarn.activityName,
                referAndEarn.productid.toInt(),
                referAndEarn.categoryid.toInt(),
                title,
                title
            )
        }

    }

    private fun setFeaturedProduct(
        featuredproducts: ArrayList<Featuredproduct>,
        recommendationTitle: String?
    ) {
        // An empty list hides the whole products section and creates no adapter, so
        // featuredAdapter stays uninitialized until a non-empty list arrives.
        if (featuredproducts.isNotEmpty()) {
            binding.inProducts.scrollLeftArrow.hide()
            binding.inProducts.scrollRightArrow.hide()

            // A null or empty recommendationTitle falls back to the fixed heading.
            binding.inProducts.tvProductTitle.text =
                if (recommendationTitle.isNullOrEmpty()) "Recommended Products" else recommendationTitle

            val model = Featuredproduct(
                -1,
                0,
                "",
                "",
                0,
                HomeCampaigns("", "", "", "", "", ""),
                0,
                0,
                0,
                0,
                0,
                0.0,
                "ACTIVE"
            )


            Log.e("recommended product : ", model.toString())
            Log.e("recommended product : ", featuredproducts.toString())


            binding.inProducts.root.visibility = View.VISIBLE


            val impressionEvent = WebEngage.RecommendedProductImpressionClickV2()
            Utils.trackEventWebEngage(impressionEvent.eventName, impressionEvent.attributes)

            // Set up the RecyclerView
            featuredAdapter = FeaturedProductAdapter(context, featuredproducts)
            // Each non-empty call builds a new adapter, which replaces any earlier one on the
            // RecyclerView.
            binding.inProducts.recyclerViewProducts.adapter = featuredAdapter

            // Notifying the adapter about the data change
            featuredAdapter.notifyItemRangeInserted(0, featuredproducts.size)

            // Scroll listener on the product list
            binding.inProducts.recyclerViewProducts.addOnScrollListener(object : RecyclerView.OnScrollListener() {})
        } else
            binding.inProducts.root.visibility = View.GONE
    }

}
