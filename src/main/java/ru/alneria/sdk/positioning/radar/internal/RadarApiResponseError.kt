/*
 * Sealed set of error outcomes, so a `when` over them can be checked for exhaustiveness.
 */
package ru.alneria.sdk.positioning.radar.internal

internal sealed class RadarApiResponseError {
    /**
     * Keeps a numeric code and nullable message, while the parameterless cases are singleton
     * objects.
     */
    data class UnexpectedError(val code: Int, val message: String?) : RadarApiResponseError()
    object QuotaExceeded : RadarApiResponseError()
    object InvalidApiKey : RadarApiResponseError()
    object RateLimitExceeded : RadarApiResponseError()
    object ServiceUnavailable : RadarApiResponseError()
    data class BadRequest(val description: String) : RadarApiResponseError()
    data class NetworkError(val throwable: Throwable) : RadarApiResponseError()
}
