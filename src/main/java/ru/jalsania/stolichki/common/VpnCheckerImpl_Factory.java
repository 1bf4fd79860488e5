/*
 * Dagger factory that builds a VpnCheckerImpl from the Context its provider returns. The metadata
 * annotations record that no qualifier or scope applies.
 */
package ru.jalsania.stolichki.common;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class VpnCheckerImpl_Factory implements Factory<VpnCheckerImpl> {
  public final Provider<Context> contextProvider;

  public VpnCheckerImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public VpnCheckerImpl get() {
    // Each get() constructs a separate VpnCheckerImpl and asks the provider again, so nothing is
    // shared between calls.
    return new VpnCheckerImpl(contextProvider.get());
  }
}
