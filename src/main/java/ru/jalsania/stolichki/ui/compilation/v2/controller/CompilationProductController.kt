/*
 * Binds product tiles for compilation rows in an easyadapter list. Each bind first reports the
 * item through onProductBound, sizes the tile to half the screen width minus 16dp, and wires
 * clicks, touches and cart changes to the constructor callbacks with the bound item captured. It
 * then loads the image with Glide and derives prices, badges, discount stickers and the name's
 * line count from the product's fields. Listeners are set again on each bind, so a recycled holder
 * always reports the product it currently shows.
 */
package ru.jalsania.stolichki.ui.compilation.v2.controller

import android.graphics.Paint
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import ru.jalsania.core.utils.StringUtils
import ru.jalsania.core.utils.ViewUtils
import ru.jalsania.model.domain.product.vo.DiscountVO
import ru.jalsania.stolichki.R
import ru.jalsania.stolichki.databinding.RvProductTileNewBinding
import ru.jalsania.stolichki.ui.products.v2.data.ProductData.ProductWithCompilationType
import ru.jalsania.stolichki.widget.AddValueButtonNew
import ru.surfstudio.android.easyadapter.controller.BindableItemController
import ru.surfstudio.android.easyadapter.holder.BindableViewHolder

class CompilationProductController(
    val onProductClick: (ProductWithCompilationType) -> Unit,
    val onFavoriteClick: (ProductWithCompilationType) -> Unit,
    val onScrollTouch: (View) -> Unit,
    val onProductBound: (ProductWithCompilationType) -> Unit,
    val onAddValue: (ProductWithCompilationType, Int) -> Unit,
) : BindableItemController<ProductWithCompilationType, CompilationProductController.CompilationProductViewHolder>() {

    companion object {
        const val defaultFlags = 0
    }

    inner class CompilationProductViewHolder(
        val binding: RvProductTileNewBinding,
    ) : BindableViewHolder<ProductWithCompilationType>(binding.root) {

        override fun bind(data: ProductWithCompilationType) {
            // Called before any view is updated, once per bind, so it fires again whenever a
            // recycled tile is rebound.
            onProductBound(data)

            val root = binding.root
            val horizontalScroll = binding.horizontalScroll
            val stickerScroll = binding.stickerScroll
            val extraStickerScroll = binding.extraStickerScroll

            root.apply {
                layoutParams = layoutParams.apply {
                    // Two tiles fit across the screen: on a 1080px wide screen where dpToPx(16f)
                    // gives 42, the width is 540 - 42 = 498px.
                    width = context.resources.displayMetrics.widthPixels / 2 - ViewUtils.dpToPx(16f)
                }
            }
            val labelFour = binding.labelFour
            val labelTwo = binding.labelTwo
            val labelSix = binding.labelSix
            val labelFive = binding.labelFive
            // labelFour, titleText and labelEight pass the tapped view to onScrollTouch, while the
            // root and labelOne open the product and checkButton goes to onFavoriteClick.
            labelFour.setOnClickListener { onScrollTouch(it) }
            with(binding.titleText) { setOnClickListener { onScrollTouch(it) } }
            binding.labelEight.setOnClickListener { onScrollTouch(it) }
            root.setOnClickListener { onProductClick(data) }
            binding.checkButton.setOnClickListener { onFavoriteClick(data) }
            binding.labelOne.setOnClickListener { onProductClick(data) }

            val addValue = binding.addValueButton
            // The listener captures this bind's data, so each value change is reported together
            // with the product currently shown.
            addValue.setOnAddValueListener(object : AddValueButtonNew.OnAddValueListener {
                override fun onValueChanged(value: Int) {
                    onAddValue(data, value)
                }
            })

            // TextUtils.isEmpty covers both null and empty URLs, which are loaded as a null model
            // so the placeholder is shown; images are decoded at 110 by 100 dp.
            Glide.with(itemView.context)
                .load(if (TextUtils.isEmpty(data.product.imageUrl)) null else data.product.imageUrl)
                .placeholder(R.mipmap.ic_medkit_launcher)
                .centerCrop()
                .apply(RequestOptions().override(ViewUtils.dpToPx(110f), ViewUtils.dpToPx(100f)))
                .into(binding.imageView)

            binding.checkButton.isChecked = data.product.isFavorite
            labelTwo.text = data.product.name

            val oldPrice = data.product.minPrice
            val price = data.product.priceWithDiscount
            // A discount is shown only when priceWithDiscount is below minPrice: for 80 against
            // 100, labelFive shows 100 struck through and labelSix switches to the price colour.
            if (price < oldPrice) {
                labelFive.paintFlags = labelFive.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                labelFive.visibility = View.VISIBLE
                labelFive.text = StringUtils.formatPrice(oldPrice)
            } else {
                labelFive.visibility = View.GONE
            }
            // isOnlyBad swaps labelOne in for the add-to-cart button.
            binding.labelOne.visibility =
                if (data.product.isOnlyBad) View.VISIBLE else View.GONE
            addValue.visibility =
                if (data.product.isOnlyBad) View.GONE else View.VISIBLE

            val priceText = if (price < oldPrice) R.color.price else R.color.black
            val context = itemView.context
            labelSix.setTextColor(ContextCompat.getColor(context, priceText))
            labelSix.visibility = View.VISIBLE
            // A product counts as out of stock only when it is not deliverable and either minPrice
            // is 0 or no store carries it; then labelSix is hidden but keeps its space and the add
            // button is disabled.
            val isOutOfStock =
                !data.product.isDelivery && (oldPrice == 0F || data.product.storesCount == 0)
            // A non-positive price leaves labelSix empty; otherwise it shows oldPriceText,
            // prefixed with the bad price title when isOnlyBad.
            labelSix.text =
                if (price > 0) {
                    if (data.product.isOnlyBad) {
                        root.context.getString(R.string.bad_price_title) + data.product.oldPriceText
                    } else {
                        data.product.oldPriceText
                    }
                } else {
                    ""
                }
            labelSix.visibility = if (isOutOfStock) View.INVISIBLE else View.VISIBLE
            // The button shows quantityInCart and is enabled only for in-stock, non-PKU products
            // that allow ordering.
            addValue.applyValueState(
                newValue = data.product.quantityInCart,
                enabled = !isOutOfStock && !data.product.isPKU && data.product.isAllowOrder
            )
            // This condition reduces to !isPKU || isAllowOrder, so the loading state is skipped
            // only for PKU products that do not allow ordering.
            if (!data.product.isPKU || data.product.isAllowOrder || price == 0F && data.product.isAllowOrder) {
                addValue.setLoadingState(data.isAnimated)
            }
            binding.labelSeven.visibility =
                if (data.product.isPrescriptionDrug) View.VISIBLE else View.GONE
            binding.labelThree.visibility =
                if (data.product.isPKU) View.VISIBLE else View.GONE
            binding.titleText.visibility = View.GONE
            binding.labelEight.visibility =
                if (data.product.isAllowUnit) View.VISIBLE else View.GONE
            // INVISIBLE rather than GONE keeps the row height; the text is only rewritten when
            // badPrice is positive.
            labelFour.visibility =
                if (data.product.badPrice > 0) View.VISIBLE else View.INVISIBLE
            if (data.product.badPrice > 0) {
                labelFour.text = String.format(
                    itemView.resources.getString(R.string.product_bad_price_title),
                    StringUtils.formatPrice(data.product.badPrice)
                )
            }

            // SIMPLE discounts go to extraStickerScroll and every other sale type goes to
            // stickerScroll; an empty group hides its row.
            val (simpleSales, multipleSales) = data.product.discounts.partition {
                it.saleType == DiscountVO.SaleType.SIMPLE
            }

            extraStickerScroll.visibility =
                if (simpleSales.isNotEmpty()) View.VISIBLE else View.GONE
            stickerScroll.visibility =
                if (multipleSales.isNotEmpty()) View.VISIBLE else View.GONE

            if (simpleSales.isNotEmpty()) {
                extraStickerScroll.addDiscounts(simpleSales)
            }
            if (multipleSales.isNotEmpty()) {
                stickerScroll.addDiscounts(multipleSales)
            }

            // Touches on the scrolling label rows are passed on to the item as well
            horizontalScroll.setOnTouchListener { _, event -> itemView.onTouchEvent(event); false }
            // Returning false lets each scroll view still handle the same event itself; when
            // horizontalScrollView is null, no listener is set for that row.
            extraStickerScroll.horizontalScrollView?.setOnTouchListener { _, event -> itemView.onTouchEvent(event); false }
            stickerScroll.horizontalScrollView?.setOnTouchListener { _, event -> itemView.onTouchEvent(event); false }
            // The badge row is shown exactly when at least one of labelSeven, labelThree,
            // labelEight or labelFour has something to show.
            horizontalScroll.visibility =
                if (data.product.isPrescriptionDrug || data.product.isPKU || data.product.isAllowUnit || data.product.badPrice > 0) {
                    View.VISIBLE
                } else {
                    View.GONE
                }

            // Name lines by font scale: from 1.5 up to 1.6 gives 2; from 1.6 gives 1 with a
            // discount or any badge, else 2; below 1.5 gives 2 with a badge, else 3, so scale 1.0
            // with no badges shows 3 lines.
            val fontScale = root.context.resources.configuration.fontScale
            val maxLines =
                if (fontScale >= 1.5f && fontScale < 1.6f)
                    2
                else if (fontScale >= 1.6f) {
                    if (price < oldPrice || data.product.isPrescriptionDrug || data.product.isPKU || data.product.isAllowUnit || data.product.badPrice > 0) 1 else 2
                } else if (data.product.isPrescriptionDrug || data.product.isPKU || data.product.isAllowUnit || data.product.badPrice > 0) {
                    2
                } else {
                    3
                }
            // setLines fixes the name height to exactly this many lines, keeping tiles in a row
            // the same height.
            labelTwo.setLines(maxLines)
        }
    }

    /**
     * Tiles are matched across list updates by product id.
     */
    override fun getItemId(data: ProductWithCompilationType): Any? = data.product.id

    override fun createViewHolder(parent: ViewGroup) = CompilationProductViewHolder(
        RvProductTileNewBinding.inflate(LayoutInflater.from(parent.context), parent)
    )

}
