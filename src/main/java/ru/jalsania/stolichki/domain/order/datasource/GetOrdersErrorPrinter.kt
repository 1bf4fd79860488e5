/*
 * Error consumer that only prints the throwable's stack trace, with no recovery.
 */
package ru.jalsania.stolichki.domain.order.datasource

internal class GetOrdersErrorPrinter : (Throwable) -> Unit {

    override fun invoke(e: Throwable) {
        e.printStackTrace()
    }
}
