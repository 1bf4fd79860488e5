package ru.jalsania.stolichki.presentation.common

/**
 * A screen that can be asked to try again.
 */
interface RetryCallback {

    fun onRetry()
}
