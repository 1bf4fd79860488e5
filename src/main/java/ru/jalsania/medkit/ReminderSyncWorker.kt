/*
 * Runs as a WorkManager coroutine job that injects its own dependencies and then syncs reminders.
 * Each doWork gets the component from the application component, fills reminderInteractor, runs
 * the sync and reports success.
 */
package ru.jalsania.medkit

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.WorkerParameters
import javax.inject.Inject
import ru.jalsania.core.di.INeoApplication
import ru.jalsania.medkit.di.component.MedKitComponent
import ru.jalsania.medkit.interactor.ReminderInteractor

class ReminderSyncWorker(
    private val context: Context,
    workerParams: WorkerParameters
) : CoroutineWorker(context, workerParams) {

    @Inject
    lateinit var reminderInteractor: ReminderInteractor

    /**
     * The cast fails unless the context implements INeoApplication; being lazy, it first runs
     * inside doWork.
     */
    private val coreComponent by lazy {
        (context as INeoApplication).applicationComponent
    }

    override suspend fun doWork(): Result {
        // Injection has to come first, because reading the lateinit reminderInteractor before it
        // is set throws.
        MedKitComponent.Builder
            .getInstance(coreComponent)
            .injectReminderSyncWorker(this)
        // An exception thrown here leaves doWork without reaching the Success return.
        reminderInteractor.runSync()
        return Result.Success(Data.EMPTY)
    }

    companion object
}
