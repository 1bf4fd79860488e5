/*
 * Renders the card summary row of a purchase. The holder formats the debit and credit point
 * amounts, the date and the tail of the card number. It then picks which of the plus and minus
 * views to show from the signs of the two amounts. The pharmacy views in this layout are always
 * hidden.
 */
package ru.jalsania.stolichki.ui.loyalty.purchases.details.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import locale.compat.LocaleCompat
import ru.jalsania.stolichki.R
import ru.jalsania.stolichki.databinding.RvPurchaseDetailsCardInfoItemBinding
import ru.jalsania.stolichki.ui.loyalty.purchases.details.adapter.data.PurchaseDetailsData
import ru.surfstudio.android.easyadapter.controller.BindableItemController
import ru.surfstudio.android.easyadapter.holder.BindableViewHolder

class PurchaseCardInfoController : BindableItemController<PurchaseDetailsData.PurchaseDetailsCardInfo, PurchaseCardInfoController.Holder>() {

    override fun createViewHolder(parent: ViewGroup): Holder {
        val binding = RvPurchaseDetailsCardInfoItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent, false
        )
        return Holder(
            binding
        )
    }

    override fun getItemId(data: PurchaseDetailsData.PurchaseDetailsCardInfo): Any {
        // The id is the data's hashCode as text, so two items whose hashCodes match share an id.
        return data.hashCode().toString()
    }

    inner class Holder(val binding: RvPurchaseDetailsCardInfoItemBinding) : BindableViewHolder<PurchaseDetailsData.PurchaseDetailsCardInfo>(binding.root) {

        override fun bind(data: PurchaseDetailsData.PurchaseDetailsCardInfo) {

            val debit = data.debit
            val credit = data.credit

            // Whole values use the plural form, fractional ones are shown as is
            val debitString = if (debit.toString().endsWith("0")) {
                // For debit 5.0f the text is "5.0", so the plural resource is chosen for 5; for
                // 2.5f the else branch prints "2.5" followed by the points label.
                itemView.resources.getQuantityString(R.plurals.points_count, debit.toInt(), debit.toInt())
            } else {
                "$debit ${itemView.resources.getString(R.string.purchase_points)}"
            }

            val creditString = if (credit.toString().endsWith("0")) {
                itemView.resources.getQuantityString(R.plurals.points_count, credit.toInt(), credit.toInt())
            } else {
                "$credit ${itemView.resources.getString(R.string.purchase_points)}"
            }

            // Keeps at most the last nine characters; a shorter number is shown whole.
            val numberOfTransaction = data.cardNumber.takeLast(9)

            binding.date.text = LocaleCompat.createDateTimeFormat().format(data.date)
            binding.cardNumber.text = "${itemView.resources.getString(R.string.purchase_card_number_label)} ${numberOfTransaction}"

            when {
                // Pure accrual: only the plus view is shown, for a positive debit with zero
                // credit.
                debit > 0 && credit == 0.toFloat() -> {
                    binding.creditView.visibility = View.GONE
                    binding.debitView.text = "+$debitString"
                    binding.debitView.visibility = View.VISIBLE
                }
                // && binds tighter than ||, so this reads (credit 0 and debit negative) or (credit
                // positive and debit 0), and either case shows a single minus amount.
                credit == 0.toFloat() && debit < 0 || credit > 0 && debit == 0.toFloat() -> {
                    // When credit is 0 the amount comes from the negative debit, whose leading
                    // minus is stripped so the text keeps only one; debit -3.5f gives "-3.5 ..."
                    // rather than "--3.5 ...".
                    binding.creditView.text = "-" + if (credit == 0.toFloat()) debitString.removePrefix("-") else creditString
                    binding.creditView.visibility = View.VISIBLE
                    binding.debitView.visibility = View.GONE
                }
                else -> {
                    // Every other mix shows both views, including debit and credit both 0 (giving
                    // "-0" and "+0" texts) and a negative debit with a positive credit.
                    binding.creditView.text = "-$creditString"
                    binding.debitView.text = "+$debitString "
                    binding.creditView.visibility = View.VISIBLE
                    binding.debitView.visibility = View.VISIBLE
                }

            }

            // The pharmacy block of this layout is not used for card info, so it is hidden on
            // every bind.
            binding.pharmacyLabel.visibility = View.GONE
            binding.pharmacyAddress.visibility = View.GONE
            binding.separator.visibility = View.GONE
        }
    }

   companion object
}
