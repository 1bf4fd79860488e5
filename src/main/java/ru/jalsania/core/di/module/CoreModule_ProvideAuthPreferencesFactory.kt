/*
 * Returns the auth preferences held by the application, reached through the INeoApplication cast,
 * and reads the property again on each get.
 */
package ru.jalsania.core.di.module

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.Provider
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata

import ru.jalsania.core.di.CoreAuthPrefs
import ru.jalsania.core.di.INeoApplication

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
class CoreModule_ProvideAuthPreferencesFactory(
	module: CoreModule,
	private val applicationProvider: Provider<*>
): Factory<CoreAuthPrefs> {

	override fun get(): CoreAuthPrefs {
		return (applicationProvider.get() as INeoApplication)
			.applicationPreference
	}

}
