/*
 * Turns clicks on the pharmacy cart filter screen into changes on the fragment's view model. Each
 * listener instance is built with one action code, and onClick switches on that code. Clicks
 * either post navigation or result events, toggle a single filter flag, or reset all filters.
 * Every branch reads and writes the shared view model state, so a listener only works once
 * fragment.viewModel is available.
 */
package ru.jalsania.stolichki.ui.pharmacies.v2.cart.filter

import android.view.View
import androidx.core.os.bundleOf
import kotlinx.coroutines.launch

/**
 * One instance serves one kind of view; clickAction must be one of the companion codes, and any
 * other value falls through to the hour-pair toggle.
 */
class PharmaciesCartFilterClickListener(
    private val fragment: PharmaciesCartFilterFragment,
    private val clickAction: Int
) : View.OnClickListener {

    companion object {

        private const val CLICK_CITY = 0
        private const val CLICK_CLEAR = 1
        private const val CLICK_APPLY = 2
        private const val CLICK_CITY_TEXT = 3
        private const val CLICK_CITY_ICON = 4
        private const val CLICK_CITY_CHANGED = 5
        private const val CLICK_NEAR_METRO_ICON = 6
        private const val CLICK_NEAR_METRO_ITEM = 7
        private const val CLICK_TWENTYFOURHOURMODE_ICON = 8
        private const val CLICK_TWENTYFOURHOURMODE_ITEM = 9
        private const val CLICK_OPENEDNEARHOURS_ICON = 10
        private const val CLICK_OPENEDNEARHOURS_ITEM = 11
        private const val CLICK_ALLPRODUCTS_ICON = 12
        private const val CLICK_ALLPRODUCTS_ITEM = 13
        private const val CLICK_HOURPAIR_ICON = 14
    }

    override fun onClick(v: View) {
        // The city, city text and city icon codes all post the same OpenCity event, so these views
        // behave the same.
        when (clickAction) {
            CLICK_CITY -> {
                fragment.viewModel.postEvent(PharmaciesCartFilterEvent.OpenCity)
            }
            CLICK_CLEAR -> {
                fragment.viewModel.apply {
                    state.apply {
                        // clearFilters runs in a launched coroutine, so it can finish after the
                        // five flags below have already been reset on this thread.
                        launch {
                            clearFilters()
                        }
                        // These flags are reset at once, so the toggles show cleared before the
                        // coroutine completes.
                        twentyFourHourFilter.value = false
                        openedNearHourFilter.value = false
                        nearMetroFilter.value = false
                        allProductsAvailableFilter.value = false
                        hourFilterPair.value = Pair(false, false)
                    }
                }
            }
            CLICK_APPLY -> {
                fragment.viewModel.apply {
                    state.apply {
                        // Properties that were never set fall back to null or false. Only the
                        // second flag of hourFilterPair goes into the result. The result sits
                        // under "pharmacies_cart_filter_result" and is routed by
                        // params.resultKey, so the receiver must read that key.
                        postEvent(
                            PharmaciesCartFilterEvent.ResultEvent(
                                bundleOf(
                                    "pharmacies_cart_filter_result" to PharmaciesCartFilterScreen.Result(
                                        cityProperty.valueOrDefault(null),
                                        twentyFourHourFilter.valueOrDefault(false),
                                        openedNearHourFilter.valueOrDefault(false),
                                        nearMetroFilter.valueOrDefault(false),
                                        allProductsAvailableFilter.valueOrDefault(false),
                                        hourFilterPair.valueOrDefault(Pair(false, false)).second
                                    )
                                ),
                                params.resultKey
                            )
                        )
                    }
                }
            }
            CLICK_CITY_TEXT -> {
                fragment.viewModel.postEvent(PharmaciesCartFilterEvent.OpenCity)
            }
            CLICK_CITY_ICON -> {
                fragment.viewModel.postEvent(PharmaciesCartFilterEvent.OpenCity)
            }
            // If a different city was picked earlier, a click commits it. Otherwise the city
            // picker is opened again.
            CLICK_CITY_CHANGED -> {
                fragment.viewModel.apply {
                    state.cityChanged.run {
                        // cityChanged is set by the result listener. An unset value counts as
                        // false and leads to the picker.
                        if (valueOrDefault(false)) {
                            (state as PharmaciesCartFilterState).cityProperty.value =
                                selectedCity
                            // This clears the flag, so the next click on this view opens the
                            // picker instead of committing again.
                            value = false
                        } else {
                            postEvent(PharmaciesCartFilterEvent.OpenCity)
                        }
                    }
                }
            }
            CLICK_NEAR_METRO_ICON, CLICK_NEAR_METRO_ITEM -> {
                fragment.viewModel.toggleNearMetro()
            }
            CLICK_TWENTYFOURHOURMODE_ICON, CLICK_TWENTYFOURHOURMODE_ITEM -> {
                fragment.viewModel.toggleTwentyFourHour()
            }
            CLICK_OPENEDNEARHOURS_ICON, CLICK_OPENEDNEARHOURS_ITEM -> {
                fragment.viewModel.toggleOpenedNearHour()
            }
            CLICK_ALLPRODUCTS_ICON, CLICK_ALLPRODUCTS_ITEM -> {
                fragment.viewModel.toggleAllProductsAvailable()
            }
            CLICK_HOURPAIR_ICON -> {
                fragment.viewModel.toggleHourPair()
            }
            else -> {
                fragment.viewModel.toggleHourPair()
            }
        }
    }
}
