/*
 * Logs a failed ranged load, with a message identical to the promotion range handler's.
 */
package ru.jalsania.stolichki.domain.pharmacy.datasource

import com.orhanobut.logger.Logger

internal class SearchLoadRangeError : (Throwable) -> Unit {

    override fun invoke(e: Throwable) {
        Logger.e(e, "Error range load pharmacies")
    }
}
