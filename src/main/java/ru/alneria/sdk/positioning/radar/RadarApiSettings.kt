/*
 * Radar API configuration: OFF disables it, while ON carries the API key plus defaults for the
 * endpoint, HTTP client, poll timeouts and GPS accuracy threshold.
 */
package ru.alneria.sdk.positioning.radar

sealed class RadarApiSettings {
    object OFF : RadarApiSettings()
    data class ON(
        val apiKey: String,
        val baseUrl: String = "https://radar.api.2gis.com",
        val appId: String? = null,
        val httpClient: RadarApiHttpClient = DefaultHttpClient(),
        val idlePollTimeoutMs: Int = 15_000,
        val activePollTimeoutMs: Int = 1_000,
        val minimalAcceptableGpsAccuracyM: Int = 99,
    ) : RadarApiSettings()
}
