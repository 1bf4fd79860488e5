/*
 * Renders a ProductVO as a tile half the screen wide. createViewHolder inflates the tile binding
 * and sets its width. Both the first bind and a rebind go through ProductTileViewHolder.bind,
 * which fills in the image, the favourite state, the name, the labels and the prices. The holder
 * also implements RecyclableViewHolder, and its reset restores the add button and calls d on the
 * same CompositeDisposable that bind uses.
 */
package ru.jalsania.stolichki.ui.products.adapter

import android.graphics.Paint
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.squareup.picasso.Picasso
import io.reactivex.disposables.CompositeDisposable
import ru.jalsania.core.ui.adapter.BaseAdapterDelegate
import ru.jalsania.core.ui.adapter.BaseViewHolder
import ru.jalsania.core.utils.ViewUtils
import ru.jalsania.model.domain.product.vo.ProductVO
import ru.jalsania.stolichki.R
import ru.jalsania.stolichki.databinding.RvProductTileNewBinding
import ru.jalsania.stolichki.widget.AddValueButtonNew
import com.google.android.material.internal.CheckableImageButton

class ProductTileAdapterDelegate : BaseAdapterDelegate<ProductTileAdapterDelegate.ProductTileViewHolder, ProductVO>() {

    override fun onBindViewHolder(holder: ProductTileViewHolder, item: ProductVO) {
        holder.bind(item)
    }

    override val layoutId: Int
        get() = 0

    /**
     * Any ProductVO is claimed by this delegate, and items of other types return false.
     */
    override fun isForViewType(item: Any): Boolean = item is ProductVO

    /**
     * The parent is cast to ViewGroup, so a parent that is not a ViewGroup throws
     * ClassCastException. The root's width is half the display width minus margin: a display 1080
     * px wide gives 540 minus margin, so two tiles sit side by side.
     */
    override fun createViewHolder(parent: View): ProductTileViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = RvProductTileNewBinding.inflate(inflater, parent as ViewGroup)
        val screenWidth = parent.context.resources.displayMetrics.widthPixels
        val margin = ViewUtils.dpToPx(0.0f)
        val lp = binding.root.layoutParams
        lp.width = (screenWidth / 2) - margin
        binding.root.layoutParams = lp
        return ProductTileViewHolder(binding)
    }

    /**
     * A rebind runs the full bind, so every view is written again rather than patched.
     */
    override fun onRebindViewHolder(holder: ProductTileViewHolder, item: ProductVO) {
        holder.bind(item)
    }

    companion object

    inner class ProductTileViewHolder(binding: RvProductTileNewBinding): BaseViewHolder<ProductVO>(binding.root),
        RecyclableViewHolder {

        val checkBox: CheckableImageButton = binding.checkButton
        val addButton: AddValueButtonNew = binding.addValueButton
        val hitBadge: AppCompatTextView = binding.titleText
        val newBadge: AppCompatTextView = binding.labelEight
        val badPriceLabel: AppCompatTextView = binding.labelFour
        val bonusLabel: AppCompatTextView = binding.labelSeven
        val promoLabel: AppCompatTextView = binding.labelThree
        val imageView: AppCompatImageView = binding.imageView
        val nameView: AppCompatTextView = binding.labelTwo
        val priceView: AppCompatTextView = binding.labelSix
        val oldPriceView: AppCompatTextView = binding.labelFive
        /**
         * Shared by bind and reset, which both call d on it.
         */
        val disposables = CompositeDisposable()

        init {
            val statusColorsIds = arrayListOf<Int>()
            val statusColorsNames = arrayListOf<String>()
        }

        override fun bind(vo: ProductVO) {
            val currentPrice = vo.minPrice
            val newProduct = vo.isAllowUnit
            val promo = vo.isPKU
            val bonus = vo.isPrescriptionDrug
            val discount = vo.priceWithDiscount
            val badPrice = vo.badPrice

            // An empty or null imageUrl goes into the request as null instead of an empty string,
            // and the request is then handed imageView.
            val creator = Picasso.e(itemView.context)
                .d(if (TextUtils.isEmpty(vo.imageUrl)) null else vo.imageUrl)
            creator.d(R.drawable.ic_new_drug_placeholder)
            creator.d = true
            creator.b.e = true
            creator.c(imageView, null)

            checkBox.isChecked = vo.isFavorite

            // The name gives up a line whenever any of the labels below becomes visible. A promo
            // product gets 2 lines, and a product with no flags and a badPrice of 0 gets 3.
            nameView.setLines(if (bonus || promo || newProduct || badPrice > 0.0f) 2 else 3)

            nameView.text = vo.name

            bonusLabel.visibility = if(bonus) View.VISIBLE else View.GONE
            promoLabel.visibility = if(promo) View.VISIBLE else View.GONE
            // hitBadge is hidden on every bind, whatever the product.
            hitBadge.visibility = View.GONE
            newBadge.visibility = if(newProduct) View.VISIBLE else View.GONE
            badPriceLabel.visibility = if(badPrice > 0.0f) View.VISIBLE else View.GONE

            if (badPrice > 0.0f) {
                badPriceLabel.text = String.format(
                    itemView.resources.getString(R.string.product_bad_price_title),
                    vo.priceText
                )
            }

            // With minPrice 100 and priceWithDiscount 80, volumeText is shown struck through and
            // the price turns red. With 100 and 100 the view is INVISIBLE, so it keeps its space,
            // and the price is green.
            if (discount < currentPrice) {
                oldPriceView.paintFlags = oldPriceView.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                oldPriceView.visibility = View.VISIBLE
                oldPriceView.text = vo.volumeText
            } else {
                oldPriceView.visibility = View.INVISIBLE
            }

            val color = if (discount < currentPrice) R.color.product_price_red else R.color.green_secondary

            priceView.setTextColor(ContextCompat.c(itemView.context, color))

            // If priceWithDiscount is 0 or below, the price text is cleared; otherwise it shows
            // oldPriceText.
            priceView.text = if (discount > 0f) vo.oldPriceText else ""

            disposables.d()
        }

        override fun reset() {
            addButton.resetAfterLoading()
            disposables.d()
        }
    }
}
