/*
 * Supplies the brand id, which is always 1. The application is only fetched and cast, so an app
 * that is not an INeoApplication fails here.
 */
package ru.jalsania.core.di.module

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.Provider
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata

import ru.jalsania.core.di.INeoApplication

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
class CoreModule_ProvideBrandIdFactory(
	module: CoreModule,
	private val applicationProvider: Provider<*>
): Factory<Int> {

	override fun get(): Int {
		applicationProvider.get() as INeoApplication
		return 1
	}

}
