/*
 * Builds a real AuthInteractor, with every repository it takes, over one Robolectric database and
 * one Retrofit made from NetworkModule's client, cache and Gson, all pointed at a BackendServer
 * started per test. requestCode makes three calls in order: it gets the verification key, reads a
 * token from the page at that key, then asks for the SMS. It then reads the code back from the
 * server with lastSmsCode. The tests pass that code to signIn or signUp and check both the
 * returned RequestResult and the user row the interactor stores in the database.
 */
package ru.jalsania.model.interactor

import android.app.Application
import android.content.Context
import dagger.internal.Provider
import java.net.URL
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import okhttp3.Cache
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
import retrofit2.Retrofit
import ru.jalsania.core.coroutines.RequestResult
import ru.jalsania.core.di.module.NetworkModule
import ru.jalsania.core.di.module.NetworkModule_ProvideCacheFactory
import ru.jalsania.core.di.module.NetworkModule_ProvideGsonFactory
import ru.jalsania.core.di.module.NetworkModule_ProvideHttpClientFactory
import ru.jalsania.core.di.module.NetworkModule_ProvideRetrofitFactory
import ru.jalsania.core.domain.SchedulerProvider
import ru.jalsania.core.domain.executor.JobExecutor
import ru.jalsania.core.domain.executor.UIThread
import ru.jalsania.model.data.local.db.StolichkiDatabase
import ru.jalsania.model.data.local.db.entity.mapper.CardUserProfileEntityMapper
import ru.jalsania.model.data.local.preference.ApplicationPreference
import ru.jalsania.model.data.local.preference.CardSerializer
import ru.jalsania.model.data.local.preference.DefaultPreference
import ru.jalsania.model.data.local.preference.SecurePreference
import ru.jalsania.model.di.DatabaseModule
import ru.jalsania.model.di.DatabaseModule_ProvideStolichkiDatabaseFactory
import ru.jalsania.model.domain.auth.SignInResult
import ru.jalsania.model.domain.card.storage.CardSharedPreferences
import ru.jalsania.model.repository.CardRepository
import ru.jalsania.model.repository.CityRepository
import ru.jalsania.model.repository.EmailCodeRequestRepository
import ru.jalsania.model.repository.FactCartRepository
import ru.jalsania.model.repository.FavoriteProductsRepository
import ru.jalsania.model.repository.OrderRepository
import ru.jalsania.model.repository.PharmaciesRepository
import ru.jalsania.model.repository.SortingRepository
import ru.jalsania.model.repository.UserRepository
import ru.jalsania.model.repository.filter.PharmacyFilterRepository
import ru.jalsania.model.repository.filter.ProductFilterRepository
import stubs.backend.BackendServer

/**
 * Sign-in by SMS code through the app's AuthInteractor and Retrofit chain against the backend
 * stand-in: the verification key's page gives the token the code request needs, the code signs a
 * known phone in (the user is stored as the authorized one), an unknown phone is told to sign up,
 * and a wrong code stays an error; a new phone signs up, is stored and is offered the free card. It runs on the IO dispatcher, as the sign-in view models do.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AuthSignInInteractorTest {

    private lateinit var backend: BackendServer
    /**
     * Kept as a field so the tests can read the stored user and stop can close the database.
     */
    private lateinit var db: StolichkiDatabase
    private lateinit var auth: AuthInteractor

    @Before
    fun start() {
        val context: Context = RuntimeEnvironment.getApplication()
        backend = BackendServer.start()
        val prefs = ApplicationPreference(DefaultPreference(context), SecurePreference(context))
        val baseUrl = backend.baseUrl()
        // One Cache instance, shared: the client writes into it and AuthInteractor receives the
        // same instance.
        val cache: Cache = NetworkModule_ProvideCacheFactory(NetworkModule(), Provider { context }).get()
        val client = NetworkModule_ProvideHttpClientFactory(
            NetworkModule(), Provider { prefs }, Provider { 1 }, Provider { baseUrl }, Provider { cache }, Provider { context }
        )
        // get() is called here, unlike in the other tests, because this Retrofit is used directly
        // to create each API interface.
        val retrofit: Retrofit = NetworkModule_ProvideRetrofitFactory(
            NetworkModule(), Provider { baseUrl }, NetworkModule_ProvideGsonFactory(), client
        ).get()
        // The database is opened under the same name the database test uses, through the same
        // factory.
        db = DatabaseModule_ProvideStolichkiDatabaseFactory(DatabaseModule(), Provider { context }, Provider { "stolichki" }).get()
        // UIThread and JobExecutor supply the schedulers that the two filter repositories take.
        val schedulers = SchedulerProvider(UIThread(), JobExecutor())
        val gson = NetworkModule_ProvideGsonFactory().get()
        // The arguments follow AuthInteractor's constructor order. PharmacyRestApi is created
        // twice, once for CityRepository and once for PharmaciesRepository, and
        // CardSharedPreferences gets its own SecurePreference over the same context.
        auth = AuthInteractor(
            retrofit.create(ru.jalsania.model.data.network.AuthRestApi::class.java),
            UserRepository(db),
            prefs,
            CardRepository(
                CardSharedPreferences(SecurePreference(context)),
                retrofit.create(ru.jalsania.model.data.network.CardRestApi::class.java),
                db, CardUserProfileEntityMapper(), CardSerializer(gson)
            ),
            EmailCodeRequestRepository(db),
            CityRepository(db, retrofit.create(ru.jalsania.model.data.network.PharmacyRestApi::class.java)),
            FavoriteProductsRepository(retrofit.create(ru.jalsania.model.data.network.ProductRestApi::class.java), db),
            PharmaciesRepository(db, retrofit.create(ru.jalsania.model.data.network.PharmacyRestApi::class.java)),
            FactCartRepository(db, prefs),
            cache,
            PharmacyFilterRepository(prefs, schedulers),
            ProductFilterRepository(prefs, schedulers),
            SortingRepository(context, prefs),
            OrderRepository(retrofit.create(ru.jalsania.model.data.network.OrderApi::class.java), db)
        )
    }

    @After
    fun stop() {
        // The database is closed before the server stops, the reverse of the setup order.
        db.close()
        backend.close()
    }

    /** The code request as the login screen makes it: key, its page's token, then the SMS. */
    private suspend fun requestCode(phone: String): String {
        // The cast throws if the key request did not succeed, which ends the test there. data is a
        // URL whose page is read next.
        val key = (auth.getVerificationKeySuspend() as RequestResult.Success).data
        // The token is the single-quoted argument of the page's onGetToken call; !! fails the test
        // if the page has no such call.
        val token = Regex("onGetToken\\('([^']+)'\\)").find(URL(key).readText())!!.groupValues[1]
        assertTrue(auth.sendVerificationForSmsCodeSuspend(phone, token, "sms") is RequestResult.Success)
        // Reads the code the server issued for this phone, so the test never needs a real SMS.
        return backend.lastSmsCode(phone)
    }

    @Test
    fun knownPhoneSignsInWithItsCodeAndUnknownOneIsToldToSignUp() = runBlocking(Dispatchers.IO) {
        // Reversed and with a digit appended, the code is one character longer than the one sent,
        // so it can never equal it.
        val wrong = auth.signIn("79990001122", requestCode("79990001122").reversed() + "9")
        // The server answers a wrong code with 400, which signIn returns as a RequestResult.Error
        // wrapping the HttpException.
        assertEquals(400, ((wrong as RequestResult.Error).error as HttpException).code())

        // The code sent above, read again, now signs in after the failed attempt.
        val result = auth.signIn("79990001122", backend.lastSmsCode("79990001122"))
        assertTrue((result as RequestResult.Success).data is SignInResult.Success)
        // The interactor stored the signed-in phone as the authorized user.
        assertEquals("79990001122", db.getUserDao().getAuthUserSuspend()?.phone)

        // A new code for a phone the server's data does not have: signIn still returns Success,
        // but its data is UserNotExists.
        val unknown = auth.signIn("79990007777", requestCode("79990007777"))
        assertEquals(SignInResult.UserNotExists, (unknown as RequestResult.Success).data)
    }

    @Test
    fun newPhoneSignsUpAndIsOfferedTheFreeCard() = runBlocking(Dispatchers.IO) {
        // A fresh code is requested for this new phone before signUp, with agreeSms set to true.
        val result = auth.signUp("79990005555", "Олег", requestCode("79990005555"), agreeSms = true)

        val response = (result as RequestResult.Success).data
        // The new account has no cards yet, and the response marks the free buyer card as
        // available.
        assertTrue(response.cards.isEmpty() && response.isFreeBuyerCardAvailable)
        // signUp also stores the new user as the authorized one, under the name given.
        assertEquals("Олег", db.getUserDao().getAuthUserSuspend()?.name)
    }
}
