/*
 * Holds the cart and checkout state that arrives as JSON and is passed between Android components
 * through a Parcel. The SerializedName annotations map JSON keys onto the properties for Gson, and
 * unannotated properties match keys of the same name. writeToParcel flattens every field in one
 * fixed sequence, and CREATOR.createFromParcel rebuilds the object by reading that same sequence
 * back, so the two methods together define a single wire format. Lists travel as a count followed
 * by their elements, and each nullable nested object is preceded by a 1 or 0 presence flag.
 */
package com.lantalin.beato.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The default values apply only when the constructor is called without those arguments.
 * createFromParcel passes every argument, so a parcelled copy keeps the values that were written,
 * not the defaults. addresses is the only var, so it can be replaced after construction.
 */
data class DataCheckout(
        val addressid: Int,
        val maxqtymsg : String = "",
        @SerializedName("show_cart_popup") val showCartPopup: Boolean,
        @SerializedName("cart_popup") val cartPopup: CartPopup,
        @SerializedName("cart_items") val cartItems: List<StripsProducts>,
        @SerializedName("subscription_info") val subscriptionInfo: Promotesubscription? = null,
        @SerializedName("recommended_products") val recommendedProducts: List<ProductsModel>,
        @SerializedName("recommended_products_title") val recommended_products_title: String,
        @SerializedName("discount_enable") val discountEnable: DiscountEnable,
        @SerializedName("cart_quantity") val cartQuantity: Int,
        @SerializedName("cart_asp") val cartASP: Int,
        @SerializedName("cart_total") val cartTotal: Int,
        @SerializedName("cart_mrp") val cartMrp: Int,
        @SerializedName("cart_discount") val cartDiscount: Int,
        @SerializedName("cart_reward_discount") val cartRewardDiscount: Int,
        @SerializedName("cart_cashback_discount") val cartCashbackDiscount: Int,
        @SerializedName("cart_prepaid_discount") val cartPrepaidDiscount: Int,
        @SerializedName("cart_coupon_discount") val cartCouponDiscount: Int,
        @SerializedName("delivery_charge") val deliveryCharge: Int,
        @SerializedName("applied_coupon") val appliedCoupon: String,
        var addresses: ArrayList<AddressModel>,
        @SerializedName("available_payment_partners") val availablePaymentPartners: AvailablePaymentPartners,
        @SerializedName("available_payment_methods") val availablePaymentMethods: List<AvailablePaymentMethod>,
        @SerializedName("bill_details") val billDetails: BillDetails,
        @SerializedName("save_text") val saveText: String,
        @SerializedName("subscription_promotion") val subscriptionPromotion: SubscriptionPromotion? = null,
        val coupons: ApplyCoupons? = null,
        val rewards : ApplyRewards,
        val prepaid : ApplyPrepaid,
        val fallback: Boolean = false,
        val cartPrepaidPercentageDiscount: Int = 0,
        val stripscheck : Int = 0,
        val glucometercheck: Int = 0,
        val cgmcheck: Int = 0

) : Parcelable {
        // Write data to the Parcel
        override fun writeToParcel(parcel: Parcel, flags: Int) {
                // Every write below must stay in step with the matching read in createFromParcel.
                // Adding, removing or reordering a field on only one side shifts every later read
                // onto the wrong bytes.
                parcel.writeInt(addressid)
                parcel.writeString(maxqtymsg)
                // Booleans go out as the ints 1 or 0, and the reader treats any nonzero value as
                // true.
                parcel.writeInt(if (showCartPopup) 1 else 0)
                // cartPopup is written through Java serialization rather than as a Parcelable, and
                // createFromParcel casts the result of readSerializable back to CartPopup.
                parcel.writeSerializable(cartPopup as Serializable)
                // For example, a cart of two items writes 2 here and then two item bodies. The
                // reader loops readInt times, so this count must match the number of bodies that
                // follow.
                parcel.writeInt(cartItems.size)
                // Items are written without any class name, so the reader has to call
                // StripsProducts.createFromParcel for exactly this type.
                cartItems.forEach { it.writeToParcel(parcel, flags) }

                // The 1 or 0 flag tells the reader whether a Promotesubscription body follows.
                // Without it, an absent subscriptionInfo could not be told apart from a present
                // one.
                subscriptionInfo?.let{
                        parcel.writeInt(1)
                        it.writeToParcel(parcel, flags)
                } ?: parcel.writeInt(0)
                parcel.writeInt(recommendedProducts.size)
                recommendedProducts.forEach { it.writeToParcel(parcel, flags) }
                parcel.writeString(recommended_products_title)
                discountEnable.writeToParcel(parcel, flags)
                parcel.writeInt(cartQuantity)
                parcel.writeInt(cartASP)
                parcel.writeInt(cartTotal)
                parcel.writeInt(cartMrp)
                parcel.writeInt(cartDiscount)
                parcel.writeInt(cartRewardDiscount)
                parcel.writeInt(cartCashbackDiscount)
                parcel.writeInt(cartPrepaidDiscount)
                parcel.writeInt(cartCouponDiscount)
                parcel.writeInt(deliveryCharge)
                parcel.writeString(appliedCoupon)
                parcel.writeInt(addresses.size)
                // Unlike the other lists, addresses uses writeParcelable, which also records each
                // element's class name so that readParcelable can locate its creator.
                addresses.forEach { parcel.writeParcelable(it, flags) }
                availablePaymentPartners.writeToParcel(parcel, flags)
                parcel.writeInt(availablePaymentMethods.size)
                availablePaymentMethods.forEach { it.writeToParcel(parcel, flags) }
                billDetails.writeToParcel(parcel, flags)
                parcel.writeString(saveText)
                // This uses the same presence-flag scheme as subscriptionInfo; coupons below is
                // handled the same way.
                subscriptionPromotion?.let{
                        parcel.writeInt(1)
                        it.writeToParcel(parcel, flags)
                } ?: parcel.writeInt(0)
                coupons?.let{
                        parcel.writeInt(1)
                        it.writeToParcel(parcel, flags)
                } ?: parcel.writeInt(0)
                rewards.writeToParcel(parcel, flags)
                prepaid.writeToParcel(parcel, flags)
                // fallback and the four ints after it come last on the write side, so they must
                // also be read last.
                parcel.writeInt(if (fallback) 1 else 0)
                parcel.writeInt(cartPrepaidPercentageDiscount)
                parcel.writeInt(stripscheck)
                parcel.writeInt(glucometercheck)
                parcel.writeInt(cgmcheck)
        }

        // Creator to create the DataCheckout object from the Parcel
        companion object CREATOR : Parcelable.Creator<DataCheckout> {
                /**
                 * Kotlin evaluates named arguments in the order they appear at the call site,
                 * which is what makes the reads below run in the same sequence that writeToParcel
                 * used.
                 */
                override fun createFromParcel(parcel: Parcel): DataCheckout {
                        // Each readString()!! throws a NullPointerException if a null string was
                        // written, so maxqtymsg, recommended_products_title, appliedCoupon and
                        // saveText must be non-null when parcelled. SubscriptionPromotion is read
                        // through kotlinx.parcelize's parcelableCreator, which looks up that
                        // class's generated creator.
                        return DataCheckout(
                                addressid = parcel.readInt(),
                                maxqtymsg = parcel.readString()!!,
                                showCartPopup = parcel.readInt() != 0,
                                cartPopup = parcel.readSerializable() as CartPopup,
                                cartItems = mutableListOf<StripsProducts>().apply {
                                        // The list is rebuilt as a new mutable list, even though
                                        // the property is typed as List. A count of 0 adds nothing
                                        // and leaves the list empty.
                                        repeat(parcel.readInt()) {
                                                add(StripsProducts.createFromParcel(parcel))
                                        }
                                },
                                subscriptionInfo = if (parcel.readInt() == 0) null else Promotesubscription.createFromParcel(parcel),
                                recommendedProducts = mutableListOf<ProductsModel>().apply {
                                        repeat(parcel.readInt()) {
                                                add(ProductsModel.createFromParcel(parcel))
                                        }
                                },
                                recommended_products_title = parcel.readString()!!,
                                discountEnable = DiscountEnable.createFromParcel(parcel),
                                cartQuantity = parcel.readInt(),
                                cartASP = parcel.readInt(),
                                cartTotal = parcel.readInt(),
                                cartMrp = parcel.readInt(),
                                cartDiscount = parcel.readInt(),
                                cartRewardDiscount = parcel.readInt(),
                                cartCashbackDiscount = parcel.readInt(),
                                cartPrepaidDiscount = parcel.readInt(),
                                cartCouponDiscount = parcel.readInt(),
                                deliveryCharge = parcel.readInt(),
                                appliedCoupon = parcel.readString()!!,
                                addresses = ArrayList<AddressModel>().apply {
                                        repeat(parcel.readInt()) {
                                                // readParcelable resolves the recorded AddressModel
                                                // class through DataCheckout's class loader. The !!
                                                // throws if a null entry is read back.
                                                add(parcel.readParcelable<AddressModel>(DataCheckout::class.java.classLoader)!!)
                                        }
                                },
                                availablePaymentPartners = AvailablePaymentPartners.createFromParcel(parcel),
                                availablePaymentMethods = ArrayList<AvailablePaymentMethod>().apply {
                                        // Payment methods are read back into an ArrayList in the
                                        // order they were written, with one createFromParcel call
                                        // per counted element.
                                        repeat(parcel.readInt()) {
                                                add(AvailablePaymentMethod.createFromParcel(parcel))
                                        }
                                },
                                billDetails = BillDetails.createFromParcel(parcel),
                                saveText = parcel.readString()!!,
                                subscriptionPromotion = if (parcel.readInt() == 0) null else parcelableCreator<SubscriptionPromotion>().createFromParcel(parcel),
                                coupons = if (parcel.readInt() == 0) null else ApplyCoupons.CREATOR.createFromParcel(parcel),
                                rewards = ApplyRewards.CREATOR.createFromParcel(parcel),
                                prepaid = ApplyPrepaid.CREATOR.createFromParcel(parcel),
                                fallback = parcel.readInt() != 0,
                                cartPrepaidPercentageDiscount = parcel.readInt(),
                                stripscheck = parcel.readInt(),
                                glucometercheck = parcel.readInt(),
                                cgmcheck = parcel.readInt()
                        )
                }

                /**
                 * Required by Parcelable.Creator; it returns an array of the requested size with
                 * every slot set to null.
                 */
                override fun newArray(size: Int): Array<DataCheckout?> {
                        return arrayOfNulls(size)
                }
        }

        // Describe the kinds of special objects contained in this Parcelable
        override fun describeContents(): Int= 0
}
