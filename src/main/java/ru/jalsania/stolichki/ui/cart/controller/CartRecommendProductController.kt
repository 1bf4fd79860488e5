/*
 * Binds a recommended product into a cart list row: createViewHolder inflates the row and its view
 * binding, and each bind call wires the row's controls to the five callbacks given to the
 * controller and fills image, stickers, badges, prices and the quantity button from the model's
 * product. Because holders are recycled, every bind rewrites listeners, visibility and layout
 * constraints, so most of a row's state comes from the product now bound. The quantity button's
 * placement and mode hinge on one derived flag, true when the discounted price is zero while the
 * product can be ordered.
 */
package ru.jalsania.stolichki.ui.cart.controller

import android.graphics.Paint
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.squareup.picasso.Picasso
import ru.jalsania.core.utils.ViewUtils
import ru.jalsania.model.domain.product.vo.ProductVO
import ru.jalsania.stolichki.R
import ru.jalsania.stolichki.common.ui.picasso.RoundedCornersTransformation
import ru.jalsania.stolichki.databinding.RvCartRecommendProductItemBinding
import ru.jalsania.stolichki.ui.cart.data.CartEasyAdapterModel
import ru.jalsania.stolichki.widget.AddValueButtonNew
import ru.surfstudio.android.easyadapter.controller.BindableItemController
import ru.surfstudio.android.easyadapter.holder.BindableViewHolder

/**
 * The three text badges pass the clicked View to onProductClick, while the other callbacks receive
 * the bound ProductVO.
 */
class CartRecommendProductController(
    val onProductClick: (View) -> Unit,
    val onCartClick: (ProductVO) -> Unit,
    val onFavoriteClick: (ProductVO) -> Unit,
    val onItemClick: (ProductVO) -> Unit,
    val onAddValueChanged: (ProductVO, Int) -> Unit
) : BindableItemController<CartEasyAdapterModel.CartRecommendProduct, CartRecommendProductController.CartProductViewHolder>() {

    override fun createViewHolder(parent: ViewGroup): CartProductViewHolder {
        val itemView = LayoutInflater.from(parent.context)
            .inflate(R.layout.rv_cart_recommend_product_item, parent, false)
        val binding = RvCartRecommendProductItemBinding.bind(itemView)
        return CartProductViewHolder(binding)
    }

    override fun getItemId(data: CartEasyAdapterModel.CartRecommendProduct) = data.hashCode().toString()

    inner class CartProductViewHolder(val binding: RvCartRecommendProductItemBinding) :
        BindableViewHolder<CartEasyAdapterModel.CartRecommendProduct>(binding.root) {

        private val favoriteButton = binding.favoriteButton
        private val addValueButton = binding.addValueButton
        private val promoBadgeText = binding.promoBadgeText
        private val promoText = binding.promoText
        private val badPriceText = binding.badPriceText
        private val stockText = binding.stockText
        private val pkuText = binding.pkuText
        private val productImage = binding.productImage
        private val titleText = binding.titleText
        private val priceText = binding.priceText
        private val oldPriceText = binding.oldPriceText
        private val stickerScrollView = binding.stickerScrollView

        // Written at each bind and read only within that same bind, so they carry nothing between
        // binds.
        private var isPku = false
        private var isAllowOrder = false

        override fun bind(data: CartEasyAdapterModel.CartRecommendProduct) {
            // Listeners are set again on every bind so each lambda captures the current data
            // rather than the product a recycled holder showed earlier.
            binding.root.setOnClickListener {
                onItemClick(data.product)
            }
            binding.promoIcon.setOnClickListener {
                onCartClick(data.product)
            }
            binding.favoriteButton.setOnClickListener {
                onFavoriteClick(data.product)
            }
            // Forwards each new quantity from the button together with the product, leaving any
            // cart update to the caller.
            binding.addValueButton.setOnAddValueListener(object : AddValueButtonNew.OnAddValueListener {
                override fun onValueChanged(value: Int) {
                    onAddValueChanged(data.product, value)
                }
            })

            binding.badPriceText.setOnClickListener {
                onProductClick(it)
            }
            binding.promoBadgeText.setOnClickListener {
                onProductClick(it)
            }
            binding.promoText.setOnClickListener {
                onProductClick(it)
            }

            // An empty URL is handed to Picasso as null, which shows the placeholder instead of
            // starting a request.
            val imageUrl = data.product.imageUrl
            val requestCreator = Picasso.with(itemView.context)
                .load(if (TextUtils.isEmpty(imageUrl)) null else imageUrl)
            requestCreator.placeholder(R.mipmap.ic_medkit_launcher)
            requestCreator.fit()
            requestCreator.centerInside()
            requestCreator
                .transform(RoundedCornersTransformation(10, 0))
                .into(productImage, null)

            // Clearing the sticker view when there are no discounts keeps a previously bound
            // product's stickers from showing.
            if (!data.product.discounts.isEmpty()) {
                stickerScrollView.addDiscounts(data.product.discounts)
            } else {
                stickerScrollView.removeAllViews()
            }

            favoriteButton.isChecked = data.product.isFavorite
            titleText.text = data.product.name
            stockText.visibility = if (data.product.isPrescriptionDrug) View.VISIBLE else View.GONE
            pkuText.visibility = if (data.product.isPKU) View.VISIBLE else View.GONE
            promoBadgeText.visibility = if (data.product.isDelivery) View.VISIBLE else View.GONE
            promoText.visibility = if (data.product.isAllowUnit) View.VISIBLE else View.GONE
            badPriceText.visibility = if (data.product.badPrice > 0f) View.VISIBLE else View.GONE

            isPku = data.product.isPKU
            isAllowOrder = data.product.isAllowOrder
            val price = data.product.priceWithDiscount
            // Example: priceWithDiscount 0f with isAllowOrder true gives true; 0f with
            // isAllowOrder false, or any nonzero price, gives false.
            val hasPriceZeroAndNotAllowed = price == 0f && isAllowOrder

            // Both branches set the same four constraints, so those left by an earlier bind of
            // this holder are overwritten; the cast assumes the button's layout params are
            // ConstraintLayout.LayoutParams.
            val lp = addValueButton.layoutParams
            // Flag false: the button is pinned to the parent's end and bottom at a fixed width of
            // 126 dp.
            if (!hasPriceZeroAndNotAllowed) {
                val params = lp as ConstraintLayout.LayoutParams
                params.startToStart = ConstraintLayout.LayoutParams.UNSET
                params.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
                params.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
                params.topToBottom = ConstraintLayout.LayoutParams.UNSET
                lp.width = ViewUtils.dpToPx(126f)
            } else {
                val params = lp as ConstraintLayout.LayoutParams
                params.startToStart = ConstraintLayout.LayoutParams.PARENT_ID
                params.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
                params.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
                params.topToBottom = binding.anchorView.id
                params.width = 0
            }
            // Assigning the params back makes the view request a new layout with the changed
            // constraints.
            addValueButton.layoutParams = lp

            val quantityInCart = data.product.quantityInCart
            // The text passed as the button's error text is product_available only for a product
            // that is not PKU and can be ordered; every other combination gets
            // product_not_in_store.
            val errorText = if (!isPku && isAllowOrder) {
                itemView.context.getString(R.string.product_available)
            } else {
                itemView.context.getString(R.string.product_not_in_store)
            }
            // The last argument is the negated flag, so only the zero-price orderable case passes
            // false.
            addValueButton.applyValueState(
                quantityInCart,
                errorText,
                itemView.context.getString(R.string.product_not_available),
                hasPriceZeroAndNotAllowed.not()
            )

            // The flag can be true only when isAllowOrder is, so this skips setLoadingState just
            // for a PKU product that cannot be ordered.
            if (!isPku || isAllowOrder || hasPriceZeroAndNotAllowed) {
                addValueButton.setLoadingState(data.isAnimated)
            }

            // The text is filled only when the badge is visible, that is when badPrice is above
            // zero; otherwise the hidden view keeps its earlier text.
            if (data.product.badPrice > 0f) {
                val offerType = itemView.resources.getString(R.string.product_bad_price_title)
                badPriceText.text = String.format(offerType, data.product.priceText)
            }

            // Example: priceWithDiscount 90 with minPrice 100 shows volumeText struck through in
            // oldPriceText and gives priceText the discount color; at 100 or above oldPriceText
            // turns INVISIBLE and still keeps its space in the layout.
            if (data.product.priceWithDiscount < data.product.minPrice) {
                oldPriceText.paintFlags = oldPriceText.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                oldPriceText.visibility = View.VISIBLE
                oldPriceText.text = data.product.volumeText
            } else {
                oldPriceText.visibility = View.INVISIBLE
            }

            val textColor = if (data.product.priceWithDiscount < data.product.minPrice) R.color.product_price_discount else R.color.product_row_value_link
            priceText.setTextColor(ContextCompat.getColor(itemView.context, textColor))
            // A price of zero or less leaves priceText empty and INVISIBLE; a positive one shows
            // oldPriceText.
            priceText.text = if (data.product.priceWithDiscount > 0) data.product.oldPriceText else ""
            priceText.visibility = if (data.product.priceWithDiscount > 0) View.VISIBLE else View.INVISIBLE
        }
    }
}
