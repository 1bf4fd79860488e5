/*
 * Renders product tiles in a recycler list, each sized to half the screen width, and turns taps on
 * a tile into events on shared flows that outside collectors observe. Binding runs in a fixed
 * order: the holder fills its views and records the product's order flags, and then
 * onBindViewHolder replaces every click listener so each captures the current item. Each listener
 * launches a coroutine in the lifecycle scope of its view's context and emits there. The counter
 * listener reads the holder's stored flags to decide which flow gets the event.
 */
package ru.jalsania.stolichki.ui.products.v2.adapter.product

import android.graphics.Paint
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import ru.jalsania.core.ui.adapter.BaseAdapterDelegate
import ru.jalsania.core.ui.adapter.BaseViewHolder
import ru.jalsania.core.ui.difflist.ViewData
import ru.jalsania.core.utils.ViewUtils
import ru.jalsania.core.utils.dpToPx
import ru.jalsania.model.domain.product.vo.DiscountVO
import ru.jalsania.model.domain.product.vo.ProductVO
import ru.jalsania.stolichki.R
import ru.jalsania.stolichki.databinding.RvProductTileNewBinding
import ru.jalsania.stolichki.ui.products.v2.data.ProductData
import ru.jalsania.stolichki.ui.products.v2.dialogs.hint.ProductType
import ru.jalsania.stolichki.widget.AddValueButtonNew

/**
 * productCallback runs on every bind with the bound product, so it fires again whenever a recycled
 * tile is rebound. touchScrollEnabled decides whether the three scroll areas get touch listeners
 * at all.
 */
class ProductTileV2AdapterDelegate(
    private val productCallback: (ProductVO) -> Unit,
    private val touchScrollEnabled: Boolean
) : BaseAdapterDelegate<ProductTileV2AdapterDelegate.ProductTileViewHolder, ProductData.Product>() {

    /**
     * These flows use the default MutableSharedFlow settings, with no replay and no extra buffer.
     * An emit made while nothing is collecting is dropped, and an emit made while collectors are
     * slow suspends the launched coroutine until they take it.
     */
    val viewDataFlow = MutableSharedFlow<ViewData<ProductData.Product, ProductTileViewHolder>>()
    val detailFlow = MutableSharedFlow<ViewData<ProductData.Product, ProductTileViewHolder>>()
    val hintTypeFlow = MutableSharedFlow<ProductType>()
    /**
     * Carries the tile and the new counter value, but only for products that can be ordered and
     * are not PKU.
     */
    val countChangeFlow = MutableSharedFlow<Pair<ViewData<ProductData.Product, ProductTileViewHolder>, Int>>()

    override fun isForViewType(item: Any): Boolean =
        item is ProductData.Product

    /**
     * The parent must be a ViewGroup, or the cast throws. Worked example: on a 1080-pixel-wide
     * screen where 16 dp is 48 px, the tile width is 540 − 48 = 492 px.
     */
    override fun createViewHolder(parent: View): BaseViewHolder<ProductData.Product> =
        parent.context.run {
            val binding = RvProductTileNewBinding.inflate(LayoutInflater.from(parent.context), parent as ViewGroup, false)
            val width = parent.context.resources.displayMetrics.widthPixels
            val padding = ViewUtils.dpToPx(16f)
            with(binding.root) {
                // The inflated root already has layout params, so only the width is overwritten
                // and the height comes from the layout.
                layoutParams = layoutParams.apply {
                    this.width = (width / 2) - padding
                }
            }
            ProductTileViewHolder(binding)
        }

    override fun getLayoutId(): Int = R.layout.rv_product_tile_new

    /**
     * bind runs first so that pku and allowOrder hold this item's values before any listener reads
     * them. Any view's context must be a LifecycleOwner, or a tap throws a ClassCastException.
     */
    override fun onBindViewHolder(holder: ProductTileViewHolder, item: ProductData.Product) {
        holder.run {
            with(binding) {
                bind(item)
                productCallback.invoke(item.product)
                if (touchScrollEnabled) {
                    // Each scroll area gets its own TileTouchListener with a distinct index. A
                    // sticker row whose horizontalScrollView is null is skipped by the safe call.
                    horizontalScroll.setOnTouchListener(TileTouchListener(this@run, 0))
                    stickerScroll.horizontalScrollView?.setOnTouchListener(TileTouchListener(this@run, 1))
                    extraStickerScroll.horizontalScrollView?.setOnTouchListener(TileTouchListener(this@run, 2))
                }
                itemView.setOnClickListener {
                    (it.context as LifecycleOwner).lifecycleScope.launch {
                        viewDataFlow.emit(ViewData(item, holder))
                    }
                }
                checkButton.setOnClickListener {
                    (it.context as LifecycleOwner).lifecycleScope.launch {
                        detailFlow.emit(ViewData(item, holder))
                    }
                }
                addValueButton.setOnAddValueListener(object : AddValueButtonNew.OnAddValueListener {
                    override fun onValueChanged(counter: Int) {
                        val owner = addValueButton.context as LifecycleOwner
                        owner.lifecycleScope.launch {
                            // For a PKU product, or one that cannot be ordered, a counter change
                            // is reported as a plain tile tap and the counter value is discarded.
                            if (holder.pku || !holder.allowOrder) {
                                viewDataFlow.emit(ViewData(item, holder))
                            } else {
                                countChangeFlow.emit(ViewData(item, holder) to counter)
                            }
                        }
                    }
                })
                // labelFour, labelEight and titleText each emit a fixed hint type. titleText is
                // hidden on every bind, so its hint only fires if something else makes the view
                // visible.
                labelFour.setOnClickListener {
                    (it.context as LifecycleOwner).lifecycleScope.launch {
                        hintTypeFlow.emit(ProductType.BadType)
                    }
                }
                labelEight.setOnClickListener {
                    (it.context as LifecycleOwner).lifecycleScope.launch {
                        hintTypeFlow.emit(ProductType.UnitType)
                    }
                }
                titleText.setOnClickListener {
                    (it.context as LifecycleOwner).lifecycleScope.launch {
                        hintTypeFlow.emit(ProductType.DeliveryType)
                    }
                }
                labelOne.setOnClickListener {
                    (it.context as LifecycleOwner).lifecycleScope.launch {
                        viewDataFlow.emit(ViewData(item, holder))
                    }
                }
            }
        }
    }

    /**
     * All four fields outlive a single bind because the holder is reused. pku and allowOrder are
     * rewritten on each bind and read later by the counter listener.
     */
    inner class ProductTileViewHolder(
        val binding: RvProductTileNewBinding
    ) : BaseViewHolder<ProductData.Product>(binding.root) {

        var pku = false
        var allowOrder = false
        val simpleDiscounts = arrayListOf<DiscountVO>()
        val otherDiscounts = arrayListOf<DiscountVO>()

        override fun bind(item: ProductData.Product) {
            itemView.context.run {
                val glide = Glide.with(this)
                val data = item.product
                val imagePath = data.imageUrl
                val isOnlyBad = data.isOnlyBad
                val minPrice = data.minPrice
                val isAllowUnit = data.isAllowUnit
                val isPrescriptionDrug = data.isPrescriptionDrug
                val priceWithDiscount = data.priceWithDiscount
                val badPrice = data.badPrice
                val isPKU = data.isPKU
                with(binding) {
                    // A null or empty imageUrl loads null, which leaves the no_photo placeholder.
                    // Every request is resized to 110×100 dp.
                    glide.load(if (TextUtils.isEmpty(imagePath)) null else data.imageUrl)
                        .placeholder(R.drawable.no_photo)
                        .centerCrop()
                        .apply(RequestOptions().override(dpToPx(110), dpToPx(100)))
                        .into(imageView)
                    checkButton.isChecked = data.isFavorite
                    labelTwo.text = data.name
                    labelSeven.isVisible = data.isPrescriptionDrug
                    labelThree.isVisible = data.isPKU
                    titleText.isVisible = false
                    labelEight.isVisible = data.isAllowUnit
                    labelFour.isVisible = data.badPrice > 0
                    // The text is only set when badPrice is positive. Otherwise the label is
                    // hidden and keeps whatever text it had before.
                    if (data.badPrice > 0) {
                        labelFour.text = String.format(
                            itemView.resources.getString(R.string.product_bad_price_title),
                            data.priceText
                        )
                    }
                    // A negative result means the discounted price is below minPrice. In that case
                    // labelFive shows volumeText struck through, and labelSix switches to the
                    // old_price color.
                    val comparisonPricesResult = priceWithDiscount.compareTo(minPrice)
                    if (comparisonPricesResult < 0) {
                        labelFive.paintFlags = labelFive.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                        labelFive.isVisible = true
                        labelFive.text = data.volumeText
                    } else {
                        labelFive.isVisible = false
                    }
                    labelSix.apply {
                        setTextColor(ContextCompat.getColor(itemView.context, if (comparisonPricesResult < 0) R.color.old_price
                        else R.color.store_text_color))
                        // When priceWithDiscount is 0 or less, labelSix is emptied. Otherwise it
                        // shows oldPriceText, with the bad-price label in front of it for bad-only
                        // products.
                        text = if (priceWithDiscount > 0) {
                            if (isOnlyBad) root.context.getString(R.string.store_bad_price_label_text) +
                                data.oldPriceText
                            else data.oldPriceText
                        } else {
                            ""
                        }
                    }
                    pku = data.isPKU
                    allowOrder = data.isAllowOrder
                    // The button is disabled only when the price is exactly 0f and ordering is
                    // allowed. For example, price 0f with allowOrder true gives disabled, and
                    // price 0f with allowOrder false gives enabled.
                    val enabled = !(priceWithDiscount == 0f && allowOrder)
                    addValueButton.applyValueState(
                        data.quantityInCart,
                        if (isPKU || !allowOrder)
                            getString(R.string.product_not_in_store) else
                            getString(R.string.product_available),
                        getString(R.string.product_not_available),
                        enabled
                    )
                    // setLoadingState is skipped only when the product is PKU, cannot be ordered
                    // and the button is enabled. In every other case it gets item.isAnimated.
                    if (pku && !allowOrder && enabled) {} else {
                        addValueButton.setLoadingState(item.isAnimated)
                    }
                    // Exactly one of labelOne and the add button shows: labelOne for bad-only
                    // products, the button for all others.
                    labelOne.isVisible = isOnlyBad
                    addValueButton.isVisible = !isOnlyBad
                    // The lists and sticker rows are reset on every bind, so a recycled holder
                    // shows none of the previous product's discounts. Discounts are then split
                    // into SIMPLE ones for stickerScroll and every other sale type for
                    // extraStickerScroll. A row with an empty list stays hidden and gets no
                    // addDiscounts call.
                    simpleDiscounts.clear()
                    otherDiscounts.clear()
                    stickerScroll.isVisible = false
                    extraStickerScroll.isVisible = false
                    if (data.discounts.isNotEmpty()) {
                        simpleDiscounts.addAll(data.discounts.filter { it.saleType == DiscountVO.SaleType.SIMPLE })
                        otherDiscounts.addAll(data.discounts.filter { it.saleType != DiscountVO.SaleType.SIMPLE })
                        stickerScroll.isVisible = simpleDiscounts.isNotEmpty()
                        extraStickerScroll.isVisible = otherDiscounts.isNotEmpty()
                        if (simpleDiscounts.isNotEmpty()) {
                            stickerScroll.addDiscounts(simpleDiscounts)
                        }
                        if (otherDiscounts.isNotEmpty()) {
                            extraStickerScroll.addDiscounts(otherDiscounts)
                        }
                    }
                    // The badge row shows if any badge applies: prescription, PKU, unit sale or a
                    // positive bad price.
                    horizontalScroll.isVisible = (isPrescriptionDrug || isPKU || isAllowUnit
                            || (badPrice > 0))
                    // Fewer title lines at large font scales, fewer still when badges or an old price are shown
                    val fontScale = root.context.resources.configuration.fontScale
                    // Worked example: a font scale of 1.55 gives 2 lines whatever badges are
                    // shown. A scale of 1.7 gives 1 line with an old price or a badge, else 2. At
                    // 1.0, any badge gives 2 lines, and none gives 3. An old price alone only
                    // reduces the lines at scales of 1.6 and above.
                    labelTwo.setLines(
                        when {
                            fontScale >= 1.5f && fontScale < 1.6f -> {
                                2
                            }
                            fontScale >= 1.6f -> {
                                when {
                                    ((comparisonPricesResult < 0) || (isPrescriptionDrug || isPKU || isAllowUnit
                                            || (badPrice > 0))) -> 1
                                    else -> 2
                                }
                            }
                            isPrescriptionDrug || isPKU || isAllowUnit
                                    || (badPrice > 0) -> {
                                2
                            }
                            else -> {
                                3
                            }
                        }
                    )
                }
            }
        }
    }

    companion object
}
