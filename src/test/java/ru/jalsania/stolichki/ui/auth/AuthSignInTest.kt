/*
 * Runs the sign-in screens against the test backend. Most tests start with requestCode, which goes
 * through the tutorial, the phone field and the check page's token. They then type an SMS code and
 * wait for the next screen, and the stored user is read back through the auth interactor on the IO
 * dispatcher. The last test builds the block screen's view model by hand from its Dagger factory.
 */
package ru.jalsania.stolichki.ui.auth

import android.webkit.WebView
import android.widget.EditText
import androidx.core.os.bundleOf
import javax.inject.Provider
import android.widget.TextView
import java.net.URL
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import ru.jalsania.core.coroutines.DispatchersProvider
import ru.jalsania.core.coroutines.RequestResult
import ru.jalsania.stolichki.common.navigator.activity.ActivityRouter
import ru.jalsania.stolichki.navigation.LocalNavigationHolder
import ru.jalsania.stolichki.R
import ru.jalsania.stolichki.ui.auth.block.AuthBlockNewFragment
import ru.jalsania.stolichki.ui.auth.block.AuthBlockScreen
import ru.jalsania.stolichki.ui.auth.block.AuthBlockViewModel
import ru.jalsania.stolichki.ui.auth.block.AuthBlockViewModel_AssistedFactory_Factory
import ru.jalsania.stolichki.ui.auth.code.CodeNewFragment
import ru.jalsania.stolichki.ui.auth.login.LoginNewFragment
import ru.jalsania.stolichki.ui.auth.tutorial.TutorialFragment
import ru.jalsania.stolichki.ui.captcha.yandex.YaCaptchaFragment
import ru.jalsania.stolichki.ui.city.citiy_selection.CitySelectionFragment
import ru.jalsania.stolichki.ui.captcha.yandex.js.YaWebJsInterface

/** Sign-in from the not-signed-in start: tutorial, phone, the captcha page's token, the SMS code. */
@RunWith(RobolectricTestRunner::class)
class AuthSignInTest : AuthAppStart() {

    @Test
    fun knownPhoneSignsInWithTheSmsCode() {
        val code = requestCode("79990001122")
        // The code comes from the backend's record of the SMS it sent to this phone; typing it is
        // what sends it.
        code.view<EditText>(R.id.code_edit).setText(backend.lastSmsCode("79990001122"))
        // Sign-in keeps no city from the answer, so the flow goes on to the city choice.
        screen<CitySelectionFragment>()
        // runBlocking on Dispatchers.IO keeps the interactor's call off the main thread. Any
        // result that isn't Success fails the cast below.
        val user = runBlocking(Dispatchers.IO) { app().authInteractorProvider.get().getAuthUserSuspend() }
        assertEquals("79990001122", (user as RequestResult.Success).data.phone)
    }

    @Test
    fun emptyOrIncompletePhoneKeepsTheCodeButtonOff() {
        launch()
        screen<TutorialFragment>().view<TextView>(R.id.left_text_view).performClick()
        val login = screen<LoginNewFragment>()
        val button = login.view<TextView>(R.id.btn_check_credit)
        assertFalse(button.isEnabled)
        // The field takes the number without its leading 7. Nine digits keep the button off; ten
        // turn it on.
        login.view<EditText>(R.id.ed_login).setText("999000112")
        assertFalse(button.isEnabled)
        login.view<EditText>(R.id.ed_login).setText("9990001122")
        assertTrue(button.isEnabled)
    }

    @Test
    fun wrongCodeShowsItsErrorAndTheLastTryBlocksThePhone() {
        val screen = requestCode("79990003344")
        // Picks a code that differs from the real one: 1111 if the backend sent 0000, otherwise
        // 0000.
        val wrong = if (backend.lastSmsCode("79990003344") == "0000") "1111" else "0000"
        val field = screen.view<EditText>(R.id.code_edit)
        val error = screen.view<TextView>(R.id.error_text)
        // Each setText of the same wrong code is expected to count as one more try. The first
        // shows the wrong-code text, the second the last-attempt text, and the third opens the
        // block screen.
        field.setText(wrong)
        waitFor("wrong code message") { error.text.toString().takeIf { error.isShown && it == screen.getString(R.string.auth_code_wrong) } }
        field.setText(wrong)
        waitFor("last attempt message") { error.text.toString().takeIf { it == screen.getString(R.string.auth_code_last_attempt) } }
        field.setText(wrong)
        screen<AuthBlockNewFragment>()
    }

    /** A resend by the code's type sends the check page's token, not the code typed so far. */
    @Test
    fun resendByCodeTypeSendsTheCheckPageToken() {
        val code = requestCode("79990005566")
        code.view<EditText>(R.id.code_edit).setText("12")
        // getVerificationKeySuspend yields the check page's URL, and the token is scraped from
        // that page the same way passCheckPage does.
        val key = runBlocking(Dispatchers.IO) { app().authInteractorProvider.get().getVerificationKeySuspend() } as RequestResult.Success
        val token = Regex("onGetToken\\('([^']+)'\\)").find(URL(key.data).readText())!!.groupValues[1]
        // The current code object is kept so the wait below can spot a new one by reference. The
        // !== check passes for any new instance, even one with the same text.
        val sent = code.viewModel.params.authConfirmCode.authCode
        code.viewModel.resendCodeByCodeType(token)
        waitFor("the resent code") { code.viewModel.params.authConfirmCode.authCode?.takeIf { it !== sent } }
    }

    /** The block screen's view model, built from its Dagger factory's providers, shows the blocked phone. */
    @Test
    @Suppress("UNCHECKED_CAST")
    fun blockFactoryFromItsDaggerFactoryMakesTheViewModel() {
        // ActivityRouter comes from a fresh Provider lambda, not from the component. The view
        // model is then built directly from the factory's providers and a Bundle holding the block
        // params.
        val factory = AuthBlockViewModel_AssistedFactory_Factory(app().dispatchersProviderProvider as Provider<DispatchersProvider>,
            Provider { ActivityRouter() }, app().localNavigationHolderProvider as Provider<LocalNavigationHolder>).get()
        val viewModel = AuthBlockViewModel(factory.dispatchersProvider.get(), factory.activityRouter.get(),
            bundleOf("auth_block_arg_params" to AuthBlockScreen.Params("9990003344", 60)), factory.localNavigationHolder.get())
        // Worked example: the params hold 9990003344, and the state shows it as +7 999 000-33-44.
        assertEquals("+7 999 000-33-44", viewModel.state.phoneNumber.valueOrDefault(""))
    }
}
