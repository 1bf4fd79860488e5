/*
 * Turns a screen name string into a new dialog fragment for the order list flow, and throws for
 * any name it does not know. Each call creates one empty Bundle. Most fragments receive that
 * Bundle as their arguments, two receive it after passing through TransitionData, and the flexible
 * period screen receives no arguments at all.
 */
package ru.jalsania.stolichki.ui.order.list.builder

import android.os.Bundle
import androidx.fragment.app.DialogFragment
import javax.inject.Singleton
import ru.jalsania.stolichki.common.navigator.TransitionData
import ru.jalsania.stolichki.ui.commonView.dialog.CommonViewTransitionWithDialogFactory
import ru.jalsania.stolichki.ui.order.cancel_order.CancelOrderFragment
import ru.jalsania.stolichki.ui.order.extend_order.ExpirationOrderFragment
import ru.jalsania.stolichki.ui.order.hide_order_dialog.HideOrderFragment
import ru.jalsania.stolichki.ui.order.list.filter.OrderFilterDialogFragment
import ru.jalsania.stolichki.ui.order.list.filter.period.OrderPeriodFlexibleFragment
import ru.jalsania.stolichki.ui.order.list.filter.pharmacy_filter.OrderPharmacyFilterFragment
import ru.jalsania.stolichki.ui.order.qr.QrCodeDialogFragment
import ru.jalsania.stolichki.ui.pharmacies.common.map.dgis.PharmacyMapDGisBottomDialogFragment

@Singleton
class OrderViewFactory : CommonViewTransitionWithDialogFactory {

    /**
     * Returns a new instance on every call; the name must match one of the strings exactly,
     * otherwise a RuntimeException is thrown.
     */
    override fun createDialog(name: String): DialogFragment {
        // Nothing is put into this Bundle, so the fragments that receive it get no extra values.
        val arguments = Bundle()

        return when(name){
            "order_period_flexible_screen" -> OrderPeriodFlexibleFragment()
            "order_hide_dialog_screen" -> HideOrderFragment().also {
                it.arguments = arguments
            }
            "order_qr_screen" -> QrCodeDialogFragment().also {
                it.arguments = arguments
            }
            "order_filter_screen" -> {
                OrderFilterDialogFragment().also { orderFilterDialog ->
                    orderFilterDialog.arguments = arguments
                }
                // The returned dialog is a separate instance created without these arguments.
                OrderFilterDialogFragment()
            }
            "order_pharmacy_filter_screen" -> OrderPharmacyFilterFragment().also {
                it.arguments = arguments
            }
            "order_selected_pharmacy_map_screen" -> PharmacyMapDGisBottomDialogFragment().also {
                it.arguments = arguments
            }
            "cancel_order_confirmation_screen" -> CancelOrderFragment().also {
                // The empty Bundle is wrapped in TransitionData, and the arguments that
                // TransitionData exposes are set on the fragment.
                it.arguments = TransitionData(arguments).arguments
            }
            "order_expiration_screen" -> ExpirationOrderFragment().also {
                it.arguments = TransitionData(arguments).arguments
            }
            else -> throw RuntimeException("view name $name is unknown")
        }
    }
}
