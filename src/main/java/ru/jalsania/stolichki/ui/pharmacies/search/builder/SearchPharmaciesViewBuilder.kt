/*
 * Binds a CommonViewWithDialogBuilder to SearchPharmaciesViewFactory, passing the given factory
 * straight to the superclass constructor and adding nothing.
 */
package ru.jalsania.stolichki.ui.pharmacies.search.builder

import ru.jalsania.stolichki.ui.commonView.dialog.CommonViewWithDialogBuilder

class SearchPharmaciesViewBuilder(
    commonViewFactory: SearchPharmaciesViewFactory
) : CommonViewWithDialogBuilder<SearchPharmaciesViewFactory>(commonViewFactory)
