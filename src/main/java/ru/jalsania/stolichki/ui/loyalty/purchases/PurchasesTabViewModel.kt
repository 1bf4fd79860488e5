/*
 * Holds the purchases screen's state: the cached card list and the pair of point balances the
 * fragment observes. Construction starts loading all cards on the provider's thread executor and
 * delivers them on the post-execution scheduler. The subscription is added to disposables.
 */
package ru.jalsania.stolichki.ui.loyalty.purchases

import androidx.lifecycle.MutableLiveData
import com.squareup.inject.assisted.AssistedInject
import io.reactivex.schedulers.Schedulers
import ru.jalsania.core.domain.SchedulerProvider
import ru.jalsania.core.viewmodel.BaseViewModel
import ru.jalsania.model.domain.card.model.CardVO
import ru.jalsania.model.interactor.CardInteractor
import ru.jalsania.model.interactor.LoyaltyPointsInteractor
import ru.jalsania.stolichki.common.navigator.RouterProvider
import ru.jalsania.stolichki.navigation.LocalNavigationHolder

class PurchasesTabViewModel @AssistedInject constructor(
    pointsInteractor: LoyaltyPointsInteractor,
    cardInteractor: CardInteractor,
    schedulerProvider: SchedulerProvider,
    val localNavigationHolder: LocalNavigationHolder
) : BaseViewModel(), RouterProvider {

    /**
     * first is the total and second the available balance, as filled by the fragment's showError.
     */
    val pointsLiveData: MutableLiveData<Pair<Float, Float>> = MutableLiveData()
    /**
     * Stays empty until allCards emits, so earlier lookups by code find nothing.
     */
    var cards: List<CardVO> = emptyList()

    @AssistedInject.Factory
    interface Factory

    init {
        cardInteractor.allCards()
            .subscribeOn(Schedulers.from(schedulerProvider.threadExecutor))
            .observeOn(schedulerProvider.postExecutionThread.scheduler)
            .subscribe({ cards: List<CardVO> ->
                this.cards = cards
            }, {

            }).also { disposables.add(it) }
    }


}
