/*
 * Turns a create call into a UserProfileEditViewModel assembled from eight injected dependencies,
 * through UserProfileEditViewModel.Factory. The constructor keeps the eight providers in final
 * fields. create resolves each with get, in constructor order, and returns a new view model. The
 * Bundle that callers pass is not forwarded, so whatever the profile edit screen needs must come
 * from the injected dependencies rather than from its arguments.
 */
package ru.jalsania.stolichki.ui.profile.user.profile_edit;

import android.os.Bundle;
import javax.inject.Provider;
import ru.jalsania.core.base.message.MessageController;
import ru.jalsania.core.coroutines.DispatchersProvider;
import ru.jalsania.model.interactor.AuthInteractor;
import ru.jalsania.model.interactor.PharmacyFilterInteractor;
import ru.jalsania.model.interactor.UserProfileInteractor;
import ru.jalsania.stolichki.common.NotificationPreferences;
import ru.jalsania.stolichki.domain.product.ProductFilterInteractor;
import ru.jalsania.stolichki.navigation.LocalNavigationHolder;

/**
 * Implements UserProfileEditViewModel.Factory with the providers of the view model's arguments;
 * the screen's arguments are not among them.
 */
public final class UserProfileEditViewModel_AssistedFactory implements UserProfileEditViewModel.Factory {
  /**
   * One provider per view model dependency, public so any code holding the factory can read them;
   * none is resolved until create.
   */
  public final Provider<UserProfileInteractor> userProfileInteractor;
  public final Provider<AuthInteractor> authInteractor;
  public final Provider<ProductFilterInteractor> productFilterInteractor;
  public final Provider<PharmacyFilterInteractor> pharmacyFilterInteractor;
  public final Provider<NotificationPreferences> notificationPreferences;
  public final Provider<LocalNavigationHolder> localNavigationHolder;
  public final Provider<MessageController> messageController;
  public final Provider<DispatchersProvider> dispatchersProvider;

  public UserProfileEditViewModel_AssistedFactory(Provider<UserProfileInteractor> userProfileInteractor,
      Provider<AuthInteractor> authInteractor, Provider<ProductFilterInteractor> productFilterInteractor,
      Provider<PharmacyFilterInteractor> pharmacyFilterInteractor,
      Provider<NotificationPreferences> notificationPreferences,
      Provider<LocalNavigationHolder> localNavigationHolder, Provider<MessageController> messageController,
      Provider<DispatchersProvider> dispatchersProvider) {
    // No null checks: a null provider is stored as given and fails only when create calls get on
    // it.
    this.userProfileInteractor = userProfileInteractor;
    this.authInteractor = authInteractor;
    this.productFilterInteractor = productFilterInteractor;
    this.pharmacyFilterInteractor = pharmacyFilterInteractor;
    this.notificationPreferences = notificationPreferences;
    this.localNavigationHolder = localNavigationHolder;
    this.messageController = messageController;
    this.dispatchersProvider = dispatchersProvider;
  }

  /**
   * Resolves all eight providers on every call. Since the argument is dropped, calls with
   * different bundles build view models that differ only in what the providers return.
   */
  public UserProfileEditViewModel create(Bundle arguments) {
    return new UserProfileEditViewModel(userProfileInteractor.get(), authInteractor.get(),
        productFilterInteractor.get(), pharmacyFilterInteractor.get(), notificationPreferences.get(),
        localNavigationHolder.get(), messageController.get(), dispatchersProvider.get());
  }
}
