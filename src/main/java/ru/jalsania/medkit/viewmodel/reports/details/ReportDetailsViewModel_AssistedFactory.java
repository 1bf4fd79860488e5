/*
 * Implements ReportDetailsViewModel.Factory by storing eight javax.inject providers: context,
 * user-event, medicine, report, measurement, reminder, units and cart interactors. Each provider
 * stays unopened in a public final field, so constructing this object creates none of the
 * dependencies. A value exists only once a caller invokes get on the matching provider, and
 * whether that yields a shared or new instance depends on how the provider was bound.
 */
package ru.jalsania.medkit.viewmodel.reports.details;

import android.content.Context;
import javax.inject.Provider;
import ru.jalsania.medkit.interactor.MeasurmentsInteractor;
import ru.jalsania.medkit.interactor.MedsInteractor;
import ru.jalsania.medkit.interactor.ReminderInteractor;
import ru.jalsania.medkit.interactor.ReportInteractor;
import ru.jalsania.medkit.interactor.UnitsInteractor;
import ru.jalsania.medkit.interactor.UserEventInteractor;
import ru.jalsania.model.interactor.CartInteractor;

/**
 * Holds the providers that ReportDetailsViewModel is built from; the fragment reads them by name.
 */
public final class ReportDetailsViewModel_AssistedFactory implements ReportDetailsViewModel.Factory {
  public final Provider<Context> context;

  public final Provider<UserEventInteractor> userEventInteractor;

  public final Provider<MedsInteractor> medsInteractor;

  public final Provider<ReportInteractor> reportInteractor;

  public final Provider<MeasurmentsInteractor> measurmentsInteractor;

  public final Provider<ReminderInteractor> reminderInteractor;

  public final Provider<UnitsInteractor> unitsInteractor;

  public final Provider<CartInteractor> cartInteractor;

  /**
   * Stores the providers in parameter order; none is opened or null-checked here.
   */
  public ReportDetailsViewModel_AssistedFactory(Provider<Context> context, Provider<UserEventInteractor> userEventInteractor, Provider<MedsInteractor> medsInteractor, Provider<ReportInteractor> reportInteractor, Provider<MeasurmentsInteractor> measurmentsInteractor, Provider<ReminderInteractor> reminderInteractor, Provider<UnitsInteractor> unitsInteractor, Provider<CartInteractor> cartInteractor) {
    this.context = context;
    this.userEventInteractor = userEventInteractor;
    this.medsInteractor = medsInteractor;
    this.reportInteractor = reportInteractor;
    this.measurmentsInteractor = measurmentsInteractor;
    this.reminderInteractor = reminderInteractor;
    this.unitsInteractor = unitsInteractor;
    this.cartInteractor = cartInteractor;
  }
}
