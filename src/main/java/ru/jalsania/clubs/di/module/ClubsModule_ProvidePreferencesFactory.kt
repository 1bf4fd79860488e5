/*
 * Supplies the SharedPreferences store named club_prefs on each get() call, opened from whatever
 * Context the injected provider returns at that moment.
 */
package ru.jalsania.clubs.di.module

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
internal class ClubsModule_ProvidePreferencesFactory(
	val clubsModule: ClubsModule,
	val contextProvider: Provider<Context>
) : Factory<SharedPreferences> {
	override fun get(): SharedPreferences {
		val context: Context = contextProvider.get()
		// MODE_PRIVATE keeps the file readable by this app only, and Android hands back the same
		// store for the same name within a process.
		return context.getSharedPreferences("club_prefs", Context.MODE_PRIVATE)
	}
}
