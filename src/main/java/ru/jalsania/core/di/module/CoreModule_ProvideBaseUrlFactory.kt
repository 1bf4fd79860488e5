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
class CoreModule_ProvideBaseUrlFactory(
	module: CoreModule,
	private val applicationProvider: Provider<*>
): Factory<String> {
	override fun get(): String {
		// The cast runs for its type check only; the URL does not depend on the application.
		applicationProvider.get() as INeoApplication
		// Retrofit requires a base URL that ends in "/". The system property "app.baseUrl" points
		// the app at another server (the backend stand-in in the start and the tests).
		return System.getProperty("app.baseUrl", "https://app.shop.example/v7/")
	}
}
