/*
 * Builds CartSelectPharmacyStateRepository objects for Dagger, each wrapping the
 * ApplicationPreference obtained from the one provider stored at construction.
 */
package ru.jalsania.model.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.jalsania.model.data.local.preference.ApplicationPreference;

public final class CartSelectPharmacyStateRepository_Factory implements Factory<CartSelectPharmacyStateRepository> {
  public final Provider<ApplicationPreference> applicationPreferenceProvider;

  public CartSelectPharmacyStateRepository_Factory(
      Provider<ApplicationPreference> applicationPreferenceProvider) {
    this.applicationPreferenceProvider = applicationPreferenceProvider;
  }

  @Override
  public final CartSelectPharmacyStateRepository get() {
    // The provider is consulted on every call, so each repository receives whatever preference
    // object the provider yields at that time.
    return new CartSelectPharmacyStateRepository(applicationPreferenceProvider.get());
  }
}
