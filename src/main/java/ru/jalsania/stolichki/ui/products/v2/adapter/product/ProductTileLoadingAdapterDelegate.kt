/*
 * Supplies the placeholder tile shown while products load in the two-column grid. createViewHolder
 * inflates the loading layout, checks that a required child view is present, narrows the card to
 * half the screen width minus a margin, and wraps it in a holder that binds nothing.
 */
package ru.jalsania.stolichki.ui.products.v2.adapter.product

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.appcompat.widget.AppCompatImageView
import androidx.cardview.widget.CardView
import androidx.viewbinding.ViewBindings
import ru.jalsania.core.ui.adapter.BaseAdapterDelegate
import ru.jalsania.core.ui.adapter.BaseViewHolder
import ru.jalsania.core.utils.ViewUtils
import ru.jalsania.stolichki.R
import ru.jalsania.stolichki.ui.products.v2.data.ProductData

/**
 * Loading indicator item for the products tile (grid) list.
 */
class ProductTileLoadingAdapterDelegate :
    BaseAdapterDelegate<ProductTileLoadingAdapterDelegate.ProductTileViewHolder, ProductData.LoadingProduct>() {

    /**
     * Matches only LoadingProduct items, so this delegate never receives real products.
     */
    override fun isForViewType(item: Any) = item is ProductData.LoadingProduct

    @LayoutRes
    override fun getLayoutId() = R.layout.item_loading

    /**
     * The passed view is used as the parent ViewGroup when inflating; it is not the item view
     * itself.
     */
    override fun createViewHolder(view: View): BaseViewHolder<*> {
        val layoutInflater = LayoutInflater.from(view.context)
        val parent = view as ViewGroup
        // attachToRoot is false, so the parent only supplies layout params and the card is
        // returned unattached.
        val layoutView = layoutInflater.inflate(getLayoutId(), parent, false)

        // The placeholder layout must contain its image view
        if (ViewBindings.findChildViewById<AppCompatImageView>(layoutView, 2131363726) == null) {
            val resourceName = layoutView.resources.getResourceName(2131363726)
            throw NullPointerException("Missing required view with ID: $resourceName")
        }
        // The layout's root is taken to be a CardView.
        val root = layoutView as CardView

        // Two tiles per row
        val width = parent.context.resources.displayMetrics.widthPixels / 2 - ViewUtils.dpToPx(16f)
        root.apply {
            // Edits the params the inflater built from the parent and assigns them back so the new
            // width is applied.
            layoutParams = layoutParams.apply {
                this.width = width
            }
        }

        return ProductTileViewHolder(root)
    }

    inner class ProductTileViewHolder(view: View) : BaseViewHolder<ProductData.LoadingProduct>(view)

    companion object
}
