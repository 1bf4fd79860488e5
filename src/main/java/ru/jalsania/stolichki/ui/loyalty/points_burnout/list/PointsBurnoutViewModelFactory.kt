/*
 * Builds PointsBurnoutViewModel for PointsBurnoutFragment from the interactor, navigation holder
 * and dispatchers held by the fragment's injected viewModelFactory.
 */
package ru.jalsania.stolichki.ui.loyalty.points_burnout.list

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import ru.jalsania.core.coroutines.DispatchersProvider
import ru.jalsania.model.interactor.LoyaltyPointsInteractor
import ru.jalsania.stolichki.navigation.LocalNavigationHolder

class PointsBurnoutViewModelFactory(private val fragment: PointsBurnoutFragment) :
    ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // The providers are read when create runs, so the fragment must already be injected; each
        // result is cast, and a wrong type throws ClassCastException.
        val interactor = fragment.viewModelFactory.interactorFactory.get() as LoyaltyPointsInteractor
        val navigationHolder = fragment.viewModelFactory.firstProvider.get() as LocalNavigationHolder
        val dispatchersProvider = fragment.viewModelFactory.secondProvider.get() as DispatchersProvider

        // Returns PointsBurnoutViewModel whatever modelClass is requested, with an unchecked cast
        // to T.
        return PointsBurnoutViewModel(
            interactor,
            navigationHolder,
            dispatchersProvider
        ) as T
    }
}
