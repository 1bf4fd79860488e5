/*
 * Gives Dagger a FeedbackApi by fetching the Retrofit instance from its provider on each get and
 * creating the interface implementation from it.
 */
package ru.jalsania.model.di

import dagger.internal.Factory
import javax.inject.Provider
import retrofit2.Retrofit
import ru.jalsania.model.data.network.FeedbackApi

class ModelModule_ProvideFeedbackServiceFactory(
  @JvmField val module: ModelModule,
  @JvmField val retrofitProvider: Provider<Retrofit>
) : Factory<FeedbackApi> {
  override fun get(): FeedbackApi {
    val retrofit = retrofitProvider.get()
    return retrofit.create(FeedbackApi::class.java)
  }
}
