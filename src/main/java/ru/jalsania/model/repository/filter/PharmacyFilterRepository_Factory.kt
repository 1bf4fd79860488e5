/*
 * Dagger-style factory that builds a new PharmacyFilterRepository on each get from two providers.
 * The providers are held in the reverse of the constructor's parameter order.
 */
package ru.jalsania.model.repository.filter

import dagger.internal.Factory
import javax.inject.Provider
import ru.jalsania.core.domain.SchedulerProvider
import ru.jalsania.model.data.local.preference.ApplicationPreference

class PharmacyFilterRepository_Factory(
        private val schedulerProviderProvider: dagger.internal.Provider<SchedulerProvider>?,
        private val applicationPreferenceProvider: Provider<ApplicationPreference>?
) : Factory<PharmacyFilterRepository> {

    override fun get(): PharmacyFilterRepository {
        // Throws if either provider is null. The arguments are swapped back into the constructor's
        // order.
        return PharmacyFilterRepository(this.applicationPreferenceProvider!!.get(), this.schedulerProviderProvider!!.get())
    }
}
