/*
 * Listens for the login captcha fragment result and, when the captcha screen reports Ok, passes
 * its token to the login fragment's view model to sign in; other result types are ignored.
 */
package ru.jalsania.stolichki.ui.auth.login

import android.os.Bundle
import androidx.fragment.app.FragmentResultListener
import ru.jalsania.stolichki.ui.captcha.yandex.YaCaptchaScreen

class CaptchaResultListener(
    val fragment: LoginNewFragment
) : FragmentResultListener {
    override fun onFragmentResult(key: String, bundle: Bundle) {
        with(fragment) {
            if(key == "login_ya_captcha_fragment_result") {
                // The non-null assertion throws if the bundle lacks this key.
                val result: YaCaptchaScreen.Result = bundle.getParcelable<YaCaptchaScreen.Result>("YaCaptcha.Result")!!
                when(result) {
                    is YaCaptchaScreen.Result.Ok -> {
                        viewModel.signIn(result.token)
                    }
                }
            }
        }
    }
}
