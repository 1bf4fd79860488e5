/*
 * Maps a view name to a dialog fragment for product details. The media preview name yields a new
 * ProductMediaPreviewFragment whose arguments are an empty Bundle, and any other name throws
 * RuntimeException.
 */
package ru.jalsania.stolichki.ui.catalog.details.builder

import android.os.Bundle
import androidx.fragment.app.DialogFragment
import ru.jalsania.stolichki.ui.catalog.banner.fullScreenImage.ProductMediaPreviewFragment
import ru.jalsania.stolichki.ui.commonView.dialog.CommonViewTransitionWithDialogFactory

class ProductDetailsViewFactory : CommonViewTransitionWithDialogFactory {

    override fun createDialog(viewName: String): DialogFragment =
        Bundle().let { args ->
            when (viewName) {
                // Each call builds a fresh fragment, so no instance is shared between dialogs.
                PRODUCT_MEDIA_PREVIEW_FRAGMENT -> ProductMediaPreviewFragment()
                    .apply { arguments = args }

                else -> throw RuntimeException("view name $viewName is unknown")
            }
        }

}
