/*
 * Implements Dagger's Factory interface for DeepLinkDefault; the class holds no fields and takes
 * no constructor arguments, so get() draws on no other binding and no stored state.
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
public final class CartCongratulationFragmentProvider_CartCongratulationOrderDialogFragmentModule_ProvideDeepLinkFactory implements Factory<DeepLinkDefault> {
  @Override
  public DeepLinkDefault get() {
    throw null;
  }
}
