/*
 * Dagger Factory typed to FragmentToActivityNavigator, whose get method is where callers of this
 * binding ask for the navigator.
 */
package ru.jalsania.stolichki.ui.order;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.jalsania.stolichki.navigation.FragmentToActivityNavigator;

/**
 * Empty scope and qualifier metadata mark the binding as unscoped and unqualified.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class QrCodeDialogFragmentProvider_QrCodeModule_ProvideFragmentToActivityNavigatorFactory implements Factory<FragmentToActivityNavigator> {
  @Override
  public FragmentToActivityNavigator get() {
    throw null;
  }
}
