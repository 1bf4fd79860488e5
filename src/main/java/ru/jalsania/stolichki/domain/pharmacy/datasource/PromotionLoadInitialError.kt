/*
 * Logs a failed initial pharmacy load through Logger and does not rethrow it.
 */
package ru.jalsania.stolichki.domain.pharmacy.datasource

import com.orhanobut.logger.Logger

internal class PromotionLoadInitialError : (Throwable) -> Unit {

    override fun invoke(e: Throwable) {
        Logger.e(e, "Error initial load pharmacies")
    }
}
