/*
 * Supplies the story REST client to the dependency graph; each get call asks the injected Retrofit
 * for a new StoryRestApi implementation, caching nothing.
 */
package ru.jalsania.model.di

import dagger.internal.Factory
import javax.inject.Provider
import retrofit2.Retrofit
import ru.jalsania.model.data.network.StoryRestApi

class ModelModule_ProvideStoryServiceFactory(
	val module: ModelModule,

	val retrofitProvider: Provider<Retrofit>
): Factory<StoryRestApi> {
	override fun get(): StoryRestApi {
		val retrofit = this.retrofitProvider.get()
		// Retrofit builds the implementation at runtime from the interface's declarations.
		val restApi = retrofit.create(StoryRestApi::class.java)
		return restApi
	}
}
