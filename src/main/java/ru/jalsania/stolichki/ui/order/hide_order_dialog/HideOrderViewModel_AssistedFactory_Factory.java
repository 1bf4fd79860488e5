package ru.jalsania.stolichki.ui.order.hide_order_dialog;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class HideOrderViewModel_AssistedFactory_Factory implements Factory<HideOrderViewModel_AssistedFactory> {
  @Override
  public HideOrderViewModel_AssistedFactory get() {
    return new HideOrderViewModel_AssistedFactory(null);
  }
}
