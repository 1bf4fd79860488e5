/*
 * Builds FreeBuyerCardPresenter: get() draws the scheduler provider, card interactor, error
 * handler and analytic from providers, creates the view model directly and passes all five to the
 * presenter. Because the view model is made with new, each presenter gets its own consent flags,
 * both starting false. The factory also receives a Bus provider and calls it on every get(), but
 * the presenter never receives the bus.
 */
package ru.jalsania.stolichki.presentation.card.dialog.freecard;

import com.squareup.otto.Bus;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.jalsania.core.domain.SchedulerProvider;
import ru.jalsania.model.interactor.CardInteractor;
import ru.jalsania.model.interactor.CardInteractor_Factory;
import ru.jalsania.stolichki.domain.analytic.Analytic;
import ru.jalsania.stolichki.presentation.card.dialog.freecard.error.BindVirtualCardErrorHandler;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class FreeBuyerCardPresenter_Factory implements Factory<FreeBuyerCardPresenter> {
  public final Provider<SchedulerProvider> schedulerProviderProvider;

  public final Provider<CardInteractor> cardInteractorProvider;

  public final Provider<BindVirtualCardErrorHandler> errorHandlerProvider;

  public final Provider<Analytic> analyticProvider;

  public final Provider<Bus> busProvider;

  /**
   * The parameter order here differs from the field order; the card interactor comes last as the
   * concrete CardInteractor_Factory, stored as a Provider of CardInteractor.
   */
  public FreeBuyerCardPresenter_Factory(
      Provider<SchedulerProvider> schedulerProviderProvider,
      Provider<BindVirtualCardErrorHandler> errorHandlerProvider,
      Provider<Analytic> analyticProvider,
      Provider<Bus> busProvider,
      CardInteractor_Factory cardInteractorProvider) {
    this.schedulerProviderProvider = schedulerProviderProvider;
    this.cardInteractorProvider = cardInteractorProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.analyticProvider = analyticProvider;
    this.busProvider = busProvider;
  }

  @Override
  public FreeBuyerCardPresenter get() {
    // Each provider is asked on every get(), so any sharing of these objects between presenters
    // depends on the providers.
    SchedulerProvider schedulerProvider = schedulerProviderProvider.get();
    CardInteractor cardInteractor = cardInteractorProvider.get();
    // Built here rather than through FreeBuyerCardViewModel_Factory, so it is never shared between
    // presenters.
    FreeBuyerCardViewModel viewModel = new FreeBuyerCardViewModel();
    BindVirtualCardErrorHandler errorHandler = errorHandlerProvider.get();
    Analytic analytic = analyticProvider.get();
    // The bus is still requested from its provider, though the presenter does not take it
    busProvider.get();
    // Arguments follow the presenter's constructor order (scheduler, interactor, view model,
    // handler, analytic), not this factory's.
    return new FreeBuyerCardPresenter(
        schedulerProvider,
        cardInteractor,
        viewModel,
        errorHandler,
        analytic);
  }
}
