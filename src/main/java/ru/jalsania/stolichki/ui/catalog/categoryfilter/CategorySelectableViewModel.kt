/*
 * Keeps the category list for one catalog level. Each load asks the catalog interactor for either
 * the root categories or one category's children, keeps items whose names match the search query,
 * and posts the list to LiveData. It also posts loading, title and connection flags. The mutable
 * catalog field is the only input of a load, so every step that changes it must be followed by
 * refreshData. Categories with children replace the field in place, while the others are forwarded
 * to the catalog screen through the tab router.
 */
package ru.jalsania.stolichki.ui.catalog.categoryfilter

import androidx.core.os.bundleOf
import androidx.lifecycle.MutableLiveData
import com.orhanobut.logger.Logger
import com.squareup.inject.assisted.Assisted
import com.squareup.inject.assisted.AssistedInject
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.io.IOException
import java.util.Locale
import kotlinx.coroutines.rx2.rxSingle
import ru.jalsania.core.coroutines.RequestResult
import ru.jalsania.core.domain.SchedulerProvider
import ru.jalsania.core.viewmodel.BaseViewModel
import ru.jalsania.model.domain.catalog.vo.CatalogVO
import ru.jalsania.model.interactor.CatalogInteractor
import ru.jalsania.stolichki.common.navigator.RouterProvider
import ru.jalsania.stolichki.common.navigator.TransitionData
import ru.jalsania.stolichki.common.navigator.fragment.Router
import ru.jalsania.stolichki.domain.category.CategorySelectable
import ru.jalsania.stolichki.navigation.LocalNavigationHolder
import ru.jalsania.stolichki.ui.catalog.catalog.category.CatalogScreen

/**
 * The catalog and categoryTitleId arguments are given at creation, and the other arguments are
 * injected. The catalog starts as the level shown and later changes as the user navigates.
 */
class CategorySelectableViewModel @AssistedInject constructor(
    private val schedulerProvider: SchedulerProvider,
    private val categorySelectable: CategorySelectable,
    private val localNavigationHolder: LocalNavigationHolder,
    private val catalogInteractor: CatalogInteractor,
    @Assisted var catalog: CatalogVO,
    @Assisted categoryTitleId: Int
) : BaseViewModel(), RouterProvider {

    private val _selectedCatalogCategories by lazy {
        MutableLiveData<List<CatalogVO>>()
    }

    private val _selectedCategoryForTitle by lazy {
        MutableLiveData<String>()
    }

    private val _isLoading by lazy {
        MutableLiveData<Boolean>()
    }

    private val _isInternetConnection by lazy {
        MutableLiveData<Boolean>()
    }

    val selectedCatalogCategories get() = _selectedCatalogCategories
    val selectedCategoryForTitle get() = _selectedCategoryForTitle
    val isLoading get() = _isLoading
    val isInternetConnection get() = _isInternetConnection

    /**
     * Lowercased with Locale.ROOT in loadCatalog's filter, and each category name must contain it
     * to be posted.
     */
    private val searchQuery: String = ""

    /**
     * Holds the latest subscription, so a new load disposes the previous one and a slow earlier
     * reply cannot overwrite the list of a newer category.
     */
    private var catalogDisposable: Disposable? = null

    /**
     * The first load runs during construction, using the catalog passed in.
     */
    init {
        refreshData()
    }

    /**
     * Reloads whatever catalog is current, for example the one last chosen through navigateNext.
     */
    fun refresh() = refreshData()

    /**
     * A category with children opens its children here; any other is handed on to the catalog
     * screen of that category.
     */
    fun navigateNext(category: CatalogVO) {
        if (category.isContainsChildren) {
            showCategory(category)
        } else {
            getRouter().forward(
                "catalog_fragment_screen",
                TransitionData(bundleOf("catalog_arg_params" to CatalogScreen.Params(category = category)))
            )
        }
    }

    /**
     * The default object carries the name loadCatalog checks for, so this reloads the root
     * categories.
     */
    fun showFullCategories() = showCategory(CatalogVO.Default.create())

    /**
     * The field is set before refreshData because loadCatalog reads it. The title uses setValue,
     * which LiveData only allows on the main thread.
     */
    private fun showCategory(category: CatalogVO) {
        catalog = category
        _selectedCategoryForTitle.value = category.name
        refreshData()
    }

    // Loads the catalog; a failed connection marks it as missing.
    private fun refreshData() {
        // The flag is reset before every load, and only an IOException in loadCatalog sets it back
        // to false.
        _isInternetConnection.postValue(true)
        loadCatalog()
    }

    private fun loadCatalog() {
        // The default catalog is recognised by name only; it loads the root nodes, and any other
        // catalog loads the children of its id.
        val catalog = catalog
        val catalogRequest = rxSingle {
            val result = if (catalog.name == CatalogVO.Default.create().name) {
                catalogInteractor.getCatalogRootCategoriesSuspend()
            } else {
                catalogInteractor.getCatalogChildrenSuspend(catalog.id)
            }
            // An Error result is rethrown so it reaches the subscriber's error handler, and a
            // Success result emits its list.
            when (result) {
                is RequestResult.Success -> result.data
                is RequestResult.Error -> throw result.error
            }
        }.toObservable()
        // Kept in disposables so the request is tracked with this view model.
        catalogDisposable?.dispose()
        // The list is flattened, filtered and collected again into one list in its original order,
        // and an empty reply posts an empty list.
        disposables.add(
            catalogRequest
                .flatMap { source -> Observable.fromIterable(source) }
                .filter {
                    // Matching ignores case via Locale.ROOT.
                    it.name
                        .lowercase(Locale.ROOT)
                        .contains(searchQuery.lowercase(Locale.ROOT))
                }
                .toList()
                .subscribeOn(Schedulers.from(schedulerProvider.threadExecutor))
                .observeOn(schedulerProvider.postExecutionThread.scheduler)
                .doOnSubscribe { _isLoading.postValue(true) }
                .doAfterTerminate { _isLoading.postValue(false) }
                .subscribe(
                    { _selectedCatalogCategories.postValue(it) },
                    { throwable ->
                        if (throwable is IOException) _isInternetConnection.postValue(false)
                        // Errors other than IOException are only logged, and the previously posted
                        // list stays as it was.
                        Logger.e(throwable, "Error get products data")
                    }
                )
                .also { catalogDisposable = it }
        )
    }

    /**
     * The Cicerone is looked up by name on each call rather than being cached.
     */
    fun getRouter(): Router {
        return localNavigationHolder.getCicerone("LocalNavigation.MainTabs").router as Router
    }

    @AssistedInject.Factory
    interface Factory
}
