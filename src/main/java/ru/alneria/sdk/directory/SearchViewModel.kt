/*
 * Drives the search screen: the view feeds query text in through setQuery, the view model requests
 * suggestions for every new non-empty text and runs a full search on demand. Both kinds of result
 * are turned into UI items with bold spans and an optional distance from the last known location,
 * then stored in _currentItems. That list is combined with the visibility flag to produce uiState,
 * which the view observes; taps on items arrive through the adapter callback. Registered
 * SearchViewCallback listeners are told about chosen objects, search results, errors, aborts and
 * closing. Options set through SearchViewConfigurator are only read when the next request is
 * built.
 */
package ru.alneria.sdk.directory

import ru.alneria.sdk.Meter
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.style.StyleSpan
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import java.math.BigDecimal
import ru.alneria.sdk.DGis
import ru.alneria.sdk.Future
import ru.alneria.sdk.coordinates.GeoPoint
import ru.alneria.sdk.coordinates.GeoRect
import ru.alneria.sdk.coordinates.distance
import ru.alneria.sdk.geometry.point
import ru.alneria.sdk.positioning.LocationService

/** Расстояние в километрах с одним знаком после запятой */
fun Meter.getFormattedKm() =
    BigDecimal.valueOf(value / 1000.0).toPlainString().split('.').let { "${it[0]},${it[1].take(1)}" }

/**
 * The options object supplies only the starting page size, sorting type, suggestor type and search
 * type; the rest start unset.
 */
internal class SearchViewModel(options: SearchOptions) : ViewModel(), SearchViewConfigurator {
    /**
     * A private MainScope rather than the lifecycle one, so coroutines run on the main dispatcher
     * and stop only when onCleared cancels this scope.
     */
    private val viewModelScope = MainScope()

    // Options Flows
    private var pageSizeFlow = options.pageSize
    /**
     * Used only to compute the distance labels on items; with no provider, or no last location,
     * items carry no distance.
     */
    private var locationSource: LocationService? = null
    private var sortingTypeFlow = options.sortingType
    private var areaOfInterestFlow: GeoRect? = null
    private var spatialRestrictionsFlow: List<GeoPoint>? = null
    private var suggestorTypeFlow = options.suggestorType
    /**
     * An empty list means the allowed-types setter on the query builder is skipped, not that every
     * type is forbidden.
     */
    private var allowedSuggestedTypesFlow: List<SuggestedType> = emptyList()
    private var allowedSearchResulTypes: List<ObjectType> = emptyList()

    //  Ui Flows

    private val queryFlow = MutableStateFlow("")
    /**
     * Makes Loading appear only for the first non-empty query after the text was empty; it is
     * re-armed when the query becomes empty again.
     */
    private var isSuggestEmittingForFirstTime = true

    /**
     * _currentItems and _isResultsVisible feed the combine in init, which derives _uiState; taps,
     * the first suggest request and closeSearch also write _uiState directly.
     */
    private val _currentItems = MutableStateFlow<List<SearchOrSuggestUiItem>>(emptyList())
    private val _isResultsVisible = MutableStateFlow(false)
    private val _uiState = MutableStateFlow<SearchUiState>(SearchUiState.NoResults)
    /**
     * Handed to the list adapter through getAdapterItemCallback; a search item tap only reports
     * the chosen object and shows its title, without starting a request.
     */
    private val adapterItemCallback = object : AdapterItemCallback {
        override fun searchItemTappedCallback(item: SearchOrSuggestUiItem.SearchUiItem) {
            _uiState.value = SearchUiState.UpdatedQueryFromSuggest(item.title.toString(), false)
            searchViewCallbackManager.notifyCallbacks { it.directoryObjectChosen(item.directoryObject) }
        }

        override fun suggestItemTappedCallback(item: SearchOrSuggestUiItem.SuggestUiItem) {
            // A handler holds exactly one variant index, so at most one of these three branches
            // runs for a tap.
            if (item.handler.isObjectHandler) {
                _uiState.value = SearchUiState.UpdatedQueryFromSuggest(item.title.toString(), false)
                searchViewCallbackManager.notifyCallbacks {
                    it.directoryObjectChosen(
                        item.handler.asObjectHandler!!.item,
                    )
                }
            }
            if (item.handler.isPerformSearchHandler) {
                _uiState.value = SearchUiState.UpdatedQueryFromSuggest(item.title.toString(), false)
                // Goes through the private overload, so the suggest's own query is kept but the
                // current page size, area, restrictions, sorting and allowed types are applied
                // over it.
                performSearch(item.handler.asPerformSearchHandler!!.searchQuery)
            }
            // Only the UI state changes here and queryFlow keeps its old value.
            // shouldUpdateQuery lets the view pass the inserted text on as the new query.
            if (item.handler.isIncompleteTextHandler) {
                val oldValue = queryFlow.value
                val newValue = item.handler.asIncompleteTextHandler!!.queryText
                _uiState.value = SearchUiState.UpdatedQueryFromSuggest(
                    text = newValue,
                    shouldUpdateQuery = true,
                )

                oldValue.toString()
            }
        }
    }
    /**
     * Declared after adapterItemCallback; the callback only reads it when a tap arrives, which is
     * after construction is done.
     */
    private val searchViewCallbackManager = CallbackManager<SearchViewCallback>()

    /**
     * The request in flight for each kind; it is closed before a new one replaces it.
     */
    private var suggestFuture: Future<SuggestResult>? = null
    private var searchFuture: Future<SearchResult>? = null

    val uiState: StateFlow<SearchUiState> = _uiState

    fun getAdapterItemCallback() = adapterItemCallback

    // Searcher
    private var searchManager: SearchManager = options.searchType.searchManager(DGis.context())

    init {
        // Комбинируем нужные флоу и передаем по ним состояние
        viewModelScope.launch {
            // Rule for the state: no items or hidden results give NoResults, otherwise Success
            // with the items; stateIn keeps the combined flow collected in viewModelScope so this
            // runs on every change of either input.
            combine(_currentItems, _isResultsVisible) { currItem, isResVisible ->
                if (currItem.isEmpty()) {
                    _uiState.value = SearchUiState.NoResults
                } else if (!isResVisible) {
                    _uiState.value = SearchUiState.NoResults
                } else {
                    _uiState.value = SearchUiState.Success(currItem)
                }
            }.stateIn(viewModelScope)
        }

        // Слушатель изменения запроса
        viewModelScope.launch {
            // StateFlow skips a value equal to the current one, so setting the same text twice
            // sends no second request.
            queryFlow.collect { currentQuery ->
                suggestFuture?.close() // Закрываем предыдущий запрос
                if (currentQuery.isNotEmpty()) {
                    if (isSuggestEmittingForFirstTime) {
                        _uiState.value = SearchUiState.Loading
                        isSuggestEmittingForFirstTime = false
                    }
                    // Настраиваем параметры
                    val suggestQuery: SuggestQuery = SuggestQueryBuilder
                        .fromQueryText(currentQuery)
                        .setLimit(pageSizeFlow)
                        .setAreaOfInterest(areaOfInterestFlow)
                        .setSuggestorType(suggestorTypeFlow)
                        .setSpatialRestriction(spatialRestrictionsFlow).apply {
                            if (allowedSuggestedTypesFlow.isNotEmpty()) {
                                setAllowedResultTypes(allowedSuggestedTypesFlow)
                            }
                        }
                        .build()

                    // Запрос саджеста
                    suggestFuture = searchManager.suggest(suggestQuery)

                    // On success every Suggest is mapped to a UI item; on failure the list is
                    // cleared, which the combine turns into NoResults.
                    suggestFuture?.onComplete(
                        { resultSuggest ->
                            if (resultSuggest.suggests.isEmpty()) {
                                _currentItems.value = emptyList()
                            }
                            _currentItems.value = resultSuggest.suggests.map { suggest ->
                                suggest.toSuggestUiItem()
                            }
                        },
                        { _ ->
                            _currentItems.value = emptyList()
                        },
                    )
                } else {
                    // The initial empty value of queryFlow also takes this branch once collection
                    // starts, so searchAborted is sent then as well.
                    suggestFuture?.close()
                    _currentItems.value = emptyList()
                    searchViewCallbackManager.notifyCallbacks {
                        it.searchAborted()
                    }
                    isSuggestEmittingForFirstTime = true
                }
            }
        }
    }

    /**
     * Replaces the whole set of listeners that every notification goes to.
     */
    fun setSearchViewCallbacks(callbacks: List<SearchViewCallback>) {
        searchViewCallbackManager.setCallbacks(callbacks)
    }

    /**
     * Affects only later requests; a request already in flight keeps the manager that started it.
     */
    override fun setSearchType(type: SearchType) {
        searchManager = type.searchManager(DGis.context())
    }

    /**
     * These setters only store values; nothing is re-requested, and the next suggest or search
     * query picks them up.
     */
    override fun setPageSize(pageSize: Int) {
        pageSizeFlow = pageSize
    }

    override fun setSortingType(sortingType: SortingType) {
        sortingTypeFlow = sortingType
    }

    override fun setSpatialRestrictions(spatialRestrictions: List<GeoPoint>?) {
        spatialRestrictionsFlow = spatialRestrictions
    }

    override fun setSuggestorType(suggestorType: SuggestorType) {
        suggestorTypeFlow = suggestorType
    }

    override fun setLocationProvider(locationSource: LocationService?) {
        this.locationSource = locationSource
    }

    override fun setAreaOfInterest(areaOfInterest: GeoRect?) {
        areaOfInterestFlow = areaOfInterest
    }
    override fun setAllowedSuggestedTypes(allowedSuggestedTypes: List<SuggestedType>) {
        allowedSuggestedTypesFlow = allowedSuggestedTypes
    }
    override fun setAllowedSearchResultTypes(allowedSearchResultTypes: List<ObjectType>) {
        allowedSearchResulTypes = allowedSearchResultTypes
    }

    /**
     * Visibility is turned on before the text changes, so the items that arrive for this query
     * show as Success.
     */
    fun setQuery(query: String) {
        _isResultsVisible.value = true
        queryFlow.value = query
    }

    /**
     * Items are kept, so a later showSearchResults brings back Success with the same list if it is
     * not empty.
     */
    fun hideSearchResults() {
        suggestFuture?.close()
        searchFuture?.close()
        _isResultsVisible.value = false
    }

    fun showSearchResults() {
        _isResultsVisible.value = true
    }

    /**
     * Searches for the current query text, not for a chosen suggestion.
     */
    fun performSearch() {
        with(SearchQueryBuilder.fromQueryText(queryFlow.value)) {
            setPageSize(pageSizeFlow)
            setAreaOfInterest(areaOfInterestFlow)
            setSpatialRestriction(spatialRestrictionsFlow)
            setSortingType(sortingTypeFlow)
            if (allowedSearchResulTypes.isNotEmpty()) setAllowedResultTypes(allowedSearchResulTypes)
            runSearch(build())
        }
    }

    private fun performSearch(query: SearchQuery) {
        with(SearchQueryBuilder.fromQuery(query)) {
            setPageSize(pageSizeFlow)
            setAreaOfInterest(areaOfInterestFlow)
            setSpatialRestriction(spatialRestrictionsFlow)
            setSortingType(sortingTypeFlow)
            if (allowedSearchResulTypes.isNotEmpty()) setAllowedResultTypes(allowedSearchResulTypes)
            runSearch(build())
        }
    }

    /**
     * Both pending requests are closed first, so only one request at a time is kept in the
     * futures.
     */
    private fun runSearch(query: SearchQuery) {
        suggestFuture?.close()
        searchFuture?.close()

        searchFuture = searchManager.search(query)
        searchFuture?.onComplete(
            { searchResult ->
                val firstPage = searchResult.firstPage
                // A result without a first page is treated as an empty success: the list is
                // cleared and listeners get an empty list, not an error.
                if (firstPage != null) {
                    _currentItems.value =
                        firstPage.items.map { toSearchUiItem(it) }
                    searchViewCallbackManager.notifyCallbacks {
                        it.searchCompletedSuccessfully(
                            firstPage.items,
                        )
                    }
                } else {
                    _currentItems.value = emptyList()
                    searchViewCallbackManager.notifyCallbacks {
                        it.searchCompletedSuccessfully(
                            emptyList(),
                        )
                    }
                }
            },
            { exc ->
                _currentItems.value = emptyList()
                searchViewCallbackManager.notifyCallbacks {
                    // Listeners always get a non-null message; an exception without one is
                    // reported as an empty string.
                    it.searchCompletedWithException(exc.message ?: "")
                }
            },
        )
    }

    /**
     * This state is set directly, so any later change of items or visibility makes the combine in
     * init overwrite it.
     */
    fun closeSearch() {
        searchViewCallbackManager.notifyCallbacks { it.searchClosed() }
        _uiState.value = SearchUiState.SearchClosed
    }

    public override fun onCleared() {
        viewModelScope.cancel()
    }

    // Factory для создания ViewModel
    class Factory(private val options: SearchOptions) : ViewModelProvider.Factory {
        /**
         * The requested class is not checked; the factory always builds a SearchViewModel and
         * casts it to T.
         */
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            @Suppress("UNCHECKED_CAST")
            return (SearchViewModel(options) as T)
        }
    }

    // Extensions

    private fun toSearchUiItem(directoryObject: DirectoryObject): SearchOrSuggestUiItem.SearchUiItem {
        // Stays null when there is no last location or the object has no marker position;
        // otherwise it is the distance formatted by getFormattedKm.
        var distanceToObject: String? = null
        val location = locationSource?.lastLocation
        if (location != null) {
            distanceToObject =
                directoryObject.markerPosition?.point?.let {
                    distance(
                        it,
                        GeoPoint(
                            location.latitude,
                            location.longitude,
                        ),
                    )
                }?.getFormattedKm()
        }

        // The whole title is bold, unlike suggestions, where only the matched parts are.
        val boldedTitle = SpannedString(
            SpannableStringBuilder().apply {
                val start = length
                append(directoryObject.title)
                setSpan(StyleSpan(Typeface.BOLD), start, length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            },
        )

        val notBoldSubtitle = SpannedString(
            SpannableStringBuilder().apply {
                append(directoryObject.subtitle)
            },
        )

        // The object's id is passed as the item's last argument alongside the texts and distance.
        return SearchOrSuggestUiItem.SearchUiItem(
            directoryObject,
            boldedTitle,
            notBoldSubtitle,
            distanceToObject,
            directoryObject.id,
        )
    }

    /**
     * Distance and directoryObject are filled only for an object suggest when a location is known;
     * without a location even an object suggest gets null here, while taps still use the handler.
     */
    private fun Suggest.toSuggestUiItem(): SearchOrSuggestUiItem.SuggestUiItem {
        var distanceToObject: String? = null
        val location = locationSource?.lastLocation
        val directoryObject: DirectoryObject?
        if (this.handler.isObjectHandler && location != null) {
            distanceToObject =
                this.handler.asObjectHandler!!.item.markerPosition?.point?.let {
                    distance(
                        it,
                        GeoPoint(
                            location.latitude,
                            location.longitude,
                        ),
                    )
                }?.getFormattedKm()
            directoryObject = this.handler.asObjectHandler!!.item
        } else {
            directoryObject = null
        }
        return SearchOrSuggestUiItem.SuggestUiItem(
            directoryObject = directoryObject,
            title = boldMatchedSubstrings(
                this.title.text,
                this.title.matchedParts,
            ),
            subtitle = boldMatchedSubstrings(
                this.subtitle.text,
                this.subtitle.matchedParts,
            ),
            distance = distanceToObject,
            handler = this.handler,
        )
    }

    // Span offsets and lengths are given in UTF-8 bytes, so the matched text is cut from the bytes and located in the string
    private fun boldMatchedSubstrings(
        sourceString: String,
        markedUpTextSpans: List<MarkedUpTextSpan>,
    ): SpannedString {
        // Kotlin's toByteArray encodes as UTF-8, matching the byte offsets of the spans; for
        // "Кафе" each letter takes two bytes, so offset 0 and length 4 decode to "Ка".
        val byteArray = sourceString.toByteArray()
        val spanned = SpannableString.valueOf(sourceString).apply {
            markedUpTextSpans.forEach { span ->
                val substring = String(
                    byteArray.copyOfRange(
                        span.offset.toInt(),
                        span.offset.toInt() + span.length.toInt(),
                    ),
                )
                // The bold range is placed at the first occurrence of the decoded text; for "Ка"
                // in "Кафе" that gives start 0 and end 2 in characters.
                val start = sourceString.indexOf(substring)
                val end = start + substring.length
                // With INCLUSIVE_EXCLUSIVE, text inserted at the start of the range would be bold
                // and text inserted at its end would not.
                setSpan(StyleSpan(Typeface.BOLD), start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            }
        }
        // Copied into an immutable SpannedString, so the returned title cannot be changed later.
        return SpannedString(spanned)
    }
}
