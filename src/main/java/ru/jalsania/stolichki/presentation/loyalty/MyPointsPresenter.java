/*
 * Presenter that loads the loyalty balance, turns it into a string and shows it through the Moxy
 * view state. Loading starts on the first attach and restarts whenever a LoyaltyBalanceEvent
 * arrives on the Otto bus. The bus is registered in attachView and unregistered in detachView, so
 * refresh events are only received while a view is attached. The single stored subscription is
 * disposed before each reload and in destroyView.
 */
package ru.jalsania.stolichki.presentation.loyalty;

import com.arellomobile.mvp.InjectViewState;
import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import ru.jalsania.core.domain.SchedulerProvider;
import ru.jalsania.core.domain.executor.ThreadExecutor;
import ru.jalsania.model.interactor.LoyaltyPointsInteractor;
import ru.jalsania.stolichki.event.LoyaltyBalanceEvent;
import ru.jalsania.stolichki.presentation.BasePresenter;
import ru.jalsania.stolichki.utils.RxUtils;

@InjectViewState
public class MyPointsPresenter extends BasePresenter<MyPointsView> {

    public final SchedulerProvider schedulerProvider;
    public final LoyaltyPointsInteractor interactor;
    public final Bus bus;
    /**
     * Holds the current balance subscription. It is null until the first load, and each reload
     * overwrites it.
     */
    public Disposable observer;

    public MyPointsPresenter(SchedulerProvider schedulerProvider, LoyaltyPointsInteractor interactor, Bus bus) {
        this.schedulerProvider = schedulerProvider;
        this.interactor = interactor;
        this.bus = bus;
    }

    @Override
    public final void attachView(MyPointsView view) {
        super.attachView(view);
        // Registering after super.attachView means the view is in place before any @Subscribe
        // handler can run.
        bus.register(this);
    }

    @Override
    public final void destroyView(MyPointsView view) {
        RxUtils.dispose(observer);
        super.destroyView(view);
    }

    @Override
    public final void detachView(MyPointsView view) {
        bus.unregister(this);
        super.detachView(view);
    }

    @Override
    public final void onFirstViewAttach() {
        // Moxy calls this only on the first attach, so reattaching a view shows the stored state
        // instead of reloading.
        loadBalance();
    }

    public final void loadBalance() {
        Observable observable = interactor.getBalance();
        // String.valueOf turns the emitted balance into its decimal text; for example, 150 becomes
        // "150".
        Observable<String> mappedObservable = observable.map(balance -> String.valueOf(balance));
        ThreadExecutor threadExecutor = schedulerProvider.getThreadExecutor();
        // work runs on the thread executor, results arrive on the post-execution thread
        Observable<String> scheduledObservable = mappedObservable.subscribeOn(Schedulers.from(threadExecutor))
                .observeOn(schedulerProvider.getPostExecutionThread().getScheduler());
        Disposable balanceObserver = scheduledObservable.subscribe(
                balance -> getViewState().showBonusPoints(balance),
                throwable -> { });
        // Kept so that a refresh or destroyView can dispose this subscription.
        observer = balanceObserver;
    }

    @Subscribe
    public void onRefreshUserBalance(LoyaltyBalanceEvent event) {
        // The old subscription is disposed first so that an earlier, slower load cannot overwrite
        // the view after the newer one.
        RxUtils.dispose(observer);
        loadBalance();
    }
}
