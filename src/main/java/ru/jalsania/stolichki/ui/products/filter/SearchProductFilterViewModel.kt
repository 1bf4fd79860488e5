/*
 * Keeps the state of a product filter screen and asks the server, through ProductInteractor, which
 * price range and filter values still fit the current choice. Each choice is held twice: in
 * selectedFilters, keyed by the companion constants, and in a LiveData the screen observes. Each
 * mutator updates both before it calls loadPrices. On creation the class reads its Params from the
 * Bundle, restores choices saved in the filter repository, subscribes to the pharmacy picker's
 * subject and starts coroutines for the fallback city and, on some screen types, the banners.
 * Value lists and the pharmacy list open through the main-tab router, and the city dialog opens
 * through a view event.
 */
package ru.jalsania.stolichki.ui.products.filter

import android.content.Context
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.squareup.inject.assisted.Assisted
import com.squareup.inject.assisted.AssistedInject
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.launch
import ru.jalsania.core.coroutines.RequestResult
import ru.jalsania.core.domain.SchedulerProvider
import ru.jalsania.core.model.events.ViewEvent
import ru.jalsania.core.viewmodel.BaseViewModel
import ru.jalsania.model.data.local.entity.filter.item.FilterExtendItem
import ru.jalsania.model.data.local.entity.filter.item.FilterItem
import ru.jalsania.model.data.local.entity.filter.item.FilterListItem
import ru.jalsania.model.data.local.entity.filter.item.FilterPriceItem
import ru.jalsania.model.data.local.entity.filter.item.FilterSelectableItem
import ru.jalsania.model.domain.pharmacy.vo.CityVO
import ru.jalsania.model.domain.pharmacy.vo.PharmacySelectableVO
import ru.jalsania.model.domain.product.vo.FilterPricesVO
import ru.jalsania.model.domain.product.vo.PackagingVO
import ru.jalsania.model.domain.promotion.BannerType
import ru.jalsania.model.interactor.AuthInteractor
import ru.jalsania.model.interactor.CityInteractor
import ru.jalsania.model.interactor.ProductInteractor
import ru.jalsania.model.interactor.PromotionInteractor
import ru.jalsania.model.interactor.SortingInteractor
import ru.jalsania.stolichki.R
import ru.jalsania.stolichki.common.navigator.RouterProvider
import ru.jalsania.stolichki.common.navigator.TransitionData
import ru.jalsania.stolichki.common.navigator.fragment.Router
import ru.jalsania.stolichki.domain.city.selectable.CitySelectable
import ru.jalsania.stolichki.domain.pharmacy.selectable.PharmacySelectable
import ru.jalsania.stolichki.domain.product.ProductFilterInteractor
import ru.jalsania.stolichki.navigation.LocalNavigationHolder
import ru.jalsania.stolichki.presentation.products.filter.ProductFilterListType
import ru.jalsania.stolichki.ui.products.filter.item_list.FilterItemListScreen
import ru.jalsania.stolichki.utils.StringUtils

/**
 * Built through the assisted Factory below, which supplies the Bundle; the other arguments are
 * injected. Rx subscriptions opened here go into disposables, and coroutines run in
 * viewModelScope, which is cancelled when the view model is cleared.
 */
class SearchProductFilterViewModel @AssistedInject constructor(
    @Assisted args: Bundle?,
    private val productInteractor: ProductInteractor,
    val productFilterInteractor: ProductFilterInteractor,
    private val localNavigationHolder: LocalNavigationHolder,
    pharmacySelectable: PharmacySelectable,
    citySelectable: CitySelectable,
    val schedulerProvider: SchedulerProvider,
    sortingInteractor: SortingInteractor,
    private val context: Context,
    private val mSchedulerProvider: SchedulerProvider,
    private val authInteractor: AuthInteractor,
    private val cityInteractor: CityInteractor,
    promotionInteractor: PromotionInteractor
) : BaseViewModel(), RouterProvider {

    /**
     * openFilterScreen posts FilterCityDialog for the city key, and the pharmacy subscription
     * posts FilterCityError when a picked pharmacy forces a city change.
     */
    class FilterCityDialog : ViewEvent
    class FilterPharmacyError : ViewEvent
    class FilterCityError : ViewEvent
    class ApplyFiltersEvent(val key: String) : ViewEvent
    class OpenDeepLink(val link: String) : ViewEvent

    /**
     * showPharmacyLive takes params.isBrandHide and showCityLive takes params.isCategoryHide in
     * init; nothing else in this class changes them.
     */
    val showPharmacyLive: MutableLiveData<Boolean> = MutableLiveData(false)
    val showCityLive: MutableLiveData<Boolean> = MutableLiveData(false)
    /**
     * An empty string means no pharmacy or city is chosen, which is what resetFilter writes.
     */
    val cityNameLive: MutableLiveData<String> = MutableLiveData("")
    val pharmacyNameLive: MutableLiveData<String> = MutableLiveData("")

    /**
     * Each list mirrors the value under the matching key of selectedFilters. loadPrices reads ids
     * from these LiveData, not from the map, so the two must stay in step. Packaging items must be
     * PackagingVO, because loadPrices casts them to read strId.
     */
    val manufacturersLive: MutableLiveData<List<FilterSelectableItem>> = MutableLiveData(listOf())
    val manufacturerLinesLive: MutableLiveData<List<FilterSelectableItem>> = MutableLiveData(listOf())
    val categoriesLive: MutableLiveData<List<FilterSelectableItem>> = MutableLiveData(listOf())
    val formsLive: MutableLiveData<List<FilterSelectableItem>> = MutableLiveData(listOf())
    val dosagesLive: MutableLiveData<List<FilterSelectableItem>> = MutableLiveData(listOf())
    val quantitiesLive: MutableLiveData<List<FilterSelectableItem>> = MutableLiveData(listOf())
    val packagingsLive: MutableLiveData<List<FilterSelectableItem>> = MutableLiveData(listOf())
    /**
     * Text of the price fields: the user's typed value, or the bound last reported by the server
     * while the user has typed none.
     */
    val minPriceLive: MutableLiveData<String> = MutableLiveData("")
    val maxPriceLive: MutableLiveData<String> = MutableLiveData("")
    /**
     * Filled only for the SEARCH, CATALOG and PROMOTION screen types, and only when the banner
     * request succeeds.
     */
    val bannersLive: MutableLiveData<List<Any>> = MutableLiveData(listOf())

    /**
     * Each error and each rejected price writes a new message here.
     */
    val showLoading: MutableLiveData<Boolean> by lazy { MutableLiveData(false) }
    val showToast: MutableLiveData<String> by lazy { MutableLiveData("") }

    /**
     * True when the screen works on a compilation; loadPrices then requests compilation
     * aggregations instead of search ones.
     */
    val hasCompilationLive: MutableLiveData<Boolean> = MutableLiveData(false)

    /**
     * Prices typed by the user and accepted by setMinPrice or setMaxPrice. Empty means no typed
     * price, and only then do the update...Limit methods overwrite the shown price.
     */
    var minPriceValue = ""
    var maxPriceValue = ""

    /**
     * Bounds from the latest aggregation. Empty means unknown, because a reported "0" is never
     * stored. setMinPrice and setMaxPrice check values against these bounds only while they are
     * non-empty.
     */
    var minPriceLimit = ""
    var maxPriceLimit = ""

    /**
     * Values by key are a CityVO, a PharmacySelectableVO, an Int price or a list of
     * FilterSelectableItem, or 2 (CITY_SELECTED_FILTER_ANY) once a filter is reset. Keys are
     * overwritten and never removed, so after init both price keys are present, and resetFilter's
     * size check relies on that.
     */
    val selectedFilters = HashMap<Int, Any>()
    /**
     * If the Bundle holds no Params, defaults apply: empty query, no compilation, prices 0 and 0,
     * and the COMMON screen type. With those prices init shows "0" in both fields and leaves both
     * limits empty.
     */
    val params = args?.getParcelable<SearchProductFilterScreen.Params>("search_product_filter_params")
        ?: SearchProductFilterScreen.Params(
            requestKey = "",
            searchQuery = "",
            compilationType = null,
            prices = FilterPricesVO(0, 0),
            isBrandHide = false,
            isCategoryHide = false,
            categoryId = 0L,
            screenType = SearchProductFilterScreen.ScreenType.COMMON,
            saleId = 0L
        )

    /**
     * Fallback for getCityId when no concrete city is chosen. It stays 1 until the coroutine in
     * init replaces it, so calls made before that finishes use 1.
     */
    var defaultCityId = 1

    init {
        // Seeds the limits and shown prices from the launch params before saved choices are
        // restored, so any typed price restored below overrides them.
        val data = params.prices
        hasCompilationLive.value = params.compilationType != null
        updateMinPriceLimit(data.minPrice.toString())
        updateMaxPriceLimit(data.maxPrice.toString())
        showPharmacyLive.value = params.isBrandHide
        showCityLive.value = params.isCategoryHide

        // Runs for each pharmacy the picker emits. If a concrete city is chosen and differs from
        // the pharmacy's city, the city is switched to the pharmacy's so the two stay consistent.
        // Example: city 5 is chosen and a pharmacy in city 7 is picked, so FilterCityError is
        // posted and the city becomes CityVO(7, item.cityName). postValue is accepted by LiveData
        // from any thread. Each emission must be a PharmacySelectableVO.
        pharmacySelectable.subject.subscribe({ selected: Any ->
            val item = selected as PharmacySelectableVO
            selectedFilters[PHARMACY_SELECTED_FILTER] = item
            pharmacyNameLive.postValue(item.pharmacyAddress)
            if (selectedFilters.containsKey(CITY_SELECTED_FILTER)
                &&
                selectedFilters[CITY_SELECTED_FILTER] != CITY_SELECTED_FILTER_ANY
            ) {
                val oldId = (selectedFilters[CITY_SELECTED_FILTER] as CityVO).id
                val newId = item.cityId
                if (oldId != newId) {
                    val pair = CityVO(newId, item.cityName)
                    postEvent(eventLiveData, FilterCityError())
                    selectedFilters[CITY_SELECTED_FILTER] = pair
                    cityNameLive.postValue(item.cityName)
                }
            }
            // Prices are reloaded after every pick, whether or not the city changed.
            loadPrices(2)
        }, {
        }).also { disposables.add(it) }

        // Restores choices saved in the repository, and each branch writes both the map and the
        // LiveData. The f.data!! calls require every stored entry to carry data. The pharmacy
        // entry must be a FilterExtendItem whose other.id is the city id.
        productFilterInteractor.filterRepository.getAllFilters().forEach { (key, f) ->
            when (key) {
                PHARMACY_SELECTED_FILTER -> {
                    selectedFilters[PHARMACY_SELECTED_FILTER] = PharmacySelectableVO(
                        pharmacyId = f.data!!.id,
                        cityId = (f.data!! as FilterExtendItem).other.id,
                        pharmacyAddress = f.data!!.value
                    )
                    pharmacyNameLive.value = f.data!!.value
                }

                CITY_SELECTED_FILTER -> {
                    cityNameLive.value = f.data!!.value
                    selectedFilters[CITY_SELECTED_FILTER] = CityVO(
                        f.data!!.id,
                        f.data!!.value
                    )
                }

                // Only a typed (isManual) price is restored. The limit is cleared first so
                // setMaxPrice checks the saved value only against a typed minimum. While that
                // value stands, updateMaxPriceLimit leaves the limit empty.
                PRICE_MAX_FILTER -> {
                    if (f.data!! is FilterPriceItem
                        &&
                        (f.data!! as FilterPriceItem).isManual
                    ) {
                        maxPriceLimit = ""
                        val v = f.data!!.value
                        setMaxPrice(v)
                    }
                }

                // Same as the branch above for the minimum: the limit is cleared so the saved
                // value is checked only against a typed maximum.
                PRICE_MIN_FILTER -> {
                    if (f.data!! is FilterPriceItem
                        &&
                        (f.data!! as FilterPriceItem).isManual
                    ) {
                        minPriceLimit = ""
                        val v = f.data!!.value
                        setMinPrice(v)
                    }
                }

                // Restored lists are taken as they are; they are pruned against server
                // aggregations only by a loadPrices call whose searchType is not 2.
                MANUFACTURER_FILTER -> {
                    selectedFilters[MANUFACTURER_FILTER] = (f.data!! as FilterListItem).list
                    manufacturersLive.value = (f.data!! as FilterListItem).list
                }

                MANUFACTURER_LINE_FILTER -> {
                    selectedFilters[MANUFACTURER_LINE_FILTER] = (f.data!! as FilterListItem).list
                    manufacturerLinesLive.value = (f.data!! as FilterListItem).list
                }

                CATEGORY_FILTER -> {
                    selectedFilters[CATEGORY_FILTER] = (f.data!! as FilterListItem).list
                    categoriesLive.value = (f.data!! as FilterListItem).list
                }

                FORM_FILTER -> {
                    selectedFilters[FORM_FILTER] = (f.data as FilterListItem).list
                    formsLive.value = (f.data as FilterListItem).list
                }

                DOSAGE_FILTER -> {
                    selectedFilters[DOSAGE_FILTER] = (f.data as FilterListItem).list
                    dosagesLive.value = (f.data as FilterListItem).list
                }

                QUANTITY_FILTER -> {
                    selectedFilters[QUANTITY_FILTER] = (f.data as FilterListItem).list
                    quantitiesLive.value = (f.data as FilterListItem).list
                }

                PACKAGING_FILTER -> {
                    selectedFilters[PACKAGING_FILTER] = (f.data as FilterListItem).list
                    packagingsLive.value = (f.data as FilterListItem).list
                }
            }
        }

        // The city the filter or the signed-in user has; a guest or a load error keeps the default.
        viewModelScope.launch {
            // Only a positive id replaces the default, narrowed from Long to Int.
            val city = productFilterInteractor.getFilterCitySuspend()
            if (city is RequestResult.Success && city.data.cityId > 0) {
                defaultCityId = city.data.cityId.toInt()
            }
        }

        // Other screen types never request banners, so bannersLive stays an empty list.
        when (params.screenType) {
            SearchProductFilterScreen.ScreenType.SEARCH,
            SearchProductFilterScreen.ScreenType.CATALOG,
            SearchProductFilterScreen.ScreenType.PROMOTION -> {
                viewModelScope.launch {
                    val banners = promotionInteractor.getBannersSuspend(BannerType.FILTERS)
                    if (banners is RequestResult.Success) {
                        bannersLive.value = banners.data
                    }
                }
            }

            else -> {
            }
        }
    }

    // search filters
    fun resetFilter(filterId: Int) {
        // When only price filters remain selected, reset prices as well
        if (maxPriceValue.isEmpty()
            &&
            minPriceValue.isEmpty()
            &&
            ((maxPriceLimit.isEmpty() xor minPriceLimit.isEmpty())
                    &&
                    selectedFilters.size == 2
                    ||
                    maxPriceLimit.isNotEmpty()
                    &&
                    minPriceLimit.isNotEmpty()
                    &&
                    selectedFilters.size == 3)
        ) {
            // The condition above holds only when no price was typed and the map holds, besides
            // the two price keys, at most one more key: size 2 with exactly one limit known, or
            // size 3 with both known. Reset keys keep the value 2 and still count. Example: limits
            // "100" and "500", no typed price, map holds min, max and manufacturer; resetting
            // manufacturer also blanks both price fields.
            selectedFilters[PRICE_MIN_FILTER] = 2
            selectedFilters[PRICE_MAX_FILTER] = 2
            minPriceLive.value = ""
            maxPriceLive.value = ""
        }

        // Writes the marker 2 instead of removing the key. getCityId treats 2 as no city and falls
        // back to defaultCityId. Lists are emptied in the LiveData, which loadPrices reads.
        selectedFilters[filterId] = 2
        when (filterId) {
            PHARMACY_SELECTED_FILTER -> pharmacyNameLive.value = ""
            CITY_SELECTED_FILTER -> cityNameLive.value = ""
            MANUFACTURER_FILTER -> manufacturersLive.value = listOf()
            MANUFACTURER_LINE_FILTER -> manufacturerLinesLive.value = listOf()
            CATEGORY_FILTER -> categoriesLive.value = listOf()
            FORM_FILTER -> formsLive.value = listOf()
            DOSAGE_FILTER -> dosagesLive.value = listOf()
            QUANTITY_FILTER -> quantitiesLive.value = listOf()
            PACKAGING_FILTER -> packagingsLive.value = listOf()
        }
        // Reloads so the price bounds follow the wider choice.
        loadPrices(2)
    }

    fun removeFilterItem(filterId: Int, item: FilterItem) {
        // Works on a copy, so the list already given to the LiveData is not changed in place; the
        // new list goes to both the map and the LiveData. A list must already be stored under
        // filterId. remove drops only the first element equal to item.
        val list = (selectedFilters[filterId] as List<FilterSelectableItem>).toMutableList()
        list.remove(item)
        selectedFilters[filterId] = list
        when (filterId) {
            MANUFACTURER_FILTER -> manufacturersLive.value = list
            MANUFACTURER_LINE_FILTER -> manufacturerLinesLive.value = list
            CATEGORY_FILTER -> categoriesLive.value = list
            FORM_FILTER -> formsLive.value = list
            DOSAGE_FILTER -> dosagesLive.value = list
            QUANTITY_FILTER -> quantitiesLive.value = list
            PACKAGING_FILTER -> packagingsLive.value = list
        }
        loadPrices(2)
    }

    /**
     * Example: the map holds CityVO(12, …), so the result is 12; if it holds 2 or nothing, the
     * result is defaultCityId.
     */
    fun getCityId(): Long =
        if (selectedFilters.containsKey(CITY_SELECTED_FILTER)
            &&
            selectedFilters[CITY_SELECTED_FILTER]
            != CITY_SELECTED_FILTER_ANY
        ) (selectedFilters[CITY_SELECTED_FILTER] as CityVO).id else defaultCityId.toLong()

    /**
     * Requests aggregations for the current choice and applies them. Bounds replace only the price
     * fields the user has not typed. searchType names the list the user just edited, which is left
     * unpruned. The value 2 matches no key and skips pruning altogether; every call in this class
     * passes 2.
     */
    fun loadPrices(searchType: Int) {
        // The lambda runs only inside the coroutine below, so ids are read from the LiveData at
        // that moment, on the main thread that viewModelScope uses.
        val request = suspend { if (params.compilationType == null) {
            // topId is the id of the repository entry stored under key 4 when its value is
            // non-empty; otherwise it is 0.
            productInteractor.getSearchAggregations(
                phrase = params.searchQuery,
                manufacturerIds = manufacturersLive.value!!.map { it.id.toInt() },
                manufacturerLineIds = manufacturerLinesLive.value!!.map { it.id.toInt() },
                categoryIds = categoriesLive.value!!.map { it.id.toInt() },
                formIds = formsLive.value!!.map { it.id.toInt() },
                dosageIds = dosagesLive.value!!.map { it.id.toInt() },
                quantityIds = quantitiesLive.value!!.map { it.id.toInt() },
                packagingIds = packagingsLive.value!!.map { (it as PackagingVO).strId },
                cityId = getCityId(),
                topId = productFilterInteractor.filterRepository.getFilterInfo2(4).data.let { data ->
                    if (data != null && data.value.isNotEmpty()) data.id else 0L
                }
            )
        } else {
            // Uses saleId, narrowed to Int, as the compilation id and sends no topId.
            productInteractor.getCompilationAggregations(
                type = params.compilationType!!.type,
                compilationId = params.saleId.toInt(),
                phrase = params.searchQuery,
                manufacturerIds = manufacturersLive.value!!.map { it.id.toInt() },
                manufacturerLineIds = manufacturerLinesLive.value!!.map { it.id.toInt() },
                categoryIds = categoriesLive.value!!.map { it.id.toInt() },
                formIds = formsLive.value!!.map { it.id.toInt() },
                dosageIds = dosagesLive.value!!.map { it.id.toInt() },
                quantityIds = quantitiesLive.value!!.map { it.id.toInt() },
                packagingIds = packagingsLive.value!!.map { (it as PackagingVO).strId },
                cityId = getCityId()
            )
        } }
        // The flag is set before launch and cleared on either outcome.
        showLoading.value = true
        viewModelScope.launch {
            val result = request()
            showLoading.value = false
            when (result) {
                is RequestResult.Error -> {
                    // On error the trace is printed and a generic toast shown; the current prices
                    // and lists stay as they were.
                    result.error.printStackTrace()
                    showToast.value = context.resources.getString(R.string.error_default)
                }
                is RequestResult.Success -> {
                    val aggregations = result.data
                    val data = aggregations.prices
                    // Goes through update...Limit, so a typed price stays untouched and only empty
                    // fields take the new bounds.
                    updateMinPriceLimit(data.minPrice.toString())
                    updateMaxPriceLimit(data.maxPrice.toString())
                    // Keep only the selected items that are still present in the new aggregations
                    if (searchType != 2) {
                        // Keeps selected items whose id is in the response. Example: selected
                        // manufacturers A(1) and B(2), reported brand ids {2, 3}, so the list
                        // becomes [B] in both the map and the LiveData.
                        if (searchType != MANUFACTURER_FILTER && !manufacturersLive.value.isNullOrEmpty()) {
                            val list = manufacturersLive.value?.filter { item ->
                                aggregations.brands.map { it.id }.contains(item.id)
                            } ?: listOf()
                            selectedFilters[MANUFACTURER_FILTER] = list
                            manufacturersLive.value = list
                        }
                        if (searchType != MANUFACTURER_LINE_FILTER && !manufacturerLinesLive.value.isNullOrEmpty()) {
                            val list = manufacturerLinesLive.value?.filter { item ->
                                aggregations.brandLines.map { it.id }.contains(item.id)
                            } ?: listOf()
                            selectedFilters[MANUFACTURER_LINE_FILTER] = list
                            manufacturerLinesLive.value = list
                        }
                        if (searchType != CATEGORY_FILTER && !categoriesLive.value.isNullOrEmpty()) {
                            val list = categoriesLive.value?.filter { item ->
                                aggregations.categories.map { it.id }.contains(item.id)
                            } ?: listOf()
                            selectedFilters[CATEGORY_FILTER] = list
                            categoriesLive.value = list
                        }
                        if (searchType != FORM_FILTER && !formsLive.value.isNullOrEmpty()) {
                            val list = formsLive.value?.filter { item ->
                                aggregations.forms.map { it.id }.contains(item.id)
                            } ?: listOf()
                            selectedFilters[FORM_FILTER] = list
                            formsLive.value = list
                        }
                        if (searchType != DOSAGE_FILTER && !dosagesLive.value.isNullOrEmpty()) {
                            val list = dosagesLive.value?.filter { item ->
                                aggregations.dosages.map { it.id }.contains(item.id)
                            } ?: listOf()
                            selectedFilters[DOSAGE_FILTER] = list
                            dosagesLive.value = list
                        }
                        if (searchType != QUANTITY_FILTER && !quantitiesLive.value.isNullOrEmpty()) {
                            val list = quantitiesLive.value?.filter { item ->
                                aggregations.quantities.map { it.id }.contains(item.id)
                            } ?: listOf()
                            selectedFilters[QUANTITY_FILTER] = list
                            quantitiesLive.value = list
                        }
                        if (searchType != PACKAGING_FILTER && !packagingsLive.value.isNullOrEmpty()) {
                            val list = packagingsLive.value?.filter { item ->
                                aggregations.packagings.map { it.id }.contains(item.id)
                            } ?: listOf()
                            selectedFilters[PACKAGING_FILTER] = list
                            packagingsLive.value = list
                        }
                    }
                }
            }
        }
    }

    /**
     * Passes a snapshot of every current list, the typed prices parsed by
     * StringUtils.parseIntSafe, and the city id. The positional arguments must follow the Params
     * constructor order, in which the maximum price comes before the minimum.
     */
    fun openFilterList(type: ProductFilterListType) {
        val mans = manufacturersLive.value ?: listOf()
        val lins = manufacturerLinesLive.value ?: listOf()
        val cats = categoriesLive.value ?: listOf()
        val forms = formsLive.value ?: listOf()
        val doses = dosagesLive.value ?: listOf()
        val qqs = quantitiesLive.value ?: listOf()
        val pqqs = packagingsLive.value ?: listOf()
        // Only typed prices are sent, not the server bounds.
        val minPrice = StringUtils.parseIntSafe(minPriceValue)
        val maxPrice = StringUtils.parseIntSafe(maxPriceValue)
        val cityId = getCityId()
        val params = FilterItemListScreen.Params(
            "search_filter_list_item_request_key", type, mans, lins, cats, forms, doses, qqs, pqqs, maxPrice, minPrice, cityId,
            searchText = this.params.searchQuery, saleId = this.params.saleId,
            compilationType = this.params.compilationType, categoryId = this.params.categoryId
        )
        // Opened on top, so this screen keeps its choices and receives the list's result on return.
        getRouter().forward("brand_fragment_screen", TransitionData(bundleOf("filter_item_list_arg_params" to params)))
    }

    /**
     * Opened on top, as the value lists are, so this screen and its subscription to the pharmacy
     * subject live on and take the pick when the list goes back.
     */
    fun openPharmacySelection() {
        // args stays empty unless a concrete city is chosen.
        val args = Bundle()
        if (selectedFilters.containsKey(CITY_SELECTED_FILTER)
            &&
            selectedFilters[CITY_SELECTED_FILTER]
            != CITY_SELECTED_FILTER_ANY
        ) {
            val cityItem = selectedFilters[CITY_SELECTED_FILTER] as CityVO
            // Navigation waits for the city to be accepted. On error nothing opens and an error toast
            // shows; without a real city the screen opens with empty args.
            productFilterInteractor.citySelectedObservable(cityItem)
                .subscribeOn(Schedulers.from(mSchedulerProvider.threadExecutor))
                .observeOn(mSchedulerProvider.postExecutionThread.scheduler)
                .subscribe(
                    {
                        // Reads the map again when the call completes, so the city stored at that
                        // moment is sent, not necessarily cityItem.
                        args.putParcelable(
                            "ExtraData.City.Data",
                            selectedFilters[CITY_SELECTED_FILTER] as CityVO
                        )
                        getRouter().forward("pharmacy_fragment_screen", TransitionData(args))
                    },
                    {
                        showToast.value = context.resources.getString(R.string.error_default)
                    }
                )
                .also { disposables.add(it) }
        } else {
            getRouter().forward("pharmacy_fragment_screen", TransitionData(args))
        }
    }

    /**
     * Maps a tapped filter key to its editor: the pharmacy list, the city dialog via an event, or
     * a value list. Price keys and unknown ids do nothing.
     */
    fun openFilterScreen(filterId: Int) {
        when (filterId) {
            PHARMACY_SELECTED_FILTER -> {
                openPharmacySelection()
            }

            CITY_SELECTED_FILTER -> {
                postEvent(eventLiveData, FilterCityDialog())
            }

            MANUFACTURER_FILTER -> {
                openFilterList(ProductFilterListType.MANUFACTURERS)
            }

            MANUFACTURER_LINE_FILTER -> {
                openFilterList(ProductFilterListType.MANUFACTURERS_LINES)
            }

            CATEGORY_FILTER -> {
                openFilterList(ProductFilterListType.CATEGORIES)
            }

            FORM_FILTER -> {
                openFilterList(ProductFilterListType.FORMS)
            }

            DOSAGE_FILTER -> {
                openFilterList(ProductFilterListType.DOSAGES)
            }

            QUANTITY_FILTER -> {
                openFilterList(ProductFilterListType.QUANTITIES)
            }

            PACKAGING_FILTER -> {
                openFilterList(ProductFilterListType.PACKAGINGS)
            }
        }
    }

    /**
     * Every forward in this class goes through the router of the "LocalNavigation.MainTabs"
     * holder, which must be a Router for the cast to succeed.
     */
    fun getRouter(): Router = localNavigationHolder.getCicerone(
        "LocalNavigation.MainTabs"
    ).run { router as Router }

    /**
     * Accepts the value unless the limits are known and it falls outside them, or a typed maximum
     * exists and the value exceeds it. On rejection a toast is shown and the value falls back to
     * the minimum limit, or to the previous typed value when no limit is known. Example with
     * limits 100–500 and typed maximum "300": "50" gives "100", "400" gives "100", "200" is kept.
     */
    fun setMinPrice(minPrice: String) {
        minPriceValue = if (minPriceLimit.isNotEmpty()
            &&
            (
                    StringUtils.parseIntSafe(minPrice) < StringUtils.parseIntSafe(minPriceLimit)
                            ||
                            StringUtils.parseIntSafe(minPrice) > StringUtils.parseIntSafe(maxPriceLimit)
                    )
            ||
            StringUtils.parseIntSafe(minPrice) > StringUtils.parseIntSafe(maxPriceValue)
            &&
            maxPriceValue.isNotEmpty()
        ) {
            showToast.value = context.resources.getString(R.string.filter_price_is_unavailable)
            minPriceLimit.ifEmpty { minPriceValue }
        } else {
            minPrice
        }
        minPriceLive.value = minPriceValue
        // The map keeps the parsed number and the LiveData keeps the text.
        selectedFilters[PRICE_MIN_FILTER] = StringUtils.parseIntSafe(minPriceValue)
    }

    /**
     * Mirror of setMinPrice, falling back to the maximum limit. Example with limits 100–500 and
     * typed minimum "200": "600" gives "500", "150" gives "500" because it is below the typed
     * minimum, and "300" is kept.
     */
    fun setMaxPrice(maxPrice: String) {
        maxPriceValue = if (maxPriceLimit.isNotEmpty()
            &&
            (
                    StringUtils.parseIntSafe(maxPrice) > StringUtils.parseIntSafe(maxPriceLimit)
                            ||
                            StringUtils.parseIntSafe(maxPrice) < StringUtils.parseIntSafe(minPriceLimit)
                    )
            ||
            StringUtils.parseIntSafe(maxPrice) < StringUtils.parseIntSafe(minPriceValue) &&
            minPriceValue.isNotEmpty()
        ) {
            showToast.value = context.resources.getString(R.string.filter_price_is_unavailable)
            maxPriceLimit.ifEmpty { maxPriceValue }
        } else {
            maxPrice
        }
        maxPriceLive.value = maxPriceValue
        selectedFilters[PRICE_MAX_FILTER] = StringUtils.parseIntSafe(maxPriceValue)
    }

    /**
     * Applies a server bound only while the user has no typed minimum. A "0" is shown and stored
     * in the map but is not kept as a limit. Example: the limit is "100" and the server reports 0,
     * so the field shows "0" while minPriceLimit stays "100".
     */
    fun updateMinPriceLimit(minPrice: String) {
        if (minPriceValue.isEmpty()) {
            if (minPrice != "0") minPriceLimit = minPrice
            minPriceLive.value = minPrice
            selectedFilters[PRICE_MIN_FILTER] = StringUtils.parseIntSafe(minPrice)
        }
    }

    /**
     * Same as updateMinPriceLimit for the maximum: a reported "0" is shown and stored but leaves
     * maxPriceLimit as it was.
     */
    fun updateMaxPriceLimit(maxPrice: String) {
        if (maxPriceValue.isEmpty()) {
            if (maxPrice != "0") maxPriceLimit = maxPrice
            maxPriceLive.value = maxPrice
            selectedFilters[PRICE_MAX_FILTER] = StringUtils.parseIntSafe(maxPrice)
        }
    }

    /**
     * The keys are distinct powers of two, used here as plain map keys.
     */
    companion object {

        // Keys of selectedFilters
        private const val PHARMACY_SELECTED_FILTER = 8
        private const val CITY_SELECTED_FILTER = 64

        private const val PRICE_MIN_FILTER = 32
        private const val PRICE_MAX_FILTER = 16

        private const val MANUFACTURER_FILTER = 8388608
        private const val MANUFACTURER_LINE_FILTER = 16777216
        private const val CATEGORY_FILTER = 33554432
        private const val FORM_FILTER = 67108864
        private const val DOSAGE_FILTER = 134217728
        private const val QUANTITY_FILTER = 268435456
        private const val PACKAGING_FILTER = 536870912

        /**
         * Stored as a value, not a key: it means any city, and resetFilter writes it under every
         * key it resets.
         */
        private const val CITY_SELECTED_FILTER_ANY = 2
    }

    /**
     * AssistedInject generates the implementation. Callers pass the Bundle, which may be null, and
     * then the default Params apply.
     */
    @AssistedInject.Factory
    interface Factory {
        fun create(args: Bundle?): SearchProductFilterViewModel
    }
}
