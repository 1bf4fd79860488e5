/*
 * Turns one card item from the list model into a row showing the masked number, a status badge,
 * the balance, the card type and a status date. createViewHolder inflates the row binding, and
 * bind maps the item's status code to a StateData that styles the badge and decides whether the
 * selector, chevron and balance are shown. Row clicks pass the bound item to the onItemClick
 * callback given to the constructor. Holders are recycled, so bind sets every toggled view and the
 * number padding on both branches.
 */
package ru.jalsania.stolichki.ui.card.mycards.adapter

import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.updatePadding
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import ru.jalsania.core.utils.DateStringUtils
import ru.jalsania.core.utils.ViewUtils
import ru.jalsania.core.utils.dpToPx
import ru.jalsania.model.data.poko.card.CardStatus
import ru.jalsania.stolichki.R
import ru.jalsania.stolichki.databinding.RvMyCardItemBinding
import ru.jalsania.stolichki.presentation.card.data.CardEasyAdapterModel
import ru.surfstudio.android.easyadapter.controller.BindableItemController
import ru.surfstudio.android.easyadapter.holder.BindableViewHolder

class MyCardController(
    val onItemClick: (CardEasyAdapterModel.CardItem) -> Unit
) : BindableItemController<CardEasyAdapterModel.CardItem, MyCardController.CardViewHolder>() {

    override fun createViewHolder(parent: ViewGroup): CardViewHolder {
        val binding = RvMyCardItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return CardViewHolder(binding)
    }

    /**
     * The id is the item's hash code as a string, so an item whose hash changes is treated as a
     * different item; a null item gives "0" because Kotlin's hashCode on null returns 0.
     */
    override fun getItemId(data: CardEasyAdapterModel.CardItem?): Any {
        return data.hashCode().toString()
    }

    inner class CardViewHolder(
        val binding: RvMyCardItemBinding
    ) : BindableViewHolder<CardEasyAdapterModel.CardItem>(binding.root) {

        private val numberText = binding.tvCardNumber
        private val nameText = binding.tvCardName
        private val radioButton = binding.rbItemCard
        private val balanceText = binding.tvCardSum
        private val statusText = binding.tvCardStatus
        private val dateText = binding.tvCardStatusDate
        /**
         * Captured once when the holder is created, so a holder that once showed a blocked card
         * can restore the layout's original left padding on a later bind.
         */
        private val initialNumberPaddingLeft = binding.tvCardNumber.paddingLeft

        override fun bind(data: CardEasyAdapterModel.CardItem) {
            val rbItemCard = binding.rbItemCard
            val tVCardStatusDate = binding.tvCardNumber
            val item = data.cardVO
            rbItemCard.isChecked = item.isChecked

            binding.root.apply {
                // Set on every bind so the callback receives the item currently bound, not the one
                // this holder showed first.
                setOnClickListener { onItemClick(data) }
            }

            // Selection follows the default flag and enabled state follows the item, so the row's
            // state-based drawables can react to both.
            itemView.isSelected = item.isDefault
            itemView.isEnabled = item.isEnabled
            binding.rbItemCard.isGone =
                CardStatus.BLOCKED.status == item.status || CardStatus.ACTION_REFUSED.status == item.status

            // The status code picks the badge label and its two colours. NEW and ON_ACTIVATION
            // share one style, as do BLOCKED and ACTION_REFUSED; any other code gets an empty
            // label and the default colours.
            val stateData = when (item.status) {
                CardStatus.NEW.status,
                CardStatus.ON_ACTIVATION.status -> {
                    StateData(
                        itemView.resources.getString(R.string.buyer_card_status_on_activation),
                        ContextCompat.getColor(itemView.context, R.color.card_on_activation),
                        ContextCompat.getColor(itemView.context, R.color.card_on_activation_light)
                    )
                }

                CardStatus.BLOCKED.status,
                CardStatus.ACTION_REFUSED.status -> {
                    StateData(
                        itemView.resources.getString(R.string.buyer_card_status_on_blocked),
                        ContextCompat.getColor(itemView.context, R.color.card_blocked),
                        ContextCompat.getColor(itemView.context, R.color.card_blocked_light)
                    )
                }

                CardStatus.ACTIVE.status -> {
                    StateData(
                        itemView.resources.getString(R.string.buyer_card_status_active),
                        ContextCompat.getColor(itemView.context, R.color.card_active),
                        ContextCompat.getColor(itemView.context, R.color.card_active_light)
                    )
                }

                else -> {
                    StateData(
                        "",
                        ContextCompat.getColor(itemView.context, R.color.card_default),
                        ContextCompat.getColor(itemView.context, R.color.card_default_light)
                    )
                }
            }

            // Blocked cards show neither the selector nor the balance
            if (setOf(
                    CardStatus.BLOCKED.status,
                    CardStatus.ACTION_REFUSED.status
                ).contains(item.status)
            ) {
                // This view is the card number view, not the date view; blocked rows move it to a
                // fixed 16dp left inset in place of the hidden selector.
                tVCardStatusDate.updatePadding(left = ViewUtils.dpToPx(16f))
                binding.rbItemCard.isGone = true
                binding.ivChevronRight.isGone = true
                binding.tvCardSum.isGone = true
            } else {
                // Restores the padding captured at creation, undoing the 16dp inset a recycled
                // holder may still carry.
                tVCardStatusDate.updatePadding(left = initialNumberPaddingLeft)
                binding.ivChevronRight.isGone = false
                binding.tvCardSum.isGone = false
            }

            radioButton.isChecked = item.isChecked
            numberText.text = item.maskedCode
            nameText.run {
                isEnabled = item.isDefault
                text = stateData.text
                text = stateData.text
                setTextColor(stateData.textColor)
                // The default card gets a transparent badge with a 1dp outline in the status text
                // colour, while other cards get a badge filled with the light status colour. Both
                // have 8dp corners.
                background = if (item.isDefault) {
                    GradientDrawable().apply {
                        shape = GradientDrawable.RECTANGLE
                        cornerRadius = dpToPx(8f)
                        setStroke(dpToPx(1), stateData.textColor)
                    }
                } else {
                    GradientDrawable().apply {
                        shape = GradientDrawable.RECTANGLE
                        cornerRadius = dpToPx(8f)
                        setColor(stateData.backgroundColor)
                    }
                }
            }

            // Groups thousands with a space, uses a dot as the decimal separator and always shows
            // two decimals. For example, 1234567.5 becomes "1 234 567.50" and 0 becomes "0.00".
            val format =
                DecimalFormat("#,##0.00", DecimalFormatSymbols().apply { setGroupingSeparator(' '); decimalSeparator = '.' }).format(item.balance)

            balanceText.text = format
            // This view shows the card type, virtual or physical, not the status; the status label
            // goes into the name view above.
            statusText.text = if (item.isVirtual) {
                binding.root.context.getString(R.string.virtual_card)
            } else {
                binding.root.context.getString(R.string.physical_card)
            }
            dateText.text = DateStringUtils.getDateString(item.statusDate)
        }
    }

    /**
     * Holds the badge style for one status: the label, the text and outline colour, and the fill
     * colour used when the card is not the default.
     */
    data class StateData(
        val text: String,
        val textColor: Int,
        val backgroundColor: Int
    )
}
