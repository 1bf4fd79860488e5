/*
 * Binds a read-only cart product row through the easy-adapter controller: the controller inflates
 * a binding into a view holder, and bind fills it from a CartProduct model. Each bind loads the
 * image, writes the name, count and price, and shows the nested parts list only when the product
 * has more than one part. It also toggles three flag badges from the parts.
 */
package ru.jalsania.stolichki.ui.cart.pharmacy.detail.composition.controller

import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import ru.jalsania.core.utils.ViewUtils
import ru.jalsania.model.domain.cart.vo.CartPartModel
import ru.jalsania.model.domain.cart.vo.CartProductPartVO
import ru.jalsania.stolichki.R
import ru.jalsania.stolichki.databinding.RvCartProductWithoutEditableItemBinding
import ru.jalsania.stolichki.utils.StringUtils
import ru.jalsania.stolichki.ui.cart.data.CartEasyAdapterModel
import ru.jalsania.stolichki.widget.cart.CartPartsView
import ru.surfstudio.android.easyadapter.controller.BindableItemController
import ru.surfstudio.android.easyadapter.holder.BindableViewHolder

/**
 * Контроллер элемента товара c составом в корзине.
 */
class CartProductNoEditableController : BindableItemController<CartEasyAdapterModel.CartProduct, CartProductNoEditableController.CartProductViewHolder>() {

    /**
     * The item id is the model's hashCode as a string, so models with equal hashCodes count as the
     * same item for the adapter.
     */
    override fun getItemId(data: CartEasyAdapterModel.CartProduct) = data.hashCode().toString()

    /**
     * Inflates without attaching to the parent, since the RecyclerView attaches the row itself.
     */
    override fun createViewHolder(parent: ViewGroup) = CartProductViewHolder(
            RvCartProductWithoutEditableItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    )

    inner class CartProductViewHolder(val binding: RvCartProductWithoutEditableItemBinding)
        : BindableViewHolder<CartEasyAdapterModel.CartProduct>(binding.root) {

        override fun bind(model: CartEasyAdapterModel.CartProduct) {
            val (rootView, partsView, priceView) = binding.run { Triple(root, partsView, priceView) }
            val imagePath = model.cartProduct.imagePath
            val total = model.cartProduct.total
            val parts = model.cartProduct.parts

            // A null or empty path is passed to Glide as null, so the placeholder is shown instead
            // of a failed load. The image is decoded at a 70x70 dp size converted to pixels.
            Glide.with(rootView.context)
                    .load(if (imagePath.isNullOrEmpty()) null else model.cartProduct.imagePath)
                    .placeholder(R.drawable.ic_placeholder)
                    .centerCrop()
                    .apply(RequestOptions().override(ViewUtils.dpToPx(70f), ViewUtils.dpToPx(70f)))
                    .into(binding.imageView)

            priceView.visibility = if (parts.find { it.isNotAvailable } != null) View.VISIBLE else View.GONE
            binding.nameView.text = model.cartProduct.name
            priceView.text = StringUtils.formatPrice(total)
            // The count shown is the sum of count over all parts, e.g. parts with counts 2 and 3
            // show 5.
            val countParts = parts.sumBy { it.count }.toString()

            // Part of the count after "/" is highlighted with a separate color
            val countView: TextView = binding.countView
            val length = countParts.length
            val highlightColor = ContextCompat.getColor(itemView.context, R.color.cart_count_highlight)
            val spannable = SpannableString(countParts)
            if (countParts.contains("/")) {
                val start = countParts.indexOf("/") + 1
                if (start < countParts.length) {
                    spannable.setSpan(ForegroundColorSpan(highlightColor), start, length, 0)
                }
            }
            countView.text = spannable

            priceView.text = StringUtils.formatPrice(total)
            // The price stays visible for any nonzero total and becomes INVISIBLE, keeping its
            // space, when total is exactly 0.
            priceView.visibility = if (total == 0f) View.INVISIBLE else View.VISIBLE

            val listPartsOnly = ArrayList<CartProductPartVO>(parts.size).also { it.addAll(parts) }
            // The nested list is filled only for two or more parts; zero or one part leaves it
            // empty and hidden.
            if (listPartsOnly.size > 1) {
                val list = ArrayList<CartPartModel>(parts.size).apply { addAll(parts) }
                if (list.isEmpty()) {
                    clearPartsList(partsView)
                } else {
                    val adapter = partsView.adapter
                    // The adapter's items are replaced on every bind because view holders are
                    // reused across rows.
                    adapter.items = list
                    adapter.notifyItemRangeInserted(0, list.size)
                    adapter.notifyDataSetChanged()
                    partsView.recyclerView.visibility = View.VISIBLE
                }
            } else {
                clearPartsList(partsView)
            }

            // Each badge is shown if at least one part has its flag; conversion counts only when
            // greater than 1.
            binding.onDemandView.visibility = if (parts.firstOrNull { it.isOnDemand } != null) View.VISIBLE else View.GONE
            binding.conversionView.visibility = if (parts.firstOrNull { it.conversion > 1 } != null) View.VISIBLE else View.GONE
            binding.badView.visibility = if (parts.firstOrNull { it.isBad } != null) View.VISIBLE else View.GONE
        }

        // Hides the parts list and empties its adapter so a reused holder keeps no parts from an
        // earlier product.
        private fun clearPartsList(partsView: CartPartsView) {
            partsView.recyclerView.visibility = View.GONE
            val adapter = partsView.adapter
            adapter.items.clear()
            adapter.notifyDataSetChanged()
        }
    }
}
