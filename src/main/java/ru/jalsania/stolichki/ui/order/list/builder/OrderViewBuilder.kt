/*
 * Builds the order list's views and dialogs by passing an OrderViewFactory to the shared
 * dialog-capable builder.
 */
package ru.jalsania.stolichki.ui.order.list.builder

import ru.jalsania.stolichki.ui.commonView.dialog.CommonViewTransitionWithDialogFactory
import ru.jalsania.stolichki.ui.commonView.dialog.CommonViewWithDialogBuilder

class OrderViewBuilder(factory: OrderViewFactory)
    : CommonViewWithDialogBuilder<CommonViewTransitionWithDialogFactory>(factory)
