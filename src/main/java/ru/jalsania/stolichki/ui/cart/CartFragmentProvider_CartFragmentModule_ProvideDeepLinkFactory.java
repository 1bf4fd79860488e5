/*
 * Dagger Factory for a DeepLinkDefault binding of the cart fragment module; get returns no
 * instance, because throw null raises a NullPointerException on every call.
 */
package ru.jalsania.stolichki.ui.cart;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.jalsania.stolichki.common.deeplink.DeepLinkDefault;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CartFragmentProvider_CartFragmentModule_ProvideDeepLinkFactory implements Factory<DeepLinkDefault> {
  @Override
  public DeepLinkDefault get() {
    throw null;
  }
}
