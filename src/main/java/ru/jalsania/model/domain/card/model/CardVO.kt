/*
 * View object for one card, passed around as a Parcelable. Derived getters give an enabled flag
 * from the status text, a code showing only its last four characters, and a whole-number balance
 * string. equals and hashCode are written out over every constructor field, while toString reports
 * only the code, image, status date and status.
 */
package ru.jalsania.model.domain.card.model

import android.graphics.Bitmap
import android.os.Parcelable

import com.google.common.base.MoreObjects

import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Date

import kotlinx.android.parcel.Parcelize

import ru.jalsania.model.data.poko.card.CardStatus
import ru.jalsania.model.domain.catalog.vo.IDiffSelectable

@Parcelize
class CardVO(
    val code: String,
    val codeImage: Bitmap?,
    val statusDate: Date,
    val status: String,
    val balance: Float,
    val isLocked: Boolean,
    val isDefault: Boolean,
    val isVirtual: Boolean,
    val isCostRefund: Boolean,
    override val isChecked: Boolean,
    val balanceTotal: Float,
) : IDiffSelectable, Parcelable {

    /**
     * Enabled unless status matches the BLOCKED status text, ignoring case.
     */
    override val isEnabled: Boolean
        get() = !CardStatus.BLOCKED.status.equals(status, true)

    val maskedCode: String
        get() = if (code.isEmpty()) {
            ""
        } else {
            // Every character but the last four becomes '*': "1234567890" gives "******7890".
            val res = StringBuilder()
            (0 until code.length - 4).forEach { _ -> res.append('*') }
            res.append(code.substring(code.length - 4)).toString()
        }

    val formattedBalance: String
        get() {
            val otherSymbols = DecimalFormatSymbols()
            otherSymbols.groupingSeparator = ' '
            otherSymbols.decimalSeparator = '.'
            // The pattern has no fraction digits, and the balance is cut toward zero first:
            // 12345.67 becomes 12345 and prints as "12 345", while -1.9 prints as "-1".
            val formatter = DecimalFormat("#,##0", otherSymbols)
            return formatter.format(balance.toInt().toLong())
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CardVO) return false

        if (code != other.code) return false
        if (codeImage != other.codeImage) return false
        if (statusDate != other.statusDate) return false
        if (status != other.status) return false
        // Float.compare counts NaN as equal to itself and tells 0.0 apart from -0.0, which matches
        // the Float.hashCode used below.
        if (java.lang.Float.compare(balance, other.balance) != 0) return false
        if (isLocked != other.isLocked) return false
        if (isDefault != other.isDefault) return false
        if (isVirtual != other.isVirtual) return false
        if (isCostRefund != other.isCostRefund) return false
        if (isChecked != other.isChecked) return false
        if (java.lang.Float.compare(balanceTotal, other.balanceTotal) != 0) return false

        return true
    }

    /**
     * Combines the same fields as equals with the usual 31 multiplier, so equal cards hash alike.
     */
    override fun hashCode(): Int {
        var result = code.hashCode()
        result = 31 * result + (codeImage?.hashCode() ?: 0)
        result = 31 * result + statusDate.hashCode()
        result = 31 * result + status.hashCode()
        result = 31 * result + balance.hashCode()
        result = 31 * result + (if (isLocked) 1 else 0)
        result = 31 * result + (if (isDefault) 1 else 0)
        result = 31 * result + (if (isVirtual) 1 else 0)
        result = 31 * result + (if (isCostRefund) 1 else 0)
        result = 31 * result + (if (isChecked) 1 else 0)
        result = 31 * result + balanceTotal.hashCode()
        return result
    }

    override fun toString(): String {
        return MoreObjects.toStringHelper(this)
            .add("code", code)
            .add("codeImage", codeImage)
            .add("statusDate", statusDate)
            .add("status", status)
            .toString()
    }
}
