/*
 * Holds one loyalty point operation read from JSON and exposes it through PointItem. Gson writes
 * the private backing fields by reflection, while the public overrides only read them, so callers
 * cannot change the object after parsing.
 */
package ru.jalsania.model.data.poko.loyalty

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.util.Date
import ru.jalsania.model.domain.loyalty.item.PointItem

class Bonus : PointItem {
    override val id: String get() = _id
    override val createDate: Date get() = _createDate
    override val operation: String get() = _operation
    override val credit: Float get() = _credit
    override val debit: Float get() = _debit
    override val comment: String get() = _comment
    override val startDate: Date get() = _startDate
    override val endDate: Date get() = _endDate

    @Expose
    @SerializedName("id")
    private val _id = String()

    @Expose
    @SerializedName("create_date")
    private val _createDate = Date(0)

    @Expose
    @SerializedName("operation")
    private val _operation = String()

    @Expose
    @SerializedName("credit")
    private var _credit = 0f

    /**
     * The JSON key is spelled "debet"; changing it to match the property name would stop debit
     * values from being read.
     */
    @Expose
    @SerializedName("debet")
    private var _debit = 0f

    @Expose
    @SerializedName("comment")
    private val _comment = String()

    /**
     * Date(0), the epoch, stays here whenever the key is absent from the JSON.
     */
    @Expose
    @SerializedName("start_date")
    private val _startDate = Date(0)

    @Expose
    @SerializedName("end_date")
    private val _endDate = Date(0)
}
