/*
 * Receives fragment results for the product filter screen and writes them into the view model's
 * selectedFilters map, its live fields and a price reload. Each instance is bound to one result
 * kind: resultType 0 handles a picked city, any other value handles a chosen item list. Both paths
 * keep the same order: store the selection in the map, push it to the live field, then call
 * loadPrices.
 */
package ru.jalsania.stolichki.ui.products.filter

import android.os.Bundle
import androidx.fragment.app.FragmentResultListener
import ru.jalsania.core.viewmodel.BaseViewModel
import ru.jalsania.model.data.local.entity.filter.item.FilterSelectableItem
import ru.jalsania.model.domain.pharmacy.vo.CityVO
import ru.jalsania.model.domain.pharmacy.vo.PharmacySelectableVO
import ru.jalsania.stolichki.presentation.products.filter.ProductFilterListType
import ru.jalsania.stolichki.ui.city.city_selectable.CitySelectableScreen
import ru.jalsania.stolichki.ui.products.filter.item_list.FilterItemListScreen

/**
 * The view model is read from fragment on each result, not cached, so it is the one the fragment
 * holds when the result arrives.
 */
class FilterResultListener(
    val fragment: SearchProductFilterFragment,
    private val resultType: Int
) : FragmentResultListener {

    override fun onFragmentResult(requestKey: String, bundle: Bundle) {
        when (resultType) {
            FilterResultListener.FILTER_RESULT_CITY -> {
                val viewModel = fragment.viewModel
                val filters = viewModel.selectedFilters
                // A missing city falls back to the value CityVO.Default.createMoscow returns, so
                // key 64 always holds a CityVO afterwards and the casts below cannot fail.
                val city = CitySelectableScreen.resultFromBundle(bundle).city
                // Key 64 holds the city, key 8 the pharmacy; the value 2 marks an unset entry
                filters[64] = city ?: CityVO.Default.createMoscow()
                viewModel.cityNameLive.value = (filters[64] as CityVO).name
                // The pharmacy check runs only when key 8 exists and is not 2. Example: city id 5
                // with a pharmacy whose cityId is 7 sets key 8 to 2, posts FilterPharmacyError and
                // clears the shown pharmacy name; a matching cityId keeps the pharmacy.
                if (filters[64] != 2 && filters.containsKey(8) && filters[8] != 2) {
                    // The comparison below casts key 8 to PharmacySelectableVO, so any other non-2
                    // value there throws ClassCastException.
                    val cityId = (filters[64] as CityVO).id
                    // A pharmacy from another city is reset
                    if (cityId != (filters[8] as PharmacySelectableVO).cityId) {
                        filters[8] = 2
                        BaseViewModel.postEvent(viewModel.eventLiveData, SearchProductFilterViewModel.FilterPharmacyError())
                        viewModel.pharmacyNameLive.value = ""
                    }
                }
                viewModel.loadPrices(2)
            }
            else -> {
                val viewModel = fragment.viewModel
                // The double-bang throws NullPointerException if the bundle has no Result under
                // this key.
                val result = bundle.getParcelable<FilterItemListScreen.Result>("filter_item_list_arg_result")!!
                // Generics are erased, so this cast is not checked per element; a wrong element
                // type fails only where an item is used.
                @Suppress("UNCHECKED_CAST")
                val items = result.list as List<FilterSelectableItem>
                // Each list type writes under its own key and passes that same key to loadPrices;
                // list types not named here are ignored and change nothing.
                when (result.type) {
                    ProductFilterListType.MANUFACTURERS -> {
                        viewModel.selectedFilters[8388608] = items
                        viewModel.manufacturersLive.value = items
                        viewModel.loadPrices(8388608)
                    }
                    ProductFilterListType.MANUFACTURERS_LINES -> {
                        viewModel.selectedFilters[16777216] = items
                        viewModel.manufacturerLinesLive.value = items
                        viewModel.loadPrices(16777216)
                    }
                    ProductFilterListType.CATEGORIES -> {
                        viewModel.selectedFilters[33554432] = items
                        viewModel.categoriesLive.value = items
                        viewModel.loadPrices(33554432)
                    }
                    ProductFilterListType.FORMS -> {
                        viewModel.selectedFilters[67108864] = items
                        viewModel.formsLive.value = items
                        viewModel.loadPrices(67108864)
                    }
                    ProductFilterListType.DOSAGES -> {
                        viewModel.selectedFilters[134217728] = items
                        viewModel.dosagesLive.value = items
                        viewModel.loadPrices(134217728)
                    }
                    ProductFilterListType.QUANTITIES -> {
                        viewModel.selectedFilters[268435456] = items
                        viewModel.quantitiesLive.value = items
                        viewModel.loadPrices(268435456)
                    }
                    ProductFilterListType.PACKAGINGS -> {
                        viewModel.selectedFilters[536870912] = items
                        viewModel.packagingsLive.value = items
                        viewModel.loadPrices(536870912)
                    }
                    else -> {}
                }
            }
        }
    }

    companion object {
        private const val FILTER_RESULT_CITY = 0
    }

}
