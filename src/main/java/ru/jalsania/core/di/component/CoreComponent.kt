/*
 * Declares the singleton core Dagger component over CoreModule and NetworkModule, and assembles it
 * by hand in Builder.create. create wraps the Application in an InstanceFactory and passes it to
 * each application-based factory. It wraps every factory in DoubleCheck, so each value is built
 * once, on its first get, and then cached. Each provider is assigned before any factory that takes
 * it: first the context and the app-derived values, then the cache and the HTTP client, then Gson
 * and Retrofit.
 */
package ru.jalsania.core.di.component

import android.app.Application
import dagger.Component
import dagger.internal.DoubleCheck
import dagger.internal.InstanceFactory

import javax.inject.Singleton

import ru.jalsania.core.di.module.CoreModule
import ru.jalsania.core.di.module.CoreModule_ProvideApplicationContextFactory
import ru.jalsania.core.di.module.CoreModule_ProvideAuthPreferencesFactory
import ru.jalsania.core.di.module.CoreModule_ProvideBaseUrlFactory
import ru.jalsania.core.di.module.CoreModule_ProvideBrandIdFactory
import ru.jalsania.core.di.module.CoreModule_ProvideDataBaseNameFactory
import ru.jalsania.core.di.module.CoreModule_ProvidePreferencesFactory
import ru.jalsania.core.di.module.NetworkModule
import ru.jalsania.core.di.module.NetworkModule_ProvideCacheFactory
import ru.jalsania.core.di.module.NetworkModule_ProvideConnectivityCheckerFactory
import ru.jalsania.core.di.module.NetworkModule_ProvideGsonFactory
import ru.jalsania.core.di.module.NetworkModule_ProvideHttpClientFactory
import ru.jalsania.core.di.module.NetworkModule_ProvideRetrofitFactory
import ru.jalsania.core.di.provider.CoreProvider

@Singleton
@Component(
	modules = [
		CoreModule::class,
		NetworkModule::class
	]
)
interface CoreComponent: CoreProvider {

	@Component.Builder
	interface ComponentBuilder {

		fun build(): CoreProvider

	}

	class Builder {

		companion object {

			// Wires the component's singleton providers around the given application instance.
			fun create(app: Application): CoreProvider {
				val coreModule = CoreModule()
				val networkModule = NetworkModule()
				val component = DaggerCoreComponent.CoreComponentImpl()
				// Every CoreModule factory below reads the app through this field, so it must be
				// assigned first.
				component.instanceFactory = InstanceFactory.create(app) as InstanceFactory<Application>
				component.providesContextProvider = DoubleCheck.provider(
					CoreModule_ProvideApplicationContextFactory(coreModule, component.instanceFactory)
				)
				// Despite its name, this field holds the auth-preferences provider, and the HTTP
				// client factory gets it as its first dependency.
				component.contextProvider = DoubleCheck.provider(
					CoreModule_ProvideAuthPreferencesFactory(coreModule, component.instanceFactory)
				)
				// This field holds the brand-id provider, which yields 1.
				component.interceptorProvider = DoubleCheck.provider(
					CoreModule_ProvideBrandIdFactory(coreModule, component.instanceFactory)
				)
				component.baseUrlProvider = DoubleCheck.provider(
					CoreModule_ProvideBaseUrlFactory(coreModule, component.instanceFactory)
				)
				component.cacheProvider = DoubleCheck.provider(
					NetworkModule_ProvideCacheFactory(networkModule, component.providesContextProvider)
				)
				// The client factory captures these provider fields as they are now, so each must
				// already be assigned, and Retrofit in turn needs this client.
				component.clientProvider = DoubleCheck.provider(
					NetworkModule_ProvideHttpClientFactory(
						networkModule,
						component.contextProvider,
						component.interceptorProvider,
						component.baseUrlProvider,
						component.cacheProvider,
						component.providesContextProvider
					)
				)
				component.provideGsonProvider = DoubleCheck.provider(NetworkModule_ProvideGsonFactory())
				component.retrofitProvider = DoubleCheck.provider(
					NetworkModule_ProvideRetrofitFactory(
						networkModule,
						component.baseUrlProvider,
						component.provideGsonProvider,
						component.clientProvider
					)
				)
				component.bindConnectivityCheckerImplProvider = DoubleCheck.provider(
					NetworkModule_ProvideConnectivityCheckerFactory(networkModule, component.providesContextProvider)
				)
				component.dataBaseNameProvider = DoubleCheck.provider(
					CoreModule_ProvideDataBaseNameFactory(coreModule, component.instanceFactory)
				)
				component.providePreferencesProvider = DoubleCheck.provider(
					CoreModule_ProvidePreferencesFactory(coreModule, component.providesContextProvider)
				)
				// No dependency has been constructed yet; each is created on its first get.
				return component
			}

		}

	}

}
