/*
 * Dagger factory binding for a Boolean first-sign-in value, marked with Dagger's generated, scope
 * and qualifier metadata annotations.
 */
package ru.jalsania.stolichki.ui.main;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MainActivityModule_ProvideFirstSignInFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    throw null;
  }
}
