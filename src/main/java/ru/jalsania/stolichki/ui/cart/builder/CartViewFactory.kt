/*
 * Maps dialog screen names to newly built cart-related dialog fragments, so a caller holding only
 * a string can open the matching dialog. Each call to createDialog builds a new fragment. Nothing
 * is cached between calls, and an unknown name fails at once with an exception.
 */
package ru.jalsania.stolichki.ui.cart.builder

import android.os.Bundle
import androidx.fragment.app.DialogFragment
import javax.inject.Singleton
import ru.jalsania.stolichki.common.navigator.TransitionData
import ru.jalsania.stolichki.ui.cart.clear.ClearCartDialogFragment
import ru.jalsania.stolichki.ui.cart.congratulation_v2.CartCongratulationFragment
import ru.jalsania.stolichki.ui.cart.coupon.CartCouponFragment
import ru.jalsania.stolichki.ui.cart.dialogs.PresentHintDialogFragment
import ru.jalsania.stolichki.ui.cart.modal.PharmaciesCartRecentFragment
import ru.jalsania.stolichki.ui.cart.order_type.CartOrderTypeFragment
import ru.jalsania.stolichki.ui.city.city_selectable.CitySelectableV2Fragment
import ru.jalsania.stolichki.ui.commonView.dialog.CommonViewTransitionWithDialogFactory
import ru.jalsania.stolichki.ui.dialog.CommonBottomDialogFragment
import ru.jalsania.stolichki.ui.pharmacies.common.map.dgis.PharmacyMapDGisBottomDialogFragment
import ru.jalsania.stolichki.ui.pharmacies.v2.cart.filter.PharmaciesCartFilterFragment
import ru.jalsania.stolichki.ui.products.v2.dialogs.hint.ProductTypeDialogFragment
import ru.jalsania.stolichki.ui.products.v2.dialogs.removal.RemovalConfirmationFragment

@Singleton
class CartViewFactory : CommonViewTransitionWithDialogFactory {

    /**
     * Returns a new DialogFragment for the given screen name, or throws RuntimeException with that
     * name in the message when it is not one of the listed keys.
     */
    override fun createDialog(name: String): DialogFragment {
        // Most branches attach an empty Bundle as arguments, so requireArguments() on those
        // fragments returns a Bundle instead of throwing. CartCongratulationFragment gets no
        // arguments. The city screen gets its empty Bundle wrapped in TransitionData through
        // newInstance. Matching is exact and case-sensitive: "clear_cart_screen" yields a
        // ClearCartDialogFragment, but "Clear_cart_screen" falls through to the else branch.
        return when (name) {
            "delete_product_screen" -> RemovalConfirmationFragment().apply { arguments = Bundle() }
            "cart_order_type_fragment_screen" -> CartOrderTypeFragment().apply { arguments = Bundle() }
            "Cart.Congratulation.View" -> CartCongratulationFragment()
            "common_question_dialog_fragment" -> CommonBottomDialogFragment().apply { arguments = Bundle() }
            "cart_selected_pharmacy_map_screen" -> PharmacyMapDGisBottomDialogFragment().apply { arguments = Bundle() }
            "pharmacies_cart_filter_screen" -> PharmaciesCartFilterFragment().apply { arguments = Bundle() }
            "present_hint_screen" -> PresentHintDialogFragment().apply { arguments = Bundle() }
            "clear_cart_screen" -> ClearCartDialogFragment().apply { arguments = Bundle() }
            "product_type_screen" -> ProductTypeDialogFragment().apply { arguments = Bundle() }
            "city_selectable_screen" -> CitySelectableV2Fragment.newInstance(TransitionData(Bundle()))
            "cart_coupon_fragment_screen" -> CartCouponFragment().apply { arguments = Bundle() }
            "pharmacy_recent_selected_fragment" -> PharmaciesCartRecentFragment().apply { arguments = Bundle() }
            else -> throw RuntimeException("view dialog name $name is unknown")
        }
    }
}
