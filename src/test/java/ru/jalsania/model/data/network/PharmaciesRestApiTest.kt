/*
 * Builds the app's PharmacyRestApi over NetworkModule's OkHttp client and Retrofit, pointed at a
 * BackendServer started before each test and closed after it. start launches the server first,
 * because its baseUrl feeds both the client and Retrofit. The tests call the suspend endpoints and
 * compare the parsed pharmacies and details with the server's data for the given ids.
 */
package ru.jalsania.model.data.network

import android.app.Application
import android.content.Context
import dagger.internal.Provider
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import retrofit2.HttpException
import ru.jalsania.core.di.module.NetworkModule
import ru.jalsania.core.di.module.NetworkModule_ProvideCacheFactory
import ru.jalsania.core.di.module.NetworkModule_ProvideGsonFactory
import ru.jalsania.core.di.module.NetworkModule_ProvideHttpClientFactory
import ru.jalsania.core.di.module.NetworkModule_ProvideRetrofitFactory
import ru.jalsania.model.data.local.preference.ApplicationPreference
import ru.jalsania.model.data.local.preference.DefaultPreference
import ru.jalsania.model.data.local.preference.SecurePreference
import ru.jalsania.model.di.ModelModule
import ru.jalsania.model.di.ModelModule_ProvidePharmacyServiceFactory
import stubs.backend.BackendServer

/**
 * The pharmacies part's calls through the app's Retrofit chain against the backend stand-in:
 * where a product is available (stores/by-drug/{id}) and a pharmacy's details (stores/{id}).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PharmaciesRestApiTest {

    /**
     * Started in start and closed in stop, once per test.
     */
    private lateinit var backend: BackendServer
    private lateinit var api: PharmacyRestApi

    @Before
    fun start() {
        val context: Context = RuntimeEnvironment.getApplication()
        backend = BackendServer.start()
        // New preferences over the Robolectric application's context, handed to the client through
        // a Provider.
        val prefs = ApplicationPreference(DefaultPreference(context), SecurePreference(context))
        val baseUrl = backend.baseUrl()
        // Passed on as a factory, so Retrofit's factory obtains the client itself.
        val client = NetworkModule_ProvideHttpClientFactory(
            NetworkModule(), Provider { prefs }, Provider { 1 }, Provider { baseUrl },
            Provider { NetworkModule_ProvideCacheFactory(NetworkModule(), Provider { context }).get() },
            Provider { context }
        )
        // The same baseUrl as the client, so both point at the per-test server.
        val retrofit = NetworkModule_ProvideRetrofitFactory(
            NetworkModule(), Provider { baseUrl }, NetworkModule_ProvideGsonFactory(), client
        )
        api = ModelModule_ProvidePharmacyServiceFactory(ModelModule(), retrofit).get()
    }

    @After
    fun stop() {
        backend.close()
    }

    @Test
    fun productIsOfferedOnlyByTheCitysPharmaciesThatStockIt() = runBlocking {
        // 104 is on hand only at pharmacy 12 in city 1; 101 at 11 and 12 there, and at 13 in city 2
        val powder = api.getPharmaciesProductIdSuspend(104, 1).pharmacies
        // The second argument is the city: for product 104 in city 1, only pharmacy 12 comes back.
        assertEquals(listOf(12L), powder.map { it.id })
        assertEquals("ул. Арбат, 20", powder.single().address)
        // minPrice is only checked to be positive, so the test holds for whatever price the
        // server's data gives.
        assertTrue(powder.single().price!!.minPrice > 0f)

        // List equality also fixes the order: 11 must come before 12.
        assertEquals(listOf(11L, 12L), api.getPharmaciesProductIdSuspend(101, 1).pharmacies.map { it.id })
        assertEquals(listOf(13L), api.getPharmaciesProductIdSuspend(101, 2).pharmacies.map { it.id })
    }

    @Test
    fun pharmacyDetailsAnswerTheStoreAndRefuseAnUnknownId() = runBlocking {
        val details = api.getPharmacyDetailsSuspend(11).pharmacyDetail

        assertEquals("Аптека на Тверской", details.name)
        // A tolerance of 1e-6, because the latitude is a floating-point value parsed from JSON.
        assertEquals(55.7612, details.coordinate.latitude, 1e-6)

        // For an id the server does not know, Retrofit throws an HttpException carrying 404
        // instead of returning a body.
        val failure = runCatching { api.getPharmacyDetailsSuspend(999) }.exceptionOrNull()
        assertTrue(failure is HttpException && failure.code() == 404)
    }
}
