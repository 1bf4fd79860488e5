/*
 * Receives the result that the captcha fragment posts back and, on success, asks the view model to
 * resend the confirmation code through the channel stored in verificationMethod.
 */
package ru.jalsania.stolichki.ui.auth.code

import android.os.Bundle
import androidx.fragment.app.FragmentResultListener
import ru.jalsania.stolichki.ui.captcha.yandex.YaCaptchaScreen

class CodeCaptchaResultListener(
	private val fragment: CodeNewFragment
) : FragmentResultListener {
	override fun onFragmentResult(requestKey: String, bundle: Bundle) {
		val model = fragment.viewModel
		if (requestKey == "code_ya_captcha_fragment_result") {
			// The non-null assertion makes a result under this key without a YaCaptcha.Result
			// parcel throw, and results other than Ok are ignored.
			val result: YaCaptchaScreen.Result = bundle.getParcelable<YaCaptchaScreen.Result>("YaCaptcha.Result")!!
			if (result is YaCaptchaScreen.Result.Ok) {

				val captchaKey = result.token
				// Any verificationMethod other than "call" or "sms" leaves the token unused.
				if (model.verificationMethod == "call") {
					model.resendCode(captchaKey)
				} else if (model.verificationMethod == "sms") {
					model.resendCodeSms(captchaKey)
				}
			}
		}
	}
}
