/*
 * Maps one cart product from JSON, including its priced parts, and fills in the CartProductItem
 * figures from those parts. The bad and unit counts are recomputed on each read by summing part
 * counts, so they always follow the current parts list.
 */
package ru.jalsania.model.data.poko.cart

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import ru.jalsania.model.data.poko.product.Discount
import ru.jalsania.model.domain.cart.item.CartProductItem

class CartProduct(
    @Expose
    @SerializedName("id")
    override val id: Long = 0,
    @Expose
    @SerializedName("name")
    override val name: String? = null,
    @Expose
    @SerializedName("image")
    override val image: String? = null,
    @Expose
    @SerializedName("parts")
    override val parts: List<CartProductPart> = listOf(),
    @Expose
    @SerializedName("count_need")
    override var countNeed: Int = 0,
    @Expose
    @SerializedName("count_need_conversion")
    var countNeedConversion: Int = 0,
    @Expose
    @SerializedName("count_avail")
    override val countAvail: Int = 0,
    @Expose
    @SerializedName("count_avail_conversion")
    val countAvailConversion: Int = 0,
    @Expose
    @SerializedName("receipt")
    private val isReceipt: Int = 0,
    @Expose
    @SerializedName("discounts")
    override val discounts: List<Discount> = listOf()
) : CartProductItem {

    /**
     * True only when the receipt flag equals 1; the default 0 or any other value reads as false.
     */
    override val isPrescriptionDrug: Boolean
        get() = isReceipt == 1

    override val countBad: Int
        get() = parts
            .filter { it.isBad == 1 }
            .sumOf { it.count }

    /**
     * Sums the counts of parts whose conversion exceeds 1; parts (conversion 1, count 2) and
     * (conversion 10, count 3) give 3.
     */
    override val countUnit: Int
        get() = parts
            .filter { it.conversion > 1 }
            .sumOf { it.count }

    /**
     * Has no SerializedName and no constructor parameter, so it starts at 0, and only this class
     * may set it.
     */
    override var timeAdded: Long = 0
        private set

    fun isReceipt(): Int = isReceipt
}
