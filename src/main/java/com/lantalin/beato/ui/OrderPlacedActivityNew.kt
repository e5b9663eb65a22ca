/*
 * Shows the order confirmation screen: onCreate reads the order id, date, total, product list and
 * address from the launching Intent and fills the summary views and product list. It then reports
 * the purchase to Branch, the app event log and WebEngage, and loads banners keyed by the order
 * id. setUi must run before setEvents and bannerApi, because both read the orderid, total and
 * products fields that it fills. The banner request answers through a listener that shows the
 * slider on success and hides it on failure.
 */
package com.lantalin.beato.ui

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lantalin.beato.App
import com.lantalin.beato.R
import com.lantalin.beato.adapter.OrderPlacedProductsAdapter
import com.lantalin.beato.adapter.SIAdapter
import com.lantalin.beato.databinding.ActivityOrderPlacedNewBinding
import com.lantalin.beato.events.WebEngage
import com.lantalin.beato.model.AddressModel
import com.lantalin.beato.model.Banner
import com.lantalin.beato.model.ShopModel
import com.lantalin.beato.persistence.OrderBannerApi
import com.lantalin.beato.util.FireBaseConstants
import com.lantalin.beato.util.Utils
import com.smarteist.autoimageslider.IndicatorAnimations
import com.smarteist.autoimageslider.SliderAnimations
import com.smarteist.autoimageslider.SliderView
import io.branch.referral.Branch
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import org.json.JSONObject

class OrderPlacedActivityNew : BaseActivity(), ClickHandler {

    /**
     * Inflated in onCreate; every later method reads views through it, so none may run before
     * setContentView.
     */
    private lateinit var binding: ActivityOrderPlacedNewBinding
    private lateinit var context: Context
    private val title = "BeatO"
    private var products = ArrayList<ShopModel>()
    private var adapter: OrderPlacedProductsAdapter? = null
    /**
     * orderid, orderdate and total stay empty until setUi copies them from the Intent; orderdate
     * is then overwritten with its reformatted text.
     */
    private var orderid = ""
    private var orderdate = ""
    private var total = ""
    /**
     * May stay null when the Intent has no address, in which case the address line is left empty.
     */
    private var addressModel: AddressModel? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_order_placed_new)
        context = this
        App.logFireBaseEvent(FireBaseConstants.pv_OrderPlace)
        // The order matters: setEvents and bannerApi use the order id, total and products that
        // setUi loads.
        init()
        setUi()
        setEvents()
        bannerApi()
    }

    private fun init() {
        binding.clickHandler = this
        binding.inToolbar.tvTitle.text = title
        binding.inToolbar.ivBack.visibility = View.GONE

    }

    private fun setUi() {
        // Each of these three extras is required: a missing one makes !! throw and stops onCreate.
        orderid = intent.getStringExtra("orderid")!!
        orderdate = intent.getStringExtra("orderdate")!!
        total = intent.getStringExtra("total")!!
        try {
            // The raw date is read as UTC and written in the device's zone, so an input time of
            // 14:30:00 appears as 08:00 PM on a device set to UTC+05:30, after the day and short
            // month name.
            var sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH)
            sdf.timeZone = TimeZone.getTimeZone("UTC")
            var sdfOutputPattern = SimpleDateFormat("dd MMM yyyy hh:mm a", Locale.ENGLISH)
            sdfOutputPattern.timeZone = TimeZone.getDefault()
            val date: Date = sdf.parse(orderdate)
            orderdate = sdfOutputPattern.format(date)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        findViewById<TextView>(R.id.tv_order_number).text = orderid
        findViewById<TextView>(R.id.tv_order_date).text = orderdate
        findViewById<TextView>(R.id.tv_order_amount).text = "₹" + total
        products = intent.getParcelableArrayListExtra("products")!!
        addressModel = intent.getParcelableExtra("addressModel")

        // A single product reads "1 item"; zero or several read "0 items" or "3 items".
        if (products.size == 1) {
            findViewById<TextView>(R.id.tv_order_item).text = products.size.toString() + " item"
        } else {
            findViewById<TextView>(R.id.tv_order_item).text = products.size.toString() + " items"
        }
        var address = ""
        try {
            // A null addressModel makes !! throw here; the catch leaves address empty, so the
            // TextView is cleared instead of crashing.
            address = "Your items will be delivered to ${App.getUserName()} at ${
                addressModel!!.address
            } ${addressModel!!.city} ${addressModel!!.state} ${addressModel!!.pincode}"
        } catch (e: Exception) {
            e.printStackTrace()
        }
        findViewById<TextView>(R.id.tv_address).text = address
        findViewById<RecyclerView>(R.id.rv_products).layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        // Nested scrolling is off, so the list does not scroll on its own inside its parent.
        findViewById<RecyclerView>(R.id.rv_products).isNestedScrollingEnabled = false
        adapter = OrderPlacedProductsAdapter(context, products)
        findViewById<RecyclerView>(R.id.rv_products).adapter = adapter

    }

    /**
     * Only the back-to-home button is handled; the cart count and stored product are reset before
     * going home.
     */
    override fun onClick(view: View) {
        if (view.id == findViewById<TextView>(R.id.tv_back_to_home).id) {
            App.setCartCount(0)
            App.setProductModel(null)
            val i = Intent(context, HomeActivity::class.java)
            // NEW_TASK with CLEAR_TASK removes this screen and every activity below it, so Back
            // from home cannot return here.
            i.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            startActivity(i)

            finish()
        }
    }

    /**
     * Sends one Branch action, app events and one WebEngage page-view event built from the
     * products list; any exception stops the remaining calls, and it is only logged.
     */
    private fun setEvents() {

        try {
            //Branch integration
            val userID = App.getCurrentUserId()
            val orderID = orderid
            val productsList: MutableList<String> = ArrayList()
            var mGlucoPro = false

            //To track highest value product in purchase
            var maxValue = 0
            var maxValueProdName = ""
            var maxValueProdImg = ""
            var maxValueProdId = 0
            var maxValueCategoryId = 0

            val maps: List<Map<String, Any?>> = ArrayList()
            for (productModel in products) {
                if (productModel.asp > maxValue) {
                    maxValue = productModel.asp
                    maxValueProdName = productModel.productname
                    maxValueProdImg = productModel.productimage
                    maxValueProdId = productModel.productid
                    maxValueCategoryId = productModel.categoryid
                }
                // Product ids are collected as strings for the comma-joined "sku" value, e.g. ids
                // 12 and 7 give "12,7".
                productsList.add(productModel.productid.toString() + "")

                //Webengage - Product Details array
                val productMap: MutableMap<String, Any> = HashMap()
                productMap["Id"] = productModel.productid
                productMap["Name"] = productModel.productname
                productMap["Image"] = productModel.productimage
                productMap["Quantity"] = productModel.quantity
                productMap["Asp"] = productModel.asp
                productMap["Mrp"] = productModel.mrp
                maps.toMutableList().add(productMap)
                val productName = productModel.productname
                // A case-insensitive substring match, so any product name containing "Glucometer"
                // sets the flag and triggers the extra Glucometer_Order_Success event.
                if (productName.contains("glucometer", ignoreCase = true)) {
                    mGlucoPro = true
                }
            }
            val product_name = TextUtils.join(",", productsList)
            val eventData = JSONObject()
            eventData.put("appversion", App.getAppVersion())
            eventData.put("os", "Android")
            eventData.put("userid", userID)
            eventData.put("orderid", orderID)
            eventData.put("sku", product_name)
            Branch.getInstance().userCompletedAction("pv_Shop_Success", eventData)
            if (mGlucoPro) App.logAppEvents("Glucometer_Order_Success")
            App.logAppEvents("E_Commerce_Order_Success")
            // total.toInt() throws on a non-integer string such as "499.50"; the catch then skips
            // the WebEngage event, although the Branch and app events have already been sent.
            val data = WebEngage.OrderStatusPageView("Done",
                "Done",
                total.toInt(),
                getProductsMap(products),
                maxValueProdName,
                maxValueProdImg,
                maxValueProdId,
                maxValueCategoryId)
            Utils.trackEventWebEngage(data.eventName, data.attributes)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onResume() {
        super.onResume()
    }


    /**
     * Builds one map per product for WebEngage, with keys suffixed by the 1-based position, except
     * "Quantity" and the date key; the second product yields "Product Id2", "Product Name2" and
     * "Amount2". An empty input returns an empty list.
     */
    private fun getProductsMap(productModels: java.util.ArrayList<ShopModel>): java.util.ArrayList<Map<String, Any>> {
        val list: java.util.ArrayList<Map<String, Any>> = java.util.ArrayList()
        if (productModels.size > 0) {
            for (i in 0 until productModels.size) {

                val map: MutableMap<String, Any> = HashMap()
                //WebEngage - Date Added Product In The Cart
                map["Date Added Product In The Cart"] = ""
                val index = i + 1
                map["Product Id" + index] = productModels[i].productid
                map["Product Name" + index] = productModels[i].productname
                map["Quantity"] = productModels[i].quantity
                map["Amount" + index] = productModels[i].asp
                list.add(map)
            }
        }
        return list
    }


    /**
     * A null or empty list hides the banner block; otherwise the slider gets an SIAdapter over the
     * banners and starts cycling on its own.
     */
    private fun setBanner(banners: ArrayList<Banner>?) {
        val isBannerEmpty = banners.isNullOrEmpty()
        if (!isBannerEmpty) {
            binding.inBanner.visibility = View.VISIBLE
            val sliderAdapter = SIAdapter(context, banners!!)
            binding.inBanner.findViewById<SliderView>(R.id.imageSlider).setSliderAdapter(sliderAdapter)
            binding.inBanner.findViewById<SliderView>(R.id.imageSlider)
                .setIndicatorSelectedColor(Color.parseColor("#F1C40F"))
            binding.inBanner.findViewById<SliderView>(R.id.imageSlider)
                .setIndicatorUnselectedColor(Color.parseColor("#BDC3C7"))
            binding.inBanner.findViewById<SliderView>(R.id.imageSlider).setIndicatorRadius(3)
            binding.inBanner.findViewById<SliderView>(R.id.imageSlider).setIndicatorAnimation(IndicatorAnimations.WORM)
            binding.inBanner.findViewById<SliderView>(R.id.imageSlider)
                .setSliderTransformAnimation(SliderAnimations.SIMPLETRANSFORMATION)

            binding.inBanner.findViewById<SliderView>(R.id.imageSlider)
                .setAutoCycleDirection(2)
            binding.inBanner.findViewById<SliderView>(R.id.imageSlider).setIndicatorVisibility(false)

            // Each slide stays for 10 seconds before the slider moves on.
            binding.inBanner.findViewById<SliderView>(R.id.imageSlider).setScrollTimeInSec(10)

            binding.inBanner.findViewById<SliderView>(R.id.imageSlider).startAutoCycle()
        } else {
            binding.inBanner.visibility = View.GONE
        }

    }


    /**
     * Returns false without calling the base class, so the base Activity handling of key presses
     * never runs for this screen.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        return false
    }

    /**
     * Must run after setUi, since the request is keyed by orderid; onRetry does nothing, so the
     * banner state is changed only by success or failure.
     */
    private fun bannerApi() {
        val api = OrderBannerApi(object : OrderBannerApi.Listener {
            override fun onSuccess(banners: ArrayList<Banner>) {
                setBanner(banners)
            }

            override fun onFail(msg: String) {
                // A failed request is treated like an empty result and hides the banner block.
                setBanner(null)
            }

            override fun onRetry() {

            }

        })
        api.getBanner(context, orderid)
    }
}
