/*
 * Turns an HTTP error into a display string: the server's message from the JSON error body, or a
 * localized fallback.
 */
package ru.jalsania.core.model

import com.google.gson.Gson
import javax.inject.Inject
import javax.inject.Singleton
import retrofit2.HttpException
import ru.jalsania.core.R
import ru.jalsania.core.network.response.ErrorResponseWithMessage
import ru.jalsania.core.resources.ResourcesManager

@Singleton
class ErrorParser {

    @Inject
    lateinit var resourcesManager: ResourcesManager

    fun parseErrorMessage(
        exception: HttpException,
    ): String {
        val errorBody = exception.response()?.errorBody()?.string()
        // Any parse failure, including a missing body where Gson returns null, falls back to the
        // generic alert string.
        return try {
            Gson().fromJson(errorBody, ErrorResponseWithMessage::class.java).message
        } catch (e: Exception) {
            resourcesManager.getString(R.string.alert_something_go_wrong)
        }
    }


}
