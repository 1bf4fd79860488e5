/*
 * Loads the bonus-burnout list into its view. On first attach, and on each later refreshData call,
 * it shows the loading indicator, fetches from the interactor on the io scheduler, and handles the
 * result on the ui scheduler.
 */
package ru.jalsania.stolichki.presentation.loyalty.points_burnout.list

import com.arellomobile.mvp.InjectViewState
import io.reactivex.rxkotlin.addTo
import ru.jalsania.core.domain.SchedulerProvider
import ru.jalsania.model.interactor.LoyaltyPointsInteractor
import ru.jalsania.stolichki.common.navigator.RouterProvider
import ru.jalsania.stolichki.navigation.LocalNavigationHolder
import ru.jalsania.stolichki.presentation.BasePresenter

@InjectViewState
class LoyaltyPointsBurnoutPresenter(
    private val schedulerProvider: SchedulerProvider,
    private val loyaltyPointsInteractor: LoyaltyPointsInteractor,
    localNavigationHolder: LocalNavigationHolder,
) : BasePresenter<LoyaltyPointsBurnoutView>(), RouterProvider {

    /**
     * The router is read from the injected holder once, at construction.
     */
    override val router = localNavigationHolder.router

    override fun onFirstViewAttach() {
        refreshData()
    }

    /**
     * Each call starts a new subscription, which is added to the inherited disposables.
     */
    fun refreshData() {
        viewState.showLoadingIndicator()
        loyaltyPointsInteractor.getBonusBurnout()
            .subscribeOn(schedulerProvider.io)
            .observeOn(schedulerProvider.ui)
            .subscribe({
                viewState.submitList(it)
                viewState.hideLoadingIndicator()
            }
            ) {
                // On error only the indicator is hidden, so the earlier list stays and no error is
                // shown.
                viewState.hideLoadingIndicator()
            }
            .addTo(disposables)
    }

}
