/*
 * Reads one purchase from JSON and presents it as PurchaseItem through read-only overrides backed
 * by private fields that Gson fills.
 */
package ru.jalsania.model.data.poko.loyalty

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.util.Date
import ru.jalsania.model.domain.loyalty.item.PurchaseItem

class Purchase : PurchaseItem {
    override val id: String get() = _id
    override val date: Date get() = _date
    override val operation: String get() = _operation
    override val credit: Float get() = _credit
    override val debit: Float get() = _debit
    override val pharmacy: PurchasePharmacy get() = _pharmacy
    override val itemCount: Int get() = _itemCount
    override val sum: Float get() = _sum

    @Expose
    @SerializedName("id")
    private val _id = String()

    @Expose
    @SerializedName("date")
    private val _date = Date(0)

    @Expose
    @SerializedName("operation")
    private val _operation = String()

    @Expose
    @SerializedName("credit")
    private var _credit = 0f

    /**
     * The JSON key is spelled "debet", not "debit".
     */
    @Expose
    @SerializedName("debet")
    private var _debit = 0f

    @Expose
    @SerializedName("sum")
    private var _sum = 0f

    /**
     * The "store" key holds a nested object parsed as PurchasePharmacy; if it is absent, a blank
     * one with id 0 remains.
     */
    @Expose
    @SerializedName("store")
    private val _pharmacy = PurchasePharmacy()

    /**
     * The "items" key is read as a count here, not a list, so the JSON must carry a number.
     */
    @Expose
    @SerializedName("items")
    private var _itemCount = 0
}
