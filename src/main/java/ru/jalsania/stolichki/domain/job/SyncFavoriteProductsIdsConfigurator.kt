/*
 * Schedules one run of SyncFavoriteProductsIdsWorker through WorkManager whenever the app's
 * configurators run, and only when a network connection is available. The request is enqueued as
 * unique work with the KEEP policy. A second configure call therefore adds nothing while an
 * earlier run is still pending or running.
 */
package ru.jalsania.stolichki.domain.job

import android.content.Context
import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.impl.WorkManagerImpl
import ru.jalsania.core.utils.CoreConstants
import ru.jalsania.stolichki.StolichkiApp
import ru.jalsania.stolichki.configurator.Configurator

class SyncFavoriteProductsIdsConfigurator(
        private val context: Context,
        private val mFavoriteProductsIdsJobManager: FavoriteProductsIdsJobManager)
    : Configurator {

    override fun configure(app: StolichkiApp) {
        JobParams(false, false, false, NetworkType.CONNECTED, CoreConstants.SyncData.syncInterval)
        val constraints = Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .build()

        val request = OneTimeWorkRequest.Builder(SyncFavoriteProductsIdsWorker::class.java)
                .setConstraints(constraints)
                .build()
        // The unique-work name is the worker's fully qualified class name, so any other enqueue
        // under that name competes with this one.
        WorkManagerImpl.getInstance(context).enqueueUniqueWork(
                SyncFavoriteProductsIdsWorker::class.java.name,
                ExistingWorkPolicy.KEEP,
                listOf(request)
        )
    }
}
