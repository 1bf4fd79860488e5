/*
 * Posts a serialized RadarRequest as JSON to the v2 geolocation endpoint and turns the HTTP status
 * into a Result of RadarResponse or RadarApiResponseError. The URL, with the API key as a query
 * parameter, and the headers are built once at construction and reused by every call. The request
 * runs on Dispatchers.IO, and any exception thrown while posting or decoding becomes NetworkError
 * instead of propagating.
 */
package ru.alneria.sdk.positioning.radar.internal

import android.net.Uri
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import ru.alneria.sdk.Logger
import ru.alneria.sdk.Result
import ru.alneria.sdk.getGlobalApplicationContext
import ru.alneria.sdk.positioning.radar.RadarApiHttpClient

internal class RadarGeolocationClient(
    apiKey: String,
    baseUrl: String,
    xAppId: String?,
    private val httpClient: RadarApiHttpClient
) {
    /**
     * Without a supplied id, the host app's package name is used, so the X-App-Id header is never
     * null.
     */
    private val xAppId = xAppId ?: getGlobalApplicationContext().packageName

    private val url = run {
        val uri = Uri.parse(baseUrl)

        uri.buildUpon().apply {
            appendPath("v2")
            appendPath("geolocation")
            appendQueryParameter("key", apiKey)
        }.build().toString()
    }

    /**
     * this.xAppId is the resolved property, not the nullable constructor parameter.
     */
    private val headers = mapOf(
        "Content-Type" to "application/json",
        "Accept" to "application/json",
        "X-App-Id" to this.xAppId
    )

    suspend fun getGeolocation(request: RadarRequest): Result<RadarResponse, RadarApiResponseError> {
        // Encoding runs on the caller's dispatcher and outside the try, so a serialization failure
        // here propagates to the caller.
        val jsonRequest = Json.encodeToString(request)

        return withContext(Dispatchers.IO) {
            try {
                val response = httpClient.post(url, jsonRequest, headers)

                Logger.v("RADAR: ${response.code} received.")

                when (response.code) {

                    429 -> {
                        Logger.w("RADAR message: failure: rate limit exceeded")
                        Result.Failure(RadarApiResponseError.RateLimitExceeded)
                    }

                    503 -> {
                        Logger.w("RADAR message: failure: service unavailable")
                        Result.Failure(RadarApiResponseError.ServiceUnavailable)
                    }

                    402 -> {
                        Logger.w("RADAR message: quota exceeded")
                        Result.Failure(RadarApiResponseError.QuotaExceeded)
                    }

                    403 -> {
                        Logger.w("RADAR message: invalid api key")
                        Result.Failure(RadarApiResponseError.InvalidApiKey)
                    }

                    200 -> {
                        // A body that fails to decode is caught below and reported as
                        // NetworkError, not as a bad response.
                        val radarResponse = Json.decodeFromString<RadarResponse>(response.body)
                        Logger.v("RADAR message: ${radarResponse.state}")
                        Result.Success(radarResponse)
                    }

                    // A location that was not found is still a Success, marked only by this
                    // made-up state and code.
                    204 -> {
                        Logger.v("RADAR message: geoposition_is_not_located")
                        // in this case we have no body to parse, so creating mock-response
                        Result.Success(
                            RadarResponse(
                                state = "geoposition_is_not_located",
                                code = 204,
                            )
                        )
                    }

                    400 -> {
                        val radarResponse = Json.decodeFromString<RadarResponse>(response.body)
                        // The log falls back to state, while the returned error falls back to "Bad
                        // request".
                        val message = radarResponse.error?.description ?: radarResponse.state
                        Logger.v("RADAR message: $message")
                        Result.Failure(
                            RadarApiResponseError.BadRequest(
                                description = radarResponse.error?.description ?: "Bad request"
                            )
                        )
                    }

                    else -> {
                        // Codes not listed above, such as 401 or 500, keep the raw code and body
                        // for the caller.
                        Logger.w("RADAR message: failure: unexpected error")
                        Result.Failure(
                            RadarApiResponseError.UnexpectedError(
                                code = response.code,
                                message = response.body,
                            )
                        )
                    }
                }
            } catch (e: Exception) {
                Logger.w("RADAR message: failure: unexpected network error")
                Result.Failure(RadarApiResponseError.NetworkError(e))
            }
        }
    }
}
