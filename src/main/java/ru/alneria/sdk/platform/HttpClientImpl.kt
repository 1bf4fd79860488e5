/*
 * Hands HTTP requests to native code, which reports results through the given callback.
 */
package ru.alneria.sdk.platform

import ru.alneria.sdk.NativeObject

internal class HttpClientImpl internal constructor(handle: Long) : NativeObject(handle), HttpClient {
    internal companion object;

    override external fun sendRequest(request: HttpRequest, callback: HttpResponseCallback)
}
