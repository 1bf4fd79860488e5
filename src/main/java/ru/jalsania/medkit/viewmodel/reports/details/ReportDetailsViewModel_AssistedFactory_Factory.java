/*
 * Supplies ReportDetailsViewModel_AssistedFactory to Dagger by holding eight typed Providers: a
 * Context and seven interactors. get() passes the Provider objects themselves rather than their
 * values, so nothing is resolved when the assisted factory is built. Resolution happens only when
 * that factory later calls them. The constructor and get() list the providers in the same order,
 * so adding or moving a dependency means changing both places together.
 */
package ru.jalsania.medkit.viewmodel.reports.details;

import android.content.Context;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;
import ru.jalsania.medkit.interactor.MeasurmentsInteractor;
import ru.jalsania.medkit.interactor.MedsInteractor;
import ru.jalsania.medkit.interactor.ReminderInteractor;
import ru.jalsania.medkit.interactor.ReportInteractor;
import ru.jalsania.medkit.interactor.UnitsInteractor;
import ru.jalsania.medkit.interactor.UserEventInteractor;
import ru.jalsania.model.interactor.CartInteractor;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ReportDetailsViewModel_AssistedFactory_Factory implements Factory<ReportDetailsViewModel_AssistedFactory> {
  /**
   * Context source. This class only hands it on and never calls get() on it.
   */
  private final Provider<Context> contextProvider;

  private final Provider<UserEventInteractor> userEventInteractorProvider;

  private final Provider<MedsInteractor> medsInteractorProvider;

  private final Provider<ReportInteractor> reportInteractorProvider;

  private final Provider<MeasurmentsInteractor> measurmentsInteractorProvider;

  private final Provider<ReminderInteractor> reminderInteractorProvider;

  private final Provider<UnitsInteractor> unitsInteractorProvider;

  /**
   * CartInteractor comes from the ru.jalsania.model package, unlike the other interactors, which
   * come from ru.jalsania.medkit.
   */
  private final Provider<CartInteractor> cartInteractorProvider;

  /**
   * Only assigns the eight providers and calls none of them, so construction has no side effects
   * beyond the field writes.
   */
  public ReportDetailsViewModel_AssistedFactory_Factory(Provider<Context> contextProvider, Provider<UserEventInteractor> userEventInteractorProvider, Provider<MedsInteractor> medsInteractorProvider, Provider<ReportInteractor> reportInteractorProvider, Provider<MeasurmentsInteractor> measurmentsInteractorProvider, Provider<ReminderInteractor> reminderInteractorProvider, Provider<UnitsInteractor> unitsInteractorProvider, Provider<CartInteractor> cartInteractorProvider) {
    this.contextProvider = contextProvider;
    this.userEventInteractorProvider = userEventInteractorProvider;
    this.medsInteractorProvider = medsInteractorProvider;
    this.reportInteractorProvider = reportInteractorProvider;
    this.measurmentsInteractorProvider = measurmentsInteractorProvider;
    this.reminderInteractorProvider = reminderInteractorProvider;
    this.unitsInteractorProvider = unitsInteractorProvider;
    this.cartInteractorProvider = cartInteractorProvider;
  }

  /**
   * Each call builds a new assisted factory that shares the same eight Provider objects. Whether
   * the view models end up sharing dependency instances depends on how those providers are scoped,
   * not on this method.
   */
  @Override
  public final ReportDetailsViewModel_AssistedFactory get() {
    return new ReportDetailsViewModel_AssistedFactory(contextProvider, userEventInteractorProvider, medsInteractorProvider, reportInteractorProvider, measurmentsInteractorProvider, reminderInteractorProvider, unitsInteractorProvider, cartInteractorProvider);
  }
}
