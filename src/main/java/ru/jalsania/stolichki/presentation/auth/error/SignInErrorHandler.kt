/*
 * Defines a singleton that only exposes an injected AuthCodeErrorHandler and declares nothing
 * else.
 */
package ru.jalsania.stolichki.presentation.auth.error

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SignInErrorHandler @Inject constructor(
    val authCodeErrorHandler: AuthCodeErrorHandler
)
