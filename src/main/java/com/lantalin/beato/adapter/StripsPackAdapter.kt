/*
 * Binds each strips pack in a RecyclerView row and turns taps on the row into cart updates. The
 * row shows price, discount, recommended tag, an expandable description, an optional free combo
 * product and a horizontal list of recommended products. Every cart action builds ShopModel
 * entries holding the absolute quantity wanted and passes them to addToCart. On a strips success,
 * addToCart asks the hosting StripsJourneyActivity to reload through stripsApi(), which refreshes
 * the data shown here. Apart from a removal, the local list is not changed before the server
 * answers.
 */
package com.lantalin.beato.adapter

import android.content.Context
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.lantalin.beato.R
import com.lantalin.beato.databinding.CellStripsChoosePackBinding
import com.lantalin.beato.events.WebEngage
import com.lantalin.beato.model.ProductsModel
import com.lantalin.beato.model.ShopModel
import com.lantalin.beato.model.StripsProducts
import com.lantalin.beato.persistence.AddToUserCartApi
import com.lantalin.beato.ui.StripsJourneyActivity
import com.lantalin.beato.util.Utils

/**
 * The context must be a StripsJourneyActivity, because addToCart casts it to that type when a cart
 * update succeeds. maxQtyMsg is the toast shown when a pack is already at its order limit, and it
 * is also handed to each recommended-products adapter.
 */
class StripsPackAdapter(
    val context: Context,
    var data: List<StripsProducts>?,
    val maxQtyMsg: String
) : BaseAdapter() {

    /**
     * Holds only the adapter of the row bound most recently with recommendations. Each such bind
     * replaces it, and each row's RecyclerView keeps its own reference.
     */
    private lateinit var stripsRecommendedAdapter: StripsRecommendedAdapter


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val binding = CellStripsChoosePackBinding.inflate(
            LayoutInflater.from(context),
            parent,
            false
        )
        return BaseViewHolder(binding)
    }

    /**
     * The list must be set before the RecyclerView asks for a count, since a null list makes the
     * !! throw.
     */
    override fun getItemCount(): Int {
        return data?.size!!
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        // Any exception while binding is caught and printed, so a failing row is left partly bound
        // rather than crashing. The click lambdas run later, outside this try block, so their !!
        // checks are not covered by it.
        try {
            val binding: CellStripsChoosePackBinding =
                holder.binding as CellStripsChoosePackBinding
            // The position parameter is replaced by the holder's current adapter position. Every
            // listener below captures this value at bind time and reads data at that index when
            // tapped.
            val position = holder.bindingAdapterPosition
            Glide.with(context).load(data!![position].productimage).into(binding.ivProduct)
            binding.tvTitle.text = data!![position].productname
            // Discount 0 or null hides the badge. Any other value, such as 15, shows "Save "
            // followed by save_percentage, not by the discount itself.
            if (data!![position].discount != null && data!![position].discount == 0L) {
                binding.tvDiscount.visibility = View.GONE
            } else {
                if (data!![position].discount != null) {
                    binding.tvDiscount.visibility = View.VISIBLE
                    binding.tvDiscount.text = "Save ${data!![position].save_percentage}"
                } else {
                    binding.tvDiscount.visibility = View.GONE
                }
            }
            if (data!![position].recommended_tag == true) {
                binding.tvRecommended.visibility = View.VISIBLE
            } else {
                binding.tvRecommended.visibility = View.GONE
            }

            binding.tvDesc.text = data!![position].description

            // A maxLines of exactly 2 counts as collapsed and expands to 10000 lines. Any other
            // value collapses back to 2, and the link text flips to match.
            binding.tvReadMore.setOnClickListener {
                if (binding.tvDesc.maxLines == 2) {
                    binding.tvDesc.maxLines = 10000
                    binding.tvReadMore.text = context.getText(R.string.read_less)
                } else {
                    binding.tvDesc.maxLines = 2
                    binding.tvReadMore.text = context.getText(R.string.read_more)
                }
            }

            binding.tvNetPrice.text = "₹${data!![position].asp}"
            binding.tvMrp.text = "₹${data!![position].mrp}"
            // Assigns the flag set outright, so the MRP is drawn struck through next to the net
            // price.
            binding.tvMrp.paintFlags = Paint.STRIKE_THRU_TEXT_FLAG

            if (data!![position].footer_text != null) {
                binding.tvFooter.text = data!![position].footer_text
            }

            // A quantity of 0 shows the plain Add button. A positive quantity, such as 3, shows
            // the stepper with "3".
            if (data!![position].quantity != null && data!![position].quantity == 0) {
                binding.tvAdd.visibility = View.VISIBLE
                binding.clQuantity.visibility = View.GONE
            } else {
                binding.tvAdd.visibility = View.GONE
                binding.clQuantity.visibility = View.VISIBLE
                binding.tvQuantity.text = data!![position].quantity.toString()
            }

            if (data!![position].combo_product != null) {
                binding.includeFreeProduct.root.visibility = View.VISIBLE
                // Changes the model itself: once the pack is in the cart, the combo stays unlocked
                // in data until a reload or until ivRemove sets it back to locked at zero.
                if ((data!![position].quantity ?: 0) > 0) {
                    data!![position].combo_product?.is_locked = false
                }

                if (data!![position].combo_product?.is_locked == true) {
                    binding.includeFreeProduct.clLocked.visibility = View.VISIBLE
                    binding.includeFreeProduct.clUnlocked.visibility = View.GONE
                    binding.includeFreeProduct.tvLockedTitle.text =
                        data!![position].combo_product?.header_locked
                    binding.includeFreeProduct.tvLockedDesc.text =
                        data!![position].combo_product?.description_locked
                } else {
                    binding.includeFreeProduct.clLocked.visibility = View.GONE
                    binding.includeFreeProduct.clUnlocked.visibility = View.VISIBLE


                    binding.includeFreeProduct.tvProductTitle.text =
                        data!![position].combo_product?.products?.productname
                    binding.includeFreeProduct.tvMrp.text =
                        context.resources.getText(R.string.rupee_symbol)
                            .toString() + data!![position].combo_product?.products?.mrp
                                .toString()
                    binding.includeFreeProduct.tvMrp.paintFlags = Paint.STRIKE_THRU_TEXT_FLAG
                    Glide.with(context)
                        .load(data!![position].combo_product?.products?.productimage)
                        .into(binding.includeFreeProduct.ivProduct)

                    // An asp of 0 shows "Free". Any other value is shown as the bare number,
                    // without a rupee sign.
                    if (data!![position].combo_product?.products
                            ?.asp != null && data!![position].combo_product?.products
                            ?.asp == 0
                    ) {
                        binding.includeFreeProduct.tvDiscount.text = "Free"
                    } else {
                        binding.includeFreeProduct.tvDiscount.text =
                            data!![position].combo_product?.products?.asp.toString()

                    }


                    // Once the combo is claimed, its add button is swapped for the claimed view,
                    // which acts as the remove control through the llClaimed listener below.
                    if (data!![position].combo_product?.is_claimed == true) {
                        binding.includeFreeProduct.tvReward.text =
                            data!![position].combo_product?.header_claimed
                        binding.includeFreeProduct.tvProductAdd.visibility = View.GONE
                        binding.includeFreeProduct.llClaimed.visibility = View.VISIBLE
                    } else {
                        binding.includeFreeProduct.tvReward.text =
                            data!![position].combo_product?.header_unclaimed
                        binding.includeFreeProduct.tvProductAdd.visibility = View.VISIBLE
                        binding.includeFreeProduct.llClaimed.visibility = View.GONE
                    }
                }
            } else {
                binding.includeFreeProduct.root.visibility = View.GONE

            }



            // Normal packs (free_strip false) always have an active Add button. A free strip, or a
            // null free_strip, is active only when can_claim is true, and otherwise gets the
            // disabled background.
            if (data!![position].free_strip == false) {
                binding.tvAdd.isEnabled = true
                binding.tvAdd.isClickable = true
                binding.tvAdd.setBackgroundResource(R.drawable.gargoyle_button)
            } else {
                if (data!![position].can_claim == true) {
                    binding.tvAdd.isEnabled = true
                    binding.tvAdd.isClickable = true
                    binding.tvAdd.setBackgroundResource(R.drawable.gargoyle_button)

                } else {
                    binding.tvAdd.isEnabled = false
                    binding.tvAdd.isClickable = false
                    binding.tvAdd.setBackgroundResource(R.drawable.btn_disable_v2)

                }
            }


            if (data!![position].recommended_products != null && data!![position].recommended_products?.isNotEmpty() == true) {
                binding.divider2.visibility = View.VISIBLE
                // A new adapter is built on every bind of a row that has recommendations.
                stripsRecommendedAdapter = StripsRecommendedAdapter(
                    context,
                    data!![position].recommended_products,
                    maxQtyMsg,
                    false
                )
                binding.rvUpsell.layoutManager =
                    LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
                binding.rvUpsell.adapter = stripsRecommendedAdapter
                // Without recommendations, clUpsell and the divider are hidden.
                if ((data!![position].quantity ?: 0) > 0) {
                    binding.clUpsell.visibility = View.VISIBLE
                } else {
                    binding.clUpsell.visibility = View.GONE

                }
            } else {
                binding.divider2.visibility = View.GONE
                binding.clUpsell.visibility = View.GONE
            }

            // Adds the combo product with quantity 1. The tracking event uses 0 as its position
            // argument, unlike the pack's Add button, which passes a row-based number.
            binding.includeFreeProduct.tvProductAdd.setOnClickListener {
                Utils.preventTwoClick(binding.includeFreeProduct.tvProductAdd)
                val webEngage: WebEngage.AddItemStripsPageClick = WebEngage.AddItemStripsPageClick(
                    data!![position].combo_product?.products?.productid!!.toInt(),0
                )
                Utils.trackEventWebEngage(webEngage.getEventName(), webEngage.getAttributes());

                val shopModel = ShopModel()
                shopModel.productid =
                    data!![position].combo_product?.products?.productid!!.toInt()
                shopModel.quantity = 1
                shopModel.asp = data!![position].combo_product?.products?.asp!!
                shopModel.mrp = data!![position].combo_product?.products?.mrp!!
                shopModel.discount = data!![position].combo_product?.products?.discount!!
                addToCart(
                    arrayListOf(shopModel)
                )
            }

            // Sends the combo product with quantity 0, so claiming is undone through the same cart
            // call used for adding.
            binding.includeFreeProduct.llClaimed.setOnClickListener {
                Utils.preventTwoClick(binding.includeFreeProduct.llClaimed)
                val shopModel = ShopModel()
                shopModel.productid =
                    data!![position].combo_product?.products?.productid!!.toInt()
                shopModel.quantity = 0
                shopModel.asp = data!![position].combo_product?.products?.asp!!
                shopModel.mrp = data!![position].combo_product?.products?.mrp!!
                shopModel.discount = data!![position].combo_product?.products?.discount!!
                addToCart(
                    arrayListOf(shopModel)
                )
            }

            // Tracking fires before the double-click guard and even when nothing is sent. The
            // position argument is one-based, so the third row (position 2) reports 3.
            binding.tvAdd.setOnClickListener {
                var webEngage: WebEngage.AddItemStripsPageClick = WebEngage.AddItemStripsPageClick(
                    data!![position].productid!!.toInt(),position+1
                )
                Utils.trackEventWebEngage(webEngage.getEventName(), webEngage.getAttributes());
                Utils.preventTwoClick(binding.tvAdd)
                // Both branches build the same ShopModel. A free strip whose can_claim is not true
                // sends nothing, matching the disabled look set during bind.
                if (data!![position].free_strip == false) {
                    val shopModel = ShopModel()
                    shopModel.productid = data!![position].productid!!.toInt()
                    // The model carries the new absolute count, not a delta: a quantity of 2 is
                    // sent as 3. The local quantity is left unchanged, and the reload after a
                    // successful call shows the new count.
                    shopModel.quantity = data!![position].quantity!! + 1
                    shopModel.asp = data!![position].asp!!.toInt()
                    shopModel.mrp = data!![position].mrp!!.toInt()
                    shopModel.discount = data!![position].discount?.toInt() ?: 0
                    shopModel.productname = data!![position].productname
                    shopModel.productimage = data!![position].productimage
                    addToCart(
                        arrayListOf(shopModel)
                    )
                } else {
                    if (data!![position].can_claim == true) {
                        val shopModel = ShopModel()
                        shopModel.productid = data!![position].productid!!.toInt()
                        shopModel.quantity = data!![position].quantity!! + 1
                        shopModel.asp = data!![position].asp!!.toInt()
                        shopModel.mrp = data!![position].mrp!!.toInt()
                        shopModel.discount = data!![position].discount?.toInt() ?: 0
                        shopModel.productname = data!![position].productname
                        shopModel.productimage = data!![position].productimage
                        addToCart(
                            arrayListOf(shopModel)
                        )
                    }
                }


            }

            binding.ivAdd.setOnClickListener {
                Utils.preventTwoClick(binding.ivAdd)
                // Checks the limit against the local count. With quantity 4 and max_order_qty 5,
                // it sends 5. At quantity 5, it shows maxQtyMsg and sends nothing.
                if (data!![position].quantity!! < data!![position].max_order_qty!!) {
                    val shopModel = ShopModel()
                    shopModel.productid = data!![position].productid!!.toInt()
                    shopModel.quantity = data!![position].quantity!! + 1
                    shopModel.asp = data!![position].asp!!.toInt()
                    shopModel.mrp = data!![position].mrp!!.toInt()
                    shopModel.discount = data!![position].discount?.toInt() ?: 0
                    shopModel.productname = data!![position].productname
                    shopModel.productimage = data!![position].productimage
                    addToCart(arrayListOf(shopModel))
                } else {
                    Toast.makeText(context, maxQtyMsg, Toast.LENGTH_SHORT).show()
                }
            }


            // Removal collects up to two cart entries in one list, so the pack and, when needed,
            // its claimed combo are updated in a single call.
            binding.ivRemove.setOnClickListener {
                Utils.preventTwoClick(binding.ivRemove)
                val updatedData = ArrayList<ShopModel>()
                val shopModel = ShopModel()
                shopModel.productid = data!![position].productid!!.toInt()
                shopModel.quantity = data!![position].quantity!!-1
                shopModel.asp = data!![position].asp!!.toInt()
                shopModel.mrp = data!![position].mrp!!.toInt()
                shopModel.discount = data!![position].discount?.toInt() ?: 0
                shopModel.productname = data!![position].productname
                shopModel.productimage = data!![position].productimage
                updatedData.add(shopModel)
                // Unlike the add paths, this lowers the local quantity before the server call, so
                // the zero check below sees the new value. For example, a quantity of 1 is sent as
                // 0, the local value becomes 0, and the combo is locked again.
                data!![position].quantity = data!![position].quantity!! - 1

                // Removing the last pack also drops a claimed free product from the cart
                if (data!![position].quantity != null && data!![position].quantity == 0) {
                    data!![position].combo_product?.is_locked = true
                    if (data!![position].combo_product?.is_claimed == true) {
                        data!![position].combo_product?.is_claimed = false
                        binding.tvAdd.visibility = View.VISIBLE
                        binding.clQuantity.visibility = View.GONE
                        if (data!![position].combo_product != null) {
                            data!![position].combo_product?.is_locked = true
                            // The combo entry has quantity 0 and the combo's own prices, but takes
                            // its name and image from the parent pack.
                            val comboShopModel = ShopModel()
                            comboShopModel.productid =
                                data!![position].combo_product?.products?.productid!!
                            comboShopModel.quantity = 0
                            comboShopModel.asp = data!![position].combo_product?.products?.asp!!
                            comboShopModel.mrp = data!![position].combo_product?.products?.mrp!!
                            comboShopModel.discount =
                                data!![position].combo_product?.products?.discount!!
                            comboShopModel.productname = data!![position].productname
                            comboShopModel.productimage = data!![position].productimage
                            updatedData.add(comboShopModel)
                        }
                    }

                }

                addToCart(updatedData)
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Sends the list through AddToUserCartApi.addStripsToCart with the flag false. Only
     * onSuccessfulStrips triggers a reload through the activity, and that reload is how the rows
     * pick up the server's quantities. onSuccessful and onUnauthorizedAccess do nothing here, and
     * a failure shows a short generic toast.
     */
    private fun addToCart(shopModel: ArrayList<ShopModel>) {

        AddToUserCartApi(object : AddToUserCartApi.AddToUserCartApiListener {
            override fun onSuccessfulStrips(
                cartqty: Int,
                carttotal: Int,
                productid: Int,
                qty: Int,
                showFreeShippingPopup: Boolean,
                freeShipping: Boolean,
                freeShippingMessage: String,
                productsModelsList: MutableList<ProductsModel>?
            ) {
                (context as StripsJourneyActivity).stripsApi()
            }

            override fun onSuccessful(
                cartqty: Int,
                carttotal: Int,
                productid: Int,
                qty: Int,
                showFreeShippingPopup: Boolean,
                freeShipping: Boolean,
                freeShippingMessage: String
            ) {
            }

            override fun onLoadFail() {
                Toast.makeText(
                    context,
                    "Something went wrong,try again later",
                    Toast.LENGTH_SHORT
                ).show()
            }

            override fun onUnauthorizedAccess() {

            }

        }).addStripsToCart(context, shopModel, false)
    }

}
