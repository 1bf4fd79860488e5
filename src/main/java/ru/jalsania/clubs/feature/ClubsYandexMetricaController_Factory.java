/*
 * Supplies metrics controller instances to Dagger: create returns one shared factory, and get on
 * it builds a new controller each time, since the controller takes no constructor arguments.
 */
package ru.jalsania.clubs.feature;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ClubsYandexMetricaController_Factory implements Factory<ClubsYandexMetricaController> {
  @Override
  public ClubsYandexMetricaController get() {
    return new ClubsYandexMetricaController();
  }

  public static ClubsYandexMetricaController_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static final class InstanceHolder {
    /**
     * Built the first time InstanceHolder is initialized, so by Java class-loading rules every
     * create caller gets this same factory.
     */
    public static final ClubsYandexMetricaController_Factory INSTANCE = new ClubsYandexMetricaController_Factory();
  }
}
