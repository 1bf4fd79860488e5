/*
 * Runs the bonus activation request and exposes its progress as LiveData. Work runs on the thread
 * executor and callbacks arrive on the post-execution scheduler. Subscribing turns loading on,
 * termination turns it off, completion sets success, and errors go to ActivateBonusErrorHandler.
 */
package ru.jalsania.stolichki.ui.loyalty.points.promocode

import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.MutableLiveData
import com.squareup.inject.assisted.AssistedInject
import io.reactivex.schedulers.Schedulers
import ru.jalsania.core.domain.SchedulerProvider
import ru.jalsania.core.model.events.ViewEvent
import ru.jalsania.core.viewmodel.BaseViewModel
import ru.jalsania.model.data.network.request.BonusActivationBody
import ru.jalsania.model.interactor.LoyaltyPointsInteractor

@StabilityInferred(parameters = 0)
class BonusActivationViewModel @AssistedInject constructor(
    private val loyaltyPointsInteractor: LoyaltyPointsInteractor,
    private val schedulerProvider: SchedulerProvider,
) : BaseViewModel() {

    /**
     * Set true on subscribe and back to false on terminate.
     */
    val isLoading = MutableLiveData<Boolean>(false)
    /**
     * Set true on completion and reset to false by ActivateBonusErrorHandler on any error.
     */
    val isSuccess = MutableLiveData<Boolean>(false)

    fun activateBonus(coupon: String) {
        // Each call subscribes a new request without disposing earlier ones.
        val disposable = loyaltyPointsInteractor.activateBonus(BonusActivationBody(coupon))
            .subscribeOn(Schedulers.from(schedulerProvider.threadExecutor))
            .observeOn(schedulerProvider.postExecutionThread.scheduler)
            .doOnSubscribe(Function1Consumer(0, ActivateBonusLoadingStart(this)))
            .doOnTerminate(ViewModelAction(this, 0))
            .subscribe(ViewModelAction(this, 1), Function1Consumer(1, ActivateBonusErrorHandler(this)))
        // Kept in disposables so the request can be disposed with the others.
        disposables.add(disposable)
    }

    @AssistedInject.Factory
    interface Factory

    /**
     * Posted by ActivateBonusErrorHandler when the server answers 406.
     */
    @StabilityInferred(parameters = 0)
    class ShowPromocodeEnterErrorEvent : ViewEvent
}
