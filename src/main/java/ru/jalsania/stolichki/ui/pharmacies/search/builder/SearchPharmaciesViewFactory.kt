/*
 * Maps screen-name strings to new dialog fragments for the pharmacy search screens, as a singleton
 * CommonViewTransitionWithDialogFactory. Each call builds a fresh instance. Most fragments get an
 * empty arguments Bundle, while the city screen is built through newInstance with TransitionData
 * wrapping an empty Bundle.
 */
package ru.jalsania.stolichki.ui.pharmacies.search.builder

import android.os.Bundle
import androidx.fragment.app.DialogFragment
import javax.inject.Singleton
import ru.jalsania.stolichki.common.navigator.TransitionData
import ru.jalsania.stolichki.ui.auth.auth_require.AuthRequireFragment
import ru.jalsania.stolichki.ui.city.city_selectable.CitySelectableV2Fragment
import ru.jalsania.stolichki.ui.commonView.dialog.CommonViewTransitionWithDialogFactory
import ru.jalsania.stolichki.ui.dialog.CommonBottomDialogFragment
import ru.jalsania.stolichki.ui.pharmacies.common.hint.simple.PharmacyDetailsBottomDialogFragment
import ru.jalsania.stolichki.ui.pharmacies.v2.product.filter.PharmaciesProductFilterFragment
import ru.jalsania.stolichki.ui.pharmacies.v2.search.filter.PharmaciesSearchFilterFragment

@Singleton
class SearchPharmaciesViewFactory : CommonViewTransitionWithDialogFactory {
    /**
     * Names must match exactly and are case-sensitive, and any other name throws a
     * RuntimeException that includes it. AuthRequireFragment is created here with no arguments
     * set.
     */
    override fun createDialog(name: String): DialogFragment = when (name) {
        "SearchPharmacies.CitySelectableScreen" -> CitySelectableV2Fragment.newInstance(TransitionData(Bundle()))
        "SearchPharmacies.AuthRequireScreen" -> AuthRequireFragment()
        "SearchPharmacies.PharmacyDetailsScreen" -> PharmacyDetailsBottomDialogFragment().apply { arguments = Bundle() }
        "SimpleSearchPharmacies.View" -> PharmaciesSearchFilterFragment().apply { arguments = Bundle() }
        "SearchPharmacies.FilterProductPharmacies.View" -> PharmaciesProductFilterFragment().apply { arguments = Bundle() }
        "common_question_dialog_fragment" -> CommonBottomDialogFragment().apply { arguments = Bundle() }
        else -> throw RuntimeException("view name ${name} is unknown")
    }
}
