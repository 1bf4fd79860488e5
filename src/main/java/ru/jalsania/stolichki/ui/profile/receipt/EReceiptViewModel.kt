/*
 * Drives an electronic receipt settings screen. On creation it loads cached cards, fetches the
 * receipt configuration of the first card, then overlays email, phone and confirmation from the
 * cached user profile into state.cards. Later edits arrive through onResult from email entry,
 * email confirmation and card chooser screens, matched by the request keys that the Params bundles
 * carry out. sendCardConfiguration submits whatever state.cards holds at that moment. Screens and
 * dialogs are requested by sending EReceiptEvent values through events, and cardList, filled only
 * during init, feeds the card chooser.
 */
package ru.jalsania.stolichki.ui.profile.receipt

import android.os.Bundle

import com.squareup.inject.assisted.Assisted
import com.squareup.inject.assisted.AssistedInject

import kotlinx.coroutines.launch

import ru.jalsania.core.base.BaseFlowViewModel
import ru.jalsania.core.base.LoadingState
import ru.jalsania.core.base.properties.createChannel
import ru.jalsania.core.coroutines.DispatchersProvider
import ru.jalsania.core.coroutines.RequestResult
import ru.jalsania.core.coroutines.flatMap
import ru.jalsania.model.data.network.request.card.ElectronicReceiptCardsConfigurationBody
import ru.jalsania.model.interactor.CardInteractor
import ru.jalsania.model.interactor.EReceiptInteractor
import ru.jalsania.stolichki.common.navigator.RouterProvider
import ru.jalsania.stolichki.navigation.LocalNavigationHolder
import ru.jalsania.stolichki.ui.email.confirmation.EmailConfirmationScreen
import ru.jalsania.stolichki.ui.email.entry.EmailEntryScreen
import ru.jalsania.stolichki.ui.profile.receipt.data.EReceiptCardConfigData
import ru.jalsania.stolichki.ui.profile.receipt.dialog.CardChooserDialogScreen

class EReceiptViewModel @AssistedInject constructor(
    @Assisted
    bundle: Bundle,
    private val cardInteractor: CardInteractor,
    private val electronicReceiptInteractor: EReceiptInteractor,
    private val localNavigationHolder: LocalNavigationHolder,
    dispatcherProviders: DispatchersProvider
) : BaseFlowViewModel<EReceiptState>(EReceiptState(), dispatcherProviders), RouterProvider {

    /**
     * Marker error returned inside the init chain when the cache has no cards, so the error
     * handler can tell it apart from request failures.
     */
    object NoCardsException : Exception()

    /**
     * Holds card codes from the cache; replaced during init and read by openCardChooser for the
     * list and its checked index.
     */
    private var cardList: ArrayList<String> = ArrayList()
    val events = createChannel<EReceiptEvent>()

    init {
        launch {
            state.loadingState.value = LoadingState.Loading

            // Each flatMap runs only if the step before it succeeded, so a failure in any of the
            // three requests skips the later steps and reaches the error branch.
            val result = cardInteractor.getCachedCardSuspend()
                .flatMap { cards ->
                    cardList = ArrayList(cards.map { it.code })
                    // True for zero or one card; with 2 cached cards it becomes false.
                    state.isSendEnabled.value = cardList.size <= 1
                    if (cards.isNotEmpty()) {
                        state.isCardRegistered.value = false
                        // The first card's code decides which configuration is loaded initially.
                        electronicReceiptInteractor.getElectronicReceiptCardSuspend(cards.first().code)
                    } else {
                        RequestResult.Error(NoCardsException)
                    }
                }
                .flatMap { card ->
                    state.cards.value = EReceiptCardConfigData(
                        receiptType = card.receiptType,
                        barcode = card.barcode,
                        email = card.email,
                        phoneNumber = card.phone
                    )
                    // The card configuration is already in state before the profile is requested,
                    // so a failed profile request leaves the card values shown.
                    cardInteractor.getCachedCardUserProfileSuspend()
                }

            result.handleResultWithError({ profile ->
                // Пустой телефон или "0" в профиле — оставляем телефон из карты
                val phone = if (profile.phoneNumber.isEmpty() || profile.phoneNumber == "0") {
                    getCardConfigData().phoneNumber
                } else profile.phoneNumber

                // Profile values win only when present: an empty profile email keeps the card
                // email, while isEmailConfirmed always comes from the profile.
                state.cards.value = getCardConfigData()
                    .copy(
                        email = profile.email.ifEmpty { getCardConfigData().email },
                        phoneNumber = phone,
                        isEmailConfirmed = profile.isEmailConfirmed
                    )
            }, { error ->
                if (error is NoCardsException) {
                    // No cards sets this flag instead of emitting an error event; every other
                    // failure sends ErrorEvent.
                    state.isCardRegistered.value = true
                } else {
                    events.send(EReceiptEvent.ErrorEvent)
                }
            })

            // Computed after either branch; false when state.cards has no value, the email is
            // unconfirmed or receiptType is 0.
            state.isLoading.value = state.cards.value?.isEmailConfirmed == true &&
                    getCardConfigData().receiptType != 0

            state.loadingState.value = LoadingState.None
        }
    }

    /**
     * Falls back to a default config when state.cards is empty, so callers never handle null; each
     * call reads the current value.
     */
    fun getCardConfigData(): EReceiptCardConfigData =
        state.cards.valueOrDefault(EReceiptCardConfigData())


    /**
     * Keys match the requestKey strings passed out in the Params bundles; any other key is
     * ignored.
     */
    fun onResult(bundle: Bundle, key: String) {
        when (key) {
            "EreceiptEmailEntryRequestKey" -> {
                // The non-null assertion throws if the bundle lacks this result.
                val params = bundle.getParcelable<EmailEntryScreen.Result>("email_entry_arg_result")!!
                state.cards.value = getCardConfigData().copy(email = params.email)
            }
            "EreceiptEmailConfirmRequestKey" -> {
                val params = bundle.getParcelable<EmailConfirmationScreen.Result>("email_confirmation_arg_result")!!
                state.cards.value = getCardConfigData().copy(isEmailConfirmed = params.isConfirmed)
                // Same rule as in init, recomputed because confirmation just changed.
                state.isLoading.value = state.cards.value?.isEmailConfirmed == true &&
                        getCardConfigData().receiptType != 0
            }
            "EreceiptCardChooserRequestKey" -> {
                // A missing result is replaced by a default Result, so a request is still made.
                val params = bundle.getParcelable<CardChooserDialogScreen.Result>("card_chooser_arg_result")
                    ?: CardChooserDialogScreen.Result("")
                launch {
                    electronicReceiptInteractor.getElectronicReceiptCardSuspend(params.code)
                        .handleResultWithError({ card ->
                            state.cards.value = EReceiptCardConfigData(
                                barcode = card.barcode,
                                receiptType = card.receiptType,
                                phoneNumber = if (card.phone.isEmpty() || card.phone == "0") {
                                    getCardConfigData().phoneNumber
                                } else card.phone,
                                email = card.email.ifEmpty { getCardConfigData().email }
                            )
                        }, {
                            events.send(EReceiptEvent.ErrorEvent)
                        })
                }
            }
        }
    }

    fun openCardChooser() {
        launch {
            val bundle = Bundle()
            bundle.putParcelable(
                "card_chooser_arg_params",
                CardChooserDialogScreen.Params(
                    checkedIndex = cardList.indexOf(getCardConfigData().barcode),
                    requestKey = "EreceiptCardChooserRequestKey",
                    cards = cardList
                )
            )
            events.send(EReceiptEvent.OpenCardChooser(bundle))
        }
    }

    fun openEmailConfirmationDialog(email: String) {
        launch {
            val bundle = Bundle()
            bundle.putParcelable(
                "email_confirmation_arg_params",
                EmailConfirmationScreen.Params(
                    "EreceiptEmailConfirmRequestKey", email
                )
            )
            events.send(EReceiptEvent.OpenEmailConfirmDialog(bundle))
        }
    }

    /**
     * Sends a snapshot of state.cards taken at launch; edits made while the request runs are not
     * included.
     */
    fun sendCardConfiguration() {
        launch {
            state.loadingState.value = LoadingState.Loading
            val barcode = getCardConfigData().barcode
            val receiptType = getCardConfigData().receiptType
            val email = state.cards.valueOrDefault(EReceiptCardConfigData()).email
            val phoneNumber = state.cards.valueOrDefault(EReceiptCardConfigData()).phoneNumber
            val result = electronicReceiptInteractor.sendElectronicReceiptCardsConfigurationSuspend(
                ElectronicReceiptCardsConfigurationBody(
                    barcode,
                    receiptType,
                    phoneNumber,
                    email
                )
            )
            result.handleResultWithError({
                events.send(EReceiptEvent.OpenCardConfigurationCompleteDialog)
            }, {
                // The error may be null, hence the safe call.
                it?.printStackTrace()
                events.send(EReceiptEvent.ErrorEvent)
            })
            // Runs after both success and failure, so loading always ends.
            state.loadingState.value = LoadingState.None
        }
    }

    /**
     * Resolves the named Cicerone on every access rather than caching the router.
     */
    val router
        get() = localNavigationHolder.getCicerone("LocalNavigation.MainTabs").router

    @AssistedInject.Factory
    interface Factory

    companion object
}
