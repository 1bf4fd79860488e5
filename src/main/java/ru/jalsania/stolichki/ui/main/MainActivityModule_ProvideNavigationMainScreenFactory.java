/*
 * Dagger factory binding for an Integer main-screen navigation value, marked with Dagger's
 * generated, scope and qualifier metadata annotations.
 */
package ru.jalsania.stolichki.ui.main;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MainActivityModule_ProvideNavigationMainScreenFactory implements Factory<Integer> {
  @Override
  public Integer get() {
    throw null;
  }
}
