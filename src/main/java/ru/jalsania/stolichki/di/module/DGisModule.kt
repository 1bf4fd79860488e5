/*
 * Provides the map SDK context and two map helpers built on it. provideDGisContext starts the SDK
 * from the activity's application context and wraps the result in a DGisContextHolder, which
 * DGisImageProvider and PharmacyDGisClusterRender then receive. None of the methods has a scope,
 * so each request for a holder runs SDK initialization again and gives a new holder.
 */
package ru.jalsania.stolichki.di.module

import com.google.firebase.crashlytics.FirebaseCrashlytics

import dagger.Module
import dagger.Provides

import ru.alneria.sdk.DGis
import ru.alneria.sdk.PersonalDataCollectionConsent
import ru.alneria.sdk.platform.HttpOptions
import ru.alneria.sdk.platform.KeyFromAsset
import ru.alneria.sdk.platform.KeySource
import ru.alneria.sdk.platform.LogLevel
import ru.alneria.sdk.platform.LogMessage
import ru.alneria.sdk.platform.LogOptions
import ru.alneria.sdk.platform.LogSink
import ru.jalsania.core.resources.ResourcesManager
import ru.jalsania.stolichki.common.DGisContextHolder
import ru.jalsania.stolichki.ui.main.MainActivity
import ru.jalsania.stolichki.ui.pharmacies.v2.common.map.cluster_render.DGisImageProvider
import ru.jalsania.stolichki.ui.pharmacies.v2.common.map.cluster_render.PharmacyDGisClusterRender

@Module
class DGisModule {

    @Provides
    fun provideDGisContext(activity: MainActivity): DGisContextHolder {
        val holder = DGisContextHolder()
        var dGisContext: ru.alneria.sdk.Context? = null
        // The activity is used only to reach its application context. The key is read from a
        // bundled asset file, HTTP caching is turned on, and consent to collect personal data is
        // declined.
        try {
            dGisContext = DGis.initialize(
                appContext = activity.applicationContext,
                httpOptions = HttpOptions(useCache = true),
                logOptions = LogOptions(
                    customLevel = LogLevel.VERBOSE,
                    customSink = object : LogSink {
                        override fun write(message: LogMessage) {
                            FirebaseCrashlytics.getInstance().log(message.text)
                        }
                    }
                ),
                keySource = KeySource(KeyFromAsset("dservices android.key")),
                dataCollectConsent = PersonalDataCollectionConsent.DENIED
            )
        } catch (e: Exception) {
            // the holder is left without a map context when initialisation fails
            FirebaseCrashlytics.getInstance().recordException(e)
        }
        // Runs on both paths, so consumers of the holder must expect a null context after
        // initialization fails.
        holder.context = dGisContext
        return holder
    }

    @Provides
    fun provideDGisImageProvider(
        dGisContextHolder: DGisContextHolder
    ): DGisImageProvider {
        return DGisImageProvider(
            contextHolder = dGisContextHolder
        )
    }

    @Provides
    fun providePharmacyDGisClusterRender(
        resourcesManager: ResourcesManager,
        dGisContextHolder: DGisContextHolder
    ): PharmacyDGisClusterRender = PharmacyDGisClusterRender(
        resourcesManager = resourcesManager,
        contextHolder = dGisContextHolder
    )
}
