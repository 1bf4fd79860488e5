/*
 * Singleton-scoped injectable holder that exposes the injected sign-up and sign-in error handlers
 * and a Gson instance as public properties, with no logic of its own.
 */
package ru.jalsania.stolichki.presentation.auth.code

import com.google.gson.Gson

import javax.inject.Inject
import javax.inject.Singleton

import ru.jalsania.stolichki.presentation.auth.error.SignInErrorHandler
import ru.jalsania.stolichki.presentation.auth.error.SignUpErrorHandler

@Singleton
class CodeErrorHandlerBuilder @Inject constructor(
    val mSignUpErrorHandler: SignUpErrorHandler,
    val mSignInErrorHandler: SignInErrorHandler,
    val mGson: Gson
)
