/*
 * Opens the app's StolichkiDatabase through DatabaseModule's factory and starts an HttpServer on a
 * free loopback port. The server answers every path with the same two-pharmacy JSON and counts its
 * requests. open aligns Robolectric's clock first, then opens the database and starts the server;
 * close stops both after each test. syncInteractor builds a PharmacySyncInteractor whose
 * repositories share that one database and a Retrofit pointed at the server, so a sync writes into
 * the same tables the assertions later read through the DAOs. The user and email-code tests work
 * on the DAOs and UserRepository directly.
 */
package ru.jalsania.model

import android.app.Application
import android.content.Context
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowSystem
import org.robolectric.shadows.ShadowSystemClock
import java.time.Duration
import com.sun.net.httpserver.HttpServer
import dagger.internal.Provider
import java.net.InetSocketAddress
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import ru.jalsania.core.coroutines.RequestResult
import ru.jalsania.core.di.module.NetworkModule_ProvideGsonFactory
import ru.jalsania.model.data.local.db.StolichkiDatabase
import ru.jalsania.model.data.local.db.entity.EmailCodeRequestEntity
import ru.jalsania.model.data.local.db.entity.UserEntity
import ru.jalsania.model.data.network.PharmacyRestApi
import ru.jalsania.model.di.DatabaseModule
import ru.jalsania.model.di.DatabaseModule_ProvideStolichkiDatabaseFactory
import ru.jalsania.model.interactor.PharmacySyncInteractor_Factory
import ru.jalsania.model.repository.PharmaciesRepository
import ru.jalsania.model.repository.PharmaciesSyncRepository
import ru.jalsania.model.repository.UserRepository

/**
 * The database as the app opens it (DatabaseModule's factory, the checked-in StolichkiDatabase_Impl
 * and *Dao_Impl), written through the pharmacy sync and the signed-in user.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ModelStolichkiDatabaseTest {

    /**
     * One database per test: opened in open, closed in close.
     */
    private lateinit var db: StolichkiDatabase
    private lateinit var server: HttpServer
    /**
     * Counts server hits so a test can show that the second sync made no request. It is
     * incremented on the server's handler thread.
     */
    private var fileRequests = 0

    /**
     * Two pharmacies. The first is complete, with metro, coordinates and Monday hours. The second
     * lacks coordinates and hours and has system_is_deleted set to 1, so the sync must drop it.
     */
    private val syncFile = """
        [{"id": 11, "name": "Аптека на Тверской", "address": "Тверская, 1", "city_id": 1, "city_name": "Москва",
          "city_latitude": "55.75", "city_longitude": "37.61", "region_id": 1, "region_name": "Москва",
          "latitude": "55.76", "longitude": "37.60", "metro_id": 3, "metro_name": "Пушкинская", "metro_color": "#8B008B",
          "near_metro": 1, "daynight": 0, "mon_start": 28800, "mon_end": 79200, "soon_open": 0, "status": 1,
          "system_is_deleted": 0},
         {"id": 12, "name": "Аптека закрыта", "address": "Арбат, 2", "city_id": 1, "city_name": "Москва",
          "region_id": 1, "region_name": "Москва", "metro_id": 3, "metro_name": "Пушкинская", "metro_color": "#8B008B",
          "soon_open": 0, "status": 1, "system_is_deleted": 1}]
    """.trimIndent()

    @Before
    fun open() {
        // the framework's clock (DateUtils.isToday) reads the wall clock the sync stores
        ShadowSystemClock.advanceBy(Duration.ofMillis(System.currentTimeMillis() - ShadowSystem.currentTimeMillis()))
        val context: Context = RuntimeEnvironment.getApplication()
        // The factory gets the Robolectric application's context and the database name, so the
        // database opens the way the app's module opens it.
        db = DatabaseModule_ProvideStolichkiDatabaseFactory(
            DatabaseModule(), Provider { context }, Provider { "stolichki" }
        ).get()
        // Every path returns the same file, so the URL a test downloads needs to match no route.
        server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
            createContext("/") { exchange ->
                fileRequests++
                val body = syncFile.toByteArray()
                // The length is the UTF-8 byte count, which is larger than the string's length
                // because of the Cyrillic text.
                exchange.sendResponseHeaders(200, body.size.toLong())
                exchange.responseBody.use { it.write(body) }
            }
            start()
        }
    }

    @After
    fun close() {
        server.stop(0)
        db.close()
    }

    /**
     * Each Provider builds its repository on demand over the shared db. This Retrofit has no
     * client set, so it uses a plain OkHttp client without the app's interceptors, but it parses
     * with the app's Gson from NetworkModule.
     */
    private fun syncInteractor() = PharmacySyncInteractor_Factory(
        Provider { PharmaciesSyncRepository(db) },
        Provider {
            PharmaciesRepository(
                db,
                Retrofit.Builder()
                    .baseUrl("http://127.0.0.1:${server.address.port}/")
                    .addConverterFactory(GsonConverterFactory.create(NetworkModule_ProvideGsonFactory().get()))
                    .build()
                    .create(PharmacyRestApi::class.java)
            )
        },
        Provider { UserRepository(db) },
        Provider { NetworkModule_ProvideGsonFactory().get() }
    ).get()

    @Test
    fun pharmacySyncWritesTheFileAndSkipsTheSameDay() = runBlocking(Dispatchers.IO) {
        val interactor = syncInteractor()
        // The path is arbitrary, because the server answers every path with the file.
        val url = "http://127.0.0.1:${server.address.port}/pharmacies.json"

        // The first sync downloads and writes the file. result.toString() is the assertion
        // message, so a failure shows the error result.
        val result = interactor.downloadFileSuspend(url)
        assertTrue(result.toString(), result is RequestResult.Success)

        // Read back through the DAO, not the interactor, to check what actually landed in the
        // tables.
        val pharmacy = db.getPharmacyDao().getPharmacyByIdSuspend(11)!!
        assertEquals("Аптека на Тверской", pharmacy.pharmacy!!.pharmacyName)
        assertEquals("Москва", pharmacy.cityWithRegion!!.city.name)
        assertEquals("Пушкинская", pharmacy.metroName)
        // Seven work-time rows, although the file gives hours only for mon.
        assertEquals(7, pharmacy.workTimes!!.size)
        assertEquals(28800, pharmacy.workTimes!!.first { it.day == "mon" }.startTime)
        // a pharmacy the file marks as deleted is not kept
        assertNull(db.getPharmacyDao().getPharmacyByIdSuspend(12))

        // synced today: no file is asked for again
        assertTrue(interactor.getPharmaciesLastTimeSyncSuspend() > 0)
        // The same-day call makes no download; fileRequests below confirms this.
        assertEquals("", interactor.syncPharmaciesFileSuspend())
        // Exactly one request across both calls: the first download.
        assertEquals(1, fileRequests)
    }

    @Test
    fun signedInUserIsStoredAndRemoved() = runBlocking(Dispatchers.IO) {
        // UserRepository over the same db, so its checks see rows written through it and through
        // the DAO alike.
        val users = UserRepository(db)
        assertFalse(users.isAuthorizedSuspend())

        // Marked isAuth so that the row counts as the signed-in user; the other fields are sample
        // values.
        users.insertUser(UserEntity().apply {
            id = 7
            name = "Анна"
            phone = "79001234567"
            isAuth = true
        })
        assertTrue(users.isAuthorizedSuspend())
        assertEquals("Анна", users.getAuthUser().name)

        // Removed through the DAO directly, after which the repository reports that no user is
        // signed in.
        db.getUserDao().removeAuthUserSuspend()
        assertFalse(users.isAuthorizedSuspend())
    }

    @Test
    fun emailCodeRequestIsReadForItsOwnAddressOnly() = runBlocking(Dispatchers.IO) {
        // DAO used directly, with no repository in between.
        val requests = db.getEmailCodeRequestDao()
        // The other two fields are left empty; only the address matters for the lookup.
        requests.insert(EmailCodeRequestEntity("anna.petrova@mail.ru", "", ""))
        // An exact lookup of the stored address returns the row.
        assertEquals("anna.petrova@mail.ru", requests.getEmailCodeRequestByEmailSuspend("anna.petrova@mail.ru").email)
        // '_' is a character of the address, not a wildcard matching the stored '.'
        assertNull(requests.getEmailCodeRequestByEmailSuspend("anna_petrova@mail.ru"))
    }
}
