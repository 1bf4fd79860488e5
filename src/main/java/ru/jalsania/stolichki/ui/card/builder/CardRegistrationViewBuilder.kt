/*
 * Ties the dialog-capable common view builder to CardRegistrationViewFactory, adding nothing
 * beyond passing the factory upward.
 */
package ru.jalsania.stolichki.ui.card.builder

import ru.jalsania.stolichki.ui.commonView.CommonViewFactory
import ru.jalsania.stolichki.ui.commonView.dialog.CommonViewWithDialogBuilder

class CardRegistrationViewBuilder(
    commonViewFactory: CardRegistrationViewFactory
) : CommonViewWithDialogBuilder<CardRegistrationViewFactory>(commonViewFactory)
