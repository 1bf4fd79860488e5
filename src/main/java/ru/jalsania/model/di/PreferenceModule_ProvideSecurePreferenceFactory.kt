/*
 * Supplies a SecurePreference built from the injected Android Context; each get call creates a new
 * instance.
 */
package ru.jalsania.model.di

import android.content.Context
import dagger.internal.Factory
import dagger.internal.Provider
import ru.jalsania.model.data.local.preference.SecurePreference

class PreferenceModule_ProvideSecurePreferenceFactory(
	val module: PreferenceModule,

	val contextProvider: Provider<Context>
): Factory<SecurePreference> {
	override fun get(): SecurePreference {
		val context = this.contextProvider.get()
		// The card store and ApplicationPreference factories take this type through their
		// providers.
		val securePreference = SecurePreference(context)
		return securePreference
	}
}
