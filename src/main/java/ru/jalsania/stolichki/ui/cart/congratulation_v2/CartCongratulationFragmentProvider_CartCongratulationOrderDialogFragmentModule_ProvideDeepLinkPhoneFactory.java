/*
 * Dagger Factory for a DeepLinkDefault binding, separate from the plain deep link factory in the
 * same package; it has no fields or constructor parameters, so get() relies on nothing injected.
 */
package ru.jalsania.stolichki.ui.cart.congratulation_v2;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.jalsania.stolichki.common.deeplink.DeepLinkDefault;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CartCongratulationFragmentProvider_CartCongratulationOrderDialogFragmentModule_ProvideDeepLinkPhoneFactory implements Factory<DeepLinkDefault> {
  @Override
  public DeepLinkDefault get() {
    throw null;
  }
}
