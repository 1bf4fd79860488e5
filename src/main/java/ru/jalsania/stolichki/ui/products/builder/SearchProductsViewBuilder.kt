/*
 * Ties the common dialog builder to SearchProductsViewFactory, passing the factory up and adding
 * nothing else.
 */
package ru.jalsania.stolichki.ui.products.builder

import ru.jalsania.stolichki.ui.commonView.CommonViewFactory
import ru.jalsania.stolichki.ui.commonView.dialog.CommonViewWithDialogBuilder

class SearchProductsViewBuilder(factory: SearchProductsViewFactory) : CommonViewWithDialogBuilder<SearchProductsViewFactory>(
    factory
)
