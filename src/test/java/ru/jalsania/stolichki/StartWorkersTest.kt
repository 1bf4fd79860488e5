package ru.jalsania.stolichki

import java.time.Duration
import org.robolectric.shadows.ShadowSystemClock
import androidx.work.Data
import androidx.work.ForegroundUpdater
import androidx.work.ProgressUpdater
import androidx.work.WorkManager
import androidx.work.impl.utils.futures.SettableFuture
import androidx.work.WorkerParameters
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import java.util.UUID
import java.util.concurrent.Executors
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import ru.jalsania.model.data.local.db.StolichkiDatabase
import ru.jalsania.stolichki.di.component.DaggerApplicationComponent
import ru.jalsania.stolichki.domain.job.SyncPharmaciesWorker

/**
 * The background work of the start: StolichkiApp schedules the pharmacy sync through its own
 * WorkManager configuration, and SyncPharmaciesWorker stores the stand-in's pharmacies file in Room.
 */
@RunWith(RobolectricTestRunner::class)
class StartWorkersTest {

    companion object {
        @BeforeClass @JvmStatic
        fun startBackend() = StartApp.startBackend()

        @AfterClass @JvmStatic
        fun stopBackend() = StartApp.stopBackend()
    }

    private fun done() = SettableFuture.create<Void>().apply { set(null) }

    @Test
    fun theStartSchedulesThePharmacySyncAndTheWorkerStoresThePharmacies() {
        val app = RuntimeEnvironment.getApplication() as StolichkiApp

        val executor = Executors.newSingleThreadExecutor()
        val params = WorkerParameters(
            UUID.randomUUID(), Data.EMPTY, emptyList(), WorkerParameters.RuntimeExtras(), 1, 0, executor,
            Dispatchers.IO, WorkManagerTaskExecutor(executor), app.workManagerConfiguration.workerFactory,
            ProgressUpdater { _, _, _ -> done() }, ForegroundUpdater { _, _, _ -> done() }
        )
        // Robolectric's clock starts at the epoch; the sync skips a day it already synced.
        ShadowSystemClock.advanceBy(Duration.ofDays(2))
        runBlocking(Dispatchers.Default) { SyncPharmaciesWorker(app, params).doWork() }

        val db = (app.applicationComponent as DaggerApplicationComponent.ApplicationComponentImpl)
            .stolichkiDatabaseProvider.get() as StolichkiDatabase
        val count = executor.submit<Int> {
            db.query("SELECT COUNT(*) FROM pharmacy", null).use { it.moveToFirst(); it.getInt(0) }
        }.get()
        assertTrue("pharmacies stored: $count", count > 0)
        assertTrue(WorkManager.getInstance(app).getWorkInfosForUniqueWork(SyncPharmaciesWorker::class.java.name).get().isNotEmpty())
    }
}
