/*
 * Gson target for expiring points: barcode, end date, and the remaining amount kept as text.
 */
package ru.jalsania.model.data.poko.loyalty

import com.google.gson.annotations.SerializedName
import java.util.Date

class BonusPointsBurnout {
    @SerializedName("barcode")
    var barcode = 0L
        private set
    @SerializedName("actual_end")
    val endDate = Date(0)
    @SerializedName("remainder_summ")
    val value = ""
}
