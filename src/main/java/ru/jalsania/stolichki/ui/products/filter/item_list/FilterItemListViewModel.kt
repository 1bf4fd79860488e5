/*
 * Loads the aggregation values for one product filter type and shows them as checkable rows, then
 * sends the checked ones back to the caller. Construction reads the screen params from the bundle
 * and starts loading at once. The loaded list is kept in `items` as the baseline, while
 * `state.filterItems` holds the rows the UI shows and toggles. `updateApplyButton` compares the
 * two to choose APPLY or CLOSE. `applyFilters` and `onFragmentResult` report through the `events`
 * channel, and `back` uses the main-tabs router.
 */
package ru.jalsania.stolichki.ui.products.filter.item_list

import android.os.Bundle
import android.os.Parcelable
import androidx.core.os.bundleOf
import com.squareup.inject.assisted.Assisted
import com.squareup.inject.assisted.AssistedInject
import kotlinx.coroutines.launch
import ru.jalsania.core.base.BaseFlowViewModel
import ru.jalsania.core.base.message.MessageController
import ru.jalsania.core.base.properties.createChannel
import ru.jalsania.core.coroutines.DispatchersProvider
import ru.jalsania.model.data.local.entity.filter.item.FilterSelectableItem
import ru.jalsania.model.domain.product.vo.PackagingVO
import ru.jalsania.model.interactor.ProductInteractor
import ru.jalsania.stolichki.R
import ru.jalsania.stolichki.common.navigator.RouterProvider
import ru.jalsania.stolichki.navigation.LocalNavigationHolder
import ru.jalsania.stolichki.presentation.products.filter.ApplyButtonState
import ru.jalsania.stolichki.presentation.products.filter.ProductFilterListType
import ru.jalsania.stolichki.ui.products.filter.item_list.controller.FilterItemModel

/**
 * Assisted injection supplies only the bundle. The other dependencies come from the graph, and the
 * initial state is an empty `FilterListItemState`.
 */
internal class FilterItemListViewModel @AssistedInject constructor(
    @Assisted bundle: Bundle?,
    val localNavigationHolder: LocalNavigationHolder,
    private val productInteractor: ProductInteractor,
    private val messageController: MessageController,
    dispatchersProvider: DispatchersProvider,
) : BaseFlowViewModel<FilterListItemState>(
    state = FilterListItemState(),
    dispatchersProvider = dispatchersProvider,
),
    RouterProvider {

    /**
     * A null bundle or a missing params entry throws during construction, before `init` runs.
     */
    private val params = bundle?.getParcelable<FilterItemListScreen.Params>(
        "filter_item_list_arg_params",
    )!!

    /**
     * Stays empty until loading succeeds. Later row toggles change only `state.filterItems`, never
     * this list.
     */
    var items: List<FilterSelectableItem> = emptyList()

    val events = createChannel<FilterItemListEvent>()

    init {
        // `searchText` is set to the filter type. `onSuccess` reads it back to choose which
        // aggregation list to show, and falls back to MANUFACTURERS if it is unset.
        state.searchText.value = params.filterType
        state.isLoading.value = true

        launch {
            // When `compilationType` is set, its `type` and the `saleId` (as `presetId`) go to the
            // compilation request. When it is null, the elvis branch calls `getAggregations`,
            // which also passes `categoryParentId`. Both requests send the current selections as
            // ids and `isSpecialOffer = true`.
            val result = params.compilationType
                ?.run {
                    productInteractor.getCompilationAggregations(
                        type = type,
                        presetId = params.saleId.toInt(),
                        query = params.searchText,
                        manufacturerIds = ids(params.brands),
                        manufacturerLineIds = ids(params.brandLines),
                        categoryId = ids(params.categories),
                        formId = ids(params.forms),
                        dosageId = ids(params.dosages),
                        quantityId = ids(params.quantities),
                        packageType = params.packagings.map { (it as PackagingVO).strId },
                        isSpecialOffer = true,
                        cityId = params.cityId,
                        priceFrom = params.priceFrom,
                        priceTo = params.priceTo,
                    )
                } ?: productInteractor.getAggregations(
                query = params.searchText,
                manufacturerIds = ids(params.brands),
                manufacturerLineIds = ids(params.brandLines),
                categoryIds = ids(params.categories),
                formIds = ids(params.forms),
                dosageIds = ids(params.dosages),
                quantityIds = ids(params.quantities),
                packageTypes = params.packagings.map { (it as PackagingVO).strId },
                isSpecialOffer = true,
                cityId = params.cityId,
                priceFrom = params.priceFrom,
                priceTo = params.priceTo,
                categoryParentId = params.categoryId,
            )

            // On success the loading flag clears and the rows are rebuilt. On error the flag
            // clears and only a snackbar shows, so rows and `items` keep their previous values.
            result.handleResultWithError(
                onSuccess = { filters ->
                    // pick the aggregation list matching the current filter type
                    val newItems = when (state.searchText.valueOrDefault(defaultValue = ProductFilterListType.MANUFACTURERS)) {
                        ProductFilterListType.MANUFACTURERS_LINES -> filters.manufacturerLines
                        ProductFilterListType.MANUFACTURERS -> filters.manufacturers
                        ProductFilterListType.CATEGORIES -> filters.categories
                        ProductFilterListType.FORMS -> filters.forms
                        ProductFilterListType.DOSAGES -> filters.dosages
                        ProductFilterListType.QUANTITIES -> filters.quantities
                        ProductFilterListType.PACKAGINGS -> filters.packagings
                    }

                    items = newItems

                    state.isLoading.value = false

                    // region show empty if result empty
                    if (newItems.isEmpty()) {
                        // An empty list becomes one EmptyResult row. Its title is chosen by
                        // `params.filterType`, not by the value read from `searchText` above.
                        state.filterItems.value = listOf(
                            FilterItemModel.EmptyResult(
                                titleRes = when (params.filterType) {
                                    ProductFilterListType.MANUFACTURERS_LINES -> R.string.empty_result_manufacturers_lines
                                    ProductFilterListType.MANUFACTURERS -> R.string.empty_result_manufacturers
                                    ProductFilterListType.CATEGORIES -> R.string.empty_result_categories
                                    ProductFilterListType.FORMS -> R.string.empty_result_forms
                                    ProductFilterListType.DOSAGES -> R.string.empty_result_dosages
                                    ProductFilterListType.QUANTITIES -> R.string.empty_result_quantities
                                    ProductFilterListType.PACKAGINGS -> R.string.empty_result_packagings
                                },
                            ),
                        )
                    } else {
                        // Rows are mapped one-to-one in loaded order, so row index i matches
                        // `items[i]`. `updateApplyButton` relies on that match.
                        state.filterItems.value = newItems.map {
                            FilterItemModel.FilterItemListData(
                                id = it.id,
                                value = it.value,
                                total = it.total,
                                isChecked = it.isChecked,
                            )
                        }
                    }
                    // endregion

                    state.hasSelection.value = newItems.any { it.isChecked }
                },
                onError = {
                    state.isLoading.value = false

                    // show error
                    messageController.showSnackbarRes(
                        resId = R.string.error_default,
                    )
                },
            )
        }
    }

    /**
     * Walks the baseline by index. The first item whose row is missing, is not a data row, or
     * differs in `isChecked` sets APPLY and stops the walk. For example, loaded [A checked, B
     * unchecked] against rows [A unchecked, B unchecked] differs at index 0, giving APPLY. If no
     * index differs the state is CLOSE, which is also the result when `items` is empty.
     */
    fun updateApplyButton() {
        items.forEachIndexed { index, item ->
            val oldItem = getItemModels().getOrNull(index) as? FilterItemModel.FilterItemListData
            if (oldItem == null || item.isChecked != oldItem.isChecked) {
                state.applyButtonState.value = ApplyButtonState.APPLY
                return
            }
        }

        state.applyButtonState.value = ApplyButtonState.CLOSE
    }

    fun getItemModels(): List<FilterItemModel> {
        // Returns an empty list until rows have been set.
        return state.filterItems.valueOrDefault(defaultValue = emptyList())
    }

    fun applyButtonClicked(data: Bundle) {
        launch {
            // The request key lets the caller match this result to its own request.
            events.send(FilterItemListEvent.ApplyFiltersEvent(bundle = data, key = params.requestKey))
        }
    }

    /** Back to the screen that opened the list, returning nothing. */
    fun back() {
        // Uses the Cicerone router registered under the main-tabs key in `LocalNavigationHolder`.
        localNavigationHolder.getCicerone("LocalNavigation.MainTabs").router.back()
    }

    /**
     * Unchanged choices close the list; otherwise the loaded items whose rows are checked go back to
     * the caller under its request key. The query only narrows what is shown.
     */
    fun applyFilters(searchInputText: String) {
        // An unset button state counts as CLOSE.
        if (state.applyButtonState.valueOrDefault(ApplyButtonState.CLOSE) == ApplyButtonState.CLOSE) {
            back()
            return
        }
        // Only data rows count. An EmptyResult row never yields an id.
        val checkedIds = getItemModels().filterIsInstance<FilterItemModel.FilterItemListData>().filter { it.isChecked }.map { it.id }
        // Takes the baseline objects whose ids are checked, in loaded order, and wraps them in an
        // ArrayList for the bundle. For example, items [A, B, C] with rows B and C checked give
        // [B, C]. These objects keep their loaded `isChecked` values.
        val result = FilterItemListScreen.Result(params.filterType, ArrayList(items.filter { it.id in checkedIds }))
        applyButtonClicked(bundleOf("filter_item_list_arg_result" to result))
    }

    /** Unchecks every row; the apply button then tells whether that differs from the loaded choice. */
    fun deleteAllChecks() {
        // Non-data rows such as EmptyResult are kept as they are.
        state.filterItems.value = getItemModels().map { item ->
            if (item is FilterItemModel.FilterItemListData) item.copy(isChecked = false) else item
        }
        state.hasSelection.value = false
        // Must follow the row update, because the comparison reads the new rows.
        updateApplyButton()
    }

    /**
     * Forwards the query unchanged as a SearchQueryEvent.
     */
    fun onFragmentResult(query: String) {
        launch {
            events.send(FilterItemListEvent.SearchQueryEvent(query))
        }
    }

    /**
     * Each entry must be a FilterSelectableItem, or the cast throws. Its id is converted to Int
     * for the request.
     */
    private fun ids(list: List<Parcelable>) = list.map { (it as FilterSelectableItem).id.toInt() }

    companion object

    @AssistedInject.Factory
    interface Factory
}
