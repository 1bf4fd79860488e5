/*
 * Turns card request failures into numeric error codes and a message. A non-zero code from the
 * parent is kept, except 128, and otherwise an HTTP status is mapped to an app code.
 */
package ru.jalsania.stolichki.domain.exception.card

import com.google.gson.Gson
import retrofit2.HttpException
import ru.jalsania.stolichki.domain.exception.DefaultErrorBundle

class CardErrorBundle protected constructor() : DefaultErrorBundle(null) {

    override fun getErrorCode(): Int {
        val errorCode = super.getErrorCode()
        // A parent code of 0 or 128 falls through to the HTTP status mapping below.
        if (errorCode != 0 && errorCode != 128) {
            return errorCode
        }
        val exception = exception
        if (exception is HttpException) {
            // For example, a 404 response gives 512 and a 302 gives 1024. Unlisted statuses and
            // non-HTTP exceptions give 0.
            return when (exception.code()) {
                400, 404 -> 512
                406 -> 65536
                409 -> 256
                302 -> 1024
                else -> 0
            }
        }
        return 0
    }

    override fun getErrorMessage(): String? {
        val exception = exception
        // For HTTP failures, the error body is read and parsed, then null is returned. Any other
        // exception yields a fixed text.
        return if (exception is HttpException) {
            val responseBodyAsString = exception.response()?.errorBody()?.string()
            Gson().fromJson(responseBodyAsString, ErrorResponse::class.java)
            null
        } else {
            "Unknown error"
        }
    }

    data class ErrorResponse(
        val message: String? = null
    )
}
