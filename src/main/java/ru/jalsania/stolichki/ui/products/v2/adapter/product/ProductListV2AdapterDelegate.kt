/*
 * Renders product rows in a list and turns taps on them into events on shared flows that a screen
 * collects. The delegate claims ProductData.Product items, inflates the row binding, and on each
 * bind fills the view holder from the product and then replaces the click listeners. Every
 * listener launches a coroutine in the lifecycle scope of the tapped view's context and emits the
 * item with its holder, a quantity pair, or a hint type. The holder keeps isPKU and isAllowOrder
 * from its latest bind so the quantity listener can choose between the count flow and the click
 * flow.
 */
package ru.jalsania.stolichki.ui.products.v2.adapter.product

import android.graphics.Paint
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.squareup.picasso.Picasso
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import ru.jalsania.core.ui.adapter.BaseAdapterDelegate
import ru.jalsania.core.ui.adapter.BaseViewHolder
import ru.jalsania.core.ui.difflist.ViewData
import ru.jalsania.core.utils.ViewUtils
import ru.jalsania.model.domain.product.vo.ProductVO
import ru.jalsania.stolichki.R
import ru.jalsania.stolichki.common.ui.picasso.RoundedCornersTransformation
import ru.jalsania.stolichki.databinding.RvProductListNewBinding
import ru.jalsania.stolichki.ui.products.adapter.RecyclableViewHolder
import ru.jalsania.stolichki.ui.products.v2.data.ProductData
import ru.jalsania.stolichki.ui.products.v2.dialogs.hint.ProductType
import ru.jalsania.stolichki.widget.AddValueButtonNew

class ProductListV2AdapterDelegate(
    private val onClick: (ProductVO) -> Unit
) : BaseAdapterDelegate<ProductListV2AdapterDelegate.ProductListViewHolder, ProductData.Product>() {
    /**
     * Receives taps on the row and on the price view, plus quantity changes that the row does not
     * accept as an order; with the default MutableSharedFlow settings an emission made while
     * nothing collects is dropped.
     */
    val clickFlow = MutableSharedFlow<ViewData<ProductData.Product, ProductListViewHolder>>()

    val addFlow = MutableSharedFlow<ViewData<ProductData.Product, ProductListViewHolder>>()

    val checkFlow = MutableSharedFlow<ViewData<ProductData.Product, ProductListViewHolder>>()

    /**
     * Pairs the tapped row with the new value reported by the quantity button.
     */
    val countFlow = MutableSharedFlow<Pair<ViewData<ProductData.Product, ProductListViewHolder>, Int>>()

    /**
     * Carries the hint to show: BadType from the bad price label, UnitType from the badge,
     * DeliveryType from the unit view.
     */
    val hintFlow = MutableSharedFlow<ProductType>()

    private val layoutRes = R.layout.rv_product_list_new

    override fun isForViewType(item: Any): Boolean {
        return item is ProductData.Product
    }

    override fun createViewHolder(root: View): BaseViewHolder<out Any> {
        val inflater = LayoutInflater.from(root.context)
        // The root passed in must be a ViewGroup, or the cast throws.
        val binding = RvProductListNewBinding.inflate(inflater, root as ViewGroup)

        return ProductListViewHolder(binding)
    }

    override fun getLayoutId(): Int = layoutRes

    override fun onBindViewHolder(holder: ProductListViewHolder, item: ProductData.Product) {
        holder.bind(item)

        // Runs the constructor callback with the product on every bind, not on a tap, so it fires
        // again each time the row is rebound.
        onClick(item.product)

        // Listeners are set anew on each bind, so they capture the current item and holder rather
        // than those of an earlier product shown in this recycled row.
        holder.itemView.setOnClickListener {
            (it.context as LifecycleOwner).lifecycleScope.launch {
                clickFlow.emit(ViewData(item, holder))
            }
        }

        holder.checkButton.setOnClickListener {
            (it.context as LifecycleOwner).lifecycleScope.launch {
                checkFlow.emit(ViewData(item, holder))
            }
        }

        holder.addValueButton.setOnAddValueListener(object : AddValueButtonNew.OnAddValueListener {
            override fun onValueChanged(value: Int) {
                (holder.addValueButton.context as LifecycleOwner).lifecycleScope.launch {
                    // Reads the flags saved by the latest bind: a product with isPKU false and
                    // isAllowOrder true sends its value to countFlow, any other combination is
                    // routed as a plain click.
                    if (!holder.isPKU && holder.isAllowOrder) {
                        countFlow.emit(ViewData(item, holder) to value)
                    } else {
                        clickFlow.emit(ViewData(item, holder))
                    }
                }
            }
        })

        holder.priceView.setOnClickListener {
            (it.context as LifecycleOwner).lifecycleScope.launch {
                clickFlow.emit(ViewData(item, holder))
            }
        }

        holder.badPriceView.setOnClickListener {
            (it.context as LifecycleOwner).lifecycleScope.launch {
                hintFlow.emit(ProductType.BadType)
            }
        }

        holder.badgeView.setOnClickListener {
            (it.context as LifecycleOwner).lifecycleScope.launch {
                hintFlow.emit(ProductType.UnitType)
            }
        }

        holder.unitView.setOnClickListener {
            (it.context as LifecycleOwner).lifecycleScope.launch {
                hintFlow.emit(ProductType.DeliveryType)
            }
        }
    }

    /**
     * Exposes the binding's views under role names and holds the order flags that the delegate's
     * quantity listener reads.
     */
    class ProductListViewHolder(val vb: RvProductListNewBinding) : BaseViewHolder<ProductData.Product>(vb.root),
        RecyclableViewHolder {
        val checkButton = vb.checkButton
        val addValueButton = vb.addValueButton
        val priceView = vb.labelOne
        val unitView = vb.titleText
        val badgeView = vb.labelEight
        val badPriceView = vb.labelFour
        val promoView = vb.labelSeven
        val stockView = vb.labelThree
        val imageView = vb.imageView
        val nameView = vb.labelTwo
        val discountView = vb.labelSix
        val oldPriceView = vb.labelFive

        val stickerView = vb.stickerScroll

        /**
         * Written in bind and read later by the quantity listener, so they always reflect the
         * product last bound to this holder.
         */
        var isPKU: Boolean = false
        var isAllowOrder: Boolean = false

        override fun bind(item: ProductData.Product) {
            // An empty or null image URL is passed as null so Picasso shows the placeholder
            // instead of a stale image.
            Picasso.with(itemView.context)
                .load(if (TextUtils.isEmpty(item.product.imageUrl)) null else item.product.imageUrl)
                .placeholder(R.drawable.no_photo_image_product_list)
                .fit()
                .centerInside()
                .transform(RoundedCornersTransformation(10, 0))
                .into(imageView, null)

            val isOnlyBad = item.product.isOnlyBad

            // Stickers are cleared when there are no discounts so a recycled row does not keep the
            // previous product's ones.
            if (item.product.discounts.isNotEmpty()) {
                stickerView.addDiscounts(item.product.discounts)
            } else {
                stickerView.removeAllViews()
            }

            checkButton.setChecked(item.product.isFavorite)

            nameView.text = item.product.name
            promoView.isVisible = item.product.isPrescriptionDrug
            stockView.isVisible = item.product.isPKU
            unitView.isVisible = false
            badgeView.isVisible = item.product.isAllowUnit
            badPriceView.isVisible = item.product.badPrice > 0f

            isPKU = item.product.isPKU
            isAllowOrder = item.product.isAllowOrder

            // The button is disabled only for an orderable product with a zero discounted price;
            // for example price 0 with isAllowOrder true gives isAllowed false.
            var isAllowed = true

            if (item.product.priceWithDiscount == 0f && isAllowOrder) {
                isAllowed = false
            }

            // Products sold only as bad show the price view in place of the quantity button.
            priceView.isVisible = isOnlyBad
            addValueButton.isVisible = !isOnlyBad

            val layoutParams = addValueButton.layoutParams

            // Allowed rows pin a 126 dp button to the end; disallowed rows stretch it across the
            // parent below buttonAnchor.
            with (layoutParams as ConstraintLayout.LayoutParams) {
                if (isAllowed) {
                    startToStart = ConstraintLayout.LayoutParams.UNSET
                    endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
                    bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
                    topToBottom = ConstraintLayout.LayoutParams.UNSET

                    width = ViewUtils.dpToPx(126F)
                } else {
                    startToStart = ConstraintLayout.LayoutParams.PARENT_ID
                    endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
                    bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
                    topToBottom = R.id.buttonAnchor

                    width = ConstraintLayout.LayoutParams.MATCH_CONSTRAINT
                }
            }

            // Reassigning the params makes the view apply the changed constraints.
            addValueButton.layoutParams = layoutParams

            // PKU or non-orderable products get the short add title, others the in-cart title.
            addValueButton.applyValueState(
                newValue = item.product.quantityInCart,
                addToCartText = if (isPKU || !isAllowOrder) {
                    itemView.context.getString(R.string.product_add_to_cart_title_short)
                } else {
                    itemView.context.getString(R.string.product_button_in_cart)
                },
                notAvailableText = itemView.context.getString(R.string.product_not_available),
                enabled = isAllowed
            )

            // Skipped only when the product is PKU, not orderable and still allowed; for example
            // isPKU true, isAllowOrder false and a nonzero price leave the loading state as it
            // was.
            if (!isPKU || isAllowOrder || !isAllowed) {
                vb.addValueButton.setLoadingState(item.isAnimated)
            }

            // Only formatted when the label is visible; a hidden label keeps whatever text it had
            // before.
            if (item.product.badPrice > 0f) {
                val badPriceText = itemView.resources.getString(R.string.product_bad_price_title)

                badPriceView.text = String.format(
                    badPriceText,
                    item.product.priceText
                )
            }

            oldPriceView.apply {
                // The strike-through label appears only when the discounted price is below
                // minPrice and shows volumeText.
                if (item.product.priceWithDiscount < item.product.minPrice) {
                    paintFlags = paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                    visibility = View.VISIBLE
                    text = item.product.volumeText
                } else {
                    visibility = View.INVISIBLE
                }
            }

            // The discount text is muted when a lower discounted price is shown and uses the
            // default color otherwise.
            discountView.setTextColor(
                ContextCompat.getColor(
                    itemView.context,
                    if (item.product.priceWithDiscount < item.product.minPrice) R.color.default_50_100 else R.color.default_0_900
                )
            )
            // Zero or negative discounted prices leave the text empty and the view invisible;
            // only-bad products prefix the old price with their own title.
            discountView.text = when {
                item.product.priceWithDiscount > 0f -> {
                    when {
                        !isOnlyBad -> item.product.oldPriceText
                        else -> vb.root.context.getString(R.string.only_bad_old_title) + item.product.oldPriceText
                    }
                }
                else -> ""
            }
            discountView.visibility = if (item.product.priceWithDiscount > 0f) View.VISIBLE else View.INVISIBLE
        }

        /**
         * Clears the button's loading state when the row is recycled so it does not carry over to
         * the next product.
         */
        override fun reset() {
            addValueButton.setLoadingState(false)
        }
    }
}
