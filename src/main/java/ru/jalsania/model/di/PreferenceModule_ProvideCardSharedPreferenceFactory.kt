/*
 * Supplies card storage to the dependency graph by wrapping the SecurePreference drawn from its
 * provider; each get call builds a new CardSharedPreferences.
 */
package ru.jalsania.model.di

import dagger.internal.Factory
import javax.inject.Provider
import ru.jalsania.model.data.local.preference.SecurePreference
import ru.jalsania.model.domain.card.storage.CardSharedPreferences

class PreferenceModule_ProvideCardSharedPreferenceFactory(
	val module: PreferenceModule,

	val securePreferenceProvider: Provider<SecurePreference>
): Factory<CardSharedPreferences> {
	override fun get(): CardSharedPreferences {
		val securePreference = this.securePreferenceProvider.get()
		// Card data sits on the secure store, not on the default Preference.
		val sharedPreferences = CardSharedPreferences(securePreference)
		return sharedPreferences
	}
}
