/*
 * Base presenter for the buyer-card profile form. It loads a profile, shows it, and enables the
 * form's button only while the profile is valid and the terms are agreed or the profile is being
 * edited. On first attach it connects the view to the button-state subject and then runs
 * modelObservable on the worker executor. It stores the result in cardRegistrationModel, then
 * shows the profile and republishes the button state on the main scheduler. Subclasses supply the
 * source through modelObservable and the submit action through didCompleteClicked.
 */
package ru.jalsania.stolichki.presentation.card.registration

import com.orhanobut.logger.Logger
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import kotlinx.coroutines.rx2.rxSingle
import retrofit2.HttpException
import ru.jalsania.core.coroutines.RequestResult
import ru.jalsania.core.base.message.MessageController
import ru.jalsania.core.domain.SchedulerProvider
import ru.jalsania.core.model.ErrorParser
import ru.jalsania.model.domain.card.mapper.CardUserProfileMapper
import ru.jalsania.model.domain.card.model.CardProfileModel
import ru.jalsania.model.domain.card.model.CardRegistrationModel
import ru.jalsania.model.interactor.CardInteractor
import ru.jalsania.stolichki.R
import ru.jalsania.stolichki.common.navigator.RouterProvider
import ru.jalsania.stolichki.common.navigator.fragment.Router
import ru.jalsania.stolichki.domain.city.selectable.CitySelectable
import ru.jalsania.stolichki.navigation.LocalNavigationHolder
import ru.jalsania.stolichki.presentation.card.registration.error.CardRegistrationErrorHandler

/**
 * The profile field of cardRegistrationModel is the shared state that loading, the picker handlers
 * and publishProfileModel all read.
 */
abstract class BaseBuyerCardUserProfilePresenter<VIEW : BuyerCardUserProfileRegistrationView>(
    val cardRegistrationModel: CardRegistrationModel,
    protected val localNavigationHolder: LocalNavigationHolder,
    private val citySelectable: CitySelectable,
    protected val cardInteractor: CardInteractor,
    protected val schedulerProvider: SchedulerProvider,
    handler: CardRegistrationErrorHandler,
    mapper: CardUserProfileMapper,
    private val messageController: MessageController,
    private val errorParser: ErrorParser
) : MenuButtonEnabledPresenter<VIEW>(), RouterProvider {

    /** Whether the user agreed to the programme's terms (the form's check box). */
    var isAgreed = false

    /** Editing an existing holder's profile: the terms were agreed when the card was registered. */
    var isEditMode = false

    /**
     * The subject exists from construction, so publishProfileModel can emit before the view
     * subscribes, and the BehaviorSubject then hands that latest value to the subscriber.
     */
    init {
        buttonStateSubject = BehaviorSubject.create<Boolean>()
    }

    override fun onFirstViewAttach() {
        (buttonStateSubject as BehaviorSubject<Boolean>).subscribe {
            viewState.setButtonEnabled(it)
        }.also {
            disposables.add(it)
        }

        modelObservable()
                .doOnNext {
                    // This step runs on the worker thread, upstream of observeOn, so the profile
                    // is already stored when showUserProfile and publishProfileModel read it on
                    // the main scheduler.
                    this@BaseBuyerCardUserProfilePresenter.cardRegistrationModel.profile = it
                    it.updateProfile()
                }
                .subscribeOn(Schedulers.from(schedulerProvider.threadExecutor))
                .observeOn(schedulerProvider.postExecutionThread.scheduler, true)
                .subscribe({
                    viewState.showUserProfile(it.profile)
                    publishProfileModel()
                }, {
                    handleLoadError(it)
                })
                .also {
                    disposables.add(it)
                }
    }

    fun handleLoadError(throwable: Throwable) {
        Logger.e(throwable, "Error load card user profile")

        // Failures that are not HTTP errors show the common string. For HTTP errors, codes 302,
        // 400, 404, 406 and 409 show the message errorParser extracts, so a 409 shows the server's
        // text while a 500 falls back to the common string.
        if (throwable !is HttpException) {
            messageController.showMessage(R.string.error_common)
            return
        }

        when (throwable.code()) {
            302, 400, 404, 406, 409 -> messageController.showMessage(errorParser.parseErrorMessage(throwable))
            else -> messageController.showMessage(R.string.error_common)
        }
    }

    /**
     * Open so that subclasses can load the profile from a different source: the holder's profile,
     * stored or else from the server.
     */
    open fun modelObservable(): Observable<CardProfileModel<*>> =
        rxSingle<CardProfileModel<*>> { cardInteractor.getCachedCardUserProfileSuspend().orThrow() }.toObservable()

    /** The form's button: registers or saves the profile. */
    abstract fun didCompleteClicked()

    fun onCityClicked() {
        // Seeds the picker with the stored city name, or an empty string before a profile is
        // loaded.
        viewState.showCitySelect(cardRegistrationModel.profile?.cityName ?: "")
    }

    fun onBirthdayClicked() {
        viewState.showUserBirthdayDatePicker(cardRegistrationModel.profile?.getBirthdayCalendar())
    }

    fun onGenderClicked() {
        // Passes 2 when no profile is loaded yet.
        viewState.showGenderSelect(cardRegistrationModel.profile?.gender ?: 2)
    }

    /** The terms' link: the programme rules, as the card screens open them. */
    fun onAgreementClicked() {
        viewState.openUrl("https://pharmacy.example/constant-buying")
    }

    /** The button is enabled for a valid profile whose terms are agreed (or were, when editing). */
    open fun publishProfileModel() {
        (buttonStateSubject as BehaviorSubject<Boolean>)
            .onNext((isAgreed || isEditMode) && cardRegistrationModel.profile?.isValid() == true)
    }

    fun getMainTabsRouter(): Router {
        // Casts the main-tabs router to Router, and the cast throws if it is of another type.
        return localNavigationHolder.getCicerone("LocalNavigation.MainTabs").router as Router
    }

    /**
     * Unwraps a RequestResult inside rxSingle: Success yields its data, while Error throws the
     * stored error, so the stream fails and handleLoadError receives that error.
     */
    protected fun <T> RequestResult<T>.orThrow(): T = when (this) {
        is RequestResult.Success -> data
        is RequestResult.Error -> throw error
    }

    companion object

}
