package ru.jalsania.stolichki.presentation.products.filter;

import com.arellomobile.mvp.InjectViewState;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import ru.jalsania.core.domain.SchedulerProvider;
import ru.jalsania.model.data.local.entity.filter.FilterResult;
import ru.jalsania.model.data.local.entity.filter.FilterInfo;
import ru.jalsania.model.interactor.FilterInteractor;
import ru.jalsania.model.repository.filter.ProductFilterRepository;
import ru.jalsania.stolichki.data.local.entity.filter.mapper.FilterInfoMapper;
import ru.jalsania.stolichki.domain.product.ProductFilterInteractor;
import ru.jalsania.stolichki.presentation.BasePresenter;

@InjectViewState
public class FilterChipResultPresenter extends BasePresenter<FilterChipResultView> {
    public final SchedulerProvider schedulerProvider;
    public final ProductFilterInteractor productFilterInteractor;
    public final FilterInfoMapper filterInfoMapper;

    public FilterChipResultPresenter(
            SchedulerProvider schedulerProvider,
            ProductFilterInteractor productFilterInteractor,
            FilterInfoMapper filterInfoMapper) {
        this.schedulerProvider = schedulerProvider;
        this.productFilterInteractor = productFilterInteractor;
        this.filterInfoMapper = filterInfoMapper;
    }

    /**
     * Joins title, value and the character at code point 0x20BD with single spaces. Title "Price"
     * and value "100" give "Price 100 " followed by that character.
     */
    public static String toChipLabel(FilterResult result) {
        return result.getTitle() + " " + result.getValue() + " " + new String(Character.toChars(0x20BD));
    }

    /**
     * Chips load once on first attach and reload on every change of the repository's filter
     * state. Each reload adds one more subscription to disposables.
     */
    @Override
    public void onFirstViewAttach() {
        loadChips();

        disposables.add(productFilterInteractor.getFilterRepository().getStateSubject()
                .subscribe(filterChange -> loadChips()));
    }

    /**
     * Each call emits exactly one list: the selected filters plus at most one item merged from
     * filters 32 and 16 (the prices, left out of the selected ones), sorted by title with
     * case-sensitive String.compareTo. getAllFilters() and getFilterInfo2() run inside
     * Observable.just while the chain is built, so they run on the caller's thread. Only the mapping, merging and sorting run on threadExecutor. The merged item is
     * dropped when its value is the string "0". toSortedList still emits when nothing matches, so
     * showChips can get an empty list. Any error, including a null value, is only printed, and
     * showChips is not called.
     */
    public void loadChips() {
        // The ProductFilterInteractor is used through its FilterInteractor type to reach
        // filterRepository.
        FilterInteractor<ProductFilterRepository> filterInteractor = productFilterInteractor;

        // Chips of the chosen filters merged with the chip built from the two values requested by flag
        disposables.add(Observable.merge(
                        Observable.just(filterInteractor.getFilterRepository().getAllFilters().values())
                                .flatMap(Observable::fromIterable)
                                .filter(filter -> filter.getType() != FilterInfo.FilterInfoType.NONE
                                        && (filter.getType() & FilterInfo.FilterInfoType.PRICE) == 0)
                                .map(filterInfoMapper::transform),
                        Observable.just(filterInteractor.getFilterRepository().getFilterInfo2(32))
                                .map(filterInfoMapper::transform)
                                .zipWith(Observable.just(filterInteractor.getFilterRepository().getFilterInfo2(16))
                                                .map(filterInfoMapper::transform),
                                        (minimal, maximal) -> filterInfoMapper.mergePrices(minimal, maximal))
                                .filter(price -> !price.getValue().equals("0")))
                .flatMap(filterInfoMapper.mapperFilterInfoToChipObservableFunction)
                .toSortedList((first, second) -> first.title.compareTo(second.title))
                .toMaybe()
                .subscribeOn(Schedulers.from(schedulerProvider.getThreadExecutor()))
                .observeOn(schedulerProvider.getPostExecutionThread().getScheduler())
                .subscribe(chips -> getViewState().showChips(chips), throwable -> throwable.printStackTrace()));
    }

    /**
     * Drops the filter of the chip (its type); the price chip (48) drops both prices. The
     * repository's change then reloads the chips.
     */
    public void deleteChip(int id) {
        if (id == FilterInfo.FilterInfoType.PRICE) {
            productFilterInteractor.selectFilter(FilterInfo.FilterInfoType.PRICE_FROM);
            productFilterInteractor.selectFilter(FilterInfo.FilterInfoType.PRICE_TO);
        } else {
            productFilterInteractor.selectFilter(id);
        }
    }
}
