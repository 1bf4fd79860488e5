package ru.jalsania.stolichki.presentation.pharmacies.search.filter.result

import com.arellomobile.mvp.InjectViewState
import com.squareup.otto.Bus
import io.reactivex.Observable
import ru.jalsania.core.domain.SchedulerProvider
import ru.jalsania.model.data.local.entity.filter.FilterInfo
import ru.jalsania.model.interactor.PharmacyFilterInteractor
import ru.jalsania.stolichki.data.local.entity.filter.mapper.FilterInfoMapper
import ru.jalsania.stolichki.presentation.BasePresenter
import ru.jalsania.stolichki.utils.SparseUtils

@InjectViewState
class PharmaciesFilterResultPresenter(
    val filterMode: Int,
    private val mPharmacyFilterInteractor: PharmacyFilterInteractor,
    private val mSchedulerProvider: SchedulerProvider,
    private val mFilterInfoMapper: FilterInfoMapper,
    private val mBus: Bus,
) : BasePresenter<PharmaciesFilterResultView>() {

    /**
     * Loads once on attach, then reloads on every state emission for as long as
     * compositeDisposable holds it.
     */
    override fun onFirstViewAttach() {
        loadFilterChipsResult()

        val disposable = mPharmacyFilterInteractor.state
            .subscribe { loadFilterChipsResult() }
        compositeDisposable.add(disposable)
    }

    private fun loadFilterChipsResult() {
        // filterInfoMap is read when this runs, so each reload sees the current filters. An empty
        // map yields an empty list passed to addFilterResult; any error in the chain clears the
        // view instead.
        val disposable = Observable.just(mPharmacyFilterInteractor.filterInfoMap)
            .flatMap { filterInfoSparseArray -> Observable.e<FilterInfo>(SparseUtils.values(filterInfoSparseArray)) }
            .map { filterInfo -> mFilterInfoMapper.transform(filterInfo) }
            .flatMap(mFilterInfoMapper.mapperFilterInfoToChipObservableFunction)
            .filter { chip ->
                // Hide the chips of filter types that don't apply to the current filter mode
                when (filterMode) {
                    // A filterMode outside 0 to 3 keeps every chip.
                    0 -> chip.filterType != 1024 && chip.filterType != 4096

                    1 -> chip.filterType != 2048 && chip.filterType != 4194304

                    2 -> chip.filterType != 128 &&
                        chip.filterType != 256 &&
                        chip.filterType != 512 &&
                        chip.filterType != 1024 &&
                        chip.filterType != 4096

                    3 -> chip.filterType != 1024 &&
                        chip.filterType != 4096 && chip.filterType != 128 &&
                        chip.filterType != 256 && chip.filterType != 512
                    else -> true
                }
            }
            .toList()
            .toMaybe()
            .subscribeOn(mSchedulerProvider.getIo())
            .observeOn(mSchedulerProvider.getUi())
            .subscribe(
                { filterChipData -> viewState.addFilterResult(filterChipData) },
                { viewState.clearFilterResult() }
            )
        compositeDisposable.add(disposable)
    }
}
