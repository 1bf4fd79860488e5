/*
 * Runs the background pharmacy sync. It injects its dependencies from the application component,
 * asks the interactor for a file path, and downloads that file when the path is non-empty. Every
 * outcome reports success, so WorkManager never retries a failed run.
 */
package ru.jalsania.stolichki.domain.job

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.orhanobut.logger.Logger
import javax.inject.Inject
import ru.jalsania.core.coroutines.DispatchersProvider
import ru.jalsania.core.coroutines.getOrDefault
import ru.jalsania.model.interactor.PharmacySyncInteractor
import ru.jalsania.stolichki.StolichkiApp

class SyncPharmaciesWorker(
    context: Context,
    workerParams: WorkerParameters
) : CoroutineWorker(context, workerParams) {

    @Inject lateinit var pharmacySyncInteractor: PharmacySyncInteractor
    @Inject lateinit var dispatchersProvider: DispatchersProvider

    /**
     * Any exception is logged and still returns success.
     */
    override suspend fun doWork(): Result = try {
        when (val appContext = applicationContext) {
            is StolichkiApp -> {
                // The lateinit fields are filled only here, so injection must happen before the
                // interactor is used.
                appContext.applicationComponent.injectWorker(this)
                val drugStorePath = pharmacySyncInteractor.syncPharmaciesFileSuspend()
                // An empty path means there is nothing to sync
                if (drugStorePath.isNotEmpty()) {
                    pharmacySyncInteractor.downloadFileSuspend(drugStorePath).getOrDefault(Unit)
                }
                Result.success()
            }
            else -> {
                // If the application context is not StolichkiApp, nothing is synced, but the run
                // still counts as successful.
                Result.success()
            }
        }
    }  catch (e: Exception) {
        Logger.e(e, "Error read file for sync pharmacies")
        Result.success()
    }
}
