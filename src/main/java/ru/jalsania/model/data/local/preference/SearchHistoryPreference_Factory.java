/*
 * A Dagger factory that builds a SearchHistoryPreference over a SharedPreferences store. create()
 * wraps the provider, and newInstance() builds directly from a given store.
 */
package ru.jalsania.model.data.local.preference;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Nothing is cached here, so get() builds a new SearchHistoryPreference on every call.
 */
public final class SearchHistoryPreference_Factory implements Factory<SearchHistoryPreference> {

    private final Provider<SharedPreferences> sharedPreferencesProvider;

    public SearchHistoryPreference_Factory(Provider<SharedPreferences> sharedPreferencesProvider) {
        this.sharedPreferencesProvider = sharedPreferencesProvider;
    }

    public static SearchHistoryPreference_Factory create(Provider<SharedPreferences> sharedPreferencesProvider) {
        return new SearchHistoryPreference_Factory(sharedPreferencesProvider);
    }

    public static SearchHistoryPreference newInstance(SharedPreferences sharedPreferences) {
        return new SearchHistoryPreference(sharedPreferences);
    }

    @Override
    public SearchHistoryPreference get() {
        // The SharedPreferences provider is called on each get(). The provider alone decides
        // whether every history object shares one preferences store.
        return newInstance(sharedPreferencesProvider.get());
    }
}
