/*
 * Turns a click on a pharmacy details control, picked by the index given at construction, into a
 * view-model action. Indices 0 to 3 start a coroutine with viewModel.launch only when the stored
 * job for that action is null or finished; 4, 5 and any other index select a product count type.
 * Favorite toggling reads the pharmacy's current flag, calls the matching interactor method and
 * hands the result to handleResult with success and error callbacks.
 */
package ru.jalsania.stolichki.ui.pharmacies.common.hint.product

import android.view.View
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import ru.jalsania.stolichki.presentation.pharmacies.hint.ProductCountType

 class PharmacyDetailsProductClickListener(
    private val fragment: PharmacyDetailsProductFragment,
    private val index: Int
): View.OnClickListener {
    /**
     * Kept per listener, unlike the other three jobs stored on the view model, so this guard only
     * covers clicks made through this instance.
     */
    private var productsJob: Job? = null

    override fun onClick(view: View) {
        // Example: index 5 selects UnitCountType, while 6 or -1 falls through to BadCountType.
        when (index) {
            0 -> {
                val viewModel = fragment.viewModel
                val job = viewModel.favoriteJob
                // Ignore repeated clicks while a toggle request is still running
                if (job == null || !job.isActive) {
                    viewModel.favoriteJob = viewModel.launch { toggleFavoriteBody(viewModel) }
                }
            }
            1 -> {
                val viewModel = fragment.viewModel
                val job = viewModel.mapAppsJob
                if (job == null || !job.isActive) {
                    viewModel.mapAppsJob = viewModel.launch { viewModel.showMapApps() }
                }
            }
            2 -> {
                val viewModel = fragment.viewModel
                val job = viewModel.callPharmacyJob
                if (job == null || !job.isActive) {
                    viewModel.callPharmacyJob = viewModel.launch { viewModel.callPharmacy() }
                }
            }
            3 -> {
                val viewModel = fragment.viewModel
                val job = productsJob
                if (job == null || !job.isActive) {
                    productsJob = viewModel.launch { viewModel.openPharmacyProducts() }
                }
            }
            4 -> fragment.viewModel.onProductCountTypeSelected(ProductCountType.FullCountType)
            5 -> fragment.viewModel.onProductCountTypeSelected(ProductCountType.UnitCountType)
            else -> fragment.viewModel.onProductCountTypeSelected(ProductCountType.BadCountType)
        }
    }
}

// Adds the pharmacy to favorites or removes it, depending on its current state
private suspend fun toggleFavoriteBody(viewModel: PharmacyDetailsProductViewModel) {
    val interactor = viewModel.pharmacyInteractor
    val pharmacy = viewModel.params.pharmacy
    // The flag is only read here, not flipped; onFavoriteToggled runs after a successful request.
    val result = if (pharmacy.isFavorite) {
        interactor.deleteFavoritePharmacySuspend(pharmacy.pharmacyId)
    } else {
        interactor.addFavoritePharmacySuspend(pharmacy.pharmacyId)
    }
    viewModel.handleResult(
        result,
        { viewModel.onFavoriteToggled() },
        { error -> viewModel.handleError(error) }
    )
}
