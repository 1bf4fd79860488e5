/*
 * Supplies the promotion REST client to the dependency graph; each get call asks the injected
 * Retrofit for a new PromotionRestApi implementation, caching nothing.
 */
package ru.jalsania.model.di

import dagger.internal.Factory
import javax.inject.Provider
import retrofit2.Retrofit
import ru.jalsania.model.data.network.PromotionRestApi

class ModelModule_ProvidePromotionServiceFactory(
	val module: ModelModule,

	val retrofitProvider: Provider<Retrofit>
): Factory<PromotionRestApi> {
	override fun get(): PromotionRestApi {
		val retrofit = this.retrofitProvider.get()
		// Retrofit builds the implementation at runtime from the interface's declarations.
		val restApi = retrofit.create(PromotionRestApi::class.java)
		return restApi
	}
}
