/*
 * Binds a list of ShopModel products to shop cells showing an image, name, prices, a colour-banded
 * rating badge, a rating count, and cart controls chosen by quantity and status. The plus, minus
 * and add buttons first change the model's quantity in the shared products list. addToCart then
 * sends that model through AddToUserCartApi, and on success updateItem writes the server's
 * quantity back and rebinds the cell. Tapping the rating opens the reviews screen, tapping the
 * image opens product detail, and the notify row hands the product id to the NotifyApiListener.
 */
package com.lantalin.beato.adapter

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.lantalin.beato.App
import com.lantalin.beato.R
import com.lantalin.beato.databinding.CellEcomPostreadingBinding
import com.lantalin.beato.model.ProductsModel
import com.lantalin.beato.model.ShopModel
import com.lantalin.beato.persistence.AddToUserCartApi
import com.lantalin.beato.ui.AllReviewsActivity
import com.lantalin.beato.ui.Connectivity
import com.lantalin.beato.ui.NewProductDetailActivity
import com.lantalin.beato.util.NotifyApiListener
import com.lantalin.beato.util.Utils
import kotlin.math.pow

class StressResultAdapter(var context: Context, val products: ArrayList<ShopModel>, val `in_ecomm`: View,val listener: NotifyApiListener) :
    BaseAdapter() {

    /**
     * Tally changed only by the stepper taps: it rises when plus brings an item to 1 and falls
     * whenever minus leaves an item at 0.
     */
    private var count: kotlin.Int = 0

    public override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val binding =
            CellEcomPostreadingBinding.inflate(LayoutInflater.from(context), parent, false)
        return BaseViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return products.size
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        try {
            val binding = holder.binding as CellEcomPostreadingBinding

            // Every listener below indexes products with this position, captured at bind time.
            // Each rebind sets fresh listeners, so the position is refreshed whenever the cell is
            // rebound.
            val pos = holder.absoluteAdapterPosition
            // This row is only made visible for OUT_OF_STOCK items (see the status block below),
            // and the listener makes the call with the id.
            binding.llNotified.setOnClickListener {
                listener.callNotifyApi(products.get(pos).productid)
            }

            // Loading through the application context ties the request to the app's lifetime
            // rather than the screen's. DiskCacheStrategy.ALL keeps both the downloaded and the
            // resized image on disk.
            Glide
                .with(context.getApplicationContext())
                .load(products.get(pos).productimage)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(binding.ivProductImage);

            binding.tvProductName.text = products.get(pos).productname
            binding.tvProductAsp.text = "\u20b9" + products.get(pos).asp
            binding.tvProductMrp.text = "MRP \u20b9" + products.get(pos).mrp

            // The rating badge and the rating count both open the reviews screen with the product
            // id as a string. Without a connection they only show a toast.
            binding.tvRatingStar.setOnClickListener()
            {
                if (Connectivity.isConnected(context)) {
                    val intent =
                        Intent(context, AllReviewsActivity::class.java)
                    intent.putExtra("productid", products.get(pos).productid.toString())
                    context.startActivity(intent)
                } else {
                    App.showToast(
                        context,
                        "Your internet connection is not stable!"
                    )
                }

            }
            binding.tvRatingCount.setOnClickListener()
            {
                if (Connectivity.isConnected(context)) {
                    val intent =
                        Intent(context, AllReviewsActivity::class.java)
                    intent.putExtra("productid", products.get(pos).productid.toString())
                    context.startActivity(intent)
                } else {
                    App.showToast(
                        context,
                        "Your internet connection is not stable!"
                    )
                }
            }

            // This is 10 to the power 1, so one decimal place: a rating of 3.46 becomes
            // round(34.6) = 35, and 35 / 10.0 = 3.5.
            val decimal = 10.0.pow(1.0).toInt()


            // Rating rounded to one decimal place
            val rating = Math.round(products.get(pos).rating * decimal) / decimal.toDouble()
            // The bands test the raw rating. Exactly 0.0 shows a dash on the no-rating background,
            // below 2.0 is low, below 3.0 is medium, and anything else is high.
            if (products.get(pos).rating == 0.0) {

                binding.tvRatingStar.text = "-"
                binding.tvRatingStar.background =
                    ContextCompat.getDrawable(context, R.drawable.bg_no_rating)

            } else if (products.get(pos).rating < 2.0) {
                binding.tvRatingStar.text = rating.toString()
                binding.tvRatingStar.background =
                    ContextCompat.getDrawable(context, R.drawable.bg_low_rating)

            } else if (products.get(pos).rating < 3.0) {
                binding.tvRatingStar.text = rating.toString()
                binding.tvRatingStar.background =
                    ContextCompat.getDrawable(context, R.drawable.bg_medium_rating)

            } else {
                binding.tvRatingStar.text = rating.toString()
                binding.tvRatingStar.background =
                    ContextCompat.getDrawable(context, R.drawable.bg_high_rating)


            }

            // A count of 0 shows "No ratings"; any other value, e.g. 12, shows "12 ratings".
            if (products.get(pos).rating_count == 0) {
                binding.tvRatingCount.text = "No ratings"
            } else {
                binding.tvRatingCount.text =
                    products.get(pos).rating_count.toString() + " ratings"
            }

            // ACTIVE with quantity 0 shows only the add button. ACTIVE with a positive quantity
            // shows only the stepper, because the >= 0 test below sees only values above 0 once
            // this branch is passed. OUT_OF_STOCK shows only the notify row and the out-of-stock
            // label.
            if (products.get(pos).quantity== 0 && products.get(pos).status.equals("ACTIVE")) {
                binding.btnAddtocart.visibility = View.VISIBLE
                binding.llQtyNotZero.visibility = View.GONE
                binding.llNotified.visibility = View.GONE
                binding.tvOutOfStock.visibility = View.GONE
            } else if (products.get(pos).quantity >= 0 && products.get(pos).status.equals("ACTIVE")) {
                binding.btnAddtocart.visibility = View.GONE
                binding.llQtyNotZero.visibility = View.VISIBLE
                binding.tvQty.text =
                    products.get(pos).quantity.toString()
                binding.llNotified.visibility = View.GONE
                binding.tvOutOfStock.visibility = View.GONE
            }  else if (products.get(pos).status.equals("OUT_OF_STOCK")) {
                binding.btnAddtocart.visibility = View.GONE
                binding.llQtyNotZero.visibility = View.GONE
                binding.llNotified.visibility = View.VISIBLE
                binding.tvOutOfStock.visibility = View.VISIBLE
            }

            // The quantity in the list is raised before the request is sent. The cell is only
            // redrawn when the server's reply reaches updateItem.
            binding.btnAddtocart.setOnClickListener{
                view ->
                Utils.preventTwoClick(view)
                if (Connectivity.isConnected(context)) {


                    val model = products[pos]
                    model.quantity=model.quantity+ 1
                    addToCart(model, pos)

                    App.logFireBaseEvent("Shop_CatergoryDetails_Product_AddtoCart")
                    App.logFireBaseEvent("SHOP_product_add_to_cart")

                    App.logFireBaseEvent("Cart_RecommendAdd_0_" + model.productid)
                    App.logAppEvents("Cart_RecommendAdd_0_" + model.productid)

                } else {
                    App.showToast(
                        context,
                        "Your internet connection is not stable!"
                    )
                }
            }

            binding.ivPlus.setOnClickListener {
                    view ->
                try {
                    Utils.preventTwoClick(view)
                    // This is an equality test: with max_order_qty 5, a quantity of 4 goes to 5
                    // and is sent, while a quantity of 5 only shows the toast and sends nothing.
                    if (products.get(pos).quantity == products.get(pos).max_order_qty) {
                        App.showToast(
                            context,
                            "Max Item Added"
                        )
                    } else {
                        var model: ShopModel = products.get(pos)
                        model.quantity=model.quantity + 1
                        // count rises only on the step from 0 to 1.
                        if(model.quantity == 1){
                            count++
                        }
                        addToCart(model, pos)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            binding.ivMinus.setOnClickListener {
                    view ->
                try {
                    Utils.preventTwoClick(view)
                    var model: ShopModel = products.get(pos)

                    // Quantities below 1 are clamped to 0 rather than going negative: 2 becomes 1,
                    // 1 becomes 0, and 0 stays 0. The request is sent in every case.
                    if (model.quantity < 1) {
                        model.quantity = 0
                    } else {
                        model.quantity = model.quantity- 1
                    }
                    // count falls whenever the quantity ends at 0.
                    if (model.quantity == 0) {
                        count--
                    }
                    addToCart(model, pos)
                } catch (e: Exception) {
                    e.printStackTrace()
                }

            }

            binding.ivProductImage.setOnClickListener()
            {
                if (Connectivity.isConnected(context)) {
                    // An id of -1 makes the tap do nothing. For any other id, the category and
                    // product ids go out as event attributes, the events are logged, and the
                    // detail screen opens with the id as a string and a fixed source label.
                    if(products.get(pos).productid != -1){

                        val eventAttributes = HashMap<String, Any>()
                        eventAttributes["Category Id"] = products.get(pos).categoryid
                        eventAttributes["Product Id"] = products.get(pos).productid


                        Utils.trackEventWebEngage("Recommended Products", eventAttributes)
                        App.logFireBaseEvent("Shop_CatergoryDetails_ProductClicked")

                        App.logAppEvents("Shop_CatergoryDetails_ProductClicked")

                        App.logFireBaseEvent("Cart_RecommendView_0_" + products[pos].productid)
                        App.logAppEvents("Cart_RecommendView_0_" + products[pos].productid)



                        val intent = Intent(context, NewProductDetailActivity::class.java)
                        intent.putExtra("productId", "" + products.get(pos).productid) ;
                        intent.putExtra("source","Post Reading Screen") ;
                        context.startActivity(intent)

                }
                } else {
                    App.showToast(
                        context,
                        "Your internet connection is not stable!"
                    )
                }
            }


        } catch (e: Exception)
        {
            // Any exception while binding is printed, and the views not yet set keep whatever the
            // reused cell showed before.
            e.printStackTrace()
        }

    }

    /**
     * Sends the model with its already changed quantity. Only a plain success and an unauthorized
     * reply are acted on; the strips callback and onLoadFail leave the list and cell as they are.
     */
    private fun addToCart(model: ShopModel, position: Int) {
        val api = AddToUserCartApi(object : AddToUserCartApi.AddToUserCartApiListener {
            override fun onSuccessful(
                cartqty: Int,
                carttotal: Int,
                productid: Int,
                qty: Int,
                showFreeShippingPopup: Boolean,
                freeShipping: Boolean,
                freeShippingMessage: String
            ) {

                // The position is the one captured at the tap, and updateItem checks the product
                // id there before applying the server's qty.
                updateItem(position, productid, qty)
            }

            override fun onSuccessfulStrips(
                cartqty: Int,
                carttotal: Int,
                productid: Int,
                qty: Int,
                showFreeShippingPopup: Boolean,
                freeShipping: Boolean,
                freeShippingMessage: String,
                productsModelsList: List<ProductsModel>,
            ) {

            }
            override fun onUnauthorizedAccess() {
                // An unauthorized reply sends the same model and position again through a new
                // AddToUserCartApi.
                addToCart(model, position)
            }

            override fun onLoadFail() {

            }
        })

        api.addToCart(context, model)
    }

    /**
     * The quantity is applied only if the item at position still has the product id the server answered
     * for, so a reply that arrives after the list shifted changes nothing.
     */
    fun updateItem(position: Int, productid: Int, qty: Int) {
        if(products[position].productid == productid){
            products[position].quantity = qty
            // Rebinding redraws the cart controls from the new quantity; e.g. a reply with qty 0
            // for an ACTIVE item brings back the add button.
            notifyItemChanged(position)
        }
    }


}
