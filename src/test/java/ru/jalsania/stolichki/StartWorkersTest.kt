/*
 * Runs a full start with StartApp.launch and then checks what it leaves behind: rows in Room's
 * pharmacy table, and the state WorkManager recorded for the sync worker's unique work. The second
 * test never launches. It reads the constraints of the work enqueued under
 * AllJobs.JOB_SYNC_PHARMACIES, so that work must already be enqueued once the application object
 * exists.
 */
package ru.jalsania.stolichki

import androidx.work.NetworkType
import androidx.work.WorkInfo
import androidx.work.WorkManager
import java.util.concurrent.Executors
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import ru.jalsania.model.data.local.db.StolichkiDatabase
import ru.jalsania.stolichki.di.component.DaggerApplicationComponent
import ru.jalsania.stolichki.domain.job.AllJobs
import ru.jalsania.stolichki.domain.job.SyncPharmaciesWorker

/**
 * The background work of the start: StolichkiApp schedules the pharmacy sync through WorkManager,
 * the start runs it, and SyncPharmaciesWorker stores the stand-in's pharmacies file in Room.
 */
@RunWith(RobolectricTestRunner::class)
class StartWorkersTest {

    companion object {
        @BeforeClass @JvmStatic
        fun startBackend() = StartApp.startBackend()

        @AfterClass @JvmStatic
        fun stopBackend() = StartApp.stopBackend()
    }

    @Test
    fun theStartRunsThePharmacySyncTheAppSchedulesAndTheWorkerStoresThePharmacies() {
        StartApp.launch()
        val app = RuntimeEnvironment.getApplication() as StolichkiApp

        val db = (app.applicationComponent as DaggerApplicationComponent.ApplicationComponentImpl)
            .stolichkiDatabaseProvider.get() as StolichkiDatabase
        // The count runs on its own thread because Room asserts that queries are off the main
        // thread, unless its builder allows otherwise, and the test runs on the main thread.
        val count = Executors.newSingleThreadExecutor().submit<Int> {
            db.query("SELECT COUNT(*) FROM pharmacy", null).use { it.moveToFirst(); it.getInt(0) }
        }.get()
        assertTrue("pharmacies stored: $count", count > 0)
        // The unique work name here is the worker's class name. single() fails if no entry was
        // recorded, or more than one.
        assertEquals(WorkInfo.State.SUCCEEDED, WorkManager.getInstance(app).getWorkInfosForUniqueWork(SyncPharmaciesWorker::class.java.name).get().single().state)
    }

    /** The app's periodic pharmacy sync waits only for the network its parameters name. */
    @Test
    fun thePeriodicPharmacySyncNeedsNoIdleOrChargingDevice() {
        val app = RuntimeEnvironment.getApplication() as StolichkiApp
        val constraints = WorkManager.getInstance(app).getWorkInfosForUniqueWork(AllJobs.JOB_SYNC_PHARMACIES).get().single().constraints
        // Comparing one list puts all four values into a single failure message.
        assertEquals(listOf(NetworkType.CONNECTED, false, false, false),
            listOf(constraints.requiredNetworkType, constraints.requiresDeviceIdle(), constraints.requiresCharging(), constraints.requiresBatteryNotLow()))
    }
}
