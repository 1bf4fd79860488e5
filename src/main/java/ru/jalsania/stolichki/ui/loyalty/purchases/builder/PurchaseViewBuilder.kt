package ru.jalsania.stolichki.ui.loyalty.purchases.builder

import ru.jalsania.stolichki.ui.commonView.CommonViewFactory
import ru.jalsania.stolichki.ui.commonView.dialog.CommonViewWithDialogBuilder

/**
 * Binds the generic dialog builder to PurchaseViewFactory, passing the factory through.
 */
class PurchaseViewBuilder(
    factory: CommonViewFactory
) : CommonViewWithDialogBuilder<PurchaseViewFactory>(factory)
