/*
 * Connects the product details dialog factory to the shared dialog builder base by passing the
 * factory straight to it.
 */
package ru.jalsania.stolichki.ui.catalog.details.builder

import ru.jalsania.stolichki.ui.commonView.dialog.CommonViewWithDialogBuilder

class ProductDetailsViewBuilder(factory: ProductDetailsViewFactory) :
    CommonViewWithDialogBuilder<ProductDetailsViewFactory>(factory)
