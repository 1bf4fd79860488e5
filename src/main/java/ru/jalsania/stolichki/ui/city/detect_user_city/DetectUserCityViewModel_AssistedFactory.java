/*
 * Implements DetectUserCityViewModel.Factory with seven stored providers. create calls get once on
 * each and passes the bundle unchanged as the first argument. Each call therefore yields a view
 * model built from whatever the providers return at that moment.
 */
package ru.jalsania.stolichki.ui.city.detect_user_city;

import android.os.Bundle;

import javax.inject.Provider;

import ru.jalsania.core.base.message.MessageController;
import ru.jalsania.core.coroutines.DispatchersProvider;
import ru.jalsania.model.interactor.CityInteractor;
import ru.jalsania.model.interactor.PharmacyFilterInteractor;
import ru.jalsania.model.interactor.UserProfileInteractor;
import ru.jalsania.stolichki.domain.product.ProductFilterInteractor;
import ru.jalsania.stolichki.navigation.LocalNavigationHolder;

/**
 * Assisted factory for DetectUserCityViewModel: the arguments come from DetectUserCityFragment, the
 * rest from the providers.
 */
public final class DetectUserCityViewModel_AssistedFactory implements DetectUserCityViewModel.Factory {
  /**
   * The fields are public final: each is set once by the constructor and is readable from outside.
   */
  public final Provider<UserProfileInteractor> userProfileInteractor;

  public final Provider<CityInteractor> cityInteractor;

  public final Provider<ProductFilterInteractor> productFilterInteractor;

  public final Provider<PharmacyFilterInteractor> pharmacyFilterInteractor;

  public final Provider<LocalNavigationHolder> localNavigationHolder;

  public final Provider<MessageController> messageController;

  public final Provider<DispatchersProvider> dispatchersProvider;

  /**
   * Keeps each provider as given, and no dependency is resolved here.
   */
  public DetectUserCityViewModel_AssistedFactory(
      Provider<UserProfileInteractor> userProfileInteractor,
      Provider<CityInteractor> cityInteractor,
      Provider<ProductFilterInteractor> productFilterInteractor,
      Provider<PharmacyFilterInteractor> pharmacyFilterInteractor,
      Provider<LocalNavigationHolder> localNavigationHolder,
      Provider<MessageController> messageController,
      Provider<DispatchersProvider> dispatchersProvider) {
    this.userProfileInteractor = userProfileInteractor;
    this.cityInteractor = cityInteractor;
    this.productFilterInteractor = productFilterInteractor;
    this.pharmacyFilterInteractor = pharmacyFilterInteractor;
    this.localNavigationHolder = localNavigationHolder;
    this.messageController = messageController;
    this.dispatchersProvider = dispatchersProvider;
  }

  public DetectUserCityViewModel create(Bundle bundle) {
    // The arguments follow the constructor's parameter list above, with userProfileInteractor
    // ahead of cityInteractor and dispatchersProvider last. A null bundle is passed on as null.
    return new DetectUserCityViewModel(bundle, userProfileInteractor.get(), cityInteractor.get(),
        productFilterInteractor.get(), pharmacyFilterInteractor.get(), localNavigationHolder.get(),
        messageController.get(), dispatchersProvider.get());
  }
}
