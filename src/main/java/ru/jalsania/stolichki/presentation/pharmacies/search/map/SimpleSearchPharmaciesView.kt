/*
 * An empty Moxy view contract; SkipStrategy becomes the default for any command declared here, so
 * none would be replayed.
 */
package ru.jalsania.stolichki.presentation.pharmacies.search.map

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType

@StateStrategyType(SkipStrategy::class)
interface SimpleSearchPharmaciesView: MvpView {
}
