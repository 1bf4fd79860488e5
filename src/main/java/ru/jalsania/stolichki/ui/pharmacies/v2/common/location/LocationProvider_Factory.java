/*
 * Dagger factory that constructs a LocationProvider from a Context and a DispatchersProvider.
 */
package ru.jalsania.stolichki.ui.pharmacies.v2.common.location;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.jalsania.core.coroutines.DispatchersProvider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class LocationProvider_Factory implements Factory<LocationProvider> {
  public final Provider<Context> contextProvider;

  public final Provider<DispatchersProvider> dispatchersProvider;

  public LocationProvider_Factory(Provider<Context> contextProvider,
      Provider<DispatchersProvider> dispatchersProvider) {
    this.contextProvider = contextProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public LocationProvider get() {
    // Both providers are read on every call, in the order of the constructor's arguments, and each
    // call returns a new LocationProvider instance. Any reuse of a single LocationProvider depends
    // on how the providers and this factory are wired, not on get itself.
    return new LocationProvider(contextProvider.get(), dispatchersProvider.get());
  }
}
