package ru.jalsania.stolichki.presentation.card.dialog.freecard;

import com.arellomobile.mvp.InjectViewState;

import io.reactivex.internal.observers.LambdaObserver;
import io.reactivex.subjects.BehaviorSubject;

import ru.jalsania.core.domain.SchedulerProvider;
import ru.jalsania.model.interactor.CardInteractor;
import ru.jalsania.stolichki.domain.analytic.Analytic;
import ru.jalsania.stolichki.presentation.BasePresenter;
import ru.jalsania.stolichki.presentation.card.dialog.freecard.error.BindVirtualCardErrorHandler;

@InjectViewState
public class FreeBuyerCardPresenter extends BasePresenter<FreeBuyerCardView> {

    public final CardInteractor cardInteractor;

    public final BindVirtualCardErrorHandler errorHandler;

    public final FreeBuyerCardViewModel viewModel;

    public final Analytic analytic;

    public final SchedulerProvider schedulerProvider;

    public LambdaObserver observer;

    /**
     * New subscribers get false straight away, before pushState has ever run.
     */
    public final BehaviorSubject<Boolean> stateSubject = BehaviorSubject.createDefault(false);

    public FreeBuyerCardPresenter(
            SchedulerProvider schedulerProvider,
            CardInteractor interactor,
            FreeBuyerCardViewModel viewModel,
            BindVirtualCardErrorHandler errorHandler,
            Analytic analytic
    ) {
        this.viewModel = viewModel;
        this.schedulerProvider = schedulerProvider;
        this.cardInteractor = interactor;
        this.errorHandler = errorHandler;
        this.analytic = analytic;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The state observer is not in disposables, so super.onDestroy does not release it.
        if (observer != null) observer.dispose();
    }

    @Override
    public void onFirstViewAttach() {
        // Subscribe only when there is no live observer; otherwise re-emit the current state to
        // the existing one.
        if (observer == null || observer.isDisposed()) {
            observer = (LambdaObserver) stateSubject.subscribe(new StateSubscriber(this, 0));
        } else {
            pushState();
        }
    }

    public void pushState() {
        // True only when both flags hold. For example, a linked card with an unconfirmed phone
        // gives false.
        stateSubject.onNext(viewModel.cardLinked && viewModel.phoneConfirmed);
    }

}
