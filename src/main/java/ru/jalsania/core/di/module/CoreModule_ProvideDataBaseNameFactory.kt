/*
 * Supplies a fixed database name. As in the other CoreModule factories, the application is only
 * cast to INeoApplication, which throws if it does not implement that interface.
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
class CoreModule_ProvideDataBaseNameFactory(
	module: CoreModule,
	private val applicationProvider: Provider<*>
): Factory<String> {

	override fun get(): String {
		applicationProvider.get() as INeoApplication
		return "stolichki"
	}

}
