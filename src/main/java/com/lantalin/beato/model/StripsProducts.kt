/*
 * Carries one product record and flattens it into an Android Parcel by hand so it can be passed
 * between components. writeToParcel writes each field in declaration order and puts an int flag (0
 * for null, 1 for present) before every nullable number, boolean, nested combo and list, while
 * strings go straight through writeString. createFromParcel reads the same sequence back and
 * passes it to the constructor by position, so the two methods must change together: reordering or
 * adding a field on one side shifts every later read.
 */
package com.lantalin.beato.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

/**
 * min_order_qty is the only parameter without a default, so every caller must pass it, even as
 * null; quantity is the only var.
 */
data class StripsProducts(
    val productid: Long? = null,
    val categoryid: Long? = null,
    val mrp: Long? = null,
    val asp: Long? = null,
    val discount: Long? = null,
    val productimage: String? = null,
    val productname: String? = null,
    var quantity: Int? = null,
    val max_order_qty: Int? = null,
    val min_order_qty: Int?,
    val status: String? = null,
    val rating_count: Long? = null,
    val rating: Double? = null,
    val save_percentage: String? = null,
    val recommended_tag: Boolean? = null,
    val description: String? = null,
    val footer_text: String? = null,
    val combo_product: StripsComboProducts? = null,
    val recommended_products: List<ProductsModel>? = null,
    val free_strip: Boolean? = false,
    val can_claim: Boolean? = false,
    val isSubscription: Boolean? = false,

    ) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {

        // Example: productid = 42 writes int 1 then long 42, while null writes only int 0, so the
        // reader reads one int and skips readLong.
        if (productid == null) parcel.writeInt(0) else { parcel.writeInt(1); parcel.writeLong(productid) }
        if (categoryid == null) parcel.writeInt(0) else {  parcel.writeInt(1); parcel.writeLong(categoryid) }
        if (mrp == null) parcel.writeInt(0) else { parcel.writeInt(1); parcel.writeLong(mrp) }
        if (asp == null) parcel.writeInt(0) else { parcel.writeInt(1); parcel.writeLong(asp) }
        if (discount == null) parcel.writeInt(0) else { parcel.writeInt(1); parcel.writeLong(discount) }
        parcel.writeString(productimage)
        parcel.writeString(productname)
        // quantity is a var, so Kotlin will not smart-cast it after the null check, hence the !!.
        if (quantity == null) parcel.writeInt(0) else { parcel.writeInt(1); parcel.writeInt(quantity!!)}
        if (max_order_qty == null) parcel.writeInt(0) else { parcel.writeInt(1); parcel.writeInt(max_order_qty) }
        if (min_order_qty == null) parcel.writeInt(0) else { parcel.writeInt(1); parcel.writeInt(min_order_qty) }
        parcel.writeString(status)
        if (rating_count == null) parcel.writeInt(0) else { parcel.writeInt(1); parcel.writeLong(rating_count) }
        if (rating == null) parcel.writeInt(0) else { parcel.writeInt(1); parcel.writeDouble(rating) }
        parcel.writeString(save_percentage)
        // Booleans take two ints, the presence flag and then 1 or 0: false writes 1,0 and null
        // writes just 0.
        if (recommended_tag == null) parcel.writeInt(0) else {  parcel.writeInt(1); parcel.writeInt(if (recommended_tag) 1 else 0) }
        parcel.writeString(description)
        parcel.writeString(footer_text)
        // The combo product's own fields follow the flag inline and are rebuilt through its
        // parcelize-generated creator.
        if (combo_product == null) parcel.writeInt(0) else { parcel.writeInt(1); combo_product.writeToParcel(parcel, flags) }
        // Writes the flag, then the element count, then each element's fields back to back; an
        // empty list writes 1,0 and is read back as an empty list, not null.
        if (recommended_products == null) parcel.writeInt(0) else { parcel.writeInt(1); parcel.writeInt(recommended_products!!.size); recommended_products!!.forEach { it -> it.writeToParcel(parcel,flags)} }
        if (free_strip == null) parcel.writeInt(0) else { parcel.writeInt(1); parcel.writeInt(if (free_strip) 1 else 0) }
        if (can_claim == null) parcel.writeInt(0) else { parcel.writeInt(1); parcel.writeInt(if (can_claim) 1 else 0) }
        if (isSubscription == null) parcel.writeInt(0) else { parcel.writeInt(1); parcel.writeInt(if (isSubscription) 1 else 0) }

    }

    /**
     * Zero declares that the parcel holds no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android finds this companion by the name CREATOR when it rebuilds the object from a parcel.
     */
    companion object CREATOR : Parcelable.Creator<StripsProducts> {
        override fun createFromParcel(parcel: Parcel): StripsProducts {
            return StripsProducts(
                if (parcel.readInt() == 0) null else parcel.readLong(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                parcel.readString(),
                parcel.readString(),
                parcel.run { if (readInt() == 0) null else parcelableCreator<StripsComboProducts>().createFromParcel(parcel) },
                parcel.run {
                            // Inside run, readInt() reads from parcel, the same stream the
                            // surrounding arguments consume.
                            if (readInt() == 0) null
                            else ArrayList<ProductsModel>().apply {
                                // The count is read only after a present flag: a stored list of
                                // three reads 3 here and then three elements.
                                val size = readInt()
                                for (i in 0 until size) {
                                    // Each element is rebuilt with ProductsModel's creator,
                                    // mirroring the writeToParcel call used for it on the write
                                    // side.
                                    this.add(ProductsModel.CREATOR.createFromParcel(parcel))
                                }
                            }
                        },
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            )
        }

        /**
         * Returns an array of nulls of the requested length.
         */
        override fun newArray(size: Int): Array<StripsProducts?> {
            return arrayOfNulls(size)
        }
    }
}
