/*
 * Dagger Factory that yields a PicassoConfigurator as a Configurator, wrapping the Picasso
 * instance obtained from its provider at each get() call.
 */
package ru.jalsania.stolichki.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.jalsania.stolichki.configurator.Configurator;
import com.squareup.picasso.Picasso;
import javax.inject.Provider;
import ru.jalsania.stolichki.configurator.PicassoConfigurator;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ConfiguratorModule_ProvidePicassoConfigureFactory implements Factory<Configurator> {
  public final ConfiguratorModule module;
  /**
   * Raw Provider whose value is cast to Picasso in get(), so any other type fails there with
   * ClassCastException.
   */
  public final Provider picassoProvider;

  public ConfiguratorModule_ProvidePicassoConfigureFactory(ConfiguratorModule module, Provider picassoProvider) {
    this.module = module;
    this.picassoProvider = picassoProvider;
  }

  /**
   * Returns a new configurator on every call; the module field is not used.
   */
  @Override
  public final Configurator get() {
    return new PicassoConfigurator((Picasso) picassoProvider.get());
  }
}
