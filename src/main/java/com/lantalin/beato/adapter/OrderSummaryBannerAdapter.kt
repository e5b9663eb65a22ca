/*
 * Feeds order-summary banners to an auto image slider, one page per banner showing its image. A
 * tap reports the banner to analytics and then opens its target. The banner's image address,
 * section and iconurl go to Branch, are queued for WebEngage after one second, and the section is
 * logged to Firebase. iconurl is also matched against three offer addresses for extra app events.
 * BannerUtil.processCommand finally receives iconurl, the activity name, and the product and
 * category ids as ints.
 */
package com.lantalin.beato.adapter

import android.content.Context
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.lantalin.beato.App
import com.lantalin.beato.R
import com.lantalin.beato.model.GetOrderBanner
import com.lantalin.beato.util.BannerUtil
import com.lantalin.beato.util.Utils
import com.smarteist.autoimageslider.SliderViewAdapter
import io.branch.referral.Branch
import org.json.JSONObject

class OrderSummaryBannerAdapter(private val mContext : Context, private val banners:List<GetOrderBanner>) : SliderViewAdapter<OrderSummaryBannerAdapter.SliderAdapterVH>() {

    /**
     * Finds the image view once, when the holder is created.
     */
    class SliderAdapterVH(itemView: View) : ViewHolder(itemView) {
        var imageViewBackground: ImageView
        var itemView: View

        init {
            imageViewBackground = itemView.findViewById(R.id.iv_auto_image_slider)
            this.itemView = itemView
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup): SliderAdapterVH {
        val inflate: View =
            LayoutInflater.from(parent.context).inflate(R.layout.image_slider_layout_item, null)
        return SliderAdapterVH(inflate)
    }

    override fun onBindViewHolder(viewHolder: SliderAdapterVH, position: Int) {
        Glide.with(mContext).load(banners[position].imageurl).into(viewHolder.imageViewBackground)

        viewHolder.imageViewBackground.setOnClickListener {

            val properties = JSONObject()

            // A failure while building or sending the Branch event is printed and does not stop
            // the rest of the handler.
            try {
                properties.put("Banner Name", banners[position].imageurl)
                properties.put("Banner Category", banners[position].section)
                properties.put("Offer", banners[position].iconurl)
                Branch.getInstance().userCompletedAction(
                    "Glucometer_BannerClicked", properties
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }

            // log to web-engage
            val attributes: MutableMap<String?, Any?> = HashMap()
            attributes["Banner Name"] = banners[position].imageurl
            attributes["Banner Category"] = banners[position].section
            attributes["Offer"] = banners[position].iconurl


            // The no-argument Handler posts to the calling thread's looper, here the click thread,
            // and runs one second later.
            Handler().postDelayed({
                Utils.trackEventWebEngage(
                    "Banner Clicked",
                    attributes
                )
            }, 1000L)

            // The event name is the section plus a fixed suffix; section "Home" gives
            // "Home+Banner_Click".
            App.logFireBaseEvent(banners[position].section + "+Banner_Click")

            // Only the first matching address logs an event, and an iconurl matching none logs
            // nothing extra.
            if (banners[position].iconurl.contains("https://offers.vendor.example/glucolp_3/index.php")) {
                App.logAppEvents("Free_Glucometer_Banner")
            } else if (banners[position].iconurl.contains("https://offers.vendor.example/app4/step2.php")) {
                App.logAppEvents("Diabetes_Total_Banner_Clicked")
            } else if (banners[position].iconurl.contains("https://offers.vendor.example/refer-and-earn/")) {
                App.logAppEvents("Refer_And_Earn_Banner_Clicked")
            }


            // Besides the banner's own fields, an empty string and the "Order Success Banner"
            // label are passed as the last two arguments.
            BannerUtil.processCommand(
                mContext,
                banners[position].iconurl,
                banners[position].activityName,
                banners[position].productid.toInt(),
                banners[position].categoryid.toInt(), "", "Order Success Banner"
            )
        }
    }

    /**
     * The slider gets one page per banner.
     */
    override fun getCount(): Int {
        return banners.size
    }
}
