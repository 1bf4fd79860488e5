/*
 * Supplies a ClubsRestApi on each get() call by taking a Retrofit instance from its provider and
 * letting Retrofit build an implementation of that interface.
 */
package ru.jalsania.clubs.di.module

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.Provider
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata
import retrofit2.Retrofit
import ru.jalsania.clubs.network.ClubsRestApi

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
internal class ClubsModule_ProvideClubsServiceFactory(
	val clubsModule: ClubsModule,
	val retrofitProvider: Provider<Retrofit>
) : Factory<ClubsRestApi> {
	override fun get(): ClubsRestApi {
		val retrofit: Retrofit = retrofitProvider.get()
		// Retrofit.create makes a new proxy on every call, so repeated get() calls return distinct
		// service objects.
		return retrofit.create(ClubsRestApi::class.java)
	}
}
