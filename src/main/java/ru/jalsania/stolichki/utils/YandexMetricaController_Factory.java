/*
 * Supplies controller objects. create returns the single factory held by InstanceHolder, and each
 * get call constructs a fresh controller with no arguments.
 */
package ru.jalsania.stolichki.utils;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;


@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class YandexMetricaController_Factory implements Factory<YandexMetricaController> {
  // Each call returns a new controller.
  @Override
  public YandexMetricaController get() {
    return new YandexMetricaController();
  }

  public static YandexMetricaController_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  // The holder class is initialized on the first create call, so the shared factory is built
  // lazily and only once.
  public static final class InstanceHolder {
    public static final YandexMetricaController_Factory INSTANCE = new YandexMetricaController_Factory();
  }
}
