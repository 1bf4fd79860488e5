/*
 * Builds the application-wide Dagger graph from three component dependencies and a set of modules.
 * The core provider is built first from the app, then both feature components are created from it,
 * and all three go into Dagger's builder. The graph then fills the injected members of the sync
 * workers and of the application object.
 */
package ru.jalsania.stolichki.di.component

import dagger.Component

import javax.inject.Singleton

import ru.jalsania.clubs.di.component.ClubsComponent
import ru.jalsania.clubs.di.module.ClubsModule
import ru.jalsania.core.di.component.CoreComponent
import ru.jalsania.core.di.module.ExecutorModule
import ru.jalsania.core.di.provider.CoreProvider
import ru.jalsania.medkit.di.component.MedKitComponent
import ru.jalsania.medkit.di.module.MedKitApiModule
import ru.jalsania.model.di.DatabaseModule
import ru.jalsania.model.di.ModelModule
import ru.jalsania.model.di.PreferenceModule
import ru.jalsania.stolichki.StolichkiApp
import ru.jalsania.stolichki.di.module.ApplicationModule
import ru.jalsania.stolichki.di.module.ConfiguratorModule
import ru.jalsania.stolichki.di.module.DataModule
import ru.jalsania.stolichki.di.module.MessageControllerModule
import ru.jalsania.stolichki.di.module.PicassoModule
import ru.jalsania.stolichki.di.module.navigation.ActivityNavigatorModule
import ru.jalsania.stolichki.di.module.navigation.FragmentToActivityNavigatorModule
import ru.jalsania.stolichki.di.module.navigation.LocalNavigationModule
import ru.jalsania.stolichki.di.module.navigation.NavigatorModule
import ru.jalsania.stolichki.domain.job.SyncFavoriteProductsIdsWorker
import ru.jalsania.stolichki.domain.job.SyncPharmaciesWorker
import ru.jalsania.stolichki.domain.job.SyncUserCardWorker

@Singleton
@Component(
    dependencies = [
        CoreProvider::class,
        MedKitComponent::class,
        ClubsComponent::class,
    ],
    modules = [
        ApplicationModule::class,
        ConfiguratorModule::class,
        DatabaseModule::class,
        DataModule::class,
        NavigatorModule::class,
        FragmentToActivityNavigatorModule::class,
        ActivityNavigatorModule::class,
        PreferenceModule::class,
        LocalNavigationModule::class,
        PicassoModule::class,
        ExecutorModule::class,
        MessageControllerModule::class,
        ModelModule::class,
        ClubsModule::class,
        MedKitApiModule::class,
    ]
)
/**
 * Extends CoreProvider, so each provision method declared there must be satisfied from this graph,
 * and the component can be passed wherever a CoreProvider is expected.
 */
interface ApplicationComponent : CoreProvider {

    /**
     * Members-injection overloads: Dagger picks the one that matches the worker's static type and
     * sets its injected fields, so a worker must call it before it reads those fields.
     */
    fun injectWorker(syncPharmaciesWorker: SyncPharmaciesWorker)

    fun injectWorker(syncUserCardWorker: SyncUserCardWorker)

    fun injectWorker(syncFavoriteProductsIdsWorker: SyncFavoriteProductsIdsWorker)

    /**
     * Sets the application's injected members in the same way as the worker overloads do.
     */
    fun injectApp(app: StolichkiApp)

    /**
     * A plain holder for the factory function, not Dagger's own builder, which is reached through
     * DaggerApplicationComponent.builder().
     */
    class Builder {

        companion object {
            fun create(app: StolichkiApp): ApplicationComponent {
                val coreProvider = CoreComponent.Builder.create(app)
                val medKitComponent = MedKitComponent.Builder.getInstance(coreProvider)
                val clubsComponent = ClubsComponent.Builder.getInstance(coreProvider)
                // Dagger's builder throws IllegalStateException from build() if any component
                // dependency was not set; modules with no-argument constructors are created by the
                // builder itself.
                return DaggerApplicationComponent.builder()
                    .coreProvider(coreProvider)
                    .medKitComponent(medKitComponent)
                    .clubsComponent(clubsComponent)
                    .build()
            }
        }
    }
}
