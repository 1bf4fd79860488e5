/*
 * Initializes WorkManager by hand with a default configuration, then makes sure a single periodic
 * pharmacy sync is scheduled. The sync requires a connected network and uses the shared sync
 * interval.
 */
package ru.jalsania.stolichki.configurator

import android.content.Context
import androidx.work.Configuration
import androidx.work.NetworkType
import androidx.work.WorkManager
import ru.jalsania.core.utils.CoreConstants
import ru.jalsania.stolichki.StolichkiApp
import ru.jalsania.stolichki.domain.job.JobParams
import ru.jalsania.stolichki.domain.job.PharmacyJobManager

internal class SyncPharmaciesJobsConfigurator(
    val context: Context,
    val mPharmacyJobManager: PharmacyJobManager
) : Configurator {

    override fun configure(app: StolichkiApp) {
        // Must run before WorkManager.getInstance below. WorkManager throws if it is initialized
        // twice, so configure should run once per process.
        WorkManager.initialize(context, Configuration.Builder().build())

        val jobParams = JobParams(NetworkType.CONNECTED, CoreConstants.SyncData.syncInterval)
        // With more than one job running, all of the app's WorkManager work is cancelled, not only
        // sync work, and one sync is rescheduled. For example, a count of 3 leads to a cancel and
        // one new schedule.
        if (mPharmacyJobManager.countRunningJobs() > 1) {
            WorkManager.getInstance().cancelAllWork()
            mPharmacyJobManager.schedulePeriodicSync(jobParams)
        }

        // The count is read again here, so a reschedule in the branch above normally keeps this
        // branch from adding a second job.
        if (mPharmacyJobManager.countRunningJobs() == 0) {
            mPharmacyJobManager.schedulePeriodicSync(jobParams)
        }
    }

}
