/*
 * Drives the profile form shown while registering a buyer card. It loads the cached card user
 * profile into the shared CardRegistrationModel and keeps that profile in step with text edits and
 * with results from the city, gender and birthday pickers. After each change it republishes a
 * single "can continue" flag in state.booleanProperty. Pickers are opened by sending events that
 * carry a request key, and their answers come back through handleFragmentResult under the same
 * key. Continuing binds the card with the collected data, closes the registration screens and
 * routes on by the number of cached cards.
 */
package ru.jalsania.stolichki.ui.card.registration.cardInfo

import android.os.Bundle
import android.util.Pair
import androidx.core.os.bundleOf
import com.orhanobut.logger.Logger
import com.squareup.inject.assisted.AssistedInject
import kotlinx.coroutines.launch
import retrofit2.HttpException
import ru.jalsania.core.base.BaseFlowViewModel
import ru.jalsania.core.base.LoadingState
import ru.jalsania.core.base.message.MessageController
import ru.jalsania.core.base.properties.createChannel
import ru.jalsania.core.coroutines.DispatchersProvider
import ru.jalsania.core.coroutines.getOrDefault
import ru.jalsania.core.model.ErrorParser
import ru.jalsania.model.domain.card.model.CardRegistrationModel
import ru.jalsania.model.interactor.CardInteractor
import ru.jalsania.stolichki.R
import ru.jalsania.stolichki.common.navigator.RouterProvider
import ru.jalsania.stolichki.common.navigator.fragment.Router
import ru.jalsania.stolichki.common.navigator.fragment.command.CloseAll
import ru.jalsania.stolichki.navigation.LocalNavigationHolder
import ru.jalsania.stolichki.ui.city.city_selectable.CitySelectableScreen
import ru.jalsania.stolichki.ui.date_picker.DatePickerScreen
import ru.jalsania.stolichki.ui.profile.user.profile_edit.gender.UserGenderScreen
import ru.jalsania.core.utils.DateStringUtils

class BuyerCardUserProfileRegistrationViewModel @AssistedInject constructor(
    bundle: Bundle,
    private val cardRegistrationModel: CardRegistrationModel,
    private val cardInteractor: CardInteractor,
    private val localNavigationHolder: LocalNavigationHolder,
    private val messageController: MessageController,
    private val errorParser: ErrorParser,
    dispatchersProvider: DispatchersProvider
) : BaseFlowViewModel<BaseBuyerCardUserProfileState>(BaseBuyerCardUserProfileState(), dispatchersProvider), RouterProvider {

    /**
     * The !! makes construction fail at once if the bundle lacks this screen's params.
     */
    private val params: BuyerCardUserProfileRegistrationScreen.Params =
        bundle.getParcelable("buyer_card_user_profile_registration_arg_params")!!
    /**
     * Picker requests reach the UI as one-off events on this channel, each carrying the argument
     * bundle its dialog needs.
     */
    val events = createChannel<BuyerCardUserProfileRegistrationEvent>()

    /**
     * Whether the user agreed to the programme's terms: continuing needs it as well as a valid
     * profile.
     */
    private var isAgreed = false

    /**
     * The card is put into the shared model before the profile load starts, so continuesClicked
     * can rely on it being set.
     */
    init {
        cardRegistrationModel.card = params.cardModel
        launch {
            // On success the loaded profile becomes the model's profile, updateProfile() runs on
            // it, the flag is recomputed and the inner profile is published on objectProperty. On
            // failure handleError is called, and the !! assumes the error is never null.
            cardInteractor.getCachedCardUserProfileSuspend().handleResultWithError(
                onSuccess = {
                    cardRegistrationModel.profile = it
                    it.updateProfile()
                    refreshState()
                    state.objectProperty.value = it.profile
                },
                onError = { handleError(it!!) }
            )
        }
    }

    /**
     * A missing profile (not loaded yet, or failed to load) yields false, because null == true is
     * false. For example, agreed = true with profile = null still leaves the button disabled.
     */
    fun refreshState() {
        state.booleanProperty.value = isAgreed && cardRegistrationModel.profile?.isValid() == true
    }

    /**
     * The field setters use ?., so edits made before the profile loads are dropped rather than
     * stored.
     */
    fun observeName(name: String) {
        cardRegistrationModel.profile?.setUserName(name)
        refreshState()
    }

    fun observeSurname(surname: String) {
        cardRegistrationModel.profile?.setSurname(surname)
        refreshState()
    }

    fun observeMidName(secondName: String) {
        cardRegistrationModel.profile?.setSecondName(secondName)
        refreshState()
    }

    fun observeEmail(email: String) {
        cardRegistrationModel.profile?.setEmail(email)
        refreshState()
    }

    fun updateAgreementState(agreed: Boolean) {
        isAgreed = agreed
        refreshState()
    }

    /**
     * The router is looked up from the holder on every access rather than cached.
     */
    val router: Router
        get() = localNavigationHolder.getCicerone("LocalNavigation.MainTabs").router as Router

    /**
     * A key that matches none of the three request keys is ignored. Each branch dereferences the
     * profile with !!, so a result arriving before the profile has loaded throws.
     */
    fun handleFragmentResult(bundle: Bundle, key: String) {
        when (key) {
            // The birthday is stored in the profile and also shown as a formatted string through
            // secondObjectProperty.
            REQ_KEY_BIRTHDAY -> {
                val result = bundle.getParcelable<DatePickerScreen.Result>("date_picker_arg_result")!!
                val birthday = result.date
                cardRegistrationModel.profile!!.setBirthday(birthday)
                val birthdayString = DateStringUtils.getDateString(birthday)
                state.secondObjectProperty.value = birthdayString
                refreshState()
            }
            REQ_KEY_GENDER -> {
                val result = bundle.getParcelable<UserGenderScreen.Result>("user_gender_arg_result")!!
                val gender = result.gender
                // The gender is written both to the wrapper and to its inner profile so the two
                // stay equal; intProperty shows the same value.
                cardRegistrationModel.profile!!.apply {
                    this.gender = gender
                    profile.gender = gender
                }
                state.intProperty.value = gender
                refreshState()
            }
            REQ_KEY_SELECT_CITY -> {
                // A result with no city leaves the model and state untouched and skips the
                // refresh.
                CitySelectableScreen.resultFromBundle(bundle).city?.let {
                    val cityId = it.cityId
                    val cityName = it.cityName
                    cardRegistrationModel.profile!!.setCityId(cityId)
                    cardRegistrationModel.profile!!.cityName = cityName
                    state.thirdObjectProperty.value = cityName
                    refreshState()
                }
            }
        }
    }

    /**
     * The card !! relies on init having set it. The copy marks the card as default before binding,
     * and the loading state is cleared on both success and failure.
     */
    fun continuesClicked() {
        launch {
            cardInteractor.getCachedCardSuspend().getOrDefault(null)
            cardRegistrationModel.card = cardRegistrationModel.card!!.copy(isDefault = true)
            state.loadingState.value = LoadingState.Loading
            // The success value is a list of cards; if any of them has isCostRefund, the refund
            // flag passed on to routing is true.
            cardInteractor.bindCardSuspend(cardRegistrationModel).handleResultWithError(
                onSuccess = {
                    state.loadingState.value = LoadingState.None
                    checkBuyerCardsToRoute(it.any { card -> card.isCostRefund })
                },
                onError = {
                    state.loadingState.value = LoadingState.None
                    handleError(it!!)
                }
            )
        }
    }

    /**
     * The cached card count picks the screen. With 3 cards, routeState is 2, which means the card
     * list. With 1 card, routeState is 4, which means the buyer card. A null list also goes to the
     * buyer card screen, through the else branch.
     */
    private fun checkBuyerCardsToRoute(isCostRefund: Boolean) {
        launch {
            val cards = cardInteractor.getCachedCardSuspend().getOrDefault(null)
            if (cards != null) {
                val cardSize = cards.size
                // 2 routes to the card list, 4 to the single buyer card
                val routeState = if (cardSize > 1) {
                    2
                } else {
                    4
                }
                // The refund flag and the route code travel together in a Pair. A CloseAll command
                // is sent for each of the three registration screen keys before the next screen is
                // opened.
                Pair.create(isCostRefund, routeState).let { data ->
                    arrayOf(
                        "card_not_registered_fragment_screen",
                        "card_registration_fragment_screen",
                        "card_registration_user_profile_fragment_screen"
                    ).forEach {
                        router.executeCommand(CloseAll().apply { screenKey = it })
                    }
                    // Both branches put the refund flag under the same extra key; they differ only
                    // in the target screen key.
                    when (data.second) {
                        2 -> Bundle().run {
                            putBoolean("ExtraData.BuyerCard.CostRefund", data.first)
                            com.google.android.material.datepicker.d.x(this, router, "my_cards_fragment_screen")
                        }
                        4 -> Bundle().run {
                            putBoolean("ExtraData.BuyerCard.CostRefund", data.first)
                            com.google.android.material.datepicker.d.x(this, router, "buyer_card_fragment_screen")
                        }
                    }
                }
            } else {
                // When no cached list is available, the refund flag from the bind result is passed
                // on unchanged.
                Bundle().run {
                    putBoolean("ExtraData.BuyerCard.CostRefund", isCostRefund)
                    com.google.android.material.datepicker.d.x(this, router, "buyer_card_fragment_screen")
                }
            }
        }
    }

    /**
     * The params carry REQ_KEY_SELECT_CITY so that the picker's answer lands in the matching
     * branch of handleFragmentResult.
     */
    fun openCityScreen() {
        launch {
            events.send(
                BuyerCardUserProfileRegistrationEvent.ShowCitySelectDialog(
                    bundleOf(
                        "city_selectable_arg_params" to CitySelectableScreen.Params(
                            REQ_KEY_SELECT_CITY,
                            ""
                        )
                    )
                )
            )
        }
    }

    /**
     * The current gender goes along with the request key; the !! requires the profile to be
     * loaded.
     */
    fun openGenderScreen() {
        launch {
            val gender = cardRegistrationModel.profile!!.gender
            events.send(
                BuyerCardUserProfileRegistrationEvent.ShowUserGenderDialog(
                    bundleOf(
                        "user_gender_arg_params" to UserGenderScreen.Params(REQ_KEY_GENDER, gender)
                    )
                )
            )
        }
    }

    /**
     * The current birthday is sent as a Calendar under the Profile.Date extra. The answer is read
     * back under REQ_KEY_BIRTHDAY.
     */
    fun openUserBirthdayDatePicker() {
        launch {
            events.send(
                BuyerCardUserProfileRegistrationEvent.ShowUserBirthdayDatePicker(
                    Bundle().apply {
                        putSerializable(
                            "ExtraData.Profile.Date",
                            cardRegistrationModel.profile!!.getBirthdayCalendar()
                        )
                    }
                )
            )
        }
    }

    /**
     * This handles both profile-load and bind failures, and logs every error with the same message
     * text. HTTP 302, 404, 406 and 409 show the server message parsed by errorParser. Other HTTP
     * codes and non-HTTP errors show the generic common_error string.
     */
    private fun handleError(throwable: Throwable) {
        val message = messageController
        Logger.e(throwable, "Error load card user profile")
        when (throwable) {
            is HttpException -> {
                when (throwable.code()) {
                    302, 404, 406, 409 -> {
                        message.showToast(errorParser.parseErrorMessage(throwable))
                    }
                    else -> {
                        message.showToastRes(R.string.common_error)
                    }
                }
            }
            else -> {
                message.showToastRes(R.string.common_error)
            }
        }
    }

    @AssistedInject.Factory
    interface Factory

    /**
     * These keys pair each picker request with its branch in handleFragmentResult, so renaming one
     * means changing both sides.
     */
    companion object {
        private const val REQ_KEY_SELECT_CITY =
            "buyer_card_profile_registration_select_city"
        private const val REQ_KEY_GENDER =
            "buyer_card_profile_registration_user_gender"
        private const val REQ_KEY_BIRTHDAY =
            "user_profile_edit_date_picker_birthday"
    }

}
