/*
 * Dagger Factory typed to DeepLinkDefault for the order details module; its scope and qualifier
 * metadata annotations carry no arguments, so the binding is neither scoped nor qualified.
 */
package ru.jalsania.stolichki.ui.order.details;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.jalsania.stolichki.common.deeplink.DeepLinkDefault;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OrderDetailsFragmentProvider_OrderProfileDetailsModule_ProvideDeepLinkPhoneFactory implements Factory<DeepLinkDefault> {
  @Override
  public final DeepLinkDefault get() {
    throw null;
  }
}
