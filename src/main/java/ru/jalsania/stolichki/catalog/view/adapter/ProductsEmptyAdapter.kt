/*
 * Builds the holder for a ProductsEmptyHeader row. createViewHolder inflates the layout, checks
 * that two child views exist, and wraps the root in a holder that adds nothing to BaseViewHolder.
 */
package ru.jalsania.stolichki.catalog.view.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings

import ru.jalsania.core.ui.adapter.BaseViewHolder
import ru.jalsania.core.ui.difflist.adapter.DiffListAdapter
import ru.jalsania.stolichki.catalog.view.data.ProductsEmptyHeader

class ProductsEmptyAdapter : DiffListAdapter<ProductsEmptyAdapter.ProductsEmptyViewHolder, ProductsEmptyHeader>() {

    val layoutId = 2131558754

    override fun getLayoutResId() = layoutId

    override fun createViewHolder(view: View): BaseViewHolder<*> {
        val root = LayoutInflater.from(view.context).inflate(2131558754, view as ViewGroup, false)
        // missingId holds the id being checked, so the exception names the first view not found;
        // both views are only looked up, never kept.
        var missingId = 2131362788
        if (ViewBindings.findChildViewById<AppCompatTextView>(root, 2131362788) != null) {
            missingId = 2131363713
            if (ViewBindings.findChildViewById<ImageView>(root, 2131363713) != null) {
                // The root must be a ConstraintLayout, or this cast throws ClassCastException.
                return ProductsEmptyViewHolder(root as ConstraintLayout)
            }
        }
        throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(missingId))
    }

    inner class ProductsEmptyViewHolder(
        view: View
    ) : BaseViewHolder<ProductsEmptyHeader>(view) {
    }
}
