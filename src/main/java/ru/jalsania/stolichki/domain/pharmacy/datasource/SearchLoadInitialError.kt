/*
 * Logs a failed initial search load with the same message as the promotion handler, so logs alone
 * cannot tell them apart.
 */
package ru.jalsania.stolichki.domain.pharmacy.datasource

import com.orhanobut.logger.Logger

internal class SearchLoadInitialError : (Throwable) -> Unit {

    override fun invoke(e: Throwable) {
        Logger.e(e, "Error initial load pharmacies")
    }
}
