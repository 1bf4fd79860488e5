/*
 * Routes every click on the product filter screen through one listener, where a fixed action code
 * picks the branch and each branch works through the fragment's view model. Code 0 resets the
 * choices and prices. Code 1 copies the typed prices into the view model, hands each entry of
 * selectedFilters to the filter interactor, then posts ApplyFiltersEvent and goes back. Code 13
 * only goes back, and the other codes open a filter list, a filter screen, pharmacy selection or
 * the city dialog. In selectedFilters, reset writes 2, and apply turns a 2 into a selectFilter
 * call for that key.
 */
package ru.jalsania.stolichki.ui.products.filter

import android.view.View

import io.reactivex.schedulers.Schedulers

import ru.jalsania.core.viewmodel.BaseViewModel
import ru.jalsania.model.domain.pharmacy.vo.CityVO
import ru.jalsania.model.domain.pharmacy.vo.PharmacySelectableVO
import ru.jalsania.model.data.local.entity.filter.item.FilterSelectableItem
import ru.jalsania.stolichki.R
import ru.jalsania.stolichki.presentation.products.filter.ProductFilterListType

/**
 * The action code is fixed at construction and the clicked view is never read. A code outside 0 to
 * 19 falls into the last branch and opens the filter screen for 268435456.
 */
class FilterClickListener(
    val fragment: SearchProductFilterFragment,
    val action: Int
) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (action) {
            0 -> {
                // with on the class name puts the fragment's companion object in scope as
                // receiver. Every branch repeats this and reaches the view model through the
                // fragment instance.
                with(SearchProductFilterFragment) {
                    fragment.viewModel.apply {
                        // Every filter except the city (64) is put back to state 2; the city
                        // stays as chosen and the lists and prices are asked again for it.
                        selectedFilters.keys.filter { it != 64 }
                            .forEach { selectedFilters[it] = 2 }
                        // The limit fields, the values held through setMinPrice and setMaxPrice,
                        // and the live prices below are all set to empty strings. Apply later
                        // compares minPriceValue and maxPriceValue with the typed text.
                        minPriceLimit = ""
                        maxPriceLimit = ""
                        setMinPrice("")
                        setMaxPrice("")
                        // Each value is assigned directly, which LiveData allows only on the main
                        // thread, where click callbacks run.
                        manufacturersLive.value = emptyList()
                        manufacturerLinesLive.value = emptyList()
                        categoriesLive.value = emptyList()
                        formsLive.value = emptyList()
                        quantitiesLive.value = emptyList()
                        dosagesLive.value = emptyList()
                        packagingsLive.value = emptyList()
                        minPriceLive.value = ""
                        maxPriceLive.value = ""
                        // Only prices are requested again, with the same argument 2 that apply
                        // passes after a pharmacy is chosen; the emptied lists are not reloaded
                        // here.
                        loadPrices(2)
                    }
                }
            }
            // Applies the filters only if, after the typed prices are set, maxPriceValue and
            // minPriceValue equal the typed text. When they differ, the prices stay set but
            // nothing is applied, no event is posted and the screen stays open.
            1 -> {
                with(SearchProductFilterFragment) {
                    fragment.viewModel.apply {
                        // The text is read through the view binding, so an empty field gives an
                        // empty string, not null.
                        val minPrice = fragment.vb.minPriceFilter.priceInput.text.toString()
                        val maxPrice = fragment.vb.maxPriceFilter.priceInput.text.toString()
                        setMinPrice(minPrice)
                        setMaxPrice(maxPrice)
                        if (maxPriceValue == maxPrice && minPriceValue == minPrice) {
                            // Becomes true only when a city must be stored. The event and back
                            // navigation are then left to that subscription, so they happen once,
                            // after the city is saved.
                            var citySaving = false
                            // Calls in the loop resolve first on productFilterInteractor, then on
                            // the view model. Entries are visited in the map's iteration order
                            // with one call each, and keys with no branch below are ignored.
                            with(productFilterInteractor) {
                                selectedFilters.entries.forEach {
                                    when (it.key) {
                                        64 -> {
                                            // A non-2 city value must be a CityVO. The selected
                                            // city is stored asynchronously, and the event below
                                            // is sent once it has been stored (on error a toast
                                            // shows and the screen stays open).
                                            if (it.value == 2) {
                                                selectFilter(64)
                                            } else {
                                                citySaving = true
                                                // Storing runs on a scheduler built from the thread
                                                // executor, and results arrive on the post-execution
                                                // scheduler. The subscription joins the view model's
                                                // disposables.
                                                citySelectedObservable(it.value as CityVO)
                                                    .subscribeOn(Schedulers.from(schedulerProvider.threadExecutor))
                                                    .observeOn(schedulerProvider.postExecutionThread.scheduler)
                                                    .subscribe({
                                                        // Posts the same ApplyFiltersEvent, keyed by
                                                        // params.requestKey, as the path after the loop.
                                                        BaseViewModel.postEvent(eventLiveData, SearchProductFilterViewModel.ApplyFiltersEvent(params.requestKey))
                                                        getRouter().back()
                                                    }, { showToast.value = fragment.getString(R.string.error_default) })
                                                    .run { disposables.add(this) }
                                            }
                                        }
                                        // A non-2 value must be a PharmacySelectableVO. Choosing
                                        // it also requests prices again with 2, so prices are
                                        // loaded during the apply pass as well as after a reset.
                                        8 -> {
                                            if (it.value != 2) {
                                                selectPharmacy(it.value as PharmacySelectableVO)
                                                loadPrices(2)
                                            } else {
                                                selectFilter(8)
                                            }
                                        }
                                        // Keys 33554432, 67108864, 134217728, 268435456,
                                        // 536870912, 8388608 and 16777216 share one rule: a value
                                        // other than 2 is cast to List<FilterSelectableItem> and
                                        // passed to that key's setter, and 2 goes to selectFilter
                                        // with the key. The cast checks only that the value is a
                                        // List; element types are not checked at runtime.
                                        33554432 -> {
                                            if (it.value != 2) {
                                                setCategories(it.value as List<FilterSelectableItem>)
                                            } else {
                                                selectFilter(33554432)
                                            }
                                        }
                                        67108864 -> {
                                            if (it.value != 2) {
                                                setForms(it.value as List<FilterSelectableItem>)
                                            } else {
                                                selectFilter(67108864)
                                            }
                                        }
                                        134217728 -> {
                                            if (it.value != 2) {
                                                setDosage(it.value as List<FilterSelectableItem>)
                                            } else {
                                                selectFilter(134217728)
                                            }
                                        }
                                        268435456 -> {
                                            if (it.value != 2) {
                                                setQuantity(it.value as List<FilterSelectableItem>)
                                            } else {
                                                selectFilter(268435456)
                                            }
                                        }
                                        536870912 -> {
                                            if (it.value != 2) {
                                                setPackaging(it.value as List<FilterSelectableItem>)
                                            } else {
                                                selectFilter(536870912)
                                            }
                                        }
                                        8388608 -> {
                                            if (it.value != 2) {
                                                setManufacturers(it.value as List<FilterSelectableItem>)
                                            } else {
                                                selectFilter(8388608)
                                            }
                                        }
                                        // Price keys differ from list keys in two ways: both 0 and
                                        // 2 go to selectFilter, and any other value must be an
                                        // Int. That Int is passed with the key and a flag telling
                                        // whether maxPriceValue is non-empty.
                                        16 -> {
                                            if (it.value == 2 || it.value == 0) {
                                                selectFilter(16)
                                            } else {
                                                setPriceFilter(it.value as Int, 16, maxPriceValue.isNotEmpty())
                                            }
                                        }
                                        16777216 -> {
                                            if (it.value != 2) {
                                                setManufacturersLines(it.value as List<FilterSelectableItem>)
                                            } else {
                                                selectFilter(16777216)
                                            }
                                        }
                                        // Same rule as key 16, but the flag comes from
                                        // minPriceValue. For example, a value of 3 while
                                        // minPriceValue is empty calls setPriceFilter(3, 32,
                                        // false).
                                        32 -> {
                                            if (it.value == 2 || it.value == 0) {
                                                selectFilter(32)
                                            } else {
                                                setPriceFilter(it.value as Int, 32, minPriceValue.isNotEmpty())
                                            }
                                        }
                                        else -> {
                                        }
                                    }
                                }
                            }
                            // Unless a city is being stored, this runs right after the loop with
                            // the current params, then leaves the screen.
                            if (!citySaving) {
                                BaseViewModel.postEvent(eventLiveData, SearchProductFilterViewModel.ApplyFiltersEvent(params.requestKey))
                                getRouter().back()
                            }
                        }
                    }
                }
            }
            // Codes 2, 8, 10, 12, 15, 17 and 19 open a list of the named type. The code after each
            // (3, 9, 11, 14, 16, 18 and the default) opens a filter screen for the key that apply
            // sends to the matching setter. Code 3, for example, opens 536870912, the key apply
            // passes to setPackaging.
            2 -> {
                with(SearchProductFilterFragment) {
                    fragment.viewModel.apply {
                        openFilterList(ProductFilterListType.PACKAGINGS)
                    }
                }
            }
            3 -> {
                with(SearchProductFilterFragment) {
                    fragment.viewModel.apply {
                        openFilterScreen(536870912)
                    }
                }
            }
            // Codes 4 and 5 have the same effect.
            4 -> {
                with(SearchProductFilterFragment) {
                    fragment.viewModel.apply {
                        openPharmacySelection()
                    }
                }
            }
            5 -> {
                with(SearchProductFilterFragment) {
                    fragment.viewModel.apply {
                        openPharmacySelection()
                    }
                }
            }
            // Codes 6 and 7 both post FilterCityDialog to eventLiveData rather than navigating, so
            // showing the dialog is left to whatever observes that event.
            6 -> {
                with(SearchProductFilterFragment) {
                    fragment.viewModel.apply {
                        BaseViewModel.postEvent(eventLiveData, SearchProductFilterViewModel.FilterCityDialog())
                    }
                }
            }
            7 -> {
                with(SearchProductFilterFragment) {
                    fragment.viewModel.apply {
                        BaseViewModel.postEvent(eventLiveData, SearchProductFilterViewModel.FilterCityDialog())
                    }
                }
            }
            8 -> {
                with(SearchProductFilterFragment) {
                    fragment.viewModel.apply {
                        openFilterList(ProductFilterListType.MANUFACTURERS)
                    }
                }
            }
            9 -> {
                with(SearchProductFilterFragment) {
                    fragment.viewModel.apply {
                        openFilterScreen(8388608)
                    }
                }
            }
            10 -> {
                with(SearchProductFilterFragment) {
                    fragment.viewModel.apply {
                        openFilterList(ProductFilterListType.MANUFACTURERS_LINES)
                    }
                }
            }
            11 -> {
                with(SearchProductFilterFragment) {
                    fragment.viewModel.apply {
                        openFilterScreen(16777216)
                    }
                }
            }
            12 -> {
                with(SearchProductFilterFragment) {
                    fragment.viewModel.apply {
                        openFilterList(ProductFilterListType.CATEGORIES)
                    }
                }
            }
            13 -> {
                with(SearchProductFilterFragment) {
                    fragment.viewModel.apply {
                        // Leaves the screen with no event posted and no setter or selectFilter
                        // called.
                        getRouter().back()
                    }
                }
            }
            14 -> {
                with(SearchProductFilterFragment) {
                    fragment.viewModel.apply {
                        openFilterScreen(33554432)
                    }
                }
            }
            15 -> {
                with(SearchProductFilterFragment) {
                    fragment.viewModel.apply {
                        openFilterList(ProductFilterListType.FORMS)
                    }
                }
            }
            16 -> {
                with(SearchProductFilterFragment) {
                    fragment.viewModel.apply {
                        openFilterScreen(67108864)
                    }
                }
            }
            17 -> {
                with(SearchProductFilterFragment) {
                    fragment.viewModel.apply {
                        openFilterList(ProductFilterListType.DOSAGES)
                    }
                }
            }
            18 -> {
                with(SearchProductFilterFragment) {
                    fragment.viewModel.apply {
                        openFilterScreen(134217728)
                    }
                }
            }
            19 -> {
                with(SearchProductFilterFragment) {
                    fragment.viewModel.apply {
                        openFilterList(ProductFilterListType.QUANTITIES)
                    }
                }
            }
            else -> {
                // Every code not matched above, including negative codes and codes above 19, opens
                // this screen.
                with(SearchProductFilterFragment) {
                    fragment.viewModel.apply {
                        openFilterScreen(268435456)
                    }
                }
            }
        }
    }
}
