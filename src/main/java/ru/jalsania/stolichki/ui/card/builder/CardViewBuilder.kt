/*
 * Ties the dialog-capable common view builder to CardViewFactory, typed by the general dialog
 * factory interface.
 */
package ru.jalsania.stolichki.ui.card.builder

import ru.jalsania.stolichki.ui.commonView.dialog.CommonViewWithDialogBuilder
import ru.jalsania.stolichki.ui.commonView.dialog.CommonViewWithDialogFactory

class CardViewBuilder(
    commonViewFactory: CardViewFactory
) : CommonViewWithDialogBuilder<CommonViewWithDialogFactory>(commonViewFactory)
