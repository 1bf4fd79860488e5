/*
 * A Dagger factory that builds an ApplicationPreference from a Preference and a SecurePreference.
 * It keeps both providers, and each get() asks each provider for one object and then builds a new
 * ApplicationPreference. The providers alone decide whether those inputs are shared between calls.
 * The static create() wraps the providers in the same way as the constructor. The static
 * newInstance() builds directly from ready-made objects without using providers.
 */
package ru.jalsania.model.data.local.preference;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApplicationPreference_Factory implements Factory<ApplicationPreference> {

    private final Provider<Preference> mDefaultPreferenceProvider;
    private final Provider<SecurePreference> mSecurePreferenceProvider;

    public ApplicationPreference_Factory(
            Provider<Preference> mDefaultPreferenceProvider,
            Provider<SecurePreference> mSecurePreferenceProvider) {
        this.mDefaultPreferenceProvider = mDefaultPreferenceProvider;
        this.mSecurePreferenceProvider = mSecurePreferenceProvider;
    }

    public static ApplicationPreference_Factory create(
            Provider<Preference> defaultPreferenceProvider,
            Provider<SecurePreference> securePreferenceProvider) {
        return new ApplicationPreference_Factory(defaultPreferenceProvider, securePreferenceProvider);
    }

    public static ApplicationPreference newInstance(
            Preference defaultPreference,
            SecurePreference securePreference) {
        return new ApplicationPreference(defaultPreference, securePreference);
    }

    @Override
    public ApplicationPreference get() {
        // The default preference goes first and the secure one second, in the same order as the
        // ApplicationPreference constructor.
        return newInstance(
                mDefaultPreferenceProvider.get(), mSecurePreferenceProvider.get());
    }
}
