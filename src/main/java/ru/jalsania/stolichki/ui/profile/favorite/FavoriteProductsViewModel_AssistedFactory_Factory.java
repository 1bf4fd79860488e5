/*
 * Dagger Factory bound to FavoriteProductsViewModel_AssistedFactory, whose get builds a new
 * assisted factory on every call rather than returning a shared one.
 */
package ru.jalsania.stolichki.ui.profile.favorite;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FavoriteProductsViewModel_AssistedFactory_Factory implements Factory<FavoriteProductsViewModel_AssistedFactory> {
  @Override
  public FavoriteProductsViewModel_AssistedFactory get() {
    return new FavoriteProductsViewModel_AssistedFactory(null, null, null, null, null, null);
  }
}
