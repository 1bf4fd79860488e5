/*
 * Dagger-style factory that builds a new ProductFilterRepository on each get, from providers held
 * in the constructor's own order.
 */
package ru.jalsania.model.repository.filter

import dagger.internal.Factory
import javax.inject.Provider
import ru.jalsania.core.domain.SchedulerProvider
import ru.jalsania.model.data.local.preference.ApplicationPreference

class ProductFilterRepository_Factory(
        private val applicationPreferenceProvider: Provider<ApplicationPreference>?,
        private val schedulerProviderProvider: Provider<SchedulerProvider>?
) : Factory<ProductFilterRepository> {

    override fun get(): ProductFilterRepository {
        // Throws if either provider is null. No instance is cached here.
        return ProductFilterRepository(this.applicationPreferenceProvider!!.get(), this.schedulerProviderProvider!!.get())
    }
}
