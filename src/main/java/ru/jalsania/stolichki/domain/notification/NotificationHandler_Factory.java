/*
 * Dagger Factory that builds a NotificationHandler from a NotificationBuilder, an AuthInteractor,
 * a ProductInteractor and a YandexMetricaController. The constructor takes the builder as a
 * NotificationBuilder_Factory, so each get builds a fresh NotificationBuilder, and with it a fresh
 * NotificationHelper, before constructing the handler. The two interactors are likewise drawn from
 * their concrete factories.
 */
package ru.jalsania.stolichki.domain.notification;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.jalsania.model.interactor.AuthInteractor;
import ru.jalsania.model.interactor.AuthInteractor_Factory;
import ru.jalsania.model.interactor.ProductInteractor;
import ru.jalsania.model.interactor.ProductInteractor_Factory;
import ru.jalsania.stolichki.utils.YandexMetricaController;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class NotificationHandler_Factory implements Factory<NotificationHandler> {
  public final Provider<NotificationBuilder> builderProvider;

  public final AuthInteractor_Factory authInteractorProvider;

  public final ProductInteractor_Factory productInteractorProvider;

  public final Provider<YandexMetricaController> metricaControllerProvider;

  /**
   * Storing the NotificationBuilder_Factory in the Provider<NotificationBuilder> field works
   * because a Dagger Factory is a Provider; the fields are final, so this constructor is the only
   * place they are set.
   */
  public NotificationHandler_Factory(NotificationBuilder_Factory builderProvider,
      AuthInteractor_Factory authInteractorProvider,
      ProductInteractor_Factory productInteractorProvider,
      Provider<YandexMetricaController> metricaControllerProvider) {
    this.builderProvider = builderProvider;
    this.authInteractorProvider = authInteractorProvider;
    this.productInteractorProvider = productInteractorProvider;
    this.metricaControllerProvider = metricaControllerProvider;
  }

  @Override
  public NotificationHandler get() {
    NotificationBuilder builder = builderProvider.get();
    AuthInteractor authInteractor = authInteractorProvider.get();
    ProductInteractor productInteractor = productInteractorProvider.get();
    YandexMetricaController metricaController = metricaControllerProvider.get();
    return new NotificationHandler(builder, authInteractor, productInteractor, metricaController);
  }
}
