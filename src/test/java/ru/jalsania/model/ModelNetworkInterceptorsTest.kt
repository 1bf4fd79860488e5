/*
 * Builds the app's PharmacyRestApi over an OkHttp client made by NetworkModule's factories and
 * runs it against an in-process HttpServer on a free loopback port. The server records each
 * request's path and its Authorization and neo-cache-minutes headers. start creates the server
 * first, because the client and Retrofit both need its port for their base URL, then the
 * ApplicationPreference the client reads, then the service. stop shuts the server after each test.
 * The tests act through the api or prefs and then assert on the recorded hits, on prefs or on the
 * captcha subject.
 */
package ru.jalsania.model

import android.app.Application
import android.content.Context
import com.sun.net.httpserver.HttpServer
import dagger.internal.Provider
import java.net.InetSocketAddress
import java.util.Collections
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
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
import ru.jalsania.core.ui.subject.captcha.OpenCaptchaSubject
import ru.jalsania.model.data.local.preference.ApplicationPreference
import ru.jalsania.model.data.local.preference.DefaultPreference
import ru.jalsania.model.data.local.preference.SecurePreference
import ru.jalsania.model.data.network.PharmacyRestApi
import ru.jalsania.model.di.ModelModule
import ru.jalsania.model.di.ModelModule_ProvidePharmacyServiceFactory

/**
 * The app's OkHttp client (NetworkModule's factories with the app's ApplicationPreference) against
 * a local server: the sign-in token header, the neo-cache-minutes opt-in cache and the 307 captcha.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ModelNetworkInterceptorsTest {

    /**
     * One recorded request: its path and the two header values, each null when the request lacked
     * that header.
     */
    private class Hit(val path: String, val authorization: String?, val cacheHeader: String?)

    private lateinit var server: HttpServer
    /**
     * Synchronized because the server's handler thread appends while the test thread reads; each
     * test instance gets a new list, so hits never carry over between tests.
     */
    private val hits = Collections.synchronizedList(ArrayList<Hit>())
    private lateinit var prefs: ApplicationPreference
    private lateinit var api: PharmacyRestApi

    @Before
    fun start() {
        val context: Context = RuntimeEnvironment.getApplication()
        // Port 0 lets the system pick a free port, read back later through server.address.port;
        // backlog 0 takes the default.
        server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
            createContext("/") { exchange ->
                val path = exchange.requestURI.path
                // Recorded before any branch, so the 307 answer below counts as a hit too.
                hits.add(Hit(path, exchange.requestHeaders.getFirst("Authorization"),
                    exchange.requestHeaders.getFirst("neo-cache-minutes")))
                // A favouriteStores request without a token is answered with a 307 whose Location
                // names a captcha page; with a token it falls through to the JSON below. A length
                // of -1 in sendResponseHeaders sends no body.
                if (path.endsWith("favouriteStores") && exchange.requestHeaders.getFirst("Authorization") == null) {
                    exchange.responseHeaders.add("Location", "http://127.0.0.1/captcha?key=1")
                    exchange.sendResponseHeaders(307, -1)
                    exchange.close()
                    return@createContext
                }
                // geo/cities gets a one-city list; every other path gets a one-store list, which
                // is enough for favouriteStores to parse.
                val body = (if (path.endsWith("geo/cities")) """{"cities": [{"id": 1, "name": "Москва"}]}"""
                    else """{"stores": [{"id": 11}]}""").toByteArray()
                exchange.responseHeaders.add("Content-Type", "application/json")
                // The length is the byte count, not the string length, because the Cyrillic name
                // takes two bytes per letter in UTF-8.
                exchange.sendResponseHeaders(200, body.size.toLong())
                exchange.responseBody.use { it.write(body) }
            }
            start()
        }
        prefs = ApplicationPreference(DefaultPreference(context), SecurePreference(context))
        val baseUrl = "http://127.0.0.1:${server.address.port}/"
        // The factory itself is passed on rather than its get(): the Retrofit factory takes it as
        // the client's provider. The cache provider builds its cache from the same context.
        val client = NetworkModule_ProvideHttpClientFactory(
            NetworkModule(), Provider { prefs }, Provider { 1 }, Provider { baseUrl },
            Provider { NetworkModule_ProvideCacheFactory(NetworkModule(), Provider { context }).get() },
            Provider { context }
        )
        val retrofit = NetworkModule_ProvideRetrofitFactory(
            NetworkModule(), Provider { baseUrl }, NetworkModule_ProvideGsonFactory(), client
        )
        api = ModelModule_ProvidePharmacyServiceFactory(ModelModule(), retrofit).get()
    }

    @After
    fun stop() {
        server.stop(0)
    }

    @Test
    fun signInTokenGoesOutAsTheAuthorizationHeader() = runBlocking {
        // The token is stored before the call, so the header is read from prefs when the request
        // is made.
        prefs.storeToken("token-42")

        api.getFavoriteStoresSuspend()

        // single() also fails unless exactly one request went out.
        assertEquals("token-42", hits.single().authorization)
    }

    @Test
    fun cacheOptInServesTheRepeatFromTheCache() = runBlocking {
        assertEquals("Москва", api.getCities().cities.single().name)
        assertEquals("Москва", api.getCities().cities.single().name)

        // Filtered by path, because only the cities requests matter here.
        val cityHits = hits.filter { it.path.endsWith("geo/cities") }
        assertEquals(1, cityHits.size)
        // the opt-in header is the app's own: it never reaches the server
        assertNull(cityHits.single().cacheHeader)
    }

    @Test
    fun http307OpensTheCaptchaWithItsLocation() = runBlocking {
        // A non-empty captcha token is stored first, so the last check shows that the 307 cleared
        // it.
        prefs.storeCaptchaToken("old-captcha")
        // test() subscribes before the call, so it catches the Location emitted during the call.
        val opened = OpenCaptchaSubject.subject.test()

        // No sign-in token is stored, so the server takes the 307 branch; runCatching turns the
        // thrown exception into a value.
        val failure = runCatching { api.getFavoriteStoresSuspend() }.exceptionOrNull()

        assertTrue(failure is HttpException && failure.code() == 307)
        opened.assertValue("http://127.0.0.1/captcha?key=1")
        assertEquals("", prefs.captchaToken)
    }
}
