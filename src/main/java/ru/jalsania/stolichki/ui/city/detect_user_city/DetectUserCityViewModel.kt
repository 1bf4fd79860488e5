/*
 * Backs a screen that settles the user's city, either by taking a city passed in the screen
 * arguments or by looking one up from coordinates, and applies that city when the user continues.
 * Init reads the params, starts loading the profile in the background and fills cityProperty,
 * while selectedCity and userProfile hold the results for onContinueClicked. On continue, the city
 * is written into the profile if it loaded, handed to the pharmacy and product filters, and
 * CloseAuthFlow is sent on eventChannel.
 */
package ru.jalsania.stolichki.ui.city.detect_user_city

import android.os.Bundle
import com.squareup.inject.assisted.Assisted
import com.squareup.inject.assisted.AssistedInject
import kotlinx.coroutines.launch
import ru.jalsania.core.base.BaseFlowViewModel
import ru.jalsania.core.base.LoadingState
import ru.jalsania.core.base.message.MessageController
import ru.jalsania.core.base.properties.createChannel
import ru.jalsania.core.coroutines.DispatchersProvider
import ru.jalsania.model.domain.pharmacy.vo.CityVO
import ru.jalsania.model.domain.profile.model.UserProfileModel
import ru.jalsania.model.interactor.CityInteractor
import ru.jalsania.model.interactor.PharmacyFilterInteractor
import ru.jalsania.model.interactor.UserProfileInteractor
import ru.jalsania.stolichki.R
import ru.jalsania.stolichki.common.navigator.RouterProvider
import ru.jalsania.stolichki.domain.product.ProductFilterInteractor
import ru.jalsania.stolichki.navigation.LocalNavigationHolder

@Suppress("LongParameterList")
class DetectUserCityViewModel @AssistedInject constructor(
    @Assisted bundle: Bundle,
    private val userProfileInteractor: UserProfileInteractor,
    private val cityInteractor: CityInteractor,
    private val productFilterInteractor: ProductFilterInteractor,
    private val pharmacyFilterInteractor: PharmacyFilterInteractor,
    val localNavigationHolder: LocalNavigationHolder,
    private val messageController: MessageController,
    dispatchersProvider: DispatchersProvider
) : BaseFlowViewModel<DetectUserCityState>(
    state = DetectUserCityState(),
    dispatchersProvider = dispatchersProvider
),
    RouterProvider {

    @AssistedInject.Factory
    interface Factory

    /**
     * One-off events for the view; this class only sends CloseAuthFlow.
     */
    val eventChannel = createChannel<DetectUserCityEvent>()

    /**
     * Stays null if the coordinate lookup fails, which makes onContinueClicked do nothing.
     */
    private var selectedCity: CityVO? = null

    /**
     * Null until the profile load succeeds; load errors are ignored.
     */
    private var userProfile: UserProfileModel? = null

    init {
        // The non-null assertion makes construction throw if the bundle lacks the params.
        val params = bundle.getParcelable<DetectUserCityScreen.Params>("detect_user_city_arg_params")!!
        // The profile load runs alongside city detection with no ordering between them, so
        // continue can run before the profile arrives.
        launch {
            userProfileInteractor.getUserProfileModelSuspend().handleResultWithError(
                onSuccess = { userProfile = it },
                onError = {}
            )
        }
        when {
            // No city was passed in, so it is detected from the coordinates
            params.city == null -> {
                val latitude = params.latitude
                val longitude = params.longitude
                launch {
                    // Shows the loader during the lookup; both lookup branches reset it to None.
                    runOnUi { state.loadingState.setValue(LoadingState.Loading) }
                    cityInteractor.getCityByCoordinateSuspend(latitude, longitude).handleResultWithError(
                        onSuccess = {
                            runOnUi { state.loadingState.setValue(LoadingState.None) }
                            selectedCity = it
                            state.cityProperty.setValue(UserCity.Success(it))
                        },
                        onError = {
                            runOnUi { state.loadingState.setValue(LoadingState.None) }
                            state.cityProperty.setValue(UserCity.Error)
                            messageController.showSnackbarRes(R.string.error_common)
                        }
                    )
                }
            }

            else -> {
                val city = params.city
                selectedCity = city
                state.cityProperty.setValue(UserCity.Success(city))
            }
        }
    }

    fun onContinueClicked() {
        launch {
            // Without a city, continue is a no-op and no loader is shown.
            selectedCity ?: return@launch
            state.loadingState.setValue(LoadingState.Loading)

            // If the profile never loaded, these writes and the update are skipped, but the
            // filters below still get the city.
            userProfile?.cityId = selectedCity!!.cityId
            userProfile?.cityName = selectedCity!!.cityName
            userProfile?.let { userProfileInteractor.updateUserProfileSuspend(it) }

            pharmacyFilterInteractor.setCity(selectedCity!!)
            productFilterInteractor.applyCity(city = selectedCity!!)

            state.loadingState.setValue(LoadingState.None)
            // Sending from a separate coroutine means this block never waits on the send.
            this@DetectUserCityViewModel.launch { eventChannel.send(DetectUserCityEvent.CloseAuthFlow) }
        }
    }
}
