package ru.jalsania.stolichki.presentation.loyalty;

import com.arellomobile.mvp.InjectViewState;
import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;

import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.internal.observers.LambdaObserver;
import io.reactivex.internal.operators.observable.ObservableMap;
import io.reactivex.internal.schedulers.ExecutorScheduler;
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
    public LambdaObserver observer;

    public MyPointsPresenter(SchedulerProvider schedulerProvider, LoyaltyPointsInteractor interactor, Bus bus) {
        this.schedulerProvider = schedulerProvider;
        this.interactor = interactor;
        this.bus = bus;
    }

    @Override
    public final void a(MyPointsView view) {
        super.a(view);
        bus.d(this);
    }

    @Override
    public final void b(MyPointsView view) {
        // Disposes the balance subscription before the base handling runs.
        RxUtils.dispose(observer);
        super.b(view);
    }

    @Override
    public final void c(MyPointsView view) {
        bus.f(this);
        super.c(view);
    }

    @Override
    public final void e() {
        // The first load happens here. Later loads come only from balance refresh events.
        loadBalance();
    }

    public final void loadBalance() {
        Observable observable = interactor.getBalance();
        // Turns the balance into its String.valueOf text, so 1500 becomes "1500", which the view
        // shows as is.
        Observable mappedObservable = new ObservableMap(observable, balance -> String.valueOf(balance));
        ThreadExecutor threadExecutor = schedulerProvider.threadExecutor;
        Scheduler scheduler = Schedulers.a;
        // work runs on the thread executor, results arrive on the post-execution thread
        Observable scheduledObservable = Observable.n(mappedObservable.j(new ExecutorScheduler(threadExecutor))
                .g(schedulerProvider.postExecutionThread.getScheduler()));
        LambdaObserver<String> balanceObserver = new LambdaObserver<String>(
                balance -> getViewState().showBonusPoints(balance),
                throwable -> { });
        scheduledObservable.a(balanceObserver);
        // Kept so that a refresh or b() can dispose this subscription.
        observer = balanceObserver;
    }

    @Subscribe
    public void onRefreshUserBalance(LoyaltyBalanceEvent event) {
        // The previous request is disposed first so that an older, slower response cannot
        // overwrite the newer balance.
        RxUtils.dispose(observer);
        loadBalance();
    }
}
