/*
 * Binds loyalty purchase rows. The delegate claims any PurchaseVO item and inflates
 * item_purchase_delegate. Its view holder writes the bonus amounts, date, sum and count into the
 * row. On each bind, the row's click listener pushes that row's PurchaseVO into clickSubject,
 * which callers subscribe to. bindViewHolder and bindPurchase both perform these same two steps.
 */
package ru.jalsania.stolichki.ui.loyalty.purchases.list.adapter

import android.annotation.SuppressLint
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import io.reactivex.subjects.PublishSubject
import kotlin.math.abs
import ru.jalsania.core.utils.StringUtils
import ru.jalsania.model.domain.loyalty.vo.PurchaseVO
import ru.jalsania.stolichki.R
import ru.jalsania.stolichki.common.ui.adapter.composite.BaseDelegateAdapter
import ru.jalsania.stolichki.common.ui.adapter.composite.BaseViewHolder

class LoyaltyPurchaseAdapterDelegate :
    BaseDelegateAdapter<LoyaltyPurchaseAdapterDelegate.PurchaseViewHolder, PurchaseVO>() {
    /**
     * Emits the PurchaseVO of a clicked row, but is typed as Any, so subscribers must cast it
     * back. As a PublishSubject it delivers only clicks made after a subscriber attaches.
     */
    val clickSubject = PublishSubject.create<Any>()

    override fun createViewHolder(parent: View) = PurchaseViewHolder(parent)

    override fun getLayoutRes() = R.layout.item_purchase_delegate

    override fun isForItem(item: Any): Boolean = item is PurchaseVO

    override fun bindViewHolder(holder: PurchaseViewHolder, item: PurchaseVO) {
        holder.bind(item)
        holder.itemView.setOnClickListener {
            clickSubject.onNext(item)
        }
    }

    /**
     * Looks up the six text views once per holder, so bind only sets their text and visibility.
     */
    class PurchaseViewHolder(itemView: View) : BaseViewHolder<PurchaseVO>(itemView) {
        val titleText: AppCompatTextView = itemView.findViewById(R.id.loyalty_title_text_view)
        val secondText: AppCompatTextView = itemView.findViewById(R.id.loyalty_second_text)
        val priceText: AppCompatTextView = itemView.findViewById(R.id.loyalty_price_text)
        val countText: AppCompatTextView = itemView.findViewById(R.id.loyalty_count_text)
        val debitText: AppCompatTextView =
            itemView.findViewById(R.id.loyalty_debit_text_view)
        val creditText: AppCompatTextView =
            itemView.findViewById(R.id.loyalty_credit_text_view)

        @SuppressLint("SetTextI18n")
        override fun bind(item: PurchaseVO) {
            val debit = item.debit
            // The credit amount is the spent part of the operation and is shown with a minus sign.
            val purchased = item.credit

            // Whole amounts (e.g. "5.0") use the plural resource, fractional ones the plain label
            val debitString = if (debit.toString().endsWith("0")) {
                itemView.resources.getQuantityString(
                    R.plurals.bonus,
                    debit.toInt(),
                    debit.toInt()
                )
            } else {
                "$debit " + itemView.resources.getString(R.string.purchase_points)
            }
            // Follows the same rule as debit: 3.0 gives getQuantityString with quantity 3, while
            // 2.5 gives "2.5 " followed by the purchase_points label.
            val purchasedString = if (purchased.toString().endsWith("0")) {
                itemView.resources.getQuantityString(
                    R.plurals.bonus,
                    purchased.toInt(),
                    purchased.toInt()
                )
            } else {
                "$purchased " + itemView.resources.getString(R.string.purchase_points)
            }

            titleText.text = item.type
            secondText.text = item.operationDateFormat
            // Decides which of the two amount views show. A debit with zero credit shows only
            // "+debit", a credit-only item shows only "-credit", and anything else shows both.
            // Each branch sets the visibility of both views, so the state of a previously bound
            // row doesn't carry over.
            when {
                debit > 0F && purchased == 0F -> {
                    creditText.visibility = View.GONE

                    debitText.text = "+".plus(debitString)
                    debitText.visibility = View.VISIBLE
                }

                item.isCreditOnly() -> {
                    creditText.text = "-".plus(purchasedString)
                    creditText.visibility = View.VISIBLE

                    debitText.visibility = View.GONE
                }

                else -> {
                    creditText.text = "-".plus(purchasedString)
                    debitText.text = "+".plus(debitString)
                    creditText.visibility = View.VISIBLE
                    debitText.visibility = View.VISIBLE
                }
            }
            // The sign of sum is dropped, so -150 and 150 format the same; direction is shown only
            // by the +/- amounts.
            priceText.text = StringUtils.formatPrice(abs(item.sum.toDouble()).toFloat())

            countText.visibility = View.VISIBLE
            countText.text = "${itemView.resources.getString(R.string.count)} ${item.count}"
        }
    }

    /**
     * Does the same as bindViewHolder: binds the row and attaches the same click emission.
     */
    override fun bindPurchase(holder: PurchaseViewHolder, item: PurchaseVO) {
        holder.bind(item)
        holder.itemView.setOnClickListener { clickSubject.onNext(item) }
    }
}
