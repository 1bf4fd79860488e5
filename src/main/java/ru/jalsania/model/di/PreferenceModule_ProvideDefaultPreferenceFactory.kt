/*
 * Supplies the Preference binding as a DefaultPreference built from the injected Android Context;
 * get creates a new instance on every call.
 */
package ru.jalsania.model.di

import android.content.Context
import dagger.internal.Factory
import dagger.internal.Provider
import ru.jalsania.model.data.local.preference.DefaultPreference
import ru.jalsania.model.data.local.preference.Preference

class PreferenceModule_ProvideDefaultPreferenceFactory(
	val module: PreferenceModule,

	val contextProvider: Provider<Context>
): Factory<Preference> {
	override fun get(): Preference {
		val context = this.contextProvider.get()
		// Returned under the Preference interface, so callers such as the ApplicationPreference
		// factory see only the interface.
		val preference = DefaultPreference(context)
		return preference
	}
}
