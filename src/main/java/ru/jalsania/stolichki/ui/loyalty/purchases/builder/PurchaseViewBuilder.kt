/*
 * Binds CommonViewWithDialogBuilder to PurchaseViewFactory, passing the factory straight to the
 * base constructor and adding nothing else.
 */
package ru.jalsania.stolichki.ui.loyalty.purchases.builder

import ru.jalsania.stolichki.ui.commonView.dialog.CommonViewWithDialogBuilder

class PurchaseViewBuilder(
    factory: PurchaseViewFactory
) : CommonViewWithDialogBuilder<PurchaseViewFactory>(factory)
