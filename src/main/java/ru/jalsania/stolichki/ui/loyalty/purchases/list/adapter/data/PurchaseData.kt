/*
 * Models one loyalty purchase as a list row: the constructor fixes every field and formats the
 * date once into dateText. Two equality functions let list code compare rows by id alone or by
 * every field through equals, and equals and hashCode cover the same nine constructor fields,
 * leaving out dateText since it follows from date.
 */
package ru.jalsania.stolichki.ui.loyalty.purchases.list.adapter.data

import com.google.common.base.Objects
import java.text.SimpleDateFormat
import java.util.Date
import ru.jalsania.core.ListItemModel
import ru.jalsania.core.ui.difflist.internal.EqualityFunction

class PurchaseData(
        val id: String,
        val operation: String,
        val date: Date,
        val pharmacyId: Long,
        val pharmacyAddress: String,
        val sum: Float,
        val debit: Float,
        val credit: Float,
        val itemCount: Int,
) : ListItemModel {

    /**
     * Formatted once at construction as day.month.year and 24-hour hours:minutes, using the
     * default locale and time zone in effect then.
     */
    val dateText: String = SimpleDateFormat("dd.MM.yyyy HH:mm").format(date)

    override val contentEquality: EqualityFunction<ListItemModel>
        get() = object : EqualityFunction<ListItemModel> {
            override fun equal(old: ListItemModel, new: ListItemModel): Boolean {
                // Both arguments must be PurchaseData or the cast throws; Guava's Objects.equal
                // then defers to equals below.
                return Objects.equal(old as PurchaseData, new as PurchaseData)
            }
        }

    override val identityEquality: EqualityFunction<ListItemModel>
        get() = object : EqualityFunction<ListItemModel> {
            override fun equal(old: ListItemModel, new: ListItemModel): Boolean {
                // Compares id only, so two items with the same id count as the same row even when
                // other fields differ.
                return (old as PurchaseData).id == (new as PurchaseData).id
            }
        }

    override fun toString(): String {
        return "PurchaseData(id=$id, operation=$operation, date=$date, pharmacyId=$pharmacyId, pharmacyAddress=$pharmacyAddress, sum=$sum, debit=$debit, credit=$credit, itemCount=$itemCount)"
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + operation.hashCode()
        result = 31 * result + date.hashCode()
        result = 31 * result + pharmacyId.hashCode()
        result = 31 * result + pharmacyAddress.hashCode()
        result = 31 * result + sum.hashCode()
        result = 31 * result + debit.hashCode()
        result = 31 * result + credit.hashCode()
        result = 31 * result + itemCount
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PurchaseData) return false

        if (id != other.id) return false
        if (operation != other.operation) return false
        if (date != other.date) return false
        if (pharmacyId != other.pharmacyId) return false
        if (pharmacyAddress != other.pharmacyAddress) return false
        // compareTo instead of == makes NaN equal NaN and 0f differ from -0f, which matches the
        // Float.hashCode used in hashCode.
        if (sum.compareTo(other.sum) != 0) return false
        if (debit.compareTo(other.debit) != 0) return false
        if (credit.compareTo(other.credit) != 0) return false
        if (itemCount != other.itemCount) return false

        return true
    }
}
