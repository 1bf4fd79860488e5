package ru.jalsania.stolichki.presentation.pharmacies.search.filter.result

import com.arellomobile.mvp.InjectViewState
import com.squareup.otto.Bus
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import ru.jalsania.core.domain.SchedulerProvider
import ru.jalsania.model.interactor.PharmacyFilterInteractor
import ru.jalsania.stolichki.data.local.entity.filter.mapper.FilterInfoMapper
import ru.jalsania.stolichki.presentation.BasePresenter

@InjectViewState
class PharmaciesFilterResultPresenter(
    val filterMode: Int,
    val filterInteractor: PharmacyFilterInteractor,
    private val mSchedulerProvider: SchedulerProvider,
    private val mFilterInfoMapper: FilterInfoMapper,
    val eventBus: Bus,
) : BasePresenter<PharmaciesFilterResultView>() {

    /**
     * Loads once on attach, then reloads on every state emission for as long as
     * disposables holds it.
     */
    override fun onFirstViewAttach() {
        loadFilterChipsResult()

        val disposable = filterInteractor.filterRepository.stateSubject
            .subscribe { loadFilterChipsResult() }
        disposables.add(disposable)
    }

    private fun loadFilterChipsResult() {
        // The filters are read when this runs, so each reload sees the current filters. An empty
        // map yields an empty list passed to addFilterResult; any error in the chain clears the
        // view instead.
        val disposable = Observable.just(filterInteractor.filterRepository.getAllFilters())
            .flatMap { filterInfoMap -> Observable.fromIterable(filterInfoMap.values) }
            .map { filterInfo -> mFilterInfoMapper.transform(filterInfo) }
            .flatMap(mFilterInfoMapper.mapperFilterInfoToChipObservableFunction)
            .filter { chip ->
                // Hide the chips of filter types that don't apply to the current filter mode
                when (filterMode) {
                    // A filterMode outside 0 to 3 keeps every chip.
                    0 -> chip.id != 1024 && chip.id != 4096

                    1 -> chip.id != 2048 && chip.id != 4194304

                    2 -> chip.id != 128 &&
                        chip.id != 256 &&
                        chip.id != 512 &&
                        chip.id != 1024 &&
                        chip.id != 4096

                    3 -> chip.id != 1024 &&
                        chip.id != 4096 && chip.id != 128 &&
                        chip.id != 256 && chip.id != 512
                    else -> true
                }
            }
            .toList()
            .toMaybe()
            .subscribeOn(Schedulers.from(mSchedulerProvider.threadExecutor))
            .observeOn(mSchedulerProvider.postExecutionThread.scheduler)
            .subscribe(
                { filterChipData -> viewState.addFilterResult(filterChipData) },
                { viewState.clearFilterResult() }
            )
        disposables.add(disposable)
    }
}
