/*
 * Binds the generic dialog-capable view builder to the pharmacies factory and adds no behavior of
 * its own.
 */
package ru.jalsania.stolichki.ui.pharmacies.builder

import ru.jalsania.stolichki.ui.commonView.dialog.CommonViewWithDialogBuilder

class PharmaciesViewBuilder(
        commonViewFactory: PharmaciesViewFactory
) : CommonViewWithDialogBuilder<PharmaciesViewFactory>(
        commonViewFactory
)
