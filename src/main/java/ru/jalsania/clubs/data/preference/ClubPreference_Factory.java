/*
 * Dagger factory that builds a ClubPreference from SharedPreferences. create wraps a provider, and
 * each call to get asks that provider for SharedPreferences and passes the result to newInstance.
 * Whether instances are shared therefore depends on the provider and its scope, not on this class.
 * newInstance also lets callers build the object directly when no provider is involved.
 */
package ru.jalsania.clubs.data.preference;

import android.content.SharedPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ClubPreference_Factory implements Factory<ClubPreference> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private ClubPreference_Factory(Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public ClubPreference get() {
    return newInstance(sharedPreferencesProvider.get());
  }

  public static ClubPreference_Factory create(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new ClubPreference_Factory(sharedPreferencesProvider);
  }

  public static ClubPreference newInstance(SharedPreferences sharedPreferences) {
    return new ClubPreference(sharedPreferences);
  }
}
