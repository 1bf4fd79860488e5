/*
 * Serves as the application entry point. On create it initializes Firebase, builds the dependency
 * graph and injects this object, then runs each injected configurator, registers the activity
 * lifecycle callbacks and queues the pharmacy sync job. The injected fields are usable only after
 * injectApp runs in onCreate. The sync is queued once at startup and again on every captcha
 * success emission, always as the same unique WorkManager job. A request made while that job is
 * pending or running is therefore dropped. WorkManager reads its configuration from this class.
 */
package ru.jalsania.stolichki

import android.content.Context
import androidx.multidex.MultiDexApplication
import androidx.work.Configuration
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.google.common.collect.ImmutableSet
import com.google.firebase.FirebaseApp
import com.orhanobut.logger.Logger
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.asFlow
import java.io.File
import javax.inject.Inject
import ru.jalsania.core.base.lifecycle.CurrentActivityHolderActivityCallback
import ru.jalsania.core.base.message.MessageControllerActivityCallback
import ru.jalsania.core.di.INeoApplication
import ru.jalsania.model.data.local.preference.ApplicationPreference
import ru.jalsania.model.interactor.CaptchaInteractor
import ru.jalsania.stolichki.configurator.Configurator
import ru.jalsania.stolichki.di.component.ApplicationComponent
import ru.jalsania.stolichki.domain.job.SyncPharmaciesWorker

class StolichkiApp : MultiDexApplication(), HasAndroidInjector, INeoApplication, Configuration.Provider {

    @Inject
    lateinit var mActivityDispatchingAndroidInjector: DispatchingAndroidInjector<Any>

    @Inject
    lateinit var mConfigurators: ImmutableSet<Configurator>

    @Inject
    lateinit override var applicationComponent: ApplicationComponent

    @Inject
    lateinit var mPrefs: ApplicationPreference

    @Inject
    lateinit var captchaInteractor: CaptchaInteractor

    @Inject
    lateinit var activityHolderCallback: CurrentActivityHolderActivityCallback

    @Inject
    lateinit var messageControllerCallback: MessageControllerActivityCallback

    override val applicationPreference: ApplicationPreference get() = mPrefs

    /**
     * Built fresh with all defaults on each read; WorkManager asks this provider for it when it
     * initializes on demand.
     */
    override val workManagerConfiguration: Configuration
        get() {
            return Configuration.Builder()
                .build()
        }

    /**
     * Enqueues the sync under the worker's class name with KEEP, so a call made while that work is
     * pending or running is ignored. The empty listener runs on whichever thread completes the
     * result. An IllegalStateException from WorkManager is logged instead of propagating.
     */
    fun scheduleSyncPharmacies() {
        try {
            val syncPharmacies = OneTimeWorkRequest.Builder(SyncPharmaciesWorker::class.java)
                .setInputData(Data.Builder().build())
                .build()
            WorkManager.getInstance(this.applicationContext).enqueueUniqueWork(
                SyncPharmaciesWorker::class.java.name,
                ExistingWorkPolicy.KEEP,
                syncPharmacies
            )
                .result
                .addListener({ }, { it.run() })
        } catch (e: IllegalStateException) {
            Logger.e(e, "Error start sync pharmacies service in the background")
        }
    }

    override fun androidInjector(): AndroidInjector<Any> = mActivityDispatchingAndroidInjector

    override fun onCreate() {
        super.onCreate()

        FirebaseApp.initializeApp(this)

        // Injection fills every lateinit field; reading one before this throws
        // UninitializedPropertyAccessException.
        applicationComponent = ApplicationComponent.Builder.create(this)
        applicationComponent.injectApp(this)

        try {
            // The inner catch lets the remaining configurators run after one fails; the caught
            // exception itself is not logged.
            mConfigurators.forEach { configurator ->
                try {
                    configurator.configure(this)
                } catch (e: Exception) {
                    Logger.e("Error configure app")
                }
            }
        } catch (e: Exception) {
            Logger.e("Error configure app")
        }

        // Registered only after injection, because both callbacks are injected fields.
        registerActivityLifecycleCallbacks(activityHolderCallback)
        registerActivityLifecycleCallbacks(messageControllerCallback)

        scheduleSyncPharmacies()

        // One-time removal of the cached zoom tables file, remembered by the "fixed" flag
        val globalFix = getSharedPreferences("google_bug_154855417", Context.MODE_PRIVATE)
        if (globalFix.contains("fixed").not()) {
            // The flag is written whether or not a file was actually deleted, so this runs once
            // until app data is cleared.
            File(filesDir, "ZoomTables.data").delete()
            globalFix.edit().putBoolean("fixed", true).apply()
        }

        // Collects for the life of the process; each captcha success queues the sync again.
        GlobalScope.launch {
            captchaInteractor.successLivData.asFlow().collect {
                scheduleSyncPharmacies()
            }
        }
    }
}
