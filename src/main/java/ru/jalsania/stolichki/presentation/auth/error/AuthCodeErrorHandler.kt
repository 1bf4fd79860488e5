/*
 * Turns auth failures from the code-entry step into CodeEvents sent through the host's view model.
 * handleCodeError picks out error code 4 and sends BlockUser with the bundle's block time.
 * handleCommonError picks out code 8 and reads the HTTP error body to choose between
 * LastAttemptCode and WrongCode. Every other code goes to the inherited handleError. Both methods
 * then call reportError with the same string resource, whichever branch ran.
 */
package ru.jalsania.stolichki.presentation.auth.error

import android.content.Context
import com.orhanobut.logger.Logger
import java.io.IOException
import javax.inject.Inject
import javax.inject.Singleton
import okhttp3.ResponseBody
import retrofit2.HttpException
import ru.jalsania.model.data.network.response.auth.AuthWrongCodeResponse
import ru.jalsania.stolichki.R
import ru.jalsania.stolichki.domain.exception.auth.AuthErrorBundle
import ru.jalsania.stolichki.presentation.ErrorHandler
import ru.jalsania.stolichki.ui.auth.code.CodeEvent
import ru.jalsania.stolichki.ui.auth.code.CodeViewModelErrorHandler
import ru.jalsania.stolichki.utils.YandexMetricaController

@Singleton
class AuthCodeErrorHandler @Inject constructor(
    context: Context,
    controller: YandexMetricaController
) : ErrorHandler(context, controller) {

    fun handleCodeError(host: CodeViewModelErrorHandler, data: AuthErrorBundle) {
        when {
            data.errorCode == ERROR_BLOCK_USER -> {
                val blockTimeResponse = data.blockTimeResponse
                val blockTime = blockTimeResponse.blockTime
                host.viewModel.sendEvent(CodeEvent.BlockUser(blockTime))
            }
            else -> handleError(host, data)
        }
        // This runs after either branch, so a blocked user is reported as well as sent as an
        // event.
        reportError(context.getString(R.string.error_message_cant_read_code), data)
    }

    companion object {
        /**
         * These are error codes compared with AuthErrorBundle.errorCode: 4 is checked only in
         * handleCodeError and 8 only in handleCommonError.
         */
        private const val ERROR_BLOCK_USER = 4
        private const val ERROR_WRONG_CODE = 8
    }

    fun handleCommonError(host: CodeViewModelErrorHandler, data: AuthErrorBundle) {
        when {
            data.errorCode == ERROR_WRONG_CODE -> {
                // Code 8 must come with an HttpException that holds a response, or the cast or !!
                // throws before any event is sent.
                val body: ResponseBody? = (data.exception as HttpException).response()!!.errorBody()
                // A missing, unreadable or unparsable error body falls back to a default response
                val wrongCodeResponse = body?.let { errorBody ->
                    try {
                        val json = try {
                            // Reading the body uses it up, and an IOException here is logged and
                            // replaced by an empty string to parse.
                            errorBody.string()
                        } catch (exception: IOException) {
                            Logger.e(exception, "Error read response")
                            ""
                        }
                        // Any parse exception yields a default AuthWrongCodeResponse, and a null
                        // result from the let falls to the elvis default.
                        data.gson.fromJson(
                            json,
                            AuthWrongCodeResponse::class.java
                        )
                    } catch (exception: Exception) {
                        AuthWrongCodeResponse()
                    }
                } ?: AuthWrongCodeResponse()
                // The flag picks the event: true sends LastAttemptCode and false sends WrongCode;
                // on the fallback path the default response's own flag decides.
                wrongCodeResponse.isLastAttempt.let {
                    if (it) {
                        host.viewModel.sendEvent(CodeEvent.LastAttemptCode)
                    } else {
                        host.viewModel.sendEvent(CodeEvent.WrongCode)
                    }
                }
            }
            else -> handleError(host, data)
        }
        reportError(context.getString(R.string.error_message_cant_read_code), data)
    }
}
