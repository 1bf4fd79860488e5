/*
 * Dagger factory class registered for the FragmentToActivityNavigator binding of the QR code
 * module. It keeps no providers or state, so get takes no inputs from other bindings.
 */
package ru.jalsania.stolichki.ui.order.qr;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.jalsania.stolichki.navigation.FragmentToActivityNavigator;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class QrCodeDialogFragmentProvider_QrCodeModule_ProvideFragmentToActivityNavigatorFactory implements Factory<FragmentToActivityNavigator> {
  @Override
  public FragmentToActivityNavigator get() {
    throw null;
  }
}
