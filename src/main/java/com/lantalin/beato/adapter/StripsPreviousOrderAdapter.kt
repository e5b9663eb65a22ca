/*
 * Shows a RecyclerView list of previously ordered strips products. Each row has an image, name,
 * price and cart controls, an optional combo or free product block, and a horizontal list of
 * recommended products. Every click handler builds a single ShopModel and passes it to addToCart.
 * addToCart sends it through AddToUserCartApi's strips call, and on the strips success callback it
 * calls stripsApi on the hosting StripsJourneyActivity. Some handlers also change the bound item's
 * quantity in the shared data list and call notifyItemChanged, so the row rebinds from that list.
 */
package com.lantalin.beato.adapter

import android.content.Context
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.lantalin.beato.R
import com.lantalin.beato.databinding.CellStripsPastOrdersBinding
import com.lantalin.beato.events.WebEngage
import com.lantalin.beato.model.ProductsModel
import com.lantalin.beato.model.ShopModel
import com.lantalin.beato.model.StripsProducts
import com.lantalin.beato.persistence.AddToUserCartApi
import com.lantalin.beato.ui.StripsJourneyActivity
import com.lantalin.beato.util.Utils

/**
 * data is read by every bind and every click, and click handlers change quantities in it directly,
 * so those changes last across rebinds; maxQtyMsg is shown when the plus control reaches
 * max_order_qty and is also handed to each recommended-products adapter.
 */
class StripsPreviousOrderAdapter(
    val context: Context,
    var data: MutableList<StripsProducts>?,
    val maxQtyMsg: String
) : BaseAdapter() {

    /**
     * Reassigned on every bind of a row that has recommended products, so it only ever refers to
     * the most recently created adapter; each row's rvUpsell keeps its own adapter.
     */
    private lateinit var stripsRecommendedAdapter: StripsRecommendedAdapter

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val binding =
            CellStripsPastOrdersBinding.inflate(LayoutInflater.from(context), parent, false)
        return BaseViewHolder(binding)
    }


    /**
     * Reads the size straight from data, so the list must be set before RecyclerView asks for a
     * count.
     */
    override fun getItemCount() = data?.size!!

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)

        try {
            val binding = holder.binding as CellStripsPastOrdersBinding
            with(binding)
            {
                // Captured once per bind and closed over by the listeners below, so each listener
                // acts on the item this row was last bound to; a rebind replaces all of them.
                val pos = holder.bindingAdapterPosition

                Glide.with(context).load(data!![pos].productimage).into(ivStrips)
                tvTitle.text = data!![pos].productname
                tvDesc.text = data!![pos].footer_text
                tvPrice.text = context.resources.getString(R.string.rupee_symbol)+data!![pos].asp

                // Only an exact 0 shows the add button; any other value, null included, goes to
                // the stepper branch and shows the quantity as text.
                if (data!![pos].quantity == 0) {
                    tvAddToCart.visibility = View.VISIBLE
                    clQuantity.visibility = View.GONE
                } else {
                    tvAddToCart.visibility = View.GONE
                    clQuantity.visibility = View.VISIBLE
                    tvQuantity.text = data!![pos].quantity.toString()
                }

                // The free-product block appears only when the item carries a combo_product;
                // otherwise it is hidden entirely.
                if (data!![pos].combo_product != null) {
                    includeFreeProduct.root.visibility = View.VISIBLE

                    // Once the main product has a positive quantity (null counts as 0), the combo
                    // is marked unlocked in the model itself, so later binds see it unlocked too.
                    if ((data!![pos].quantity ?: 0) > 0) {
                        data!![pos].combo_product?.is_locked = false
                    }

                    if (data!![pos].combo_product?.is_locked == true) {
                        includeFreeProduct.clLocked.visibility = View.VISIBLE
                        includeFreeProduct.clUnlocked.visibility = View.GONE
                        includeFreeProduct.tvLockedTitle.text =
                            data!![pos].combo_product?.header_locked
                        includeFreeProduct.tvLockedDesc.text =
                            data!![pos].combo_product?.description_locked
                    } else {
                        includeFreeProduct.clLocked.visibility = View.GONE
                        includeFreeProduct.clUnlocked.visibility = View.VISIBLE
                        includeFreeProduct.tvProductTitle.text =
                            data!![pos].combo_product?.products?.productname
                       // The mrp gets a rupee prefix and strike-through, while the combo price
                       // goes to tvDiscount below.
                       includeFreeProduct.tvMrp.text=context.resources.getText(R.string.rupee_symbol).toString()+data!![pos].combo_product?.products?.mrp
                        includeFreeProduct.tvMrp.paintFlags =
                            Paint.STRIKE_THRU_TEXT_FLAG
                        Glide.with(context).load(data!![pos].combo_product?.products?.productimage)
                            .into(includeFreeProduct.ivProduct)
                        // An asp of 0 shows the literal Free; any other value is shown as a bare
                        // number without the rupee symbol.
                        if (data!![pos].combo_product?.products?.asp==0){
                            includeFreeProduct.tvDiscount.text="Free"
                        }else{
                            includeFreeProduct.tvDiscount.text=data!![pos].combo_product?.products?.asp.toString()
                        }

                        // Only an explicit false shows the add control; true or null shows the
                        // claimed view.
                        if (data!![pos].combo_product?.is_claimed == false) {
                            includeFreeProduct.tvReward.text=data!![pos].combo_product?.header_unclaimed
                            includeFreeProduct.tvProductAdd.visibility = View.VISIBLE
                            includeFreeProduct.llClaimed.visibility = View.GONE
                        } else {
                            includeFreeProduct.tvReward.text=data!![pos].combo_product?.header_claimed
                            includeFreeProduct.tvProductAdd.visibility = View.GONE
                            includeFreeProduct.llClaimed.visibility = View.VISIBLE
                        }
                    }
                } else {
                    includeFreeProduct.root.visibility = View.GONE
                }

                // Adds the combo product with quantity 1 and leaves the local data untouched, so
                // the row changes only when the success callback triggers stripsApi.
                includeFreeProduct.tvProductAdd.setOnClickListener {

                    Utils.preventTwoClick(includeFreeProduct.tvProductAdd)
                    val shopModel = ShopModel().apply {

                        productid = data!![pos].combo_product?.products?.productid!!
                        quantity = 1
                        asp = data!![pos].combo_product?.products?.asp!!
                        mrp =data!![pos].combo_product?.products?.mrp!!
                        discount = data!![pos].combo_product?.products?.discount!!
                    }
                    addToCart(shopModel)
                }

                // Sends the same combo product with quantity 0 instead of 1, again without
                // touching the local data.
                includeFreeProduct.llClaimed.setOnClickListener {

                    Utils.preventTwoClick(includeFreeProduct.llClaimed)
                    val shopModel = ShopModel().apply {

                        productid = data!![pos].combo_product?.products?.productid!!
                        quantity =0
                        asp = data!![pos].combo_product?.products?.asp!!
                        mrp =data!![pos].combo_product?.products?.mrp!!
                        discount = data!![pos].combo_product?.products?.discount!!
                    }
                    addToCart(shopModel)
                }

                // Paid strips always get an enabled button; for free_strip true or null the button
                // is enabled only when can_claim is exactly true, otherwise it is disabled and
                // gets the disabled background.
                if (data!![pos].free_strip == false) {
                    tvAddToCart.isEnabled = true
                    tvAddToCart.isClickable = true
                    tvAddToCart.setBackgroundResource(R.drawable.gargoyle_button)
                } else {
                    if (data!![pos].can_claim == true) {
                        tvAddToCart.isEnabled = true
                        tvAddToCart.isClickable = true
                        tvAddToCart.setBackgroundResource(R.drawable.gargoyle_button)
                    } else {
                        tvAddToCart.isEnabled = false
                        tvAddToCart.isClickable = false
                        tvAddToCart.setBackgroundResource(R.drawable.btn_disable_v2)
                    }
                }

                tvAddToCart.setOnClickListener {

                    // The analytics event is sent before any cart check, so it fires even when a
                    // free strip cannot be claimed and nothing is added.
                    val click = WebEngage.AddLastPurchaseStripsPageClick(
                        data!![pos].productid!!.toInt(),
                        data!![pos].asp!!.toInt()
                    )
                    Utils.trackEventWebEngage(click.eventName, click.attributes)

                    // Uses != true, so a null free_strip is treated as paid here, unlike the
                    // enable logic above, which sends null to the can_claim check.
                    if (data!![pos].free_strip != true) {
                        val shopModel = ShopModel().apply {

                            productid = data!![pos].productid!!.toInt()
                            quantity =
                                (data!![pos].quantity!!) + 1
                            asp = data!![pos].asp!!.toInt()
                            mrp = data!![pos].mrp!!.toInt()
                            discount = data!![pos].discount?.toInt() ?: 0
                            productname = data!![pos].productname
                            productimage = data!![pos].productimage
                        }
                        addToCart(shopModel)
                        // The request carries quantity + 1 but the local value is set to 1; from
                        // quantity 0 both are 1, and the rebind swaps the add button for the
                        // stepper and shows the upsell list.
                        data!![pos].quantity=1
                        notifyItemChanged(pos)
                    } else {
                        // A free strip is added only when can_claim is true; otherwise the click
                        // does nothing beyond the event.
                        if (data!![pos].can_claim == true) {
                            val shopModel = ShopModel().apply {

                                productid = data!![pos].productid!!.toInt()
                                quantity =
                                    (data!![pos].quantity!!) + 1
                                asp = data!![pos].asp!!.toInt()
                                mrp = data!![pos].mrp!!.toInt()
                                discount = data!![pos].discount?.toInt() ?: 0
                                productname = data!![pos].productname
                                productimage = data!![pos].productimage
                            }
                            addToCart(shopModel)
                            data!![pos].quantity=1
                            notifyItemChanged(pos)
                        }
                    }
                }

                ivAdd.setOnClickListener {

                    // Proceeds only while max_order_qty is strictly greater than the current
                    // quantity: with max 3 and quantity 2 it sends 3 and stores 3, and a further
                    // tap at 3 shows maxQtyMsg instead.
                    if ((data!![pos].max_order_qty!!)>(data!![pos].quantity!!)){
                        val shopModel = ShopModel().apply {

                            productid = data!![pos].productid!!.toInt()
                            quantity =
                                data!![pos].quantity!! + 1
                            asp = data!![pos].asp!!.toInt()
                            mrp = data!![pos].mrp!!.toInt()
                            discount = data!![pos].discount?.toInt() ?: 0
                            productname = data!![pos].productname
                            productimage = data!![pos].productimage
                        }
                        addToCart(shopModel)
                        // The local quantity is raised at once, without waiting for the API
                        // result.
                        data!![pos].quantity = data!![pos].quantity!! + 1
                        notifyItemChanged(pos)
                    }else{
                        Toast.makeText(context,maxQtyMsg, Toast.LENGTH_SHORT).show()
                    }
                }

                // From quantity 1 this sends 0 and stores 0, so the rebind shows the add button
                // again and hides the upsell section.
                ivRemove.setOnClickListener {

                    val shopModel = ShopModel().apply {

                        productid = data!![pos].productid!!.toInt()
                        quantity =
                            data!![pos].quantity!! - 1
                        asp = data!![pos].asp!!.toInt()
                        mrp = data!![pos].mrp!!.toInt()
                        discount = data!![pos].discount?.toInt() ?: 0
                        productname = data!![pos].productname
                        productimage = data!![pos].productimage
                    }
                    addToCart(shopModel)
                    data!![pos].quantity = data!![pos].quantity!! - 1
                    notifyItemChanged(pos)
                }

                // A fresh adapter and a horizontal layout manager are created on every bind that
                // has recommendations.
                if (!data!![pos].recommended_products.isNullOrEmpty()) {
                    stripsRecommendedAdapter =
                        StripsRecommendedAdapter(
                            context,
                            data!![pos].recommended_products,
                            maxQtyMsg,
                            false
                        )
                    rvUpsell.layoutManager =
                        LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                    rvUpsell.adapter = stripsRecommendedAdapter

                    // The list is filled even for a zero quantity, but the section is shown only
                    // after the main product has a positive quantity.
                    if ((data!![pos].quantity ?: 0) > 0) {
                        clUpsell.visibility = View.VISIBLE
                    } else{
                        clUpsell.visibility = View.GONE
                    }
                } else {
                    clUpsell.visibility = View.GONE
                }
            }
        } catch (e: Exception) {
            // Only the bind itself is covered here, so a failed !! or cast leaves the row partly
            // bound; the listener bodies run later, outside this try.
            e.printStackTrace()
        }
    }

    /**
     * Wraps the one ShopModel in a list and sends it with addStripsToCart; only the strips success
     * and load-failure callbacks act, and the other callbacks are left empty.
     */
    private fun addToCart(data: ShopModel) {
        val shopModelList = ArrayList<ShopModel>()
        shopModelList.add(data)
        AddToUserCartApi(object :
            AddToUserCartApi.AddToUserCartApiListener {
            override fun onSuccessful(
                cartqty: Int,
                carttotal: Int,
                getProductId: Int,
                getQty: Int,
                showFreeShippingPopup: Boolean,
                freeShipping: Boolean,
                freeShippingMessage: String
            ) {
            }

            override fun onSuccessfulStrips(
                cartqty: Int,
                carttotal: Int,
                getProductId: Int,
                getQty: Int,
                showFreeShippingPopup: Boolean,
                freeShipping: Boolean,
                freeShippingMessage: String,
                mList: MutableList<ProductsModel>
            ) {
                (context as StripsJourneyActivity).stripsApi()
            }

            override fun onUnauthorizedAccess() {

            }

            override fun onLoadFail() {
                // Shows a fixed message, and no local quantity set earlier by the click handlers
                // is rolled back.
                Toast.makeText(context, "Something went wrong,try again later", Toast.LENGTH_SHORT).show()
            }

        }).addStripsToCart(context, shopModelList,false)
    }
}
