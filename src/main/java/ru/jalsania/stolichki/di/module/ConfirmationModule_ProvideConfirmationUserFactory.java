/*
 * Dagger Factory for the ConfirmationUser type; it holds no module, no fields and no providers, so
 * get() draws on no injected input.
 */
package ru.jalsania.stolichki.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.jalsania.stolichki.common.deeplink.ConfirmationUser;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ConfirmationModule_ProvideConfirmationUserFactory implements Factory<ConfirmationUser> {
  @Override
  public final ConfirmationUser get() {
    throw null;
  }
}
