package ru.jalsania.stolichki.utils;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlin.collections.EmptyList;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class YandexMetricaController_Factory implements Factory<YandexMetricaController> {
  // Each call returns a new controller whose label is empty and whose items list is empty.
  @Override
  public YandexMetricaController get() {
    YandexMetricaController controller = new YandexMetricaController();
    controller.label = "";
    // The shared Kotlin empty list is read-only, so calling add on items throws
    // UnsupportedOperationException.
    controller.items = EmptyList.INSTANCE;
    return controller;
  }

  public static YandexMetricaController_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  // Lazy, thread-safe holder for the single stateless factory instance.
  public static final class InstanceHolder {
    public static final YandexMetricaController_Factory INSTANCE = new YandexMetricaController_Factory();
  }
}
