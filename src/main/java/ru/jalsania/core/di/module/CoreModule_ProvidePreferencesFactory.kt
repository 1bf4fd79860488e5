/*
 * Opens the private SharedPreferences file named def_prefs, using the Context from the provider it
 * is given. Android returns the same instance for the same name within a process, so repeated gets
 * share state.
 */
package ru.jalsania.core.di.module

import android.content.Context
import android.content.SharedPreferences

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.Provider
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
class CoreModule_ProvidePreferencesFactory(
	private val module: CoreModule,
	private val contextProvider: Provider<*>
): Factory<SharedPreferences> {

	override fun get(): SharedPreferences {
		return (contextProvider.get() as Context)
			.getSharedPreferences("def_prefs", Context.MODE_PRIVATE)
	}

}
