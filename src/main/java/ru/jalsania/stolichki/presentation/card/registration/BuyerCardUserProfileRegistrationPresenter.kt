/*
 * Finishes buyer-card registration from the user profile step. It publishes the stored profile,
 * binds the card held in the shared CardRegistrationModel, and then picks the next screen.
 * didCompleteClicked starts the flow, and bindCardWithDefaultStatus sets the default flag and
 * calls the bind. On success, a second card-list query picks the route from the number of cards.
 * Each chain subscribes on the scheduler provider's executor, observes on the main thread and is
 * added to disposables. The bind result's costRefund flag goes in a Bundle to whichever screen key
 * is chosen.
 */
package ru.jalsania.stolichki.presentation.card.registration

import android.os.Bundle
import android.util.Pair
import com.arellomobile.mvp.InjectViewState
import com.google.android.gms.maps.model.a_2
import com.orhanobut.logger.Logger
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import ru.jalsania.core.base.message.MessageController
import ru.jalsania.core.domain.SchedulerProvider
import ru.jalsania.core.model.ErrorParser
import ru.jalsania.model.domain.card.mapper.CardUserProfileMapper
import ru.jalsania.model.domain.card.model.CardRegistrationModel
import ru.jalsania.model.interactor.CardInteractor
import ru.jalsania.stolichki.common.navigator.RouterProvider
import ru.jalsania.stolichki.common.navigator.fragment.command.CloseAll
import ru.jalsania.stolichki.domain.city.selectable.CitySelectable
import ru.jalsania.stolichki.navigation.LocalNavigationHolder
import ru.jalsania.stolichki.presentation.card.registration.error.CardRegistrationErrorHandler

/**
 * All nine dependencies go unchanged to BaseBuyerCardUserProfilePresenter. cardRegistrationModel,
 * cardInteractor, schedulerProvider, disposables and router are used below but not declared in
 * this class.
 */
@InjectViewState
class BuyerCardUserProfileRegistrationPresenter @Inject constructor(
    cardRegistrationModel: CardRegistrationModel,
    localNavigationHolder: LocalNavigationHolder,
    citySelectable: CitySelectable,
    cardInteractor: CardInteractor,
    schedulerProvider: SchedulerProvider,
    cardRegistrationErrorHandler: CardRegistrationErrorHandler,
    cardUserProfileMapper: CardUserProfileMapper,
    messageController: MessageController,
    errorParser: ErrorParser,
) : BaseBuyerCardUserProfilePresenter<BuyerCardUserProfileRegistrationView>(
    cardRegistrationModel,
    localNavigationHolder,
    citySelectable,
    cardInteractor,
    schedulerProvider,
    cardRegistrationErrorHandler,
    cardUserProfileMapper,
    messageController,
    errorParser
), RouterProvider {

    override fun publishProfileModel() {
        // Converts the userProfile stored in the shared registration model with toProfileModel and
        // pushes the result into profileModelSubject.
        profileModelSubject.onNext(cardRegistrationModel.userProfile.toProfileModel())
    }

    /**
     * Loads the card list and maps it to its size. Both the success and the error callback call
     * bindCardWithDefaultStatus(true), so the size does not affect the outcome and the card is
     * bound as default either way.
     */
    override fun didCompleteClicked() {
        cardInteractor.cards
            .map { it.cards }
            .map { it.size }
            .subscribeOn(Schedulers.from(schedulerProvider.executor))
            .observeOn(schedulerProvider.mainThread.scheduler)
            .subscribe({ bindCardWithDefaultStatus(true) }, { bindCardWithDefaultStatus(true) })
            .also(disposables::add)
    }

    fun bindCardWithDefaultStatus(isDefaultCard: Boolean) {
        // The flag must be written onto the model's card before bindCard, because the interactor
        // receives the whole model. Loading is shown on subscribe and hidden after success or
        // error alike. Bind failures go to handleLoadError.
        cardRegistrationModel.card.isDefault = isDefaultCard
        cardInteractor.bindCard(cardRegistrationModel)
            .subscribeOn(Schedulers.from(schedulerProvider.executor))
            .observeOn(schedulerProvider.mainThread.scheduler)
            .doOnSubscribe { viewState.showLoading() }
            .doAfterTerminate(::hideProgress)
            .subscribe({ result ->
                Logger.b("Card was bind to user %s", result)
                // Kept in a local so that the card-list error branch below, which receives no
                // Pair, can still pass the refund flag on.
                val costRefund = result.costRefund
                cardInteractor.cards
                    .map { it.cards }
                    .map { it.size }
                    .map { size ->
                        // 2 routes to the card list, 4 to the single buyer card
                        val routeState = if (size > 1) 2 else 4
                        // Example: with three cards the size is 3, so the route is 2 and the
                        // my_cards_fragment_screen branch runs. One card, or zero, gives 4. The
                        // Pair holds costRefund as first and the route as second.
                        Pair.create(costRefund, routeState)
                    }
                    .subscribeOn(Schedulers.from(schedulerProvider.executor))
                    .observeOn(schedulerProvider.mainThread.scheduler)
                    .subscribe({ routeState ->
                        for (screen in arrayOf(
                            "card_not_registered_fragment_screen",
                            "card_registration_fragment_screen",
                            "card_registration_user_profile_fragment_screen"
                        )) {
                            // A CloseAll command keyed to each of the three registration screens
                            // is passed to router.a, in this fixed order, before the next screen
                            // key is used.
                            router.a(CloseAll().apply { screenKey = screen })
                        }
                        // Only the two values produced above occur. Each branch passes a Bundle
                        // with costRefund under ExtraData.BuyerCard.CostRefund, the router and a
                        // screen key to a_2.x.
                        when (routeState.second) {
                            2 -> {
                                a_2.x(
                                    Bundle().apply { putBoolean("ExtraData.BuyerCard.CostRefund", routeState.first) },
                                    router,
                                    "my_cards_fragment_screen"
                                )
                            }
                            4 -> {
                                a_2.x(
                                    Bundle().apply { putBoolean("ExtraData.BuyerCard.CostRefund", routeState.first) },
                                    router,
                                    "buyer_card_fragment_screen"
                                )
                            }
                        }
                    }, {
                        // If the card list fails to load after a successful bind, no CloseAll
                        // commands are sent and the buyer_card_fragment_screen key is used, as for
                        // a single card.
                        a_2.x(
                            Bundle().apply { putBoolean("ExtraData.BuyerCard.CostRefund", costRefund) },
                            router,
                            "buyer_card_fragment_screen"
                        )
                    })
                    .also(disposables::add)
            }, ::handleLoadError)
            .also(disposables::add)
    }
}
