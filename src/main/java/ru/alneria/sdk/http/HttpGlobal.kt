@file:JvmName("HttpGlobal")

package ru.alneria.sdk.http

import ru.alneria.sdk.Context
import ru.alneria.sdk.Future

/**
 * Download data from url.
 *
 * @param url The URL.
 */
@JvmName("\$downloadData")
external fun downloadData(context: Context, url: String): Future<ByteArray>
