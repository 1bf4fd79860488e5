/*
 * Callbacks reporting whether an authentication attempt succeeded or failed.
 */
package ru.jalsania.clubs.feature.common

interface AuthListener {
    fun onAuthSuccess()
    fun onAuthFailure()
}
