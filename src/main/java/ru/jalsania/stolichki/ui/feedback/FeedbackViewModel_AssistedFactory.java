/*
 * Builds FeedbackViewModel objects. The constructor only stores seven providers. Each create call
 * resolves them and passes them to the view model's constructor, with the caller's Bundle as the
 * first argument. Whether repeated create calls share dependency instances depends on how each
 * provider is bound, which this factory does not control.
 */
package ru.jalsania.stolichki.ui.feedback;

import android.os.Bundle;
import javax.inject.Provider;
import ru.jalsania.core.base.message.MessageController;
import ru.jalsania.core.coroutines.DispatchersProvider;
import ru.jalsania.model.interactor.FeedbackInteractor;
import ru.jalsania.model.interactor.UserProfileInteractor;
import ru.jalsania.stolichki.ApplicationInfoWrapper;
import ru.jalsania.stolichki.navigation.LocalNavigationHolder;
import ru.jalsania.stolichki.utils.FileManager;

/**
 * Implements FeedbackViewModel.Factory with the providers of the view model's arguments; the
 * screen's arguments are not among them.
 */
public final class FeedbackViewModel_AssistedFactory implements FeedbackViewModel.Factory {
  /**
   * Each field is read only inside create, so a provider's get() runs once for every view model
   * built, never at construction.
   */
  public final Provider<UserProfileInteractor> userProfileInteractor;
  public final Provider<FeedbackInteractor> feedbackInteractor;
  public final Provider<LocalNavigationHolder> navigationHolder;
  public final Provider<MessageController> messageController;
  public final Provider<FileManager> fileManager;
  public final Provider<ApplicationInfoWrapper> applicationInfoWrapper;
  public final Provider<DispatchersProvider> dispatchersProvider;

  public FeedbackViewModel_AssistedFactory(Provider<UserProfileInteractor> userProfileInteractor,
      Provider<FeedbackInteractor> feedbackInteractor, Provider<LocalNavigationHolder> navigationHolder,
      Provider<MessageController> messageController, Provider<FileManager> fileManager,
      Provider<ApplicationInfoWrapper> applicationInfoWrapper,
      Provider<DispatchersProvider> dispatchersProvider) {
    this.userProfileInteractor = userProfileInteractor;
    this.feedbackInteractor = feedbackInteractor;
    this.navigationHolder = navigationHolder;
    this.messageController = messageController;
    this.fileManager = fileManager;
    this.applicationInfoWrapper = applicationInfoWrapper;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public FeedbackViewModel create(Bundle arguments) {
    // Java evaluates arguments left to right, so the providers are resolved in the order written,
    // after the Bundle. If a get() call throws, no view model is returned. The arguments must stay
    // in the constructor's order, because several of them share no type that would catch a swap.
    return new FeedbackViewModel(arguments, userProfileInteractor.get(), feedbackInteractor.get(),
        navigationHolder.get(), messageController.get(), fileManager.get(),
        applicationInfoWrapper.get(), dispatchersProvider.get());
  }
}
