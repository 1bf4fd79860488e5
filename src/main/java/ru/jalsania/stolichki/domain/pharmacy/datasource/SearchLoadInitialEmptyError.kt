/*
 * Logs an error raised while handling an empty initial pharmacy list, without rethrowing.
 */
package ru.jalsania.stolichki.domain.pharmacy.datasource

import com.orhanobut.logger.Logger

internal class SearchLoadInitialEmptyError : (Throwable) -> Unit {

    override fun invoke(e: Throwable) {
        Logger.e(e, "Error initial empty list")
    }
}
