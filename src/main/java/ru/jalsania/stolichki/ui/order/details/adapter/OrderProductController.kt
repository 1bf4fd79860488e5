/*
 * Binds one product row of the order details list into a view-binding layout and sends the row's
 * taps to the three callbacks given to the controller. The adapter calls createViewHolder once per
 * recycled view and then calls bind each time a row is shown, so every bind has to set or reset
 * each view it touches. A row's look comes from two parts of the data. Its position in a group
 * picks the corner background and whether the separator shows, and its status picks the tag text,
 * the tag colours and how the count is styled.
 */
package ru.jalsania.stolichki.ui.order.details.adapter

import android.graphics.Paint
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.squareup.picasso.Picasso
import ru.jalsania.model.domain.order.enums.OrderProductStatusType
import ru.jalsania.stolichki.R
import ru.jalsania.stolichki.databinding.RvOrderDetailsProductItemBinding
import ru.jalsania.stolichki.ui.order.details.adapter.data.OrderDetailsData
import ru.surfstudio.android.easyadapter.controller.BindableItemController
import ru.surfstudio.android.easyadapter.holder.BindableViewHolder

/**
 * Item controller for product rows. The three lambdas are kept by the controller and reached from
 * each holder, so one set of callbacks serves every row.
 */
class OrderProductController(
    val onItemClick: (data: OrderDetailsData.OrderDetailsProductData) -> Unit,
    val onCountChange: (data: OrderDetailsData.OrderDetailsProductData, count: Int, actionId: Int) -> Unit,
    val onDeleteClick: (data: OrderDetailsData.OrderDetailsProductData) -> Unit
) : BindableItemController<OrderDetailsData.OrderDetailsProductData, OrderProductController.Holder>() {

    /**
     * Declared inner so that bind can reach the controller's callbacks. The holder keeps its
     * binding for its whole life.
     */
    inner class Holder(val binding: RvOrderDetailsProductItemBinding) :
        BindableViewHolder<OrderDetailsData.OrderDetailsProductData>(binding.root) {
        /**
         * Read once when the holder is built, before any bind has changed the count view, so it
         * holds the layout's own colours and the NONE branch can put them back.
         */
        private val defaultCountColors = binding.text4.textColors

        /**
         * Listeners are set again on every bind so that each closure captures the data of the row
         * now shown, not the data of a row this view showed before.
         */
        override fun bind(data: OrderDetailsData.OrderDetailsProductData) {
            binding.root.setOnClickListener { onItemClick(data) }
            // The count argument passed here is the holder's adapterPosition, and the action id is
            // 1.
            binding.checkButton.setOnClickListener { onCountChange(data, adapterPosition, 1) }
            binding.text12.setOnClickListener { onDeleteClick(data) }

            // The separator is made visible first so a recycled row gets it back. Only END and
            // SINGLE hide it, because in those two cases nothing follows the row in its group.
            binding.separator.visibility = View.VISIBLE
            when (data.position) {
                OrderDetailsData.OrderDetailsProductData.Position.START -> binding.root.background = itemView.resources.getDrawable(R.drawable.background_item_position_start)
                OrderDetailsData.OrderDetailsProductData.Position.MIDDLE -> binding.root.background = itemView.resources.getDrawable(R.drawable.background_item_position_middle)
                OrderDetailsData.OrderDetailsProductData.Position.END -> {
                    binding.root.background = itemView.resources.getDrawable(R.drawable.background_item_position_end)
                    binding.separator.visibility = View.GONE
                }
                OrderDetailsData.OrderDetailsProductData.Position.SINGLE -> {
                    binding.root.background = itemView.resources.getDrawable(R.drawable.background_item_position_single)
                    binding.separator.visibility = View.GONE
                }
            }
            // A blank imageUrl becomes null. Picasso then makes no request and shows only the
            // placeholder.
            Picasso.with(itemView.context)
                .load(if (TextUtils.isEmpty(data.imageUrl)) null else data.imageUrl)
                .placeholder(R.mipmap.product_widget_image_placeholder)
                .noFade()
                // Picasso crops only to a known size: fit() takes the image view's.
                .fit()
                .centerCrop()
                .into(binding.image)
            binding.text5.text = data.name
            binding.text1.text = data.priceFormatted
            // The old price is shown only if it is non-empty and differs from the current price.
            // For example, if both are formatted the same, the view is hidden.
            binding.text2.visibility =
                if (data.oldPriceFormatted.isNotEmpty() && data.oldPriceFormatted != data.priceFormatted) View.VISIBLE else View.GONE
            binding.text2.text = data.oldPriceFormatted
            // OR-ing the strike-through flag has no effect when the flag is already set, so adding
            // it on every bind is harmless.
            binding.text2.paintFlags =
                binding.text2.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            // The same count format string is used for the original count in the COUNT_CHANGED
            // branch, so the two counts look alike.
            binding.text4.text = itemView.resources.getString(R.string.order_product_count_format).format(data.count)
            binding.checkButton.isChecked = data.isFavorite
            // Gift rows get neither the favourite toggle nor the delete action, because the same
            // isGift test controls both views.
            binding.checkButton.visibility =
                if (!data.isGift) View.VISIBLE else View.GONE
            binding.text9.visibility =
                if (data.isDelivery) View.VISIBLE else View.GONE
            // Shown only for a conversion above 1. A value of 1 or less hides it, and 2 shows it.
            binding.text10.visibility =
                if (data.conversion > 1) View.VISIBLE else View.GONE
            binding.text11.visibility =
                if (data.isBad) View.VISIBLE else View.GONE
            binding.text12.visibility =
                if (!data.isGift) View.VISIBLE else View.GONE
            // Every status except NONE sets the tag's text, colours and visibility together. NONE
            // hides the tag and resets the count views.
            when (data.status) {
                OrderProductStatusType.NONE -> {
                    binding.text7.visibility = View.GONE
                    binding.text3.visibility = View.GONE
                    binding.text4.paintFlags =
                        binding.text4.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
                    binding.text4.setTextColor(defaultCountColors)
                }

                // The two deleted statuses differ only in their string. Both strike through the
                // count and grey it out.
                OrderProductStatusType.DELETED_WHILE_BUILDING -> {
                    binding.text7.text =
                        itemView.resources.getString(R.string.order_product_status_delete_when_build)
                    binding.text7.setTextColor(itemView.resources.getColor(R.color.negative))
                    binding.text3.visibility = View.GONE
                    binding.text7.visibility = View.VISIBLE
                    binding.text4.paintFlags =
                        binding.text4.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                    binding.text4.setTextColor(itemView.resources.getColor(R.color.lightGrey))
                    binding.text7.backgroundTintList =
                        itemView.resources.getColorStateList(R.color.tagNegativeBackground)
                }

                OrderProductStatusType.DELETED_WHILE_SELLING -> {
                    binding.text7.text =
                        itemView.resources.getString(R.string.order_product_status_delete_when_buy)
                    binding.text7.setTextColor(itemView.resources.getColor(R.color.negative))
                    binding.text3.visibility = View.GONE
                    binding.text7.visibility = View.VISIBLE
                    binding.text4.paintFlags =
                        binding.text4.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                    binding.text4.setTextColor(itemView.resources.getColor(R.color.lightGrey))
                    binding.text7.backgroundTintList =
                        itemView.resources.getColorStateList(R.color.tagNegativeBackground)
                }

                // ADDED clears the strike-through but still greys the count.
                OrderProductStatusType.ADDED -> {
                    binding.text7.text =
                        itemView.resources.getString(R.string.order_product_status_adding)
                    binding.text7.setTextColor(itemView.resources.getColor(R.color.negativeLight))
                    binding.text3.visibility = View.GONE
                    binding.text7.visibility = View.VISIBLE
                    binding.text4.paintFlags =
                        binding.text4.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
                    binding.text4.setTextColor(itemView.resources.getColor(R.color.lightGrey))
                    binding.text7.backgroundTintList =
                        itemView.resources.getColorStateList(R.color.positiveLight)
                    // This replaces the position background set above, so ADDED and COUNT_CHANGED
                    // rows lose their group corner shape and get the bordered drawable instead.
                    // The position branch runs again on the next bind, which restores it.
                    itemView.background = itemView.resources.getDrawable(R.drawable.item_border_negative)
                }

                // Only COUNT_CHANGED shows text3, with the original count next to the
                // struck-through current count. Every other listed status hides text3.
                OrderProductStatusType.COUNT_CHANGED -> {
                    binding.text7.text =
                        itemView.resources.getString(R.string.order_product_status_count_changed)
                    binding.text7.setTextColor(itemView.resources.getColor(R.color.warning))
                    binding.text3.visibility = View.VISIBLE
                    binding.text3.text =
                        itemView.resources.getString(R.string.order_product_count_format).format(data.countOriginal)
                    binding.text7.visibility = View.VISIBLE
                    binding.text4.paintFlags =
                        binding.text4.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                    binding.text4.setTextColor(itemView.resources.getColor(R.color.negative))
                    binding.text7.backgroundTintList =
                        itemView.resources.getColorStateList(R.color.tagWarningBackground)
                    itemView.background = itemView.resources.getDrawable(R.drawable.item_border_negative)
                }

                else -> Unit
            }
        }
    }

    /**
     * The id is the data's hash code as a string, so two rows with equal data get the same id.
     */
    override fun getItemId(data: OrderDetailsData.OrderDetailsProductData): Any {
        return data.hashCode().toString()
    }

    /**
     * The inflate call here passes only the parent, with no attach flag.
     */
    override fun createViewHolder(parent: ViewGroup): Holder {
        val view = RvOrderDetailsProductItemBinding.inflate(LayoutInflater.from(parent.context), parent)
        return Holder(view)
    }
}
