/*
 * Holds the loyalty balance for the points screen and exposes the navigation holder that the
 * fragment and click listener use. At construction it subscribes to the interactor's balance
 * stream and pushes each value into the balance LiveData.
 */
package ru.jalsania.stolichki.ui.loyalty.points

import androidx.lifecycle.MutableLiveData
import com.squareup.inject.assisted.AssistedInject
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import ru.jalsania.core.domain.SchedulerProvider
import ru.jalsania.core.viewmodel.BaseViewModel
import ru.jalsania.model.domain.loyalty.vo.BalanceVO
import ru.jalsania.model.interactor.LoyaltyPointsInteractor
import ru.jalsania.stolichki.common.navigator.RouterProvider
import ru.jalsania.stolichki.navigation.LocalNavigationHolder

class PointsTabViewModel @AssistedInject constructor(
    loyaltyPointsInteractor: LoyaltyPointsInteractor,
    schedulerProvider: SchedulerProvider,
    val localNavigationHolder: LocalNavigationHolder
) : BaseViewModel(), RouterProvider {
    val balance = MutableLiveData<BalanceVO>()

    init {
        // Work runs on the thread executor and results arrive on the post-execution scheduler; the
        // subscription is kept in the base class's disposables.
        disposables.add(
            Observable.wrap(
                loyaltyPointsInteractor.balancePoints()
                    .subscribeOn(Schedulers.from(schedulerProvider.threadExecutor))
                    .observeOn(schedulerProvider.postExecutionThread.scheduler)
            )
                .subscribe({
                    // postValue accepts any thread; if several values arrive before the main
                    // thread runs, only the latest reaches observers. An error ends the stream
                    // silently and balance keeps its last value, or none.
                    balance.postValue(it)
                }, {
                })
        )
    }

    @AssistedInject.Factory
    interface Factory
}
