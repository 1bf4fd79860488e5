/*
 * Handles the result of the pharmacy details dialog opened from the favourites list. When the
 * dialog closes after the favourite flag changed, it confirms the removal and reloads the list
 * through the fragment's view model.
 */
package ru.jalsania.stolichki.ui.pharmacies.v2.favorites

import android.os.Bundle
import androidx.fragment.app.FragmentResultListener
import ru.jalsania.stolichki.R
import ru.jalsania.stolichki.ui.pharmacies.common.hint.simple.PharmacyDetailsBottomDialogScreen

class PharmacyDetailsResultListener(
    private val fragment: FavoritePharmaciesInListFragment
) : FragmentResultListener {

    override fun onFragmentResult(requestKey: String, result: Bundle) {
        val viewModel = fragment.viewModel
        when (requestKey) {
            "pharmacy_details_fragment_result" -> {
                val resultKey = PharmacyDetailsBottomDialogScreen.getResultFromBundle(result).isDismissed
                val resultKeyAuth = PharmacyDetailsBottomDialogScreen.getResultFromBundle(
                    result
                ).isFavoriteChanged
                // Both flags must be true. A dismissal without a favourite change leaves the list
                // as it is.
                if (resultKey && resultKeyAuth) {
                    viewModel.messageController.showSnackbarRes(R.string.delete_from_favorite_success)
                    viewModel.loadPharmacies()
                }
            }
        }
    }

}
