/*
 * Sends a UTF-8 POST over HttpURLConnection: it sets the headers, writes and flushes the body,
 * then lets the status code pick which stream to read, and returns the text with the code. The
 * connection is disconnected in finally, even when writing or reading throws.
 */
package ru.alneria.sdk.positioning.radar

import java.io.BufferedReader
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL

class DefaultHttpClient : RadarApiHttpClient {
    @Suppress("TooGenericExceptionCaught")
    @Throws(IOException::class)
    override fun post(
        url: String,
        body: String,
        headers: Map<String, String>
    ): RadarHttpResponse {
        val conn = URL(url).openConnection() as HttpURLConnection
        try {
            conn.requestMethod = "POST"
            conn.doOutput = true
            headers.forEach { (k, v) -> conn.setRequestProperty(k, v) }
            conn.outputStream.use { os ->
                os.write(body.toByteArray(Charsets.UTF_8))
                os.flush()
            }
            val code = conn.responseCode
            val text = if (code >= 400) {
                // For codes of 400 and above the body comes from the error stream, which may be
                // null, giving an empty string.
                conn.errorStream?.bufferedReader(Charsets.UTF_8)?.use(BufferedReader::readText) ?: ""
            } else {
                conn.inputStream.bufferedReader(Charsets.UTF_8).use(
                    BufferedReader::readText
                )
            }
            return RadarHttpResponse(code, text)
        } finally {
            conn.disconnect()
        }
    }
}
