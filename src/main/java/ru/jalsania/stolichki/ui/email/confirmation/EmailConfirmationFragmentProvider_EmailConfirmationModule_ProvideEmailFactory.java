/*
 * Implements Dagger's Factory for a String; every call to get() throws a NullPointerException, so
 * no String value comes out of it.
 */
package ru.jalsania.stolichki.ui.email.confirmation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class EmailConfirmationFragmentProvider_EmailConfirmationModule_ProvideEmailFactory implements Factory<String> {
  @Override
  public String get() {
    throw null;
  }
}
