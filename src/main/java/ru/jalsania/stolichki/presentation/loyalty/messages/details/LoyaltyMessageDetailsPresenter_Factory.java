/*
 * Dagger factory that builds a LoyaltyMessageDetailsPresenter from four inputs: the scheduler
 * provider, the messages interactor, the not-found error handler and the message to show. It holds
 * the providers and resolves them only inside get(), so each call pulls fresh values and
 * constructs a new presenter.
 */
package ru.jalsania.stolichki.presentation.loyalty.messages.details;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.jalsania.core.domain.SchedulerProvider;
import ru.jalsania.model.domain.loyalty.vo.MessageVO;
import ru.jalsania.model.interactor.LoyaltyMessagesInteractor;
import ru.jalsania.model.interactor.LoyaltyMessagesInteractor_Factory;
import ru.jalsania.stolichki.presentation.common.error.ItemNotFoundErrorHandler;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LoyaltyMessageDetailsPresenter_Factory implements Factory<LoyaltyMessageDetailsPresenter> {
  public final Provider<SchedulerProvider> schedulerProvider;

  // Typed as the concrete interactor factory rather than a Provider, yet get() still calls its
  // get() to obtain the interactor.
  public final LoyaltyMessagesInteractor_Factory interactorProvider;

  public final Provider<ItemNotFoundErrorHandler> errorHandlerProvider;

  public final Provider<MessageVO> messageProvider;

  public LoyaltyMessageDetailsPresenter_Factory(Provider<SchedulerProvider> schedulerProvider,
      LoyaltyMessagesInteractor_Factory interactorProvider,
      Provider<ItemNotFoundErrorHandler> errorHandlerProvider,
      Provider<MessageVO> messageProvider) {
    this.schedulerProvider = schedulerProvider;
    this.interactorProvider = interactorProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.messageProvider = messageProvider;
  }

  @Override
  public final LoyaltyMessageDetailsPresenter get() {
    // Each call resolves every provider anew, in constructor-argument order, and passes the values
    // straight through; nothing is cached between presenters.
    SchedulerProvider provider = schedulerProvider.get();
    LoyaltyMessagesInteractor interactor = interactorProvider.get();
    ItemNotFoundErrorHandler handler = errorHandlerProvider.get();
    MessageVO message = messageProvider.get();
    return new LoyaltyMessageDetailsPresenter(provider, interactor, handler, message);
  }
}
