/*
 * Base presenter for paged loyalty screens that also show a card number. Along with the base
 * subject observation, it subscribes to the repository of its data source and passes each emitted
 * number to the view. Subclasses supply the data source, which must be a LoyaltyCardDataSource.
 */
package ru.jalsania.stolichki.presentation.loyalty.card;

import io.reactivex.Observable;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.observers.LambdaObserver;

import ru.jalsania.core.domain.SchedulerProvider;
import ru.jalsania.stolichki.domain.loyalty.datasourse.LoyaltyCardDataSource;
import ru.jalsania.stolichki.presentation.NetworkErrorHandler;
import ru.jalsania.stolichki.presentation.common.paged.BaseItemPagedPresenter;

public abstract class LoyaltyCardPresenter<O, VIEW extends LoyaltyCardItemPagedView>
                        extends BaseItemPagedPresenter<O, VIEW>{

  public String cardNumber = "";

  public LoyaltyCardPresenter(SchedulerProvider schedulerProvider,
                              NetworkErrorHandler networkErrorHandler) {
    super(schedulerProvider, networkErrorHandler);
  }

  @Override
  public final void observeSubjects() {
    super.observeSubjects();
    // Shows the default card number each time the data source emits it, on the main thread
    Observable observable = ((LoyaltyCardDataSource) getDataSource()).repository
            .g(schedulerProvider.schedulers.io())
            .observeOn(schedulerProvider.getPostExecutionThread().getScheduler());
    LambdaObserver observer = new LambdaObserver<>(this::showCardNumber, Functions.e);
    observable.a(observer);
    disposables.b(observer);
  }

  /**
   * Stores the number first, so cardNumber already matches what the view was last told.
   */
  private void showCardNumber(String number) {
    cardNumber = number;
    getViewState().showDefaultCardNumber(cardNumber);
  }
}
