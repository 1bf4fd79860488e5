/*
 * Acts as a swipe-to-refresh listener that reloads the cart and as a fragment-result listener that
 * stores the forceSelectPharmacy flag. The untyped owner is cast differently in each callback:
 * onRefresh needs a CartCompositionV2ViewModel, onFragmentResult needs a
 * CartCompositionV2Fragment, and any other owner throws ClassCastException.
 */
package ru.jalsania.stolichki.ui.cart.pharmacy.detail.composition.v2

import android.os.Bundle
import androidx.fragment.app.FragmentResultListener
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import kotlinx.coroutines.launch

class CartCompositionV2Listener(val owner: Any) :
    SwipeRefreshLayout.OnRefreshListener, FragmentResultListener {

    override fun onRefresh() {
        val viewmodel = owner as CartCompositionV2ViewModel
        val pharmacyId = viewmodel.params.pharmacy.pharmacyId
        // A pharmacy id of 0 or below skips the reload entirely.
        if (pharmacyId <= 0L) return
        viewmodel.launch {
            viewmodel.loadCart()
        }
    }

    override fun onFragmentResult(requestKey: String, result: Bundle) {
        // Bundle.getBoolean returns false when the key is absent, so a result without this key
        // clears the flag.
        val forceSelectPharmacy = result.getBoolean("pharmacy_cart_parts_bundle_key")
        val fragment = (owner as CartCompositionV2Fragment)
        fragment.viewModel.forceSelectPharmacy = forceSelectPharmacy
    }

}
