/*
 * Routes taps on the pharmacy details dialog buttons to coroutines in the dialog's view model,
 * with one listener per button chosen by index. For the favorite, map and call buttons, the
 * running Job is kept in a view model field, and a tap is ignored while that job is still active.
 * The other buttons launch a new coroutine on every tap.
 */
package ru.jalsania.stolichki.ui.pharmacies.common.hint.simple

import android.view.View

import androidx.core.os.bundleOf

import kotlinx.coroutines.launch

import ru.jalsania.stolichki.common.navigator.TransitionData
import ru.jalsania.stolichki.common.navigator.fragment.Router
import ru.jalsania.stolichki.ui.promotion.PromotionsScreen

// The index selects which button of the pharmacy details dialog was clicked.
class PharmacyDetailsClickListener(
    private val fragment: PharmacyDetailsBottomDialogFragment,
    private val index: Int
) :
    View.OnClickListener {

    override fun onClick(view: View) {
        when (index) {
            0 -> with(fragment.viewModel) {
                if (favoriteJob?.isActive != true) {
                    favoriteJob = launch { toggleFavorite() }
                }
            }

            1 -> with(fragment.viewModel) {
                if (productsJob?.isActive != true) {
                    productsJob = launch { showMapAppsClicked() }
                }
            }

            2 -> with(fragment.viewModel) {
                if (krakenJob?.isActive != true) {
                    krakenJob = launch { callPharmacyClicked() }
                }
            }

            // Navigates the main tabs router to the promotions screen with the pharmacy id first,
            // and only then launches openPharmacyPromotions.
            3 -> with(fragment.viewModel) {
                val router = localNavigationHolder.getCicerone("LocalNavigation.MainTabs").router as Router
                val bundle = bundleOf(
                    "promotions_arg_params" to PromotionsScreen.Params(
                        params.pharmacy.pharmacyId
                    )
                )
                router.navigateTo("pharmacy_promotions_screen", TransitionData(bundle))
                launch { openPharmacyPromotions() }
            }

            4 -> with(fragment.viewModel) {
                launch { openPharmacyProducts() }
            }

            else -> with(fragment.viewModel) {
                // Any index other than 0 to 4 selects the pharmacy and closes the dialog.
                launch { selectPharmacyAndCloseDialog() }
            }
        }
    }
}
