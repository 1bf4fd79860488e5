/*
 * Fills the product details screen from a ProductWrapper, which arrives in one of two shapes. A
 * Product value fills only the header: title, name, spacer and favourite icon. A ProductDetails
 * value first hides the loading UI and the optional blocks. Then it shows each section based on
 * the product's counts and fields: price hint, pharmacy and delivery counts, description,
 * discounts, attribute rows, categories and bad price. It also wires ProductActionClickListener
 * instances, each given the fragment, the product and its own numeric code. Any other wrapper type
 * is ignored.
 */
package ru.jalsania.stolichki.ui.catalog.details

import android.content.res.Resources
import android.graphics.Color
import android.graphics.Typeface
import android.text.TextPaint
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.updateLayoutParams
import androidx.transition.Fade
import androidx.transition.TransitionManager
import androidx.transition.TransitionSet
import com.google.android.material.tabs.TabLayoutMediator
import ru.jalsania.core.utils.StringUtils
import ru.jalsania.core.utils.dpToPx
import ru.jalsania.model.domain.product.vo.DiscountVO
import ru.jalsania.stolichki.R
import ru.jalsania.stolichki.utils.AndroidUtils

/**
 * Keeps only the fragment, which it uses to reach the view binding, resources and adapters; no
 * state is kept between invocations.
 */
internal class ProductWrapperBinder(
    private val fragment: ProductDetailsInfoFragment,
) : (ProductWrapper) -> Unit {

    override fun invoke(productWrapper: ProductWrapper) {
        // The light Product case touches only header views and leaves the detail blocks as they
        // were.
        if (productWrapper is ProductWrapper.Product) {
            val product = productWrapper.product
            with(fragment.vb) {
                titleView.text = product.name
                headerLayout.visibility = View.VISIBLE
                nameView.text = product.name
                with(nameSpacer) {
                    // With a zero-length name the spacer shows and nameView stays INVISIBLE, so it
                    // keeps its space; any non-empty name shows nameView and removes the spacer.
                    when (product.name.length == 0) {
                        true -> View.VISIBLE
                        false -> View.GONE
                    }.let(this::setVisibility)
                }
                with(nameView) {
                    when (product.name.length == 0) {
                        true -> View.INVISIBLE
                        false -> View.VISIBLE
                    }.let(this::setVisibility)
                }
                // selected / default favorite icon
                favoriteIcon.setImageResource(
                    when (product.isFavorite) {
                        true -> R.drawable.ic_product_favorite_selected
                        else -> R.drawable.ic_product_favorite_default
                    }
                )
            }
        } else if (productWrapper is ProductWrapper.ProductDetails) {
            val product = productWrapper.product
            val name: String = product.name
            val productDetailsCategories = product.productDetailsCategories
            val quantityPackage: Int = product.quantityPackage
            val dosage = product.dosage
            val form = product.form
            val substance = product.substance
            val storesCountBad: Int = product.storesCountBad
            val isPKU: Boolean = product.isPKU
            val isDelivery: Boolean = product.isDelivery
            val description: String = product.description
            val storesDeliveryCount: Int = product.storesDeliveryCount
            val discounts: List<DiscountVO> = product.discounts
            val storesCount: Int = product.storesCount

            with(fragment.vb) {
                // The detail case starts by hiding the placeholder, the loading view and several
                // optional blocks, so each section below only has to show what applies.
                placeholderView.visibility = View.GONE
                stickersView.visibility = View.VISIBLE
                nameSpacer.visibility = View.GONE
                nameView.visibility = View.VISIBLE

                with(layoutProductDetails) {
                    notAvailableBlock.visibility = View.GONE
                    legacyBlock.visibility = View.GONE

                    // The leading icons of all seven attribute rows are hidden; only their value
                    // views are used below.
                    articleRow.imageView.visibility = View.GONE
                    brandRow.imageView.visibility = View.GONE
                    producersRow.imageView.visibility = View.GONE
                    dosageRow.imageView.visibility = View.GONE
                    substanceRow.imageView.visibility = View.GONE
                    formRow.imageView.visibility = View.GONE
                    quantityRow.imageView.visibility = View.GONE

                    stockBlock.visibility = View.GONE
                    oldPriceBlock.visibility = View.GONE
                    brandBlock.visibility = View.GONE
                    variantBlock.visibility = View.GONE
                }

                titleView.text = name
                headerLayout.visibility = View.VISIBLE
                nameView.text = product.name
                loadingView.visibility = View.GONE

                // selected / default favorite icon
                favoriteIcon.setImageResource(
                    when (product.isFavorite) {
                        true -> R.drawable.ic_product_favorite_selected
                        else -> R.drawable.ic_product_favorite_default
                    }
                )

                // The price counts as absent only when delivery is off and either the minimum
                // price is zero or no store stocks the product. For example, isDelivery false with
                // storesCount 0 shows the absent text and hides the hint. Otherwise the hint shows
                // only when isPKU is false and ordering is allowed.
                if (!isDelivery && (product.minPrice == 0f || storesCount == 0)) {
                    /** Цена отсутствует */
                    layoutProductDetails.priceText.text = fragment.requireContext().getString(R.string.product_price_absent)
                    hintView.visibility = View.GONE
                } else if (!isPKU && product.isAllowOrder) {
                    hintView.visibility = View.VISIBLE
                } else {
                    hintView.visibility = View.GONE
                }

                // This reads hintView's visibility, so it must stay after the branch above.
                layoutProductDetails.hintContainer.visibility =
                    if (hintView.visibility == View.VISIBLE) View.VISIBLE else View.GONE

                /** На кнопке «Добавить в корзину» */
                fragment.vb.addToCartButton.setOnClickListener(
                    ProductActionClickListener(fragment, product, 0)
                )
                // Both badges follow plain product flags: the prescription badge follows
                // isPrescriptionDrug, and the pkuView badge follows isPKU.
                prescriptionView.visibility = if (product.isPrescriptionDrug) View.VISIBLE else View.GONE
                layoutProductDetails.pkuView.visibility = if (isPKU) View.VISIBLE else View.GONE

                // product_find_in_pharmacy pattern
                val findInPharmacyPattern: String = fragment.getString(R.string.product_find_in_pharmacy)
                // The pattern gets the plural form for the regular store count, e.g. the quantity
                // string for 5 when storesCount is 5.
                layoutProductDetails.findInPharmacyView.text = String.format(
                    findInPharmacyPattern,
                    fragment.resources.getQuantityString(
                        R.plurals.product_pharmacies_count,
                        storesCount,
                        storesCount,
                    )
                )

                // Only-bad shops means no regular store but at least one bad store, e.g.
                // storesCount 0 and storesCountBad 2.
                val isOnlyBadShops: Boolean =
                    storesCount == 0 && storesCountBad > 0

                layoutProductDetails.findInPharmacyView.visibility =
                    if (storesCount > 0 || isOnlyBadShops) View.VISIBLE else View.GONE

                // The notice shows only when there are no regular stores, no delivery stores and
                // no bad stores. For example, counts 0, 0 and storesCountBad 0 show it, while
                // storesCountBad 1 hides it.
                notAvailableView.visibility =
                    if (storesCount <= 0
                        && storesDeliveryCount <= 0
                        && !isOnlyBadShops
                    ) View.VISIBLE else View.GONE

                // In the isOnlyBadShops case the text uses storesCountBad, and findInPharmacyView
                // is shown for that case as well.
                if (storesCount > 0) {
                    layoutProductDetails.findInPharmacyView.text = String.format(
                        fragment.getString(R.string.product_find_in_pharmacy),
                        fragment.resources.getQuantityString(
                            R.plurals.product_pharmacies_count,
                            storesCount,
                            storesCount,
                        )
                    )
                } else if (isOnlyBadShops) {
                    // For only-bad shops the plural and the number come from storesCountBad
                    // instead of storesCount.
                    layoutProductDetails.findInPharmacyView.text = String.format(
                        fragment.getString(R.string.product_find_in_pharmacy),
                        fragment.resources.getQuantityString(
                            R.plurals.product_pharmacies_count,
                            storesCountBad,
                            storesCountBad,
                        )
                    )
                } else {
                    // product not found in city
                    notAvailableText.text = String.format(
                        fragment.resources.getString(R.string.product_not_found_in_city),
                        product.city.cityName,
                    )
                }

                // The block needs both the isDelivery flag and a positive delivery store count.
                // The count text below is filled either way.
                layoutProductDetails.deliveryBlock.visibility =
                    if (isDelivery && storesDeliveryCount > 0) View.VISIBLE else View.GONE

                // product delivery count pattern
                layoutProductDetails.deliveryCountView.text = String.format(
                    fragment.resources.getString(R.string.product_delivery_count),
                    storesDeliveryCount.toString(),
                )

                // The description is trimmed before the emptiness checks and before rendering, so
                // text made only of whitespace hides the block.
                fun setDescription() {
                    /**
                     * Описание
                     */
                    if (description.trim().length > 0) {
                        // minLines only matters for a non-blank description, because a blank one
                        // hides the whole block below.
                        layoutProductDetails.descriptionView.minLines = 4
                    }
                    layoutProductDetails.descriptionBlock.visibility =
                        if (description.trim().length > 0) View.VISIBLE else View.GONE
                    layoutProductDetails.descriptionView.text =
                        AndroidUtils.fromHtmlText(description.trim())
                }
                setDescription()

                val transitionSet = TransitionSet()
                transitionSet.addTransition(Fade(Fade.IN or Fade.OUT))
                // beginDelayedTransition records the current layout. Visibility changes made after
                // this call then fade in or out, while the changes above it are applied without
                // animation.
                TransitionManager.beginDelayedTransition(rootLayout, transitionSet)

                // Stickers get every discount, including those without hint text; only discounts
                // with hint text feed the pager below.
                if (discounts.isNotEmpty()) {
                    stickersView.addDiscounts(discounts)
                }
                /**
                 * Скидки
                 */
                val nonEmptyDiscounts: List<DiscountVO> = discounts.filter { discountDTO ->
                    discountDTO.hintText.length > 0
                }

                // The discount block needs at least one discount with hint text, and the tabs need
                // at least two. For example, three discounts with one empty hint give two pages
                // and visible tabs.
                fragment.vb.layoutProductDetails.discountsBlock.visibility =
                    if (nonEmptyDiscounts.isNotEmpty()) View.VISIBLE else View.GONE

                fragment.vb.layoutProductDetails.discountsTabs.visibility =
                    if (nonEmptyDiscounts.size > 1) View.VISIBLE else View.GONE

                if (nonEmptyDiscounts.isNotEmpty()) {
                    // Returns the width allowed for a discount hint, 90% of the full display width
                    // by default. For example, 1080 px gives 972.
                    fun getDiscountMaxWidth(scale: Double = 0.90): Int {
                        return (Resources.getSystem().displayMetrics.widthPixels * scale).toInt()
                    }

                    // The text paint handed to the adapter is black, bold and anti-aliased, with a
                    // size of 16 converted through dpToPx.
                    val discountTextPaint: TextPaint =
                        TextPaint().apply {
                            color = Color.BLACK
                            textSize = dpToPx(16f)
                            typeface = Typeface.DEFAULT_BOLD
                            isAntiAlias = true
                        }
                    // A new ArrayList is passed, so the adapter gets its own copy of the filtered
                    // list.
                    fragment.discountHintAdapter.updateItems(
                        ArrayList(nonEmptyDiscounts),
                        getDiscountMaxWidth(),
                        discountTextPaint
                    )
                    // A mediator is attached only for two or more pages, which matches the tab
                    // visibility set above.
                    if (nonEmptyDiscounts.size > 1) {
                        TabLayoutMediator(
                            fragment.vb.layoutProductDetails.discountsTabs,
                            fragment.vb.layoutProductDetails.discountsPager,
                            ProductDetailsTabsListener(fragment, 0)
                        )
                            .attach()
                    }
                }

                /** Код продукта */
                layoutProductDetails.articleRow.valueView.apply {
                    // The article value wraps its content and is pinned to the start (bias 0), so
                    // the copy drawable sits right after the id text.
                    updateLayoutParams<ConstraintLayout.LayoutParams> {
                        width = ConstraintLayout.LayoutParams.WRAP_CONTENT
                        horizontalBias = 0f
                    }
                    // The id is written with toString, so it shows exactly the numeric value.
                    text = product.id.toString()
                    setTextColor(
                        ContextCompat.getColor(
                            fragment.requireContext(),
                            R.color.product_row_value_link,
                        )
                    )
                    // The copy drawable goes into the end slot, which follows the layout
                    // direction.
                    setCompoundDrawablesRelativeWithIntrinsicBounds(
                        /*start = */null,
                        /*top = */null,
                        /*end = */ContextCompat.getDrawable(
                            fragment.requireContext(),
                            R.drawable.ic_product_copy,
                        ),
                        /*bottom = */null
                    )
                }
                /** Бренд */
                layoutProductDetails.brandRow.valueView.text = product.brand.nameRus
                /** Производитель */
                layoutProductDetails.producersRow.valueView.apply {
                    // The text comes from producersString, but visibility depends on the producers
                    // list; only the value view is hidden, not the row.
                    text = product.producersString
                    visibility = if (product.producers.isNotEmpty()) View.VISIBLE else View.GONE
                }
                layoutProductDetails.brandRow.valueView.setTextColor(
                    ContextCompat.getColor(
                        fragment.requireContext(),
                        R.color.product_row_value_link
                    )
                )
                /** Действующее вещество */
                layoutProductDetails.substanceRow.valueView.text = substance.name
                // The substance, form and dosage rows each hide their whole row when the name is
                // empty.
                layoutProductDetails.substanceRow.root.visibility =
                    if (substance.name.length > 0) View.VISIBLE else View.GONE
                layoutProductDetails.substanceRow.valueView.setTextColor(
                    ContextCompat.getColor(fragment.requireContext(), R.color.product_row_value_link)
                )
                layoutProductDetails.formRow.valueView.text = form.name
                layoutProductDetails.formRow.root.visibility =
                    if (form.name.length > 0) View.VISIBLE else View.GONE
                /** Доза действующего вещества */
                layoutProductDetails.dosageRow.valueView.text = dosage.name
                layoutProductDetails.dosageRow.root.visibility =
                    if (dosage.name.length > 0) View.VISIBLE else View.GONE
                /** Фасовка (кол-во в упаковке) */
                layoutProductDetails.quantityRow.valueView.text = quantityPackage.toString()
                // The quantity row shows only for a positive count; for example, quantityPackage 0
                // hides the row even though its value view got the text.
                layoutProductDetails.quantityRow.root.visibility =
                    if (quantityPackage > 0) View.VISIBLE else View.GONE

                /**
                 * Категории
                 */
                if (!productDetailsCategories.isNullOrEmpty()) {
                    // The title shows only for a non-null, non-empty category list; null and empty
                    // both hide it.
                    layoutProductDetails.categoriesTitle.visibility = View.VISIBLE

                    layoutProductDetails.categoriesTitle.text = fragment.requireContext()
                        .resources
                        .getString(R.string.product_categories_title)

                    with(layoutProductDetails.categoriesFlex) {
                        // Chips are added only while the flex container has no children, so
                        // binding again does not add duplicates.
                        if (childCount == 0) {
                            setResult(productDetailsCategories.toList())

                            setListener(ProductDetailsInfoFragmentTextClickListener(fragment))
                        }
                    }
                } else {
                    layoutProductDetails.categoriesTitle.visibility = View.GONE
                }

                // A positive bad price shows the block with the formatted price inserted into the
                // full-title pattern; zero or less hides it.
                if (product.badPrice > 0f) {
                    layoutProductDetails.badPriceBlock.visibility = View.VISIBLE
                    // product bad price full title
                    layoutProductDetails.badPriceText.text = String.format(
                        fragment.resources.getString(R.string.product_bad_price_full_title),
                        StringUtils.formatPrice(product.badPrice)
                    )
                } else {
                    layoutProductDetails.badPriceBlock.visibility = View.GONE
                }

                // Each action view gets the same listener type with its own code: 0 for
                // add-to-cart, 1 for find-in-pharmacy, 2 for the delivery count and 3 for the bad
                // price.
                layoutProductDetails.findInPharmacyView.setOnClickListener(
                    ProductActionClickListener(fragment, product, 1)
                )
                layoutProductDetails.deliveryCountView.setOnClickListener(
                    ProductActionClickListener(fragment, product, 2)
                )
                layoutProductDetails.badPriceBlock.setOnClickListener(
                    ProductActionClickListener(fragment, product, 3)
                )

                // Set last, so for only-bad shops the hint shows even when the price branch above
                // hid it.
                if (isOnlyBadShops) {
                    hintView.visibility = View.VISIBLE
                }
            }
        }
    }

}
