package ru.jalsania.stolichki.ui.catalog.categoryfilter

import androidx.lifecycle.MutableLiveData
import com.orhanobut.logger.Logger
import com.squareup.inject.assisted.Assisted
import com.squareup.inject.assisted.AssistedInject
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import java.util.Locale
import ru.jalsania.core.domain.SchedulerProvider
import ru.jalsania.core.viewmodel.BaseViewModel
import ru.jalsania.model.domain.catalog.vo.CatalogVO
import ru.jalsania.model.interactor.CatalogInteractor
import ru.jalsania.model.interactor.MessageVoMapper
import ru.jalsania.stolichki.common.navigator.RouterProvider
import ru.jalsania.stolichki.common.navigator.fragment.Router
import ru.jalsania.stolichki.domain.category.CategorySelectable
import ru.jalsania.stolichki.navigation.LocalNavigationHolder

internal class CategorySelectableViewModel @AssistedInject constructor(
    private val schedulerProvider: SchedulerProvider,
    private val categorySelectable: CategorySelectable,
    private val localNavigationHolder: LocalNavigationHolder,
    private val catalogInteractor: CatalogInteractor,
    @Assisted private val catalog: CatalogVO,
    @Assisted mode: Int
) : BaseViewModel(), RouterProvider {

    private val _selectedCatalogCategories by lazy {
        MutableLiveData<List<CatalogVO>>()
    }

    private val _selectedCategoryForTitle by lazy {
        MutableLiveData<CatalogVO>()
    }

    private val _isLoading by lazy {
        MutableLiveData<Boolean>()
    }

    private val _isInternetConnection by lazy {
        MutableLiveData<Boolean>()
    }

    private val searchQuery: String = ""

    /**
     * Loading starts as soon as the factory creates the view model.
     */
    init {
        refreshData()
    }

    // Loads the catalog when a connection is available, otherwise marks it as missing.
    private fun refreshData() {
        checkInternetConnection(
            schedulerProvider,
            {
                _isInternetConnection.i(true)
                loadCatalog()
            },
            {
                _isInternetConnection.i(false)
            }
        )
    }

    private fun loadCatalog() {
        // The default catalog is recognised by name only; it loads root nodes from the repository,
        // and any other catalog loads the children of its id.
        val catalogRequest = if (catalog.name == CatalogVO.Default.create().name) {
            catalogInteractor.repository.getNodes()
                .map(MessageVoMapper::map)
                .toObservable()
        } else {
            catalogInteractor.getNodes(nodeId = catalog.id)
                .toObservable()
        }
        // Kept in compositeDisposable so the request is tracked with this view model.
        compositeDisposable.add(
            catalogRequest
                .flatMap { source -> Observable.fromIterable(source) }
                .filter {
                    // A null name throws here and ends the stream in the error handler, which only
                    // logs, so the list is not updated. Matching ignores case via Locale.ROOT.
                    it.name!!
                        .lowercase(Locale.ROOT)
                        .contains(searchQuery.lowercase(Locale.ROOT))
                }
                .toList()
                .subscribeOn(Schedulers.from(schedulerProvider.threadExecutor))
                .observeOn(schedulerProvider.postExecutionThread.scheduler)
                .doOnSubscribe { _isLoading.i(true) }
                .doAfterTerminate { _isLoading.i(false) }
                .subscribe(
                    { _selectedCatalogCategories.i(it) },
                    { throwable -> Logger.d(throwable, "Error get products data") }
                )
        )
    }

    override fun getRouter(): Router {
        // Throws ClassCastException if the tab router is not a Router.
        return localNavigationHolder.getCicerone("LocalNavigation.MainTabs").router as Router
    }

    @AssistedInject.Factory
    interface Factory
}
