/*
 * Dagger Factory that supplies the GsonConverter binding for the data module, without reading the
 * module it stores.
 */
package ru.jalsania.stolichki.di.module;

import com.google.gson.GsonBuilder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.jalsania.stolichki.common.GsonConverter;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DataModule_ProvideGSonConverterFactory implements Factory<GsonConverter> {
  public final DataModule dataModule;

  public DataModule_ProvideGSonConverterFactory(DataModule dataModule) {
    this.dataModule = dataModule;
  }

  /**
   * Each call creates a new GsonConverter with its no-argument constructor, so callers do not
   * share one converter.
   */
  @Override
  public final GsonConverter get() {
    GsonConverter converter = new GsonConverter();
    new GsonBuilder().create();
    return converter;
  }
}
