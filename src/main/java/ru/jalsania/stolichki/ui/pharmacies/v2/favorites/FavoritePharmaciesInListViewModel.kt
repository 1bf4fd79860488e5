/*
 * Loads the user's favourite pharmacies into observable state and turns list actions into
 * snackbars or one-off screen events. Creating the view model starts the first load. A successful
 * delete triggers a reload. loadJob holds the latest load so that a newer load replaces an older
 * one still running. Detail and search taps are sent through eventChannel, and failures show a
 * generic error snackbar via messageController.
 */
package ru.jalsania.stolichki.ui.pharmacies.v2.favorites

import android.os.Bundle
import androidx.core.os.bundleOf
import com.squareup.inject.assisted.Assisted
import com.squareup.inject.assisted.AssistedInject
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import ru.jalsania.core.base.BaseFlowViewModel
import ru.jalsania.core.base.message.MessageController
import ru.jalsania.core.base.properties.createChannel
import ru.jalsania.core.coroutines.DispatchersProvider
import ru.jalsania.core.resources.ResourcesManager
import ru.jalsania.model.domain.pharmacy.vo.PharmacyVO
import ru.jalsania.model.interactor.PharmacyInteractor
import ru.jalsania.stolichki.R
import ru.jalsania.stolichki.common.navigator.RouterProvider
import ru.jalsania.stolichki.navigation.LocalNavigationHolder
import ru.jalsania.stolichki.ui.pharmacies.common.hint.simple.PharmacyDetailsBottomDialogScreen

class FavoritePharmaciesInListViewModel @AssistedInject constructor(
    @Assisted args: Bundle?,
    val messageController: MessageController,
    dispatchersProvider: DispatchersProvider,
    resourcesManager: ResourcesManager,
    private val pharmacyInteractor: PharmacyInteractor,
    val localNavigationHolder: LocalNavigationHolder
) : BaseFlowViewModel<FavoritePharmaciesInListState>(
    FavoritePharmaciesInListState(),
    dispatchersProvider
), RouterProvider {

    /**
     * Latest load started by loadPharmacies, kept so a following call can cancel it.
     */
    private var loadJob: Job? = null

    /**
     * Events are sent from launched coroutines, so the click handlers return without waiting for a
     * send.
     */
    val eventChannel: Channel<FavoritePharmaciesInListEvent> = createChannel()

    init {
        // Runs during construction, so the list starts loading as soon as the view model exists.
        loadPharmacies()
    }

    @AssistedInject.Factory
    interface Factory {

        fun create(
            args: Bundle?
        ): FavoritePharmaciesInListViewModel

    }

    fun loadPharmacies() {
        // A load still running is cancelled before a new one starts
        loadJob?.let {
            if (it.isActive) {
                it.cancel()
            }
        }
        loadJob = launch {
            val result = pharmacyInteractor.getFavoritePharmaciesSuspend()
            // The first callback replaces state.items with the fetched list. The second leaves the
            // shown items untouched and only shows the error snackbar.
            result.handleResultWithError({
                state.items.setValue(it)
            }, {
                messageController.showSnackbarRes(R.string.common_whoops_error_message)
            })
        }
    }

    fun deletePharmacyFromFavoriteClicked(pharmacy: PharmacyVO) {
        launch {
            val result = pharmacyInteractor.deleteFavoritePharmacySuspend(pharmacy.pharmacyId)
            result.handleResultWithError({
                messageController.showSnackbarRes(R.string.delete_from_favorite_success)
                // Reloads instead of removing the item locally, so the list reflects the
                // interactor's data. This also cancels any load still in progress.
                loadPharmacies()
            }, {
                messageController.showSnackbarRes(R.string.common_whoops_error_message)
            })
        }
    }

    fun pharmacyClicked(pharmacy: PharmacyVO) {
        launch {
            // The request key must match the one PharmacyDetailsResultListener checks, or the
            // dialog's result is ignored.
            val params = PharmacyDetailsBottomDialogScreen.Params(
                "pharmacy_details_fragment_result",
                "",
                pharmacy,
                false
            )
            // The dialog screen reads its Params from the bundle under this key.
            eventChannel.send(
                FavoritePharmaciesInListEvent.ShowPharmacyDetails(
                    bundleOf("pharmacy_details_arg_params" to params)
                )
            )
        }
    }

    fun searchPharmaciesBtnClicked() {
        launch {
            eventChannel.send(FavoritePharmaciesInListEvent.OpenPharmaciesScreen)
        }
    }

}
