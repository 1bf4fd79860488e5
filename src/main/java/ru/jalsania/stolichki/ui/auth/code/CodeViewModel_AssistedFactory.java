/*
 * Carries one provider per CodeViewModel dependency and adds no create method. CodeNewFragment
 * reads these public fields and calls the CodeViewModel constructor itself, passing the fragment
 * arguments first. The injection graph fills this constructor, and each provider's get() is called
 * once per view model the fragment builds. Whether two calls return one shared instance or fresh
 * ones depends on each binding's scope, which this class leaves to the graph.
 */
package ru.jalsania.stolichki.ui.auth.code;

import javax.inject.Provider;

import ru.jalsania.core.coroutines.DispatchersProvider;
import ru.jalsania.model.interactor.AuthInteractor;
import ru.jalsania.model.interactor.CaptchaInteractor;
import ru.jalsania.model.interactor.CardInteractor;
import ru.jalsania.model.interactor.PharmacyFilterInteractor;
import ru.jalsania.model.interactor.UserProfileInteractor;
import ru.jalsania.stolichki.domain.product.ProductFilterInteractor;
import ru.jalsania.stolichki.navigation.LocalNavigationHolder;
import ru.jalsania.stolichki.presentation.auth.code.CodeErrorHandlerBuilder;
import ru.jalsania.stolichki.ui.tabs.bus.MainTabsEventBus;
import ru.jalsania.stolichki.utils.YandexMetricaController;

/**
 * Holds providers for CodeViewModel's dependencies, named as CodeNewFragment reads them.
 */
public final class CodeViewModel_AssistedFactory implements CodeViewModel.Factory {
  /**
   * Fields are public and final because the fragment reads them directly, so renaming one breaks
   * CodeNewFragment's factory block.
   */
  public final Provider<AuthInteractor> authInteractor;

  /**
   * Typed ProductFilterInteractor from the domain package although named filterInteractor; the
   * fragment passes it second, right after authInteractor.
   */
  public final Provider<ProductFilterInteractor> filterInteractor;

  public final Provider<CodeErrorHandlerBuilder> codeErrorHandlerBuilder;

  public final Provider<LocalNavigationHolder> localNavigationHolder;

  public final Provider<PharmacyFilterInteractor> pharmacyFilterInteractor;

  public final Provider<CardInteractor> cardInteractor;

  public final Provider<CaptchaInteractor> captchaInteractor;

  public final Provider<UserProfileInteractor> userProfileInteractor;

  public final Provider<MainTabsEventBus> mainTabsEventBus;

  public final Provider<YandexMetricaController> yandexMetricaController;

  public final Provider<DispatchersProvider> dispatchersProvider;

  /**
   * Each provider is stored under its own name without being called, and nothing here checks for
   * null. A null provider therefore fails only later, when the fragment calls get() on it.
   */
  public CodeViewModel_AssistedFactory(
      Provider<AuthInteractor> authInteractor,
      Provider<ProductFilterInteractor> filterInteractor,
      Provider<CodeErrorHandlerBuilder> codeErrorHandlerBuilder,
      Provider<LocalNavigationHolder> localNavigationHolder,
      Provider<PharmacyFilterInteractor> pharmacyFilterInteractor,
      Provider<CardInteractor> cardInteractor,
      Provider<CaptchaInteractor> captchaInteractor,
      Provider<UserProfileInteractor> userProfileInteractor,
      Provider<MainTabsEventBus> mainTabsEventBus,
      Provider<YandexMetricaController> yandexMetricaController,
      Provider<DispatchersProvider> dispatchersProvider) {
    this.authInteractor = authInteractor;
    this.filterInteractor = filterInteractor;
    this.codeErrorHandlerBuilder = codeErrorHandlerBuilder;
    this.localNavigationHolder = localNavigationHolder;
    this.pharmacyFilterInteractor = pharmacyFilterInteractor;
    this.cardInteractor = cardInteractor;
    this.captchaInteractor = captchaInteractor;
    this.userProfileInteractor = userProfileInteractor;
    this.mainTabsEventBus = mainTabsEventBus;
    this.yandexMetricaController = yandexMetricaController;
    this.dispatchersProvider = dispatchersProvider;
  }
}
