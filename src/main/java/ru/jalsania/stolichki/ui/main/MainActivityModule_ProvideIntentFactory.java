/*
 * Dagger factory binding for an Android Intent, marked with Dagger's generated, scope and
 * qualifier metadata annotations.
 */
package ru.jalsania.stolichki.ui.main;

import android.content.Intent;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MainActivityModule_ProvideIntentFactory implements Factory<Intent> {
  @Override
  public Intent get() {
    throw null;
  }
}
