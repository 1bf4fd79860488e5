/*
 * Records one bonus operation with its three dates and its debit and credit amounts.
 */
package ru.jalsania.model.domain.loyalty.vo

import android.os.Parcelable
import java.util.Date
import kotlinx.parcelize.Parcelize

@Parcelize
data class BonusVO(
    val operation: String,
    val comment: String,
    val createDate: Date,
    val startDate: Date,
    val endDate: Date,
    val debit: Float,
    val credit: Float,
    val id: String
) : Parcelable {
    /**
     * True only when debit is strictly positive, so zero or a negative debit gives false.
     */
    val hasDebit get() = debit > 0

}
