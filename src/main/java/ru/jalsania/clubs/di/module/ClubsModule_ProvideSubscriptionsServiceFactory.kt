/*
 * Supplies a SubscriptionsRestApi on each get() call by taking a Retrofit instance from its
 * provider and letting Retrofit build an implementation of that interface.
 */
package ru.jalsania.clubs.di.module

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.Provider
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata
import retrofit2.Retrofit
import ru.jalsania.clubs.network.SubscriptionsRestApi

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
internal class ClubsModule_ProvideSubscriptionsServiceFactory(
	val clubsModule: ClubsModule,
	val retrofitProvider: Provider<Retrofit>
) : Factory<SubscriptionsRestApi> {
	override fun get(): SubscriptionsRestApi {
		val retrofit: Retrofit = retrofitProvider.get()
		// Retrofit.create makes a new proxy on every call, so two get() calls never share one
		// service object.
		return retrofit.create(SubscriptionsRestApi::class.java)
	}
}
