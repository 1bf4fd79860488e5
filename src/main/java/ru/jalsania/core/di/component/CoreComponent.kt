package ru.jalsania.core.di.component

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
import ru.jalsania.stolichki.StolichkiApp

@Singleton
@Component(
	modules = [
		CoreModule::class,
		NetworkModule::class
	]
)
/**
 * Application-wide singleton graph built from CoreModule and NetworkModule, exposed as
 * CoreProvider.
 */
interface CoreComponent: CoreProvider {

	@Component.Builder
	interface ComponentBuilder {

		fun build(): CoreProvider

	}

	/**
	 * Each call to create builds new modules and providers, so two calls give two independent
	 * graphs with separate singletons.
	 */
	class Builder {

		companion object {

			// Wires the component's singleton providers around the given application instance.
			fun create(app: StolichkiApp): CoreProvider {
				val coreModule = CoreModule()
				val networkModule = NetworkModule()
				val component = DaggerCoreComponent.CoreComponentImpl()
				// This must be set first: every CoreModule provider below captures it when
				// constructed.
				component.applicationProvider = InstanceFactory.a(app)
				component.provideApplicationContextProvider = DoubleCheck.a(
					CoreModule_ProvideApplicationContextFactory(coreModule, component.applicationProvider)
				)
				component.provideAuthPreferencesProvider = DoubleCheck.a(
					CoreModule_ProvideAuthPreferencesFactory(coreModule, component.applicationProvider)
				)
				component.provideBrandIdProvider = DoubleCheck.a(
					CoreModule_ProvideBrandIdFactory(coreModule, component.applicationProvider)
				)
				component.provideBaseUrlProvider = DoubleCheck.a(
					CoreModule_ProvideBaseUrlFactory(coreModule, component.applicationProvider)
				)
				// The cache captures the context provider, so that provider must already be
				// assigned above.
				component.provideCacheProvider = DoubleCheck.a(
					NetworkModule_ProvideCacheFactory(networkModule, component.provideApplicationContextProvider)
				)
				// Every provider passed here must be assigned above; one set later would be
				// captured unset.
				component.provideHttpClientProvider = DoubleCheck.a(
					NetworkModule_ProvideHttpClientFactory(
						networkModule,
						component.provideAuthPreferencesProvider,
						component.provideBrandIdProvider,
						component.provideBaseUrlProvider,
						component.provideCacheProvider,
						component.provideApplicationContextProvider
					)
				)
				component.provideGsonProvider = DoubleCheck.a(NetworkModule_ProvideGsonFactory())
				// Needs the base URL, Gson and HTTP client providers, which are all assigned
				// above.
				component.provideRetrofitProvider = DoubleCheck.a(
					NetworkModule_ProvideRetrofitFactory(
						networkModule,
						component.provideBaseUrlProvider,
						component.provideGsonProvider,
						component.provideHttpClientProvider
					)
				)
				component.provideConnectivityCheckerProvider = DoubleCheck.a(
					NetworkModule_ProvideConnectivityCheckerFactory(networkModule, component.provideApplicationContextProvider)
				)
				component.provideDataBaseNameProvider = DoubleCheck.a(
					CoreModule_ProvideDataBaseNameFactory(coreModule, component.applicationProvider)
				)
				component.providePreferencesProvider = DoubleCheck.a(
					CoreModule_ProvidePreferencesFactory(coreModule, component.provideApplicationContextProvider)
				)
				return component
			}

		}

	}

}
