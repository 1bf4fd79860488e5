package ru.jalsania.stolichki.ui.pharmacies.v2.cart.map;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PharmacyCartBitmapHolder_Factory implements Factory<PharmacyCartBitmapHolder> {
  @Override
  public PharmacyCartBitmapHolder get() {
    throw null;
  }
}
