/*
 * Defines an RxWorker that hands itself to the StolichkiApp component's injectWorker and completes
 * with success. The cast throws if the application is not a StolichkiApp.
 */
package ru.jalsania.stolichki.domain.job

import android.content.Context
import androidx.work.RxWorker
import androidx.work.WorkerParameters
import io.reactivex.Single
import ru.jalsania.stolichki.StolichkiApp

class SyncUserCardWorker(context: Context, workerParameters: WorkerParameters) : RxWorker(context, workerParameters) {

    override fun createWork(): Single<Result> {
        (applicationContext as StolichkiApp).applicationComponent.injectWorker(this)
        return Single.just(Result.success())
    }

}
