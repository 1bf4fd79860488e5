/*
 * Checks the captcha URL from the screen arguments once, at construction, and then does one of
 * three things: it goes back to the main tabs, it saves a token and goes back, or it leaves the
 * screen open. Saving writes the token to the interactor's repository preference before emitting
 * true on its subject, so listeners see the token already stored.
 */
package ru.jalsania.stolichki.ui.captcha

import android.os.Bundle
import com.squareup.inject.assisted.AssistedInject
import java.net.URI
import ru.jalsania.core.base.BaseFlowViewModel
import ru.jalsania.core.base.message.MessageController
import ru.jalsania.core.base.network.ConnectivityChecker
import ru.jalsania.core.base.properties.createChannel
import ru.jalsania.core.coroutines.DispatchersProvider
import ru.jalsania.model.interactor.CaptchaInteractor
import ru.jalsania.stolichki.common.navigator.RouterProvider
import ru.jalsania.stolichki.common.navigator.fragment.Router
import ru.jalsania.stolichki.navigation.LocalNavigationHolder

class CaptchaViewModel @AssistedInject constructor(
  bundle: Bundle,
  private val captchaInteractor: CaptchaInteractor,
  private val localNavigationHolder: LocalNavigationHolder,
  private val connectivityChecker: ConnectivityChecker,
  private val messageController: MessageController,
  dispatchersProvider: DispatchersProvider
) : BaseFlowViewModel<CaptchaState>(CaptchaState(), dispatchersProvider), RouterProvider {

  init {
    // The screen arguments must carry Params under PARAM_KEY, or the !! throws.
    val param = bundle.getParcelable<CaptchaScreen.Params>(PARAM_KEY)!!

    val url = param.url

    val uri = URI(url)

    // Leave the screen for URLs outside the expected secure host
    val origin = URI(CaptchaOrigin.of("https://app.drugstore.example"))
    // Only scheme and host are compared, so port, path and query never affect this check.
    if (origin.scheme != uri.scheme || uri.host != origin.host) {
      navigateToMainTabs()
    } else if (url.contains("oirutpspca")) {
      // Everything after the marker is stored as the captcha token
      val cleaned = url.substring(url.indexOf("oirutp") + 6)
      submitToken(cleaned)
    }

    // Runs after either branch, so the URL is published even when the screen has already navigated
    // back.
    state.urlProperty.setValue(true to url)
  }

  fun navigateToMainTabs() {
    val router = localNavigationHolder.getCicerone("LocalNavigation.MainTabs").router
    router.back()
  }

  fun submitToken(token: String) {
    with(captchaInteractor.repository) {
      preference.storeCaptchaToken(token)
      subject.onNext(true)
    }

    navigateToMainTabs()
  }

  @AssistedInject.Factory
  interface Factory

  companion object {

    private const val PARAM_KEY = "Captcha.Param"
  }
}
