/*
 * Binds loyalty purchase rows: the delegate claims every PurchaseData item, inflates the row
 * binding, and on each bind passes the item to PurchaseViewHolder and routes row clicks to the
 * onItemClick callback. The holder turns the debit and credit point amounts into text, picks the
 * lines to show from their signs, and fills the date, address, unsigned sum and item count.
 */
package ru.jalsania.stolichki.ui.loyalty.purchases.list.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import kotlin.math.abs
import ru.jalsania.core.ui.adapter.BaseAdapterDelegate
import ru.jalsania.core.ui.adapter.BaseViewHolder
import ru.jalsania.stolichki.utils.StringUtils
import ru.jalsania.stolichki.R
import ru.jalsania.stolichki.databinding.RvLoyaltyPurchasesListItemBinding
import ru.jalsania.stolichki.ui.loyalty.purchases.list.adapter.data.PurchaseData

class PurchaseAdapterDelegate(private val onItemClick: (PurchaseData) -> Unit) : BaseAdapterDelegate<PurchaseAdapterDelegate.PurchaseViewHolder, PurchaseData>() {

    /**
     * The click listener is replaced on every bind, so a recycled row always reports the item it
     * currently shows.
     */
    override fun onBindViewHolder(viewHolder: PurchaseViewHolder, item: PurchaseData) {
        viewHolder.bind(item)
        viewHolder.itemView.setOnClickListener { onItemClick(item) }
    }

    override fun isForViewType(item: Any): Boolean {
        return item is PurchaseData
    }

    override fun createViewHolder(parent: View): PurchaseViewHolder {
        // parent must be a ViewGroup or the cast throws; attachToRoot is false, so the row is not
        // added to parent here.
        return PurchaseViewHolder(RvLoyaltyPurchasesListItemBinding.inflate(LayoutInflater.from(parent.context), parent as ViewGroup, false))
    }

    override fun getLayoutId(): Int = R.layout.rv_loyalty_purchases_list_item

    /**
     * Matches onBindViewHolder, so the row looks and reacts the same whichever of the two is
     * called.
     */
    override fun bindItem(viewHolder: PurchaseViewHolder, item: PurchaseData) {
        viewHolder.bind(item)
        viewHolder.itemView.setOnClickListener { onItemClick(item) }
    }

    class PurchaseViewHolder(private val binding: RvLoyaltyPurchasesListItemBinding) : BaseViewHolder<PurchaseData>(binding.root) {

        override fun bind(item: PurchaseData) {
            // whole values are shown through the plural resource, fractional ones as a plain number
            val debitText: String = if (item.debit.toString().endsWith("0")) {
                item.debit.toInt()
                    .let { itemView.resources.getQuantityString(R.plurals.points_count, it, it) }
            } else {
                item.debit.toString() + " " + itemView.resources.getString(R.string.purchase_points)
            }
            val creditText: String = if (item.credit.toString().endsWith("0")) {
                item.credit.toInt()
                    .let { itemView.resources.getQuantityString(R.plurals.points_count, it, it) }
            } else {
                item.credit.toString() + " " + itemView.resources.getString(R.string.purchase_points)
            }
            binding.let { vb ->
                vb.tvDate.text = item.dateText
                vb.tvPharmacyAddress.text = item.pharmacyAddress
                // Each branch sets the visibility of both tvCredit and tvDebit, so a recycled row
                // never keeps its previous item's lines; the last branch is also reached when both
                // amounts are zero or credit is negative.
                when {
                    item.debit > 0f && item.credit == 0f -> {
                        vb.tvCredit.visibility = View.GONE
                        vb.tvDebit.text = "+" + debitText
                        vb.tvDebit.visibility = View.VISIBLE
                    }
                    // A negative debit with zero credit is also shown on the credit line, using
                    // the magnitude of the debit.
                    item.credit == 0f && item.debit < 0f || item.credit > 0f && item.debit == 0f -> {
                        // removePrefix stops the sign from doubling: debit -2.5f yields "-2.5 "
                        // plus purchase_points, which shows as "-" followed by "2.5 ...".
                        vb.tvCredit.text = "-" + if (item.credit == 0f) debitText.removePrefix("-") else creditText
                        vb.tvCredit.visibility = View.VISIBLE
                        vb.tvDebit.visibility = View.GONE
                    }
                    else -> {
                        //both
                        vb.tvCredit.text = "-" + creditText
                        vb.tvDebit.text = "+" + debitText
                        vb.tvCredit.visibility = View.VISIBLE
                        vb.tvDebit.visibility = View.VISIBLE
                    }
                }
                // The sum is shown without a sign; only the point lines carry one.
                vb.tvSum.text = StringUtils.formatPrice(abs(item.sum.toDouble()).toFloat())
                vb.tvItemCount.visibility = View.VISIBLE
                vb.tvItemCount.text = itemView.resources.getString(R.string.purchase_item_count_label) + " " + item.itemCount
            }
        }
    }
}
