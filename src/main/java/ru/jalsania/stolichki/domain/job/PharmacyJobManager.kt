/*
 * Schedules the periodic pharmacy sync worker with WorkManager and counts its live instances. Both
 * methods use the same string, as the tag and as the unique work name, so the counter sees work
 * that was scheduled here. The counter blocks its calling thread while waiting for WorkManager's
 * answer.
 */
package ru.jalsania.stolichki.domain.job

import android.annotation.SuppressLint
import androidx.work.Constraints
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.NetworkType
import androidx.work.PeriodicWorkRequestBuilder
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.orhanobut.logger.Logger
import java.util.concurrent.ExecutionException
import java.util.concurrent.TimeUnit
import javax.inject.Singleton

@Singleton
class PharmacyJobManager {

        /**
         * Counts sync work that is RUNNING or ENQUEUED. It waits on the future with get(). If
         * execution fails or the thread is interrupted, the error is logged and 0 is returned.
         */
        fun countRunningJobs(): Int {
            var count = 0

            try {
                count = WorkManager.getInstance()
                    .getWorkInfosByTag(AllJobs.JOB_SYNC_PHARMACIES)
                    .get()
                    .count { workInfo ->
                        workInfo.state == WorkInfo.State.RUNNING ||
                                workInfo.state == WorkInfo.State.ENQUEUED
                    }
            } catch (e: ExecutionException) {
                Logger.e(e, "Error get list running jobs")
            } catch (e: InterruptedException) {
                Logger.e(e, "Error get list running jobs")
            }
            return count
        }

        /**
         * Schedules the periodic pharmacy sync job; an already scheduled one is kept.
         */
        @SuppressLint("NewApi")
        fun schedulePeriodicSync(params: JobParams) {
            // This NOT_REQUIRED network setting is replaced by params.networkType on the next
            // statement.
            val builder = Constraints.Builder()
                .setRequiredNetworkType(NetworkType.NOT_REQUIRED)

            val constraints = builder.setRequiredNetworkType(params.networkType)
                .setRequiresDeviceIdle(false)
                .setRequiresBatteryNotLow(false)
                .setRequiresCharging(params.needsCharging)
                .build()
            // The interval is given in milliseconds. WorkManager raises periodic intervals below
            // its 15-minute minimum up to that minimum.
            val periodicWorkRequest = PeriodicWorkRequestBuilder<SyncPharmaciesWorker>(
                params.intervalTimeMillis,
                TimeUnit.MILLISECONDS
            )
                .setConstraints(constraints)
                .addTag(AllJobs.JOB_SYNC_PHARMACIES)
                .build()

            // The unique name is shared with the tag, so countRunningJobs finds this request.
            WorkManager.getInstance().enqueueUniquePeriodicWork(
                AllJobs.JOB_SYNC_PHARMACIES,
                ExistingPeriodicWorkPolicy.KEEP,
                periodicWorkRequest
            )
        }
}
