/*
 * Builds a bundle holding the initiator value under ExtraData.Initiator.View and passes it, with
 * the main tabs router and the scan screen key, to d.x.
 */
package ru.jalsania.stolichki.ui.cart

import android.os.Bundle
import com.google.android.material.datepicker.d

internal class CartScanClickHandler(val fragment: CartFragment) : () -> Unit {

    override fun invoke() {

        val model = fragment.viewModel

        d.x(
            Bundle().apply {

                putInt(
                    "ExtraData.Initiator.View",
                    8
                )
            },
            model.mainTabsRouter,
            "cart_scan_product_fragment_screen"
        )
    }
}
