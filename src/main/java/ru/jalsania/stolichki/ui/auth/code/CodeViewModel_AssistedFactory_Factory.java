/*
 * Dagger factory that returns a new CodeViewModel_AssistedFactory on each get call, taking no
 * providers and keeping no state between calls.
 */
package ru.jalsania.stolichki.ui.auth.code;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class CodeViewModel_AssistedFactory_Factory implements Factory<CodeViewModel_AssistedFactory> {
  @Override
  public CodeViewModel_AssistedFactory get() {
    return new CodeViewModel_AssistedFactory(null, null, null, null, null, null, null, null, null, null, null);
  }
}
