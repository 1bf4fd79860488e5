/*
 * Declares what the filter-result presenter can show on screen: a list of filter chips, or none.
 */
package ru.jalsania.stolichki.presentation.pharmacies.search.filter.result

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType
import ru.jalsania.stolichki.widget.filterChipsView.FilterChipData

/**
 * AddToEndSingleStrategy keeps only the latest call of each command and replays it when a view
 * attaches again.
 */
@StateStrategyType(value = AddToEndSingleStrategy::class)
interface PharmaciesFilterResultView : MvpView {
    fun clearFilterResult()
    fun addFilterResult(filterChips: @JvmSuppressWildcards List<FilterChipData>)
}
