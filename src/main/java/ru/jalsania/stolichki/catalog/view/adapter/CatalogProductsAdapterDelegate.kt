/*
 * Binds ProductVO items into product rows. The delegate accepts only ProductVO, builds a
 * CatalogProductViewHolder around a freshly inflated RvProductItemBinding, and on each bind lets
 * the holder fill its views from the VO before attaching click handlers to the row, the check
 * button, the add-value button and the bad-price title. The holder keeps the binding's child views
 * as fields and updates each of them on every bind, so a recycled row shows only the current
 * item's state.
 */
package ru.jalsania.stolichki.catalog.view.adapter

import handlers.ProductClickListener
import listeners.PositionClickListener

import android.graphics.Paint
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.style.RelativeSizeSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions

import ru.jalsania.core.ui.adapter.BaseAdapterDelegate
import ru.jalsania.core.ui.adapter.BaseViewHolder
import ru.jalsania.core.utils.dpToPx
import ru.jalsania.model.domain.product.vo.ProductVO
import ru.jalsania.stolichki.R
import ru.jalsania.stolichki.databinding.RvProductItemBinding
import ru.jalsania.stolichki.widget.AddValueButton

open class CatalogProductsAdapterDelegate :
    BaseAdapterDelegate<CatalogProductsAdapterDelegate.CatalogProductViewHolder, ProductVO>() {

    /**
     * The casts in bindViewHolder depend on this returning true only for ProductVO.
     */
    final override fun isProductItem(item: Any) = item is ProductVO

    final override fun getLayoutResId() = 2131558943

    /**
     * The passed view serves only as context and parent; it must be a ViewGroup or the cast
     * throws, and with attachToParent false the new root is not added to it here.
     */
    final override fun createViewHolder(view: View): BaseViewHolder<*> =
        CatalogProductViewHolder(RvProductItemBinding.inflate(LayoutInflater.from(view.context), view as ViewGroup, false))

    /**
     * Bridges the untyped base call to the typed overload; holder must come from createViewHolder
     * and item must have passed isProductItem, or the casts throw ClassCastException.
     */
    final override fun bindViewHolder(holder: BaseViewHolder<*>, item: Any) {
        onBindViewHolder(holder as CatalogProductViewHolder, item as ProductVO)
    }

    /**
     * bind runs before the listeners are set, and every listener is replaced on each bind, so a
     * recycled holder never keeps a handler built for an earlier vo; the two ProductClickListener
     * instances differ only in the trailing 0 and 1.
     */
    final override fun onBindViewHolder(holder: CatalogProductViewHolder, vo: ProductVO) {
        holder.bind(vo)
        holder.binding.root.setOnClickListener(ProductClickListener(this, vo, holder, 0))
        holder.checkButton.setOnClickListener(ProductClickListener(this, vo, holder, 1))
        holder.addValueButton.setOnAddValueListener(object : AddValueButton.OnAddValueListener {
            override fun onAddValue() {
                throw NullPointerException()
            }
        })
        // Unlike the listeners above, this one gets neither vo nor holder, only the constant 4 and
        // the delegate.
        holder.badPriceTitle.setOnClickListener(PositionClickListener(4, this))
    }

    /**
     * Keeps the binding and its child views as fields so bind and the delegate reach them without
     * repeated binding lookups.
     */
    open class CatalogProductViewHolder(
        val binding: RvProductItemBinding
    ) : BaseViewHolder<ProductVO>(binding.root) {

        val image = binding.image
        val title = binding.title
        val checkButton = binding.checkButton
        val oldPrice = binding.oldPrice
        val availabilityText = binding.availabilityText
        val addValueButton = binding.addValueButton
        val discountLabel = binding.discountLabel
        val topStickers = binding.topStickers
        val bottomStickers = binding.bottomStickers
        val unavailableOverlay = binding.unavailableOverlay
        val priceBadge = binding.priceBadge
        val badPriceTitle = binding.badPriceTitle

        final override fun bind(vo: ProductVO) {

            // A zero price is handled like zero stock: below, either one marks an unblocked
            // product as not purchasable.
            val isCooldownActive = vo.price == 0f
            val quantityAvailable = vo.quantity
            val price = vo.price
            val isBlocked = vo.isBlocked

            // A null or empty imageUrl is passed to Glide as null rather than an empty string; the
            // image request is sized to 72 dp square.
            Glide.with(itemView.context).load(if (TextUtils.isEmpty(vo.imageUrl)) null else vo.imageUrl)
                .o(2131755018)
                .apply(RequestOptions().override(dpToPx(72), dpToPx(72))).i()
                .into(image)

            // The check button keeps its space in the layout (INVISIBLE, not GONE) while still
            // carrying the favorite state.
            checkButton.visibility = View.INVISIBLE
            checkButton.isChecked = vo.isFavorite
            title.text = vo.name
            availabilityText.visibility = View.VISIBLE
            availabilityText.text = vo.formattedPrice()

            if (!isBlocked) {
                unavailableOverlay.visibility = View.GONE
            } else {
                unavailableOverlay.visibility = View.VISIBLE
            }

            // Example: price 0f, quantity 5, not blocked shows the resource string instead of the
            // price; a blocked product always shows the formatted price, whatever its price or
            // stock.
            if (!isBlocked && (isCooldownActive || quantityAvailable == 0)) {
                availabilityText.text = itemView.resources.getString(2132018468)
            } else {
                availabilityText.text = vo.formattedPrice()
            }

            if (vo.hasPriceBadge) {
                priceBadge.visibility = View.VISIBLE
            } else {
                priceBadge.visibility = View.GONE
            }

            // A badPrice of zero or below hides the title; a positive one is formatted into
            // product_bad_price_title.
            if (vo.badPrice > 0) {
                badPriceTitle.visibility = View.VISIBLE
                badPriceTitle.text = String.format(
                    itemView.resources.getString(R.string.product_bad_price_title),
                    vo.formattedBadPrice()
                )
            } else {
                badPriceTitle.visibility = View.GONE
            }

            val oldPriceF = vo.oldPrice

            // The old price appears only when strictly higher than the current one; an equal price
            // leaves the view INVISIBLE, keeping its space.
            if (oldPriceF > price) {
                oldPrice.run {
                    paintFlags = paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                    visibility = View.VISIBLE
                    text = SpannableStringBuilder().append(vo.formattedOldPrice()).apply {
                        // The last four characters of the formatted old price are drawn at 75%
                        // size; the string must have at least four characters, since a shorter one
                        // gives a negative start and setSpan throws.
                        setSpan(RelativeSizeSpan(0.75f), length - 4, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    }
                }
            } else {
                oldPrice.visibility = View.INVISIBLE
            }

            topStickers.visibility = if (vo.stickers.isNotEmpty()) View.VISIBLE else View.GONE

            bottomStickers.visibility = View.GONE

            // setStickers runs only for a non-empty list, so a hidden topStickers keeps whatever
            // stickers it was last given.
            if (vo.stickers.isNotEmpty()) topStickers.setStickers(vo.stickers)

            // One condition drives both views. With "available" meaning not blocked and neither
            // price nor quantity zero, the discount label shows exactly when availabilityText
            // hides.
            discountLabel.visibility = if (isBlocked || (!isCooldownActive && quantityAvailable != 0)) View.GONE else View.VISIBLE

            availabilityText.visibility = if (isBlocked || (!isCooldownActive && quantityAvailable != 0)) View.VISIBLE else View.INVISIBLE

            // Example: not blocked, price 12.5, quantity 3, canAddToCart true and isAddDisabled
            // false shows the button; a block, a zero price or quantity, canAddToCart false or
            // isAddDisabled true hides it.
            addValueButton.visibility = if ((!isBlocked && !isCooldownActive && quantityAvailable != 0) && vo.canAddToCart && !vo.isAddDisabled) View.VISIBLE else View.INVISIBLE
            // The cart quantity is set even while the button is hidden, so it never holds a
            // previous item's count.
            addValueButton.setValue(vo.cartQuantity)
        }
    }
}
