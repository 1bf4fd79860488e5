/*
 * Routes a fragment result into the main view model, picking the action by the integer fixed at
 * construction, not by the request key. Types 1 and 4 act on the pending product, compilation type
 * and count stored in the view model while a dialog is open, then clear them. Types 2 and 3 pass
 * the bundle, the router and a screen name to d.x, and type 0 rechecks loyalty.
 */
package ru.jalsania.stolichki.ui.main.v2

import android.os.Bundle
import androidx.fragment.app.FragmentResultListener
import com.google.android.material.datepicker.d
import kotlinx.coroutines.launch
import ru.jalsania.model.domain.cosmetic.CosmeticResource
import ru.jalsania.stolichki.ui.products.v2.dialogs.pharmacy_availability.PharmacyAvailabilityScreen
import ru.jalsania.stolichki.ui.products.v2.dialogs.removal.RemovalConfirmationScreen

// resultType selects which of the fragment's result requests this listener handles
class MainFragmentResultListener(
    private val fragment: MainV2Fragment,
    private val resultType: Int,
) : FragmentResultListener {

    override fun onFragmentResult(requestKey: String, bundle: Bundle) {
        fragment.viewModel.run {
            when (resultType) {
                0 -> {
                    // Runs the suspending loyalty check in a new coroutine, because this callback
                    // is not itself a suspending function.
                    launch {
                        checkLoyalty()
                    }
                }
                1 -> {
                    val isConfirmed = PharmacyAvailabilityScreen.parseResult(bundle).isAddProduct
                    if (isConfirmed) {
                        // The fields are copied into locals before the launch so the coroutine
                        // keeps them, since the same fields are cleared just below right after it
                        // starts.
                        val product = pendingProduct

                        if (product != null && _compilationType != null) {
                            val localProductCount = _productCount

                            if (localProductCount != null) {
                                val localCompilationType = _compilationType!!

                                // Starts the cart job only when none is running, so a second
                                // confirmation that arrives while one is active is dropped rather
                                // than queued.
                                if (cardJob == null || !cardJob!!.isActive) {
                                    cardJob = launch {
                                        deleteBadsFromFactCart(
                                            product = product,
                                            compilationType = localCompilationType,
                                            position = localProductCount
                                        )
                                    }
                                }
                            }
                        }
                    }
                    // These are cleared whether or not the user confirmed, so the next dialog
                    // result does not reuse this product.
                    pendingProduct = null
                    _compilationType = null
                    _productCount = null
                }
                2 -> {
                    d.x(bundle, router, "clubs_fragment_screen")
                }
                3 -> {
                    // The !! throws if the bundle lacks this key, and a value matching none of the
                    // four resources below does nothing.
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
                4 -> {
                    val isConfirmed = RemovalConfirmationScreen.parseResult(bundle).isRemoveProduct

                    if (isConfirmed) {
                        val localProduct = pendingProduct
                        val localCompilationType = _compilationType

                        if (localProduct != null && localCompilationType != null) {
                            updateProductCount(
                                product = localProduct,
                                compilationType = localCompilationType,
                                count = 0
                            )
                        }

                    }

                    pendingProduct = null
                    _compilationType = null
                }
                else -> {
                    // The arguments are passed bundle first, so this resolves to the view model's
                    // overload rather than recursing into this method.
                    onFragmentResult(bundle, requestKey)
                }
            }
        }
    }
}
