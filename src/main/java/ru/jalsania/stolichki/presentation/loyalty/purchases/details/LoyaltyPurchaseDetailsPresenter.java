/*
 * Presenter for one loyalty purchase's detail screen that, when loadData runs, looks up the
 * purchase's pharmacy by id and delivers the outcome to the view through callbacks. The lookup is
 * a Single chain: read from the pharmacy DAO, two map steps, a false fallback on error, then an
 * ExecutorScheduler over the thread executor and the post-execution thread's scheduler. The
 * purchase, navigation holder, interactor and schedulers are fixed at construction, and the
 * observer is handed to the inherited disposables.
 */
package ru.jalsania.stolichki.presentation.loyalty.purchases.details;

import com.arellomobile.mvp.InjectViewState;

import io.reactivex.Single;
import io.reactivex.internal.observers.ConsumerSingleObserver;
import io.reactivex.internal.operators.single.SingleMap;
import io.reactivex.internal.operators.single.SingleOnErrorReturn;
import io.reactivex.internal.schedulers.ExecutorScheduler;

import ru.jalsania.core.domain.SchedulerProvider;
import ru.jalsania.core.domain.executor.ThreadExecutor;
import ru.jalsania.model.domain.loyalty.vo.PurchaseVO;
import ru.jalsania.model.interactor.MessageVoMapper;
import ru.jalsania.model.interactor.PharmacyInteractor;
import ru.jalsania.stolichki.common.navigator.RouterProvider;
import ru.jalsania.stolichki.navigation.LocalNavigationHolder;
import ru.jalsania.stolichki.presentation.BasePresenter;

import rxcallbacks.RxCallbacks;
import rxfunctions.RxFunctions;

@InjectViewState
public class LoyaltyPurchaseDetailsPresenter extends BasePresenter<LoyaltyPurchaseDetailsView> implements RouterProvider {

    public final PurchaseVO purchase;
    public final LocalNavigationHolder navigationHolder;
    public final PharmacyInteractor pharmacyInteractor;

    public final SchedulerProvider schedulerProvider;

    public LoyaltyPurchaseDetailsPresenter(PurchaseVO purchase,
                                           LocalNavigationHolder navigationHolder,
                                           PharmacyInteractor pharmacyInteractor,
                                           SchedulerProvider schedulerProvider) {
        this.purchase = purchase;
        this.navigationHolder = navigationHolder;
        this.pharmacyInteractor = pharmacyInteractor;

        this.schedulerProvider = schedulerProvider;
    }

    @Override
    public final void loadData() {
        long pharmacyId = purchase.pharmacyId;
        // Reads straight through the interactor's repository to the database's pharmacy DAO
        // instead of calling an interactor method, so a change in that repository's layout breaks
        // this line.
        Single pharmacyById = pharmacyInteractor.repository.database.getPharmacyDao().getPharmacyById(pharmacyId);
        SingleMap pharmacy = new SingleMap<>(pharmacyById, new MessageVoMapper(27));
        SingleMap mapped = new SingleMap<>(pharmacy, new RxFunctions(11));
        // a failed lookup falls back to false
        Single result = new SingleOnErrorReturn<>(mapped, null, Boolean.FALSE);
        ThreadExecutor threadExecutor = schedulerProvider.threadExecutor;
        // The chain is given an ExecutorScheduler wrapping the shared thread executor first, and
        // then the scheduler of the post-execution thread; both come from the injected
        // SchedulerProvider.
        Single scheduled = result.i(new ExecutorScheduler(threadExecutor)).f(schedulerProvider.postExecutionThread.getScheduler());
        // Success values go to the RxCallbacks built with this presenter and errors to the
        // RxFunctions consumer; because of the false fallback, a failed lookup or map reaches the
        // success side as false.
        ConsumerSingleObserver observer = new ConsumerSingleObserver<>(new RxCallbacks(10, this), new RxFunctions(12));
        scheduled.a(observer);
        // The same observer object passed to the chain is handed to the base presenter's
        // disposables, tying it to the presenter's other subscriptions.
        disposables.b(observer);
    }

}
