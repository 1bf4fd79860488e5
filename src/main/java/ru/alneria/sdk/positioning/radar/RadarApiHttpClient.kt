/*
 * Abstracts the POST transport so the settings can supply another HTTP client.
 */
package ru.alneria.sdk.positioning.radar

import java.io.IOException

interface RadarApiHttpClient {
    @Throws(IOException::class)
    fun post(url: String, body: String, headers: Map<String, String>): RadarHttpResponse
}
