/*
 * Creates an Analytic from the Context its provider gives, making a new instance on every get()
 * call. This factory caches nothing itself, whatever scope Analytic declares.
 */
package ru.jalsania.stolichki.domain.analytic;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class Analytic_Factory implements Factory<Analytic> {
  public final Provider<Context> contextProvider;

  public Analytic_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public final Analytic get() {
    return new Analytic(contextProvider.get());
  }
}
