/*
 * Runs the free buyer card dialog: two consent flags in the view model decide whether the get-card
 * button is enabled, and that button binds a virtual card through the card interactor. Each toggle
 * flips its flag, shows it, then pushState emits both flags ANDed into a BehaviorSubject, and
 * StateSubscriber forwards each emission to the view. The bind request runs as an Rx Single on the
 * thread executor and reports back on the post-execution scheduler. onDestroy tears down both the
 * state subscription and any bind still in flight.
 */
package ru.jalsania.stolichki.presentation.card.dialog.freecard;

import com.arellomobile.mvp.InjectViewState;

import io.reactivex.functions.Consumer;
import io.reactivex.internal.observers.LambdaObserver;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.BehaviorSubject;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.rx2.RxSingleKt;

import ru.jalsania.core.coroutines.RequestResult;

import ru.jalsania.core.domain.SchedulerProvider;
import ru.jalsania.model.interactor.CardInteractor;
import ru.jalsania.stolichki.domain.analytic.Analytic;
import ru.jalsania.stolichki.domain.exception.DefaultErrorBundle;
import ru.jalsania.stolichki.presentation.BasePresenter;
import ru.jalsania.stolichki.presentation.card.dialog.freecard.error.BindVirtualCardErrorHandler;

/**
 * Moxy's annotation makes getViewState() return the generated view state, so view calls are
 * replayed to views that attach later.
 */
@InjectViewState
public class FreeBuyerCardPresenter extends BasePresenter<FreeBuyerCardView> {

    public final CardInteractor cardInteractor;

    public final BindVirtualCardErrorHandler errorHandler;

    public final FreeBuyerCardViewModel viewModel;

    public final Analytic analytic;

    public final SchedulerProvider schedulerProvider;

    /**
     * Subscription to stateSubject, kept so onFirstViewAttach can tell whether one is still live
     * and onDestroy can dispose it.
     */
    public LambdaObserver observer;

    /**
     * Starts at false, so the button is disabled on first attach; a new subscriber always receives
     * the latest value first.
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
        // The base class disposes disposables, which cancels a bind request still running, and
        // then the single observer.
        super.onDestroy();
        if (observer != null) observer.dispose();
    }

    @Override
    public void onFirstViewAttach() {
        // With no live subscription, subscribing is enough because the BehaviorSubject replays its
        // current value; a live one instead gets the current state re-emitted.
        if (observer == null || observer.isDisposed()) {
            // The second StateSubscriber argument is not stored by its constructor.
            observer = (LambdaObserver) stateSubject.subscribe(new StateSubscriber(this, 0));
        } else {
            pushState();
        }
    }

    /** The personal-data consent check box: toggles the consent and shows it. */
    public void onPersonalDataClick() {
        // The flag is flipped before it is shown and pushed, so the view and the button state both
        // see the new value.
        viewModel.phoneConfirmed = !viewModel.phoneConfirmed;
        getViewState().setPersonalData(viewModel.phoneConfirmed);
        pushState();
    }

    /** The programme rules' consent check box: toggles the consent and shows it. */
    public void onRulesProgramAgreementClick() {
        // Same order as the personal-data toggle: flip, show, then recompute the button state.
        viewModel.cardLinked = !viewModel.cardLinked;
        getViewState().setRulesProgram(viewModel.cardLinked);
        pushState();
    }

    /** Opens the personal data processing policy, the page the sign-up screen links to. */
    public void onRulesClick() {
        getViewState().openUrl("https://pharmacy.example/politika-konfidencialnosti-i-soglasie-subekta-na-obrabotku-personalnyh-dannyh");
    }

    /** Opens the loyalty programme's rules, the page the card screens link to. */
    public void onRulesProgramClick() {
        getViewState().openUrl("https://pharmacy.example/constant-buying");
    }

    /** Binds the free virtual card (cards/bindVirtual); the dialog closes once it is bound. */
    public void onGetCardClick() {
        // Controls stay disabled until the result arrives; only the error branch re-enables them,
        // while success closes the dialog.
        getViewState().setAllControlsEnabled(false);
        getViewState().showLoading();
        // rxSingle with the unconfined dispatcher starts the suspend call on whichever thread
        // subscribes, and subscribeOn makes that the thread executor. The subscription sits in
        // disposables so onDestroy can cancel it.
        disposables.add(RxSingleKt.<RequestResult<?>>rxSingle(Dispatchers.getUnconfined(),
                        (scope, continuation) -> cardInteractor.bindVirtualCardSuspend(continuation))
                .subscribeOn(Schedulers.from(schedulerProvider.getThreadExecutor()))
                .observeOn(schedulerProvider.getPostExecutionThread().getScheduler())
                .subscribe(result -> {
                    getViewState().hideLoading();
                    // Failures arrive as a RequestResult.Error value rather than through Rx's
                    // error path.
                    if (result instanceof RequestResult.Error) {
                        // An Exception is passed as it is; any other Throwable is wrapped, because
                        // DefaultErrorBundle takes an Exception.
                        Throwable error = ((RequestResult.Error) result).getError();
                        getViewState().setAllControlsEnabled(true);
                        errorHandler.handleError(getViewState(), new DefaultErrorBundle(
                                error instanceof Exception ? (Exception) error : new Exception(error)));
                    } else {
                        getViewState().closeDialog();
                    }
                }));
    }

    public void onCloseClick() {
        getViewState().closeDialog();
    }

    /** Enables the get-card button while both consents are given. */
    public static final class StateSubscriber implements Consumer<Boolean> {
        /**
         * The presenter whose view receives each button-state emission.
         */
        public final FreeBuyerCardPresenter presenter;

        public StateSubscriber(FreeBuyerCardPresenter presenter, int index) {
            this.presenter = presenter;
        }

        @Override
        public void accept(Boolean enabled) {
            // Receives true only while both consents are given, as computed by pushState.
            presenter.getViewState().updateGetCardButtonEnabled(enabled);
        }
    }

    /**
     * Flags start false, so clicking personal data emits false (true AND false); clicking the
     * rules consent next emits true, enabling the button.
     */
    public void pushState() {
        stateSubject.onNext(viewModel.cardLinked && viewModel.phoneConfirmed);
    }

}
