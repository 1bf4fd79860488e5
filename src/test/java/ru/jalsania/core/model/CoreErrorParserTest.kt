/*
 * Checks that ErrorParser turns a Retrofit HttpException into a message. It uses the body's
 * "message" field when there is one, and otherwise a text from the app's resources, read through
 * ResourcesManager.
 */
package ru.jalsania.core.model

import android.app.Application
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import retrofit2.HttpException
import retrofit2.Response
import ru.jalsania.core.resources.ResourcesManager

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CoreErrorParserTest {

    /**
     * The fallback text comes from this resourcesManager, so it is set on the parser before any
     * parse.
     */
    private val parser = ErrorParser().apply {
        resourcesManager = ResourcesManager(RuntimeEnvironment.getApplication())
    }

    /**
     * Builds a 400 response whose body is the given text, typed as JSON, whatever the text
     * actually is.
     */
    private fun httpError(body: String) =
        HttpException(Response.error<Any>(400, body.toResponseBody("application/json".toMediaType())))

    @Test
    fun errorBodyMessageIsShown() {
        assertEquals("Товар закончился", parser.parseErrorMessage(httpError("""{"message":"Товар закончился"}""")))
    }

    @Test
    fun bodyWithoutMessageFallsBackToTheAppString() {
        assertEquals("Что-то пошло не так", parser.parseErrorMessage(httpError("""{"code":17}""")))
        // A body that is not JSON at all also yields the fallback text rather than an error.
        assertEquals("Что-то пошло не так", parser.parseErrorMessage(httpError("<html>Bad gateway</html>")))
    }
}
