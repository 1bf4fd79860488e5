/*
 * Opens MessageDetailsFragment for a loyalty message id in a signed-in profile tab, and also
 * builds its view model straight from Dagger's generated factories. params builds the argument
 * Bundle under the key the screen reads, so both paths receive the same
 * MessageDetailsScreen.Params. The backend, started once per class by StartApp, serves message 701
 * and has no message 999.
 */
package ru.jalsania.stolichki.ui.loyalty.messages.details

import android.content.Context
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.widget.TextView
import dagger.internal.Provider
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit
import ru.jalsania.core.base.message.MessageController
import ru.jalsania.core.coroutines.DispatchersProvider
import ru.jalsania.model.di.ModelModule_ProvideLoyaltyServiceFactory
import ru.jalsania.model.domain.loyalty.vo.MessageVO
import ru.jalsania.model.interactor.LoyaltyMessagesInteractor_Factory
import ru.jalsania.model.repository.loyalty.LoyaltyMessagesRepository_Factory
import ru.jalsania.stolichki.R
import ru.jalsania.stolichki.StartApp
import ru.jalsania.stolichki.StolichkiApp
import ru.jalsania.stolichki.di.component.DaggerApplicationComponent
import ru.jalsania.stolichki.presentation.common.error.ItemNotFoundErrorHandler_Factory
import ru.jalsania.stolichki.ui.profile_navigation.ProfileTabTest
import ru.jalsania.stolichki.ui.profile_navigation.ProfileTabTest.Companion.awaitView
import ru.jalsania.stolichki.utils.YandexMetricaController

/**
 * A loyalty message opened by its id, as a push about it opens it (NotificationHandler), against the
 * backend stand-in: its text and status load; an unknown id shows the empty state.
 */
@RunWith(RobolectricTestRunner::class)
class ProfileMessageDetailsTest {

    companion object {
        @BeforeClass @JvmStatic
        fun startBackend() = StartApp.startBackend()

        @AfterClass @JvmStatic
        fun stopBackend() = StartApp.stopBackend()

        /**
         * The key must match the one the screen and the view model read their Params from. The
         * MessageVO is built from the id alone.
         */
        fun params(id: String) = Bundle().apply { putParcelable("message_details_arg_params", MessageDetailsScreen.Params(MessageVO(id))) }
    }

    @Test
    fun messageLoadsByItsId() = with(ProfileTabTest) {
        // openSignedIn opens the screen registered under this key with the Bundle as its
        // arguments.
        val activity = openSignedIn("message_details_fragment_screen", params("701"))
        // Waits for a non-empty text, since the message loads after the screen shows.
        val text = activity.awaitView<MessageDetailsFragment>(R.id.message_text_text_view) { (it as TextView).text.isNotEmpty() }
        assertEquals("Начислено 100 баллов за покупку в аптеке на Тверской.", (text as TextView).text.toString())
        // The status comes from the app's resources, so it is compared with the string resource
        // rather than a literal.
        assertEquals(activity.getString(R.string.loyalty_message_status_confirmed),
            (activity.awaitView<MessageDetailsFragment>(R.id.status_text_view) as TextView).text.toString())
    }

    @Test
    fun anUnknownMessageShowsTheEmptyState(): Unit = with(ProfileTabTest) {
        val activity = openSignedIn("message_details_fragment_screen", params("999"))
        // Waits for the empty-state view to become visible. The content scroll view must then be
        // gone, so the two states never show together.
        activity.awaitView<MessageDetailsFragment>(R.id.empty_result) { it.visibility == View.VISIBLE }
        assertEquals(View.GONE, activity.awaitView<MessageDetailsFragment>(R.id.content_nested_scroll_view).visibility)
    }

    @Test
    fun detailsFactoryFromItsDaggerFactoryMakesAViewModelThatLoadsTheMessage() {
        StartApp.signIn("79990001122")
        val app = (RuntimeEnvironment.getApplication() as StolichkiApp).applicationComponent as DaggerApplicationComponent.ApplicationComponentImpl
        // The loyalty API factory is built from the component's ModelModule and its Retrofit
        // provider. It is then chained through the repository and interactor factories into the
        // view model factory.
        val loyaltyApi = ModelModule_ProvideLoyaltyServiceFactory(app.builder.modelModule, app.provideRetrofitProvider as Provider<Retrofit>)
        val viewModel = MessageDetailsViewModel_AssistedFactory_Factory(app.dispatchersProviderProvider as Provider<DispatchersProvider>,
            LoyaltyMessagesInteractor_Factory(LoyaltyMessagesRepository_Factory(loyaltyApi)),
            ItemNotFoundErrorHandler_Factory(app.provideContextProvider as Provider<Context>, app.yandexMetricaControllerProvider as Provider<YandexMetricaController>),
            app.messageControllerProvider as Provider<MessageController>).get().create(params("701"))
        // Up to 600 polls about 30 ms apart. The return ends the test at the first loaded message.
        repeat(600) {
            viewModel.state.messageProperty.value?.let { return assertEquals("Начислено 100 баллов за покупку в аптеке на Тверской.", it.text) }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(30)
        }
        throw AssertionError("the view model built from the factory's providers loads no message")
    }
}
