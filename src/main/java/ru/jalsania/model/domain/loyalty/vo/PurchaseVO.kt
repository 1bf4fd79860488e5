/*
 * Holds one parcelable purchase record with its pharmacy, sum, debit, credit and item count.
 */
package ru.jalsania.model.domain.loyalty.vo

import android.os.Parcelable
import java.text.SimpleDateFormat
import java.util.Date
import kotlinx.parcelize.Parcelize

@Parcelize
data class PurchaseVO(
    val id: String,
    val operation: String,
    val date: Date,
    val pharmacyId: Long,
    val pharmacyAddress: String,
    val sum: Float,
    val debit: Float,
    val credit: Float,
    val itemCount: Int,
) : Parcelable {
    /**
     * Formatted once at construction as zero-padded day.month.year hours:minutes in the default
     * time zone; as a body property it is left out of equals and the parcel and is rebuilt from
     * date after unparceling.
     */
    val dateString = SimpleDateFormat("dd.MM.yyyy HH:mm").format(date)

}
