/*
 * Backs a pharmacy details dialog. It fills the observable state from the Bundle arguments and
 * turns user taps into one-shot events on a channel, which the screen collects through eventFlow.
 * It calls the pharmacy interactor to toggle the favorite flag and to fetch the pharmacy before
 * opening its product search. Failures from those calls go through errorHandler. toggleFavorite
 * changes the favorite flag of params.pharmacy in place, and the other methods read that same
 * object.
 */
package ru.jalsania.stolichki.ui.pharmacies.common.hint.simple

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.core.os.bundleOf
import com.squareup.inject.assisted.AssistedInject
import java.util.Locale
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import ru.jalsania.core.base.BaseFlowViewModel
import ru.jalsania.core.base.message.MessageController
import ru.jalsania.core.base.properties.createChannel
import ru.jalsania.core.coroutines.DispatchersProvider
import ru.jalsania.core.domain.exception.UserNotAuthorizedException
import ru.jalsania.core.resources.ResourcesManager
import ru.jalsania.model.domain.pharmacy.vo.PharmacyVO
import ru.jalsania.model.interactor.PharmacyInteractor
import ru.jalsania.stolichki.R
import ru.jalsania.stolichki.common.navigator.RouterProvider
import ru.jalsania.stolichki.common.navigator.TransitionData
import ru.jalsania.stolichki.common.navigator.fragment.Router
import ru.jalsania.stolichki.navigation.LocalNavigationHolder
import ru.jalsania.stolichki.ui.auth.auth_require.AuthRequireScreen
import ru.jalsania.stolichki.ui.products.v2.SearchProductResultScreen

class PharmacyDetailsViewModel @AssistedInject constructor(
    handle: Bundle,
    private val messageController: MessageController,
    dispatchersProvider: DispatchersProvider,
    private val resourcesManager: ResourcesManager,
    private val pharmacyInteractor: PharmacyInteractor,
    val localNavigationHolder: LocalNavigationHolder
) : BaseFlowViewModel<PharmacyDetailsState>(PharmacyDetailsState(), dispatchersProvider), RouterProvider {

    /**
     * The Bundle must hold the params under this key, because the !! makes construction throw when
     * they are absent.
     */
    val params = handle.getParcelable<PharmacyDetailsBottomDialogScreen.Params>("pharmacy_details_arg_params")!!
    /**
     * Read once at construction, so it keeps the initial value even after toggleFavorite flips
     * params.pharmacy.isFavorite.
     */
    val favorite = params.pharmacy.isFavorite

    private val eventChannel = createChannel<PharmacyDetailsEvent>()
    /**
     * receiveAsFlow hands each event to only one collector, so a second collector would split the
     * events instead of duplicating them.
     */
    val eventFlow = eventChannel.receiveAsFlow()

    /**
     * Set to true only by selectPharmacyAndCloseDialog, before it sends the close event, so code
     * reading it on close can tell a selection from a plain close.
     */
    var dialogClosed = false

    var krakenJob: Job? = null
    var favoriteJob: Job? = null
    var productsJob: Job? = null
    private var openProductsJob: Job? = null

    init {
        state.pharmacy.setValue(params.pharmacy)
        state.isPharmacySelectVisible.setValue(params.isSelectPharmacyBtnVisible)

        // status 3: the pharmacy is not working
        if (params.pharmacy.status == 3 && params.pharmacy.soonOpen) {
            messageController.showToastRes(R.string.pharmacy_not_work)
        } else if (params.pharmacy.status == 3) {
            messageController.showToastRes(R.string.pharmacy_not_work_with_suggestions)
        }
    }

    fun showMapAppsClicked() {
        launch {
            // A pharmacyId of zero sends no event. Locale.ENGLISH keeps a dot as the decimal
            // separator, so a latitude of 55.75 becomes "55.750000" inside the geo URI.
            if (params.pharmacy.pharmacyId != 0L) {
                val intent = Intent(
                    Intent.ACTION_VIEW, Uri.parse(
                        String.format(
                            Locale.ENGLISH,
                            "geo:%f,%f",
                            params.pharmacy.coordinates.latitude, params.pharmacy.coordinates.longitude
                        )
                    )
                )
                sendEvent(PharmacyDetailsEvent.MapEvent(intent))
            }
        }
    }

    fun callPharmacyClicked() {
        launch {
            val intent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + params.pharmacy.phoneNumber))
            sendEvent(PharmacyDetailsEvent.CallEvent(intent))
        }
    }

    fun closeDialog() {
        launch {
            eventChannel.send(PharmacyDetailsEvent.CloseDialogEvent())
        }
    }

    private fun errorHandler(error: Throwable?) {
        // An authorization failure sends the auth-required event, carrying params.resultKeyAuth,
        // and then the close event. Any other error becomes the localized server-unavailable
        // message.
        if ((error as Exception?) is UserNotAuthorizedException) {
            launch {
                sendEvent(
                    PharmacyDetailsEvent.UserNotAuthorizedErrorEvent(
                        extras = bundleOf(
                            "auth_require_params" to AuthRequireScreen.Params(params.resultKeyAuth)
                        )
                    )
                )
                closeDialog()
            }
        } else {
            launch {
                sendEvent(PharmacyDetailsEvent.ErrorResourceEvent(resourcesManager.getString(R.string.server_not_available)))
            }
        }
    }

    private suspend fun sendEvent(event: PharmacyDetailsEvent) {
        eventChannel.send(event)
    }

    /**
     * Runs in the caller's coroutine. The current flag picks the request: delete when it is
     * favorite, add otherwise. Only the success branch flips the flag and publishes it to
     * state.isFavorite, so the flag stays unchanged on failure.
     */
    suspend fun toggleFavorite() {
        val request = if (params.pharmacy.isFavorite) {
            pharmacyInteractor.deleteFavoritePharmacySuspend(params.pharmacy.pharmacyId)
        } else {
            pharmacyInteractor.addFavoritePharmacySuspend(params.pharmacy.pharmacyId)
        }
        request.handleResultWithError({
            params.pharmacy.isFavorite = !params.pharmacy.isFavorite
            val newVO = PharmacyVO.copyWithFavorite(params.pharmacy, params.pharmacy.isFavorite)
            state.isFavorite.setValue(newVO.isFavorite)
        }, { throwable -> errorHandler(throwable) })
    }

    fun openPharmacyPromotions() {
        launch {
            closeDialog()
        }
    }

    fun openPharmacyProducts() {
        // Taps that arrive while a lookup is still running are ignored. Once that lookup finishes,
        // the next call starts a new one.
        if (openProductsJob?.isActive == true) return
        openProductsJob = launch {
            val pharmacySelectableResult = pharmacyInteractor.getPharmacySelectableSuspend(params.pharmacy.pharmacyId)
            pharmacySelectableResult.handleResultWithError({ value ->
                val router = localNavigationHolder.getCicerone("LocalNavigation.MainTabs").router as Router
                val args = SearchProductResultScreen.Params("", pharmacy = value)
                val bundle = bundleOf("search_product_result_params" to args)
                val transitionData = TransitionData(bundle)
                router.forward("pharmacy_product_search_fragment_screen", transitionData)
                closeDialog()
            }, { errorResult ->
                errorHandler(errorResult)
            })
        }
    }

    fun selectPharmacyAndCloseDialog() {
        launch {
            dialogClosed = true
            eventChannel.send(PharmacyDetailsEvent.CloseDialogEvent())
        }
    }

    @AssistedInject.Factory
    interface Factory {
        fun create(handle: Bundle): PharmacyDetailsViewModel
    }
}
