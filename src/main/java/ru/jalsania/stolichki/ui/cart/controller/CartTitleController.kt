/*
 * Supplies the cart's title row to an EasyAdapter list. createViewHolder inflates rv_cart_title
 * and builds its binding by hand, and bind fills the subtitle and the on-demand counter from a
 * CartTitle model. The callback given to the constructor runs when any holder's title text is
 * tapped.
 */
package ru.jalsania.stolichki.ui.cart.controller

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.viewbinding.ViewBindings
import ru.jalsania.stolichki.R
import ru.jalsania.stolichki.databinding.RvCartTitleBinding
import ru.jalsania.stolichki.ui.cart.data.CartEasyAdapterModel
import ru.surfstudio.android.easyadapter.controller.BindableItemController
import ru.surfstudio.android.easyadapter.holder.BindableViewHolder

class CartTitleController(
    val onButtonClick: () -> Unit,
) : BindableItemController<CartEasyAdapterModel.CartTitle, CartTitleController.CartTitleViewHolder>() {

    inner class CartTitleViewHolder(
        val binding: RvCartTitleBinding,
    ) : BindableViewHolder<CartEasyAdapterModel.CartTitle>(binding.root) {

        /**
         * Text, visibility and the click listener are all set again on every call, so a recycled
         * holder keeps nothing from its earlier model.
         */
        override fun bind(data: CartEasyAdapterModel.CartTitle) {
            val deliveryCount: Int = data.count
            val onDemandCount: Int = data.onDemandCount
            with(binding) {
                val context: Context = root.context
                // The format string depends on whether a pharmacy is chosen. Its argument is the
                // delivery count in words: getQuantityString picks the plural form from the first
                // count and formats with the second.
                subtitleText.text = context.getString(
                    if (data.pharmacySelected) {
                        R.string.cart_of_one_pharmacy
                    } else {
                        R.string.cart_of_many_pharmacies
                    },
                    context.resources.getQuantityString(R.plurals.product_maybe_many, deliveryCount, deliveryCount)
                )
                counterText.text = context.getString(
                    R.string.cart_on_demand_count,
                    context.resources.getQuantityString(R.plurals.product_maybe_many, onDemandCount, onDemandCount)
                )
                titleText.setOnClickListener { onButtonClick() }
                // A line shows only when its count is positive. For example, a deliveryCount of 0
                // hides the subtitle even though its text was set above.
                subtitleText.isVisible = deliveryCount > 0
                counterText.isVisible = onDemandCount > 0
            }
        }
    }

    override fun createViewHolder(parent: ViewGroup): CartTitleViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.rv_cart_title, parent, false)
        // Each required child view is looked up in turn; the id of the first missing one is reported
        var missingId = R.id.cart_title_text
        val titleText = ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.cart_title_text)
        if (titleText != null) {
            missingId = R.id.cart_subtitle_text
            val subtitleText = ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.cart_subtitle_text)
            if (subtitleText != null) {
                missingId = R.id.cart_counter_text
                val counterText = ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.cart_counter_text)
                if (counterText != null) {
                    missingId = R.id.cart_title_clear_text
                    if (ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.cart_title_clear_text) != null) {
                        val layout = view as ConstraintLayout
                        val binding = RvCartTitleBinding(layout, titleText, subtitleText, counterText)
                        return CartTitleViewHolder(binding)
                    }
                }
            }
        }
        // Reached only after a lookup returns null, so missingId names the first absent view, for
        // example cart_subtitle_text when the title was found.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    /**
     * The id is the model's hash code as a string, so models with equal hash codes share an id.
     */
    override fun getItemId(data: CartEasyAdapterModel.CartTitle): String =
        data.hashCode().toString()
}
