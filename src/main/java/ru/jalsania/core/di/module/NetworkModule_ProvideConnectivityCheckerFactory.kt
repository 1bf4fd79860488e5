/*
 * Supplies a ConnectivityCheckerImpl built on the Context from the given provider. Each get
 * creates a new checker unless the caller caches it, as CoreComponent does with DoubleCheck.
 */
package ru.jalsania.core.di.module

import android.content.Context

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.Provider
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata

import ru.jalsania.core.base.network.ConnectivityChecker
import ru.jalsania.core.base.network.ConnectivityCheckerImpl

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
class NetworkModule_ProvideConnectivityCheckerFactory(
	private val module: NetworkModule,
	private val contextProvider: Provider<*>
): Factory<ConnectivityChecker> {

	override fun get(): ConnectivityChecker {
		return ConnectivityCheckerImpl(
			(contextProvider.get() as Context)
		)
	}

}
