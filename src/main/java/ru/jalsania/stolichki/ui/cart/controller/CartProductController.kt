/*
 * Shows one cart product row in an easy-adapter list and passes user actions back through the
 * constructor callbacks. The controller builds a holder from the inflated row binding and gives
 * each item an id from its hash code. The holder's bind then fills the row from the model's
 * CartProductVO. It covers the image, price colour and old price, the per-unit hint, the gift
 * state, discount stickers, the pageable discount hints and the indicator icons. Holders are
 * recycled, so bind resets every listener and visibility on each call, and it keeps only the
 * hint-page mediator from one call to the next.
 */
package ru.jalsania.stolichki.ui.cart.controller

import android.content.res.Resources
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface
import android.text.TextPaint
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.google.android.material.tabs.TabLayoutMediator
import ru.jalsania.core.utils.AndroidUnicodeCharacter
import ru.jalsania.core.utils.StringUtils
import ru.jalsania.core.utils.ViewUtils
import ru.jalsania.core.utils.dpToPx
import android.util.TypedValue
import ru.jalsania.model.domain.cart.vo.CartProductPartVO
import ru.jalsania.model.domain.cart.vo.CartProductVO
import ru.jalsania.stolichki.R
import ru.jalsania.stolichki.databinding.RvCartProductItemNewBinding
import ru.jalsania.stolichki.ui.cart.data.CartEasyAdapterModel
import ru.jalsania.stolichki.ui.catalog.details.adapter.DiscountHintAdapter
import ru.jalsania.stolichki.ui.products.v2.dialogs.hint.ProductType
import ru.jalsania.stolichki.widget.AddValueButtonNew
import ru.surfstudio.android.easyadapter.controller.BindableItemController
import ru.surfstudio.android.easyadapter.holder.BindableViewHolder

/**
 * Binds one cart product row. The unit-type icon reports ProductType.UnitType and the other type
 * icon only Unit, the hint icon's callback the row's first part; every other callback receives the
 * row's CartProductVO.
 */
class CartProductController(
        private val onProductClick: (CartProductVO) -> Unit,
        private val onAddValueAccepted: (CartProductVO) -> Unit,
        private val onAddValueExceeded: (CartProductVO) -> Unit,
        private val onCheckClick: (CartProductVO) -> Unit,
        private val onIncreaseClick: (Unit) -> Unit,
        private val onDecreaseClick: (ProductType) -> Unit,
        private val onRemoveClick: (CartProductVO) -> Unit,
        private val onHintClick: (CartProductPartVO) -> Unit
) : BindableItemController<CartEasyAdapterModel.CartProduct, CartProductController.CartProductViewHolder>() {

    /**
     * The id is the model's hash code as a string, so it changes whenever that hash changes, and
     * models with equal hashes share one id.
     */
    override fun getItemId(data: CartEasyAdapterModel.CartProduct): Any = data.hashCode().toString()

    override fun createViewHolder(parent: ViewGroup): CartProductViewHolder =
            CartProductViewHolder(RvCartProductItemNewBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    inner class CartProductViewHolder(
            private val binding: RvCartProductItemNewBinding
    ): BindableViewHolder<CartEasyAdapterModel.CartProduct>(binding.root) {

        // Assigned only when the row has hint pages, and read only inside that same branch, so it
        // is never read before it is set.
        private lateinit var discountHintsAdapter: DiscountHintAdapter
        // Kept across binds so that a recycled holder can detach the mediator from its previous
        // item before it binds a new one.
        private var hintsMediator: TabLayoutMediator? = null

        // Every listener captures this call's model, so a click always reports the item that is
        // bound now and never an earlier one.
        override fun bind(model: CartEasyAdapterModel.CartProduct) = with(binding) {
            val cartProduct = model.cartProduct

            root.setOnClickListener { onProductClick.invoke(model.cartProduct) }
            // The list of parts must not be empty: first() throws NoSuchElementException on an
            // empty list, and several later steps rely on it the same way.
            info.setOnClickListener { onHintClick.invoke(model.cartProduct.parts.first()) }
            typeMinus.setOnClickListener {
                onDecreaseClick.invoke(ProductType.UnitType)
            }
            typePlus.setOnClickListener { onIncreaseClick.invoke(Unit) }
            addValue.run {
                // Sets the quantity button to a fixed width of 126 dp on every bind.
                layoutParams = layoutParams.apply { width = ViewUtils.dpToPx(126F) }
            }
            val parts = cartProduct.parts
            val discounts = cartProduct.discounts
            val imagePath = cartProduct.imagePath
            val itemName = cartProduct.name
            val itemTotal = cartProduct.total
            // Adds up the counts of all parts; for example, parts with counts 2 and 3 give 5.
            val valueSum = parts.sumBy { it.count }
            addValue.applyValueState(valueSum, enabled = true)
            addValue.setLoadingState(model.isAnimated)
            addValue.setOnAddValueListener(object : AddValueButtonNew.OnAddValueListener {
                override fun onValueChanged(value: Int) {
                    // The total is read again from the model when the value changes. With a total
                    // of 5, a new value of 4 reports exceeded, while 5 or 6 reports accepted.
                    val totalStoreValue = model.cartProduct.parts.sumBy { it.count }
                    if (totalStoreValue > value) {
                        onAddValueExceeded.invoke(model.cartProduct)
                    } else onAddValueAccepted.invoke(model.cartProduct)
                }
            })
            cbxFavorite.setOnClickListener { onCheckClick.invoke(model.cartProduct) }
            btnDelete.setOnClickListener {
                onRemoveClick.invoke(model.cartProduct)
            }
            val imageSizeInDp = 70

            // An empty path is passed to Glide as null, so no request is made for an empty string
            // and the placeholder is shown. The image size is held at 70 dp square, converted to
            // pixels.
            Glide.with(root.context)
                    .load(if (TextUtils.isEmpty(imagePath)) null else imagePath)
                    .placeholder(R.drawable.ic_image_placeholder)
                    .fitCenter()
                    .apply(RequestOptions().override(dpToPx(imageSizeInDp), dpToPx(imageSizeInDp)))
                    .into(image)
            title.text = itemName
            price.text = StringUtils.formatPrice(itemTotal)
            // A promotion counts only when the full total is above the total and no part is bad.
            // For example, totals of 500 and 400 with one bad part give no promotion.
            val isTherePromotionDiscount = cartProduct.fullTotal > itemTotal && parts.none { it.isBad }
            // The order matters: the promotion colour comes first, then red for any bad part, then
            // black. In the example above the price is therefore red.
            val priceColorRes = when {
                isTherePromotionDiscount -> R.color.colorPriceWithPromotionText
                parts.any { it.isBad } -> R.color.dar_red_text_color
                else -> R.color.simple_black_text_color
            }
            price.setTextColor(ContextCompat.getColor(root.context, priceColorRes))
            // The old price is shown, struck through, only when the full total is above the
            // current total.
            oldPrice.isVisible = cartProduct.fullTotal > itemTotal
            if (cartProduct.fullTotal > itemTotal) {
                oldPrice.text = StringUtils.formatPrice(cartProduct.fullTotal)
                oldPrice.paintFlags = oldPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            }

            // The per-unit hint appears only for a row with a single part whose count is above 1.
            // It uses the discounted price when a buyer card is available for that part.
            if (parts.toMutableList().size > 1) {
                hint.isVisible = false
            } else {
                if (parts.first().count > 1) {
                    hint.isVisible = true
                    val part = parts.first()
                    val priceValue = if(part.isBuyerCardAvailable) part.priceWithDiscout else part.price
                    hint.text = "${StringUtils.formatRubles(priceValue)}/шт."
                } else {
                    hint.isVisible = false
                }
            }

            // Reset to visible first, because a recycled holder may still be hidden from an
            // earlier gift row.
            addValue.isVisible = true
            // A gift is a part with a giftSaleId above 0 in a single-part row. It hides the
            // quantity button and replaces the price text with the gift label, overwriting the
            // price set above.
            model.cartProduct.parts.forEach {
                if (it.giftSaleId > 0 && parts.size == 1) {
                    addValue.isVisible = false
                    addValue.isVisible = false
                    price.text = itemView.context.getString(R.string.gift)
                }
            }

            // The info icon shows when the first part's hint has either a text or a title.
            info.isVisible = parts.first().hint.text.isNotEmpty() || parts.first().hint.title.isNotEmpty()

            stickerScrollView.run {
                isVisible = discounts.isNotEmpty()
                if (discounts.isNotEmpty()) {
                    addDiscounts(discounts)
                }
            }

            // The hint pager shows if any discount has hint text, and the dots show only when more
            // than one does.
            val shouldShowHintsViewPager = discounts.any { it.hintText.isNotEmpty() }
            discountHintsLayout.isVisible = shouldShowHintsViewPager
            dotsIndicator.isVisible = discounts.filter { it.hintText.isNotEmpty() }.size > 1
            // The previous mediator is detached and cleared before rebinding, so the indicator is
            // not left linked to the last item's pages. If this bind has no hints, nothing is
            // attached.
            hintsMediator?.detach()
            hintsMediator = null
            if (shouldShowHintsViewPager) {
                // A new adapter is made on each bind that shows hints, so no pages are carried
                // over from another item.
                discountHintsAdapter = DiscountHintAdapter()
                // The width is 90% of the screen width in pixels, for example 972 on a 1080-pixel
                // screen. It is passed to the adapter with a bold 16 sp paint.
                val maxTextWidth = (Resources.getSystem().displayMetrics.widthPixels * 0.9).toInt()
                val textPaint = TextPaint().apply {
                    color = Color.BLACK
                    textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16F, Resources.getSystem().displayMetrics)
                    typeface = Typeface.DEFAULT_BOLD
                    isAntiAlias = true
                }
                val hintsList = discounts.filterTo(ArrayList()) { it.hintText.isNotEmpty() }
                discountHintsAdapter.updateItems(hintsList, maxTextWidth, textPaint)

                discountHintsViewPager.adapter = discountHintsAdapter
                val hasMultiplePages = discounts.filter { it.hintText.isNotEmpty() }.size > 1
                if (hasMultiplePages) {
                    // The mediator is attached only when there are several pages. Its tab setup is
                    // empty, so each tab serves only as a page dot.
                    hintsMediator = TabLayoutMediator(
                        dotsIndicator,
                        discountHintsViewPager,
                        TabLayoutMediator.TabConfigurationStrategy { _, _ -> }
                    ).also { it.attach() }
                }
            }

            isPrescriptionIndicator.isVisible = cartProduct.isPrescriptionDrug
            expiringDiscountIndicator.isVisible = cartProduct.hasExpiringDiscount()

            // The on-demand marker is always hidden
            typePlus.isVisible = parts.any { it.isOnDemand } && false

            // The conversion marker shows when any part has a conversion above 1.
            val isQuantityGreaterThanOneByConversion = parts.any { it.conversion > 1 }
            typeMinus.isVisible = isQuantityGreaterThanOneByConversion

            isBestBeforeIndicator.isVisible = parts.any { it.isBad }
            // Unlike the earlier steps, this one uses firstOrNull, so with no parts the message is
            // formatted with an empty string.
            timeLeftText.text = String.format(
                    itemView.context.getString(R.string.cart_product_valid_message),
                    parts.firstOrNull()?.valid ?: ""
            )

            cbxFavorite.isChecked = cartProduct.isFavorite
        }
    }
}
