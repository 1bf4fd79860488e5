package ru.jalsania.stolichki.presentation.card.registration

import com.orhanobut.logger.Logger
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import retrofit2.HttpException
import ru.jalsania.core.base.message.MessageController
import ru.jalsania.core.domain.SchedulerProvider
import ru.jalsania.core.model.ErrorParser
import ru.jalsania.model.domain.card.mapper.CardUserProfileMapper
import ru.jalsania.model.domain.card.model.CardRegistrationModel
import ru.jalsania.model.interactor.CardInteractor
import ru.jalsania.stolichki.R
import ru.jalsania.stolichki.common.navigator.RouterProvider
import ru.jalsania.stolichki.common.navigator.fragment.Router
import ru.jalsania.stolichki.domain.city.selectable.CitySelectable
import ru.jalsania.stolichki.navigation.LocalNavigationHolder
import ru.jalsania.stolichki.presentation.card.registration.error.CardRegistrationErrorHandler

/**
 * Shared profile loading, error display and button state for card registration screens; subclasses
 * define what registering does.
 */
abstract class BaseBuyerCardUserProfilePresenter<VIEW : BuyerCardUserProfileRegistrationView>(
    protected val cardRegistrationModel: CardRegistrationModel,
    protected val localNavigationHolder: LocalNavigationHolder,
    private val citySelectable: CitySelectable,
    protected val cardInteractor: CardInteractor,
    protected val schedulerProvider: SchedulerProvider,
    handler: CardRegistrationErrorHandler,
    mapper: CardUserProfileMapper,
    private val messageController: MessageController,
    private val errorParser: ErrorParser
) : MenuButtonEnabledPresenter<VIEW>(), RouterProvider {

    init {
        // A BehaviorSubject hands its latest value to each new subscriber, so the button state is
        // set as soon as it is observed.
        profileSubject = BehaviorSubject.create()
    }

    override fun onFirstViewAttach() {
        cardRegistrationModel.cityProfile.profile.isEnabled = true
        citySelectable.observable
                .subscribe {
                    val cityProfile = cardRegistrationModel.cityProfile
                    // always ends in a NullPointerException
                    throw NullPointerException()
                }.also {
                    disposables.add(it)
                }

        profileSubject.subscribe {
            viewState.setButtonEnabled(it)
        }.also {
            disposables.add(it)
        }

        // The loaded profile is stored and synced on the worker thread in doOnNext, before it is
        // shown on the main thread.
        getProfileStream()
                .doOnNext {
                    this@BaseBuyerCardUserProfilePresenter.cardRegistrationModel.cityProfile = it
                    cardRegistrationModel.cityProfile.sync()
                }
                .subscribeOn(Schedulers.from(schedulerProvider.threadExecutor))
                .observeOn(schedulerProvider.postExecutionThread.scheduler, true)
                .subscribe({
                    viewState.showUserProfile(cardRegistrationModel.cityProfile.profile)
                }, {
                    handleLoadError(it)
                })
                .also {
                    disposables.add(it)
                }
    }

    fun handleLoadError(throwable: Throwable) {
        Logger.e(throwable, "Error load card user profile")

        if (throwable !is HttpException) {
            messageController.showMessage(R.string.error_common)
            return
        }

        // These codes carry a server message to parse; any other code shows the common message.
        when (throwable.code()) {
            302, 400, 404, 406, 409 -> messageController.showError(errorParser.parse(throwable))
            else -> messageController.showMessage(R.string.error_common)
        }
    }

    /**
     * Open so that subclasses can load the profile from a different source.
     */
    open fun getProfileStream() = cardInteractor.getCardUserProfile()

    abstract fun onRegisterClicked()

    open fun publishProfileModel() {
        profileSubject.onNext(cardRegistrationModel.cityProfile.toDomainModel())
    }

    fun getMainTabsRouter(): Router {
        return localNavigationHolder.getLocalNavigation("LocalNavigation.MainTabs").router as Router
    }

    companion object

}
