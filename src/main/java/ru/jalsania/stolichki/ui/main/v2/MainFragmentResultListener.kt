package ru.jalsania.stolichki.ui.main.v2

import android.os.Bundle
import androidx.fragment.app.FragmentResultListener
import com.google.android.material.datepicker.d
import kotlinx.coroutines.launch
import ru.jalsania.model.domain.cosmetic.CosmeticResource
// waits for part 7: import ru.jalsania.stolichki.ui.products.v2.dialogs.pharmacy_availability.PharmacyAvailabilityScreen
// waits for part 7: import ru.jalsania.stolichki.ui.products.v2.dialogs.removal.RemovalConfirmationScreen

// resultType selects which of the fragment's result requests this listener handles
class MainFragmentResultListener(
    private val fragment: MainV2Fragment,
    private val resultType: Int,
) : FragmentResultListener {

    /**
     * Branches on resultType, not requestKey. The key is passed on only for unknown types.
     */
    override fun onFragmentResult(requestKey: String, bundle: Bundle) {
        fragment.viewModel.run {
            when (resultType) {
                0 -> {
                    launch {
                        checkLoyalty()
                    }
                }
// waits for part 7:                 1 -> {
// waits for part 7:                     // Type 1 finishes a 409 from runUpdateProductCount. It runs only when the
// waits for part 7:                     // dialog was confirmed and the product, count and compilation type are all
// waits for part 7:                     // set.
// waits for part 7:                     val isConfirmed = PharmacyAvailabilityScreen.parseResult(bundle).isAddProduct
// waits for part 7:                     if (isConfirmed) {
// waits for part 7:                         val product = pendingProduct
// waits for part 7: 
// waits for part 7:                         if (product != null && _compilationType != null) {
// waits for part 7:                             val localProductCount = _productCount
// waits for part 7: 
// waits for part 7:                             if (localProductCount != null) {
// waits for part 7:                                 val localCompilationType = _compilationType!!
// waits for part 7: 
// waits for part 7:                                 // A new job starts only if no cart job is active, so repeated
// waits for part 7:                                 // confirmations do not run deleteBadsFromFactCart concurrently.
// waits for part 7:                                 if (cardJob == null || !cardJob!!.isActive) {
// waits for part 7:                                     cardJob = launch {
// waits for part 7:                                         deleteBadsFromFactCart(
// waits for part 7:                                             product = product,
// waits for part 7:                                             compilationType = localCompilationType,
// waits for part 7:                                             position = localProductCount
// waits for part 7:                                         )
// waits for part 7:                                     }
// waits for part 7:                                 }
// waits for part 7:                             }
// waits for part 7:                         }
// waits for part 7:                     }
// waits for part 7:                     // The pending request is cleared whether or not it was confirmed, so a later
// waits for part 7:                     // result cannot replay it.
// waits for part 7:                     pendingProduct = null
// waits for part 7:                     _compilationType = null
// waits for part 7:                     _productCount = null
// waits for part 7:                 }
                2 -> {
                    d.x(bundle, router, "clubs_fragment_screen")
                }
                3 -> {
                    // This throws if the bundle has no string under this key. A resource matching
                    // none of the branches does nothing.
                    val resource = bundle.getString("ExtraData.Cosmetic.BundleKey")!!

                    when (resource) {
                        CosmeticResource.BABY.resource -> {
                            d.x(bundle, router, "my_children_screen")
                        }
                        CosmeticResource.DERMA.resource -> {
                            d.x(bundle, router, "cosmetic_banner_fragment_screen")
                        }
                        CosmeticResource.APTEKA.resource -> {
                            d.x(bundle, router, "more_then_pharmacy_screen")
                        }
                        CosmeticResource.VITAMINS.resource -> {
                            d.x(bundle, router, "vitamin_mineral_screen")
                        }
                    }
                }
// waits for part 7:                 // Type 4 repeats the pending update with count 0. Unlike type 1, it neither reads
// waits for part 7:                 // nor clears _productCount.
// waits for part 7:                 4 -> {
// waits for part 7:                     val isConfirmed = RemovalConfirmationScreen.parseResult(bundle).isRemoveProduct
// waits for part 7: 
// waits for part 7:                     if (isConfirmed) {
// waits for part 7:                         val localProduct = pendingProduct
// waits for part 7:                         val localCompilationType = _compilationType
// waits for part 7: 
// waits for part 7:                         if (localProduct != null && localCompilationType != null) {
// waits for part 7:                             updateProductCount(
// waits for part 7:                                 product = localProduct,
// waits for part 7:                                 compilationType = localCompilationType,
// waits for part 7:                                 count = 0
// waits for part 7:                             )
// waits for part 7:                         }
// waits for part 7: 
// waits for part 7:                     }
// waits for part 7: 
// waits for part 7:                     pendingProduct = null
// waits for part 7:                     _compilationType = null
// waits for part 7:                 }
                else -> {
                    // Other result types go to the view model's own handler, with the arguments in
                    // bundle, key order.
                    onFragmentResult(bundle, requestKey)
                }
            }
        }
    }
}
