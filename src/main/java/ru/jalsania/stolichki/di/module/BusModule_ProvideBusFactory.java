/*
 * Dagger factory that supplies the Otto Bus binding as an AsyncBus.
 */
package ru.jalsania.stolichki.di.module;

import com.squareup.otto.Bus;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.jalsania.stolichki.utils.AsyncBus;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BusModule_ProvideBusFactory implements Factory<Bus> {
  public final BusModule module;

  public BusModule_ProvideBusFactory(BusModule module) {
    this.module = module;
  }

  @Override
  public Bus get() {
    // A new AsyncBus is built on every call, so code that needs one shared bus must keep and reuse
    // the first result.
    return new AsyncBus();
  }
}
