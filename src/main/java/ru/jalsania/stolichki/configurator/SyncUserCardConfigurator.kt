/*
 * Schedules a single background run of SyncUserCardWorker when the app configures itself.
 * WorkManager holds the request until a network connection exists and then starts the worker.
 * Because the work is enqueued under a fixed unique name, calling configure again does not stack
 * duplicate syncs.
 */
package ru.jalsania.stolichki.configurator

import android.content.Context
import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import ru.jalsania.core.utils.CoreConstants
import ru.jalsania.stolichki.StolichkiApp
import ru.jalsania.stolichki.domain.job.JobParams
import ru.jalsania.stolichki.domain.job.SyncUserCardWorker
import ru.jalsania.stolichki.domain.job.UserCardJobManager

class SyncUserCardConfigurator(
    val context: Context,
    val mUserCardJobManager: UserCardJobManager,
) : Configurator {

    override fun configure(app: StolichkiApp) {
        val params = JobParams(
            isPeriodic = false,
            needsCharging = false,
            restartOnDeviceReboot = false,
            networkType = NetworkType.CONNECTED,
            interval = CoreConstants.SyncData.USER_CARD_MIN_INTERVAL_MINUTES
        )
        // NetworkType.CONNECTED defers execution until any network is connected; without this
        // constraint the sync could start while offline.
        val workConstraints = Constraints.Builder()
            .setRequiredNetworkType(NetworkType.CONNECTED)
            .build()
        // A one-time request runs once and is not repeated on a schedule.
        val request = OneTimeWorkRequest
            .Builder(SyncUserCardWorker::class.java)
            .setConstraints(workConstraints)
            .build()
        // The worker class name is the unique work key; KEEP leaves an existing pending or running
        // request in place and discards this new one.
        WorkManager.getInstance(context)
            .enqueueUniqueWork(
                SyncUserCardWorker::class.java.name,
                ExistingWorkPolicy.KEEP,
                request
            )

    }

}
