/*
 * Provides one injected factory that turns a dialog name into a new dialog fragment for purchase
 * screens, and only the selected-pharmacy map name is recognised.
 */
package ru.jalsania.stolichki.ui.loyalty.purchases.builder

import android.os.Bundle
import androidx.fragment.app.DialogFragment
import javax.inject.Inject
import javax.inject.Singleton
import ru.jalsania.stolichki.ui.commonView.dialog.CommonViewTransitionWithDialogFactory
import ru.jalsania.stolichki.ui.pharmacies.common.map.dgis.PharmacyMapDGisBottomDialogFragment

@Singleton
class PurchaseViewFactory @Inject constructor() : CommonViewTransitionWithDialogFactory {

    override fun createDialog(name: String): DialogFragment {
        val bundle = Bundle()
        // The map dialog gets an empty Bundle as its arguments, and any other name throws
        // RuntimeException, so callers must pass the exact screen name.
        return when (name) {
            "purchase_selected_pharmacy_map_screen" -> PharmacyMapDGisBottomDialogFragment().apply { arguments = Bundle() }
            else -> throw RuntimeException("view name $name is unknown")
        }
    }

}
