/*
 * Writes a throwable's message, which may be null, to the error log.
 */
package ru.jalsania.stolichki.ui.compilation.v2.vertical

import android.util.Log

internal fun logPagingError(error: Throwable) {
    Log.e("PagingError", "Error occurred: ${error.message}")
}
