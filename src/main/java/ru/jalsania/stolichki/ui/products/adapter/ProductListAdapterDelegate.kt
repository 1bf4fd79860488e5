/*
 * Binds ProductVO entries to product cards in a delegate-based list and turns taps on the card
 * into events on internalEventEmitter. onBindViewHolder first fills the holder from the item,
 * which stores the item's isPKU and isAllowOrder flags on the holder. It then attaches listeners
 * that read those flags to pick which event to send. The holder loads the photo through Picasso
 * and toggles labels by flags and prices. It also moves the cart button between a fixed-width
 * corner spot and a full-width row depending on whether a price exists.
 */
package ru.jalsania.stolichki.ui.products.adapter

import android.graphics.Paint
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.squareup.picasso.Picasso
import ru.jalsania.core.ui.adapter.BaseAdapterDelegate
import ru.jalsania.core.ui.adapter.BaseViewHolder
import ru.jalsania.core.utils.ViewUtils
import ru.jalsania.model.domain.product.vo.ProductVO
import ru.jalsania.stolichki.R
import ru.jalsania.stolichki.common.ui.picasso.RoundedCornersTransformation
import ru.jalsania.stolichki.databinding.RvProductListNewBinding
import ru.jalsania.stolichki.widget.AddValueButtonNew
import com.google.android.material.internal.CheckableImageButton
import ru.jalsania.stolichki.widget.StickerScrollView

internal class ProductListAdapterDelegate(

): BaseAdapterDelegate<ProductListAdapterDelegate.ProductListViewHolder, ProductVO>() {

    /**
     * Only ProductVO items are handled by this delegate; any other item is rejected here.
     */
    override fun isForViewType(item: Any): Boolean = item is ProductVO

    override fun getLayoutId(): Int = 0

    override fun createViewHolder(view: View): BaseViewHolder<*> =
            ProductListViewHolder(
                RvProductListNewBinding.inflate(
                    LayoutInflater.from(view.context),
                    view as ViewGroup
                )
            )

    override fun onBindViewHolder(holder: ProductListViewHolder, item: ProductVO) {

        // bind must run before the listeners below, since the cart listener reads the isPKU and
        // isAllowOrder values that bind stores on the holder.
        holder.bind(item)

        holder.itemView.setOnClickListener(
            ProductItemClickListener { internalEventEmitter.onNext(getItemEvent()) }
        )

        holder.favoriteButton.setOnClickListener(
            ProductItemClickListener { internalEventEmitter.onNext(getFavoriteChangeEvent()) }
        )

        holder.addValueButton.setOnAddValueListener(object: AddValueButtonNew.OnAddValueListener {
            // Same condition as the cart message in bind: a PKU item, or one that is not allowed
            // to be ordered, sends a quantity event; any other item sends a notification event.
            override fun onValueChanged(value: Int) = if (holder.isPKU || !holder.isAllowOrder) {
                internalEventEmitter.onNext(getSendQuantityEvent())
            } else {
                internalEventEmitter.onNext(getNotificationEvent())
            }
        })

        // The bad price, badge and promo labels all send the same notification event as the order
        // path of the cart button.
        holder.badPriceLabel.setOnClickListener {
            internalEventEmitter.onNext(getNotificationEvent())
        }

        holder.badgeLabel.setOnClickListener {
            internalEventEmitter.onNext(getNotificationEvent())
        }

        holder.promoLabel.setOnClickListener {
            internalEventEmitter.onNext(getNotificationEvent())
        }

    }

    inner class ProductListViewHolder(
        val binding: RvProductListNewBinding
    ) : BaseViewHolder<ProductVO>(binding.root), RecyclableViewHolder {

        /**
         * Copied from the item in every bind and read later by the cart listener, so they hold the
         * flags of the last bound product.
         */
        var isPKU: Boolean = false
        var isAllowOrder: Boolean = false

        /**
         * Calls resetAfterLoading on the cart button; nothing else on the card is reset here.
         */
        override fun reset() {
            binding.addValueButton.resetAfterLoading()
        }

        /**
         * кнопка добавления в избранное
         */
        val favoriteButton: CheckableImageButton = binding.checkButton

        /**
         * кнопка добавления к корзину
         */
        val addValueButton: AddValueButtonNew = binding.addValueButton

        val promoLabel: AppCompatTextView = binding.titleText

        val badgeLabel: AppCompatTextView = binding.labelEight

        val badPriceLabel: AppCompatTextView = binding.labelFour

        /**
         * информация что товар рецептурный
         */
        val ribbonLabel: AppCompatTextView = binding.labelSeven

        val limitLabel: AppCompatTextView = binding.labelThree

        /**
         * фотка товара
         */
        val productImage: AppCompatImageView = binding.imageView

        /**
         * название товара
         */
        val titleLabel: AppCompatTextView = binding.labelTwo

        /**
         * цена товара
         */
        val priceLabel: AppCompatTextView = binding.labelSix

        /**
         * цена товара старая
         */
        val oldPriceLabel: AppCompatTextView = binding.labelFive
        val stickerScroll: StickerScrollView = binding.stickerScroll

        /**
         * заполняем view данными, [item] это объект, который приходит в адаптер [ProductListAdapterDelegate] на вход
         */
        override fun bind(item: ProductVO) {

            with(item) {

                // These locals shadow the item's properties inside with(item). Because the isPKU
                // local hides the holder field, that field is written through
                // this@ProductListViewHolder below.
                val minPrice = minPrice
                val badPrice = badPrice
                val isPKU = isPKU
                val byIn = priceWithDiscount

                // An empty imageUrl is turned into null before loading. The image is then fitted,
                // center-cropped and given rounded corners.
                val creator = Picasso.with(itemView.context)
                    .load(if (TextUtils.isEmpty(imageUrl)) null else imageUrl)
                    .d(R.drawable.no_image)
                    .fit()
                    .centerCrop()
                    .transform(RoundedCornersTransformation(10, 0))

                creator.into(productImage, null)

                // Discounts are passed to stickerScroll only when the list is non-empty; an empty
                // list leaves the scroll untouched.
                if (item.discounts.isNotEmpty()) {
                    stickerScroll.addDiscounts(item.discounts)
                }

                favoriteButton.setChecked(isFavorite)

                //title
                titleLabel.setText(name)

                ribbonLabel.visibility = if (isPrescriptionDrug) View.VISIBLE else View.GONE

                limitLabel.visibility = if (isPKU) View.VISIBLE else View.GONE

                //promo
                promoLabel.visibility = View.GONE

                badgeLabel.visibility = if (isAllowUnit) View.VISIBLE else View.GONE

                //bad price
                badPriceLabel.visibility = if (badPrice > 0.0f) View.VISIBLE else View.GONE

                // A discounted price of exactly zero counts as no price. This switches the button
                // layout below, and the flag is also passed to applyValueState.
                val hasAnyPrice = byIn != 0.0f
                this@ProductListViewHolder.isPKU = isPKU
                this@ProductListViewHolder.isAllowOrder = isAllowOrder

                //button
                val buttonParams = addValueButton.getLayoutParams()

                // With a price, the button is pinned to the parent's bottom-end corner at 126 dp
                // wide. Without one, it spans from parent start to end below priceLayout, since a
                // width of 0 lets the constraints decide the width.
                if (hasAnyPrice) {
                    (buttonParams as ConstraintLayout.LayoutParams).apply {
                        startToStart = ConstraintLayout.LayoutParams.UNSET
                        endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
                        bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
                        topToBottom = ConstraintLayout.LayoutParams.UNSET
                        buttonParams.width = ViewUtils.dpToPx(126F)
                    }
                } else {
                    (buttonParams as ConstraintLayout.LayoutParams).apply {
                        startToStart = ConstraintLayout.LayoutParams.PARENT_ID
                        endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
                        bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
                        topToBottom = binding.priceLayout.id
                        buttonParams.width = 0
                    }
                }

                // Reassigning layoutParams makes the view pick up the changed constraints.
                addValueButton.layoutParams = buttonParams

                val quantity = cartQuantity
                // Uses the holder fields just set, so the text matches the branch the cart
                // listener takes on a value change.
                val cartMessage = if (this@ProductListViewHolder.isPKU || !this@ProductListViewHolder.isAllowOrder) {
                    itemView.context.getString(R.string.product_add_cart)
                } else {
                    itemView.context.getString(R.string.product_please_order)
                }

                addValueButton.applyValueState(
                    quantity,
                    cartMessage,
                    itemView.context.getString(R.string.product_not_available),
                    hasAnyPrice
                )

                addValueButton.setLoadingState(isLoading)

                // Example: with badPrice 5.0, the label made visible above gets
                // product_bad_price_title formatted with priceText. At 0 or below, the label stays
                // hidden and keeps its old text.
                if (badPrice > 0.0f) {
                    val priceString = priceText
                    val badPriceS = itemView.resources.getString(R.string.product_bad_price_title)
                    val badPriceMessage = String.format(badPriceS, priceString)
                    badPriceLabel.text = badPriceMessage
                }

                // Example: priceWithDiscount 90 against minPrice 100 shows volumeText struck
                // through and turns the price red. At 100 or more, that label is hidden with
                // INVISIBLE, so its space is kept.
                if (byIn < minPrice) {

                    oldPriceLabel.paintFlags =
                        oldPriceLabel.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG

                    oldPriceLabel.visibility = View.VISIBLE
                    oldPriceLabel.text = volumeText

                } else {
                    oldPriceLabel.visibility = View.INVISIBLE
                }

                val textColor = if (byIn < minPrice) {
                    R.color.red_light
                } else {
                    R.color.colorPrimary
                }

                val priceTextColor = ContextCompat.getColor(itemView.context, textColor)

                priceLabel.setTextColor(priceTextColor)
                // A zero or negative discounted price clears and hides the price label without
                // collapsing its space; otherwise the label shows oldPriceText.
                priceLabel.text = if (byIn > 0.0f) oldPriceText else ""

                priceLabel.visibility = if (byIn > 0.0f) View.VISIBLE else View.INVISIBLE

            }

        }

    }

}
