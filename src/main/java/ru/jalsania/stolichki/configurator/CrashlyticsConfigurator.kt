/*
 * Turns on Firebase Crashlytics collection on the shared FirebaseCrashlytics instance when
 * configure runs.
 */
package ru.jalsania.stolichki.configurator

import android.content.Context
import com.google.firebase.crashlytics.FirebaseCrashlytics
import ru.jalsania.stolichki.StolichkiApp

internal class CrashlyticsConfigurator(context: Context) : Configurator {

    /**
     * Stores the application context, so the object does not hold an Activity.
     */
    val appContext: Context = context.applicationContext

    override fun configure(app: StolichkiApp) {
        FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(true)
    }

}
