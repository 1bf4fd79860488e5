/*
 * Parcelable arguments for the code screen, made of the confirmation code plus an optional
 * too-many-attempts block.
 */
package ru.jalsania.stolichki.ui.auth.code

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize
import ru.jalsania.model.domain.auth.vo.AuthConfirmCode

class CodeScreen {
	@Parcelize
	data class Params(
		val authConfirmCode: AuthConfirmCode,
		val tooManyAttempts: TooManyAttempts? = null,
	) : Parcelable {
		companion object {
			/**
			 * Keeps tooManyAttempts from data and swaps in newAuthCode, the same result as
			 * data.copy(authConfirmCode = newAuthCode).
			 */
			fun copyWithCode(data: Params, newAuthCode: AuthConfirmCode): Params {
				return Params(newAuthCode, data.tooManyAttempts)
			}
		}
	}
}
