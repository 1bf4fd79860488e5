/*
 * Drives the captcha web screen by reading its launch parameters and checking the URL. A URL is
 * accepted only when its scheme matches the origin built by CaptchaOrigin.of and its host is
 * either that origin's host or the fixed SmartCaptcha host. A rejected URL sends the user back
 * through the auth router, and an accepted one is put into state for the view to load. Tokens
 * reported later are wrapped as a result and sent through the events channel.
 */
package ru.jalsania.stolichki.ui.captcha.yandex

import android.os.Bundle
import androidx.core.os.bundleOf
import com.squareup.inject.assisted.AssistedInject
import java.net.URI
import kotlinx.coroutines.launch
import ru.jalsania.core.base.BaseFlowViewModel
import ru.jalsania.core.base.message.MessageController
import ru.jalsania.core.base.network.ConnectivityChecker
import ru.jalsania.core.base.properties.createChannel
import ru.jalsania.core.coroutines.DispatchersProvider
import ru.jalsania.model.interactor.CaptchaInteractor
import ru.jalsania.stolichki.ui.captcha.CaptchaOrigin
import ru.jalsania.stolichki.common.navigator.fragment.Router
import ru.jalsania.stolichki.navigation.LocalNavigationHolder

class YaCaptchaViewModel @AssistedInject constructor(
    bundle: Bundle,
    captchaInteractor: CaptchaInteractor,
    localNavigationHolder: LocalNavigationHolder,
    private val connectivityChecker: ConnectivityChecker,
    private val messageController: MessageController,
    dispatchersProvider: DispatchersProvider,
) : BaseFlowViewModel<YaCaptchaState>(
    state = YaCaptchaState(),
    dispatchersProvider = dispatchersProvider,
) {

    // Каналы событий
    val events = createChannel<YaCaptchaEvent>()

    @AssistedInject.Factory
    interface Factory

    /**
     * Throws during construction if the bundle has no parameters under this key.
     */
    val params = bundle.getParcelable<YaCaptchaScreen.Params>("YaCaptcha.Param")!!

    /**
     * Declared before init because init uses both params and router.
     */
    val router: Router = localNavigationHolder.getCicerone("LocalNavigation.Auth").router

    init {
        // Открываем только https-страницы разрешённых хостов капчи
        val uri = URI(params.url)
        val origin = URI(CaptchaOrigin.of("https://app.shop.example"))
        if (uri.scheme != origin.scheme || (uri.host != origin.host && uri.host != "smartcaptcha.yandexcloud.net"))
            router.back()
        else
            state.url.setValue(params.url)
    }

    fun onNewCaptchaToken(token: String) {
        launch {
            // Wraps the token as Result.Ok, then sends it with the request key that came in with
            // the launch parameters.
            val bundle = bundleOf("YaCaptcha.Result" to YaCaptchaScreen.Result.Ok(token))
            events.send(YaCaptchaEvent.DeliveryResult(bundle, params.requestKey))
        }
    }
}
