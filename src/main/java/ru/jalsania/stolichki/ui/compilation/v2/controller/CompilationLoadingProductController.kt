package ru.jalsania.stolichki.ui.compilation.v2.controller

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import ru.jalsania.stolichki.ui.products.v2.data.ProductData
import ru.surfstudio.android.easyadapter.controller.BindableItemController
import ru.surfstudio.android.easyadapter.holder.BindableViewHolder

class CompilationLoadingProductController :
    BindableItemController<ProductData.LoadingProduct, CompilationLoadingProductController.Holder>() {

    /**
     * The holder keeps no view references; the lookups in createViewHolder only check the layout.
     */
    inner class Holder(
        view: View,
    ) : BindableViewHolder<ProductData.LoadingProduct>(view) {

        override fun bind(data: ProductData.LoadingProduct) {
            // The loading placeholder has nothing to bind
        }
    }

    override fun createViewHolder(parent: ViewGroup): Holder {
        val view = LayoutInflater.from(parent.context).inflate(2131558935, parent, false)
        // Every view of the placeholder layout is required
        var missingId = 2131363664
        if (ViewBindings.findChildViewById<AppCompatTextView>(view, 2131363664) != null) {
            missingId = 2131363726
            if (ViewBindings.findChildViewById<AppCompatImageView>(view, 2131363726) != null) {
                missingId = 2131363727
                if (ViewBindings.findChildViewById<CardView>(view, 2131363727) != null) {
                    missingId = 2131363734
                    if (ViewBindings.findChildViewById<AppCompatTextView>(view, 2131363734) != null) {
                        missingId = 2131363747
                        if (ViewBindings.findChildViewById<AppCompatTextView>(view, 2131363747) != null) {
                            missingId = 2131363750
                            if (ViewBindings.findChildViewById<AppCompatTextView>(view, 2131363750) != null) {
                                // The cast also throws if the root is not a ConstraintLayout, even
                                // when every child exists.
                                return Holder(view as ConstraintLayout)
                            }
                        }
                    }
                }
            }
        }
        throw NullPointerException(
            "Missing required view with ID: " + view.resources.getResourceName(missingId)
        )
    }

    /**
     * A null item, or one with no fakeId, gets id 0.
     */
    override fun getItemId(data: ProductData.LoadingProduct?): Any = data?.fakeId ?: 0

}
