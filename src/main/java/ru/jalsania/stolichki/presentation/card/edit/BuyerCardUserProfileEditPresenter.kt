/*
 * Runs the card user profile screen in edit mode on top of the shared base presenter, which
 * supplies the model stream, navigation, interactor and error handling. Edit mode is forced at
 * construction and again on each model emission. On completion, the edited profile goes through
 * cardInteractor on the thread executor with loading shown. The returned profile is stored and the
 * main tabs router goes back; failures are logged and handed to handleLoadError.
 */
package ru.jalsania.stolichki.presentation.card.edit

import com.arellomobile.mvp.InjectViewState

import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers

import com.orhanobut.logger.Logger
import kotlinx.coroutines.rx2.rxSingle

import javax.inject.Inject

import ru.jalsania.core.base.message.MessageController
import ru.jalsania.core.domain.SchedulerProvider
import ru.jalsania.core.model.ErrorParser
import ru.jalsania.model.domain.card.mapper.CardUserProfileMapper
import ru.jalsania.model.domain.card.model.CardProfileModel
import ru.jalsania.model.domain.card.model.CardRegistrationModel
import ru.jalsania.model.interactor.CardInteractor
import ru.jalsania.stolichki.domain.city.selectable.CitySelectable
import ru.jalsania.stolichki.navigation.LocalNavigationHolder
import ru.jalsania.stolichki.presentation.card.registration.BaseBuyerCardUserProfilePresenter
import ru.jalsania.stolichki.presentation.card.registration.error.CardRegistrationErrorHandler

@InjectViewState
class BuyerCardUserProfileEditPresenter @Inject constructor(
    cardRegistrationModel: CardRegistrationModel,
    localNavigationHolder: LocalNavigationHolder,
    citySelectable: CitySelectable,
    cardInteractor: CardInteractor,
    schedulerProvider: SchedulerProvider,
    cardRegistrationErrorHandler: CardRegistrationErrorHandler,
    cardUserProfileMapper: CardUserProfileMapper,
    messageController: MessageController,
    errorParser: ErrorParser
): BaseBuyerCardUserProfilePresenter<BuyerCardUserProfileEditView>(
    cardRegistrationModel,
    localNavigationHolder,
    citySelectable,
    cardInteractor,
    schedulerProvider,
    cardRegistrationErrorHandler,
    cardUserProfileMapper,
    messageController,
    errorParser
) {

    init {
        // Setting this at construction means edit mode holds before the first model arrives.
        isEditMode = true
    }

    /**
     * Each model passes through unchanged; the map only sets isEditMode to true again on every
     * emission.
     */
    override fun modelObservable(): Observable<CardProfileModel<*>> =
        super.modelObservable().map {
            isEditMode = true
            it
        }

    override fun didCompleteClicked() {
        // Any throw inside the rxSingle block, including the !! check on a null profile, becomes
        // the Single's error and reaches the error callback below.
        disposables.add(
            rxSingle { cardInteractor.editCardProfileSuspend(cardRegistrationModel.profile!!.apply { updateProfile() }.profile).orThrow() }
                .subscribeOn(Schedulers.from(schedulerProvider.threadExecutor))
                .observeOn(schedulerProvider.postExecutionThread.scheduler)
                .doOnSubscribe { viewState.showLoading() }
                .doAfterTerminate { viewState.hideLoading() }
                .subscribe(
                    {
                        // This runs on the post-execution scheduler. The returned profile replaces
                        // the stored one before updateProfile and navigation.
                        cardRegistrationModel.profile = it
                        it.updateProfile()

                        getMainTabsRouter().back()
                    },
                    {
                        Logger.d("Error update card user profile: %s", it)
                        // doAfterTerminate hides loading only after this handler or the success
                        // branch has run.
                        handleLoadError(it)
                    }
                )
        )
    }
}
