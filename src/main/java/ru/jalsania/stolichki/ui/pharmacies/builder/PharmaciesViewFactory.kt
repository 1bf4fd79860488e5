/*
 * Turns a view name from PharmaciesCommonViews into a new dialog fragment. Dagger provides it as a
 * singleton with no dependencies.
 */
package ru.jalsania.stolichki.ui.pharmacies.builder

import androidx.fragment.app.DialogFragment
import javax.inject.Inject
import javax.inject.Singleton
import ru.jalsania.stolichki.ui.auth.auth_require.AuthRequireFragment
import ru.jalsania.stolichki.ui.cart.pharmacy.detail.composition.CartCompositionBottomFragment
import ru.jalsania.stolichki.ui.commonView.dialog.CommonViewWithDialogFactory
import ru.jalsania.stolichki.ui.pharmacies.common.hint.product.PharmacyDetailsProductFragment

@Singleton
class PharmaciesViewFactory @Inject constructor(

) : CommonViewWithDialogFactory {

    /**
     * Each call builds a new fragment, so callers never share an instance. Matching is exact and
     * case-sensitive, and any other name, including an empty string, throws RuntimeException.
     */
    override fun createDialog(name: String): DialogFragment = when (name) {
        PharmaciesCommonViews.PHARMACIES_VIEW_PRODUCT_DETAILS -> PharmacyDetailsProductFragment()
        PharmaciesCommonViews.PHARMACIES_VIEW_COMPOSITION -> CartCompositionBottomFragment()
        PharmaciesCommonViews.PHARMACIES_VIEW_USER_AUTH_REQUIRE -> AuthRequireFragment()
        else -> throw RuntimeException("view dialog name $name is unknown")
    }
}
