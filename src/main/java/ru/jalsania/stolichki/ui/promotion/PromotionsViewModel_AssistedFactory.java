/*
 * Builds PromotionsViewModel instances from a saved-state bundle and four held providers. Each
 * provider is resolved anew on every create call, and the results are cast to the types the
 * constructor takes. The interactor provider is typed as PromotionInteractor_Factory at
 * construction but stored as a plain Provider.
 */
package ru.jalsania.stolichki.ui.promotion;

import android.os.Bundle;

import javax.inject.Provider;

import ru.jalsania.core.coroutines.DispatchersProvider;
import ru.jalsania.model.interactor.PromotionInteractor;
import ru.jalsania.stolichki.navigation.LocalNavigationHolder;
import ru.jalsania.stolichki.utils.YandexMetricaController;

import ru.jalsania.model.interactor.PromotionInteractor_Factory;

public final class PromotionsViewModel_AssistedFactory implements PromotionsViewModel.Factory {
  public final Provider interactorProvider;

  public final Provider resourcesProvider;

  /**
   * This provider yields the DispatchersProvider, which create passes last to the constructor even
   * though it is third here.
   */
  public final Provider dispatcherProvider;

  public final Provider analyticsProvider;

  /**
   * The parameters are stored one-to-one; create, not this constructor, sets the order in which
   * their values reach the view model.
   */
  public PromotionsViewModel_AssistedFactory(PromotionInteractor_Factory interactorProvider,
      Provider resourcesProvider, Provider dispatcherProvider,
      Provider analyticsProvider) {
    this.interactorProvider = interactorProvider;
    this.resourcesProvider = resourcesProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public final PromotionsViewModel create(Bundle savedInstanceState) {
    // resourcesProvider gives the local navigation holder, analyticsProvider the metrics
    // controller; the order matches the PromotionsViewModel constructor.
    return new PromotionsViewModel(savedInstanceState,
        (PromotionInteractor) interactorProvider.get(),
        (LocalNavigationHolder) resourcesProvider.get(),
        (YandexMetricaController) analyticsProvider.get(),
        (DispatchersProvider) dispatcherProvider.get());
  }
}
