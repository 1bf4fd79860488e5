package ru.jalsania.stolichki.ui.order.qr;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory that builds a new QrCodeViewModel_AssistedFactory on every get call and caches
 * nothing.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class QrCodeViewModel_AssistedFactory_Factory implements Factory<QrCodeViewModel_AssistedFactory> {
  @Override
  public QrCodeViewModel_AssistedFactory get() {
    return new QrCodeViewModel_AssistedFactory(null, null);
  }
}
