/*
 * Supplies the product REST client to the dependency graph; each get call asks the injected
 * Retrofit for a new ProductRestApi implementation, caching nothing.
 */
package ru.jalsania.model.di

import dagger.internal.Factory
import dagger.internal.Provider
import retrofit2.Retrofit
import ru.jalsania.model.data.network.ProductRestApi

class ModelModule_ProvideProductServiceFactory(
	val module: ModelModule,

	val retrofitProvider: Provider<Retrofit>
): Factory<ProductRestApi> {
	override fun get(): ProductRestApi {
		val retrofit = this.retrofitProvider.get()
		// Retrofit builds the implementation at runtime from the interface's declarations.
		val restApi = retrofit.create(ProductRestApi::class.java)
		return restApi
	}
}
