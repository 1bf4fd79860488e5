/*
 * Defines an RxWorker that, on each run, passes itself to the StolichkiApp component's
 * injectWorker and then emits success at once. The cast throws if the application context is not a
 * StolichkiApp.
 */
package ru.jalsania.stolichki.domain.job

import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.RxWorker
import androidx.work.WorkerParameters
import io.reactivex.Single
import ru.jalsania.stolichki.StolichkiApp

class SyncFavoriteProductsIdsWorker(context: Context, workerParams: WorkerParameters) : RxWorker(context, workerParams) {

    override fun createWork(): Single<ListenableWorker.Result> {
        (applicationContext as StolichkiApp).applicationComponent.injectWorker(this)
        return Single.just(Result.success())
    }

}
