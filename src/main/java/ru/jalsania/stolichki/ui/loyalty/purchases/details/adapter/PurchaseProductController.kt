/*
 * Binds a purchased product row: click and favorite callbacks, a background and separator chosen
 * by the row's place in its block, a Picasso-loaded image with a placeholder, the name and a
 * formatted count, and the favorite check state. Views of the shared layout that this row does not
 * use are hidden on every bind.
 */
package ru.jalsania.stolichki.ui.loyalty.purchases.details.adapter

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.squareup.picasso.Picasso
import com.squareup.picasso.RequestCreator
import ru.jalsania.stolichki.R
import ru.jalsania.stolichki.databinding.RvOrderDetailsProductItemBinding
import ru.jalsania.stolichki.ui.loyalty.purchases.details.adapter.data.PurchaseDetailsData
import ru.surfstudio.android.easyadapter.controller.BindableItemController
import ru.surfstudio.android.easyadapter.holder.BindableViewHolder

class PurchaseProductController(
    val onProductClick: (Long) -> Unit,
    val onFavoriteChange: (Long, Int) -> Unit
) : BindableItemController<PurchaseDetailsData.PurchaseDetailsProductData, PurchaseProductController.Holder>() {

    override fun createViewHolder(parent: ViewGroup): Holder {

        val binding = RvOrderDetailsProductItemBinding.inflate(LayoutInflater.from(parent.context), parent)

        return Holder(
            binding
        )
    }

    override fun getItemId(data: PurchaseDetailsData.PurchaseDetailsProductData): Any {
        // The id is the data's hashCode as text, so an equal hashCode yields the same id.
        return data.hashCode().toString()
    }

    inner class Holder(val binding: RvOrderDetailsProductItemBinding) : BindableViewHolder<PurchaseDetailsData.PurchaseDetailsProductData>(binding.root) {

        override fun bind(data: PurchaseDetailsData.PurchaseDetailsProductData) {

            // Both listeners are set again on every bind so they carry the product bound now.
            // The position is read at click time, so it follows moves made after binding.
            binding.root.setOnClickListener { onProductClick(data.id) }
            binding.checkButton.setOnClickListener { onFavoriteChange(data.id, absoluteAdapterPosition) }

            val imageURL = data.imageUrl

            // START and MIDDLE rows show the separator while SINGLE and END rows hide it, so a
            // line sits between the rows of a block but not after the last one.
            val separator: View = binding.separator

            // Background depends on the item's place inside the block
            when (data.position) {
                PurchaseDetailsData.PurchaseDetailsProductData.Position.START -> {
                    binding.root.background = itemView.resources.getDrawable(R.drawable.background_item_position_start)
                    separator.visibility = View.VISIBLE
                }
                PurchaseDetailsData.PurchaseDetailsProductData.Position.MIDDLE -> {
                    binding.root.background = itemView.resources.getDrawable(R.drawable.background_item_position_middle)
                    separator.visibility = View.VISIBLE
                }
                PurchaseDetailsData.PurchaseDetailsProductData.Position.SINGLE -> {
                    binding.root.background = itemView.resources.getDrawable(R.drawable.background_item_position_single)
                    separator.visibility = View.GONE
                }
                PurchaseDetailsData.PurchaseDetailsProductData.Position.END -> {
                    binding.root.background = itemView.resources.getDrawable(R.drawable.background_item_position_end)
                    separator.visibility = View.GONE
                }
            }

            val creator: RequestCreator = with(Picasso.with(itemView.context)) {
                // Picasso rejects an empty path with IllegalArgumentException, while a null path
                // makes no request and just shows the placeholder, so empty URLs become null.
                load(if (TextUtils.isEmpty(imageURL)) null else imageURL)
            }

            with(creator) {
                placeholder(R.mipmap.ic_medkit_launcher)
                // noFade drops the fade-in animation; into gets no callback, so load errors are
                // not reported here.
                noFade()
                into(binding.image, null)
            }

            // These text views are hidden on every bind, so a recycled holder never shows them.
            with(binding.text10) {
                visibility = View.GONE
            }

            with(binding.text7) {
                visibility = View.GONE
            }

            with(binding.text5) {
                text = data.name
            }

            with(binding.text4) {
                // The count is inserted with String.format into the purchase_product_count_format
                // resource.
                text = itemView.resources.getString(R.string.purchase_product_count_format).format(data.count)
            }

            with(binding.text1) {
                visibility = View.GONE
            }

            with(binding.text2) {
                visibility = View.GONE
            }

            with(binding.text3) {
                visibility = View.GONE
            }

            with(binding.checkButton) {
                // The checked state is set from the data on each bind, so a recycled holder shows
                // this product's favorite status and not the previous one's.
                isChecked = data.isFavorite
            }

            with(binding.text9) {
                visibility = View.GONE
            }
        }
    }
}
