/*
 * Assembles an ApplicationPreference from two stores, a plain Preference and a SecurePreference,
 * each drawn from its own provider.
 */
package ru.jalsania.model.di

import dagger.internal.Factory
import javax.inject.Provider
import ru.jalsania.model.data.local.preference.ApplicationPreference
import ru.jalsania.model.data.local.preference.Preference
import ru.jalsania.model.data.local.preference.SecurePreference

class PreferenceModule_ProvidePreferenceFactory(
	val module: PreferenceModule,

	val defaultPreferenceProvider: Provider<Preference>,
	val securePreferenceProvider: dagger.internal.Provider<SecurePreference>
): Factory<ApplicationPreference> {
	/**
	 * Both providers are resolved on every call, default first, then secure, before the combined
	 * object is built; this factory caches nothing.
	 */
	override fun get(): ApplicationPreference {
		val defaultPreference = this.defaultPreferenceProvider.get()
		val securePreference = this.securePreferenceProvider.get()
		// Argument order matters: the plain store goes first, the secure store second.
		val applicationPreference = ApplicationPreference(defaultPreference, securePreference)
		return applicationPreference
	}
}
