package ru.jalsania.stolichki.ui.catalog.details.builder

import ru.jalsania.stolichki.ui.commonView.CommonViewFactory
import ru.jalsania.stolichki.ui.commonView.dialog.CommonViewTransitionWithDialogFactory
import ru.jalsania.stolichki.ui.commonView.dialog.CommonViewWithDialogBuilder

/**
 * Passes the factory straight to CommonViewWithDialogBuilder and adds no behaviour.
 */
class ProductDetailsViewBuilder(factory: CommonViewFactory) :
    CommonViewWithDialogBuilder<CommonViewTransitionWithDialogFactory>(factory)
