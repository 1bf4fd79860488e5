/*
 * Gives the shared dialog-capable view builder base a CartViewFactory and adds no behavior of its
 * own.
 */
package ru.jalsania.stolichki.ui.cart.builder

import ru.jalsania.stolichki.ui.commonView.dialog.CommonViewWithDialogBuilder

class CartViewBuilder(
        commonViewFactory: CartViewFactory
) : CommonViewWithDialogBuilder<CartViewFactory>(commonViewFactory)
