/*
 * Specializes the common dialog builder for the main screen by passing it a MainViewFactory, and
 * adds no behaviour of its own.
 */
package ru.jalsania.stolichki.ui.main.builder

import ru.jalsania.stolichki.ui.commonView.dialog.CommonViewWithDialogBuilder
import ru.jalsania.stolichki.ui.commonView.dialog.CommonViewWithDialogFactory

class MainViewBuilder constructor(
    commonViewFactory: MainViewFactory
) : CommonViewWithDialogBuilder<CommonViewWithDialogFactory>(
    commonViewFactory
) {
}
