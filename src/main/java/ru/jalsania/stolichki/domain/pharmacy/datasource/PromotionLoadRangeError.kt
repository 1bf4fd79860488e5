/*
 * Logs a failed ranged pharmacy load through Logger without rethrowing it.
 */
package ru.jalsania.stolichki.domain.pharmacy.datasource

import com.orhanobut.logger.Logger

internal class PromotionLoadRangeError : (Throwable) -> Unit {

    override fun invoke(e: Throwable) {
        Logger.e(e, "Error range load pharmacies")
    }
}
