/*
 * Private handler that accepts any Throwable and ignores it, returning Unit.
 */
package ru.jalsania.stolichki.domain.compilation.datasource

private class ErrorHandler : Function1<Throwable, Unit> {
    override fun invoke(e: Throwable) {
    }
}
